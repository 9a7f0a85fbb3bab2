/*
 * Holds one report filed by one user against another: both parties' ids, avatars and nicknames,
 * the kind and id of the reported item, each side's statement, a state code and timestamps. It
 * extends BaseEntity and has only getters and setters over public fields. The reason field is read
 * and written directly as a public field.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 举报类
 */
public class Report extends BaseEntity {
    //主键id
    public Integer id;
    //原告ID
    public Integer plaintiff;
    //被告ID
    public Integer defendant;
    //原告用户头像
    public String plaintiffAvatar;
    //被告用户头像
    public String defendantAvatar;
    //原告用户昵称
    public String plaintiffName;
    //被告用户昵称
    public String defendantName;
    //0是任务1是帖子2是视频
    public Integer type;
    //帖子视频ID
    public String bizId;
    //原告原声
    public String plaintiffContent;
    //0任务中1申请撤销2申诉中3已撤销4已暂停5已终止
    public Integer state;
    //被告申辩
    public String defendantContent;
    //申辩时间
    public Date refuteTime;
    //是否再次审核 1是0否
    public int auditAgain;

    /**
     * This is the time the report itself was made, which is separate from refuteTime, the time of
     * the defendant's reply. Both are null until set.
     */
    public Date createTime;

    /** Why the report was made. */
    public String reason;

    /**
     * auditAgain is a primitive int, so an unset value reads as 0, which the field comment maps to
     * "no second review". The other codes in this class are boxed and read as null instead.
     */
    public int getAuditAgain() {
        return auditAgain;
    }

    /**
     * bizId is kept as a String, unlike the Integer user ids, and must be read together with type
     * to know whether it names a task, a post or a video.
     */
    public String getBizId() {
        return bizId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getDefendant() {
        return defendant;
    }

    public String getDefendantAvatar() {
        return defendantAvatar;
    }

    public String getDefendantContent() {
        return defendantContent;
    }

    public String getDefendantName() {
        return defendantName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPlaintiff() {
        return plaintiff;
    }

    public String getPlaintiffAvatar() {
        return plaintiffAvatar;
    }

    public String getPlaintiffContent() {
        return plaintiffContent;
    }

    public String getPlaintiffName() {
        return plaintiffName;
    }

    public Date getRefuteTime() {
        return refuteTime;
    }

    /**
     * Returns the boxed state code, which is null when it was never set. The six codes 0 to 5 are
     * listed at the field.
     */
    public Integer getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public void setAuditAgain(int auditAgain) {
        this.auditAgain = auditAgain;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDefendant(Integer defendant) {
        this.defendant = defendant;
    }

    public void setDefendantAvatar(String defendantAvatar) {
        this.defendantAvatar = defendantAvatar;
    }

    public void setDefendantContent(String defendantContent) {
        this.defendantContent = defendantContent;
    }

    public void setDefendantName(String defendantName) {
        this.defendantName = defendantName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPlaintiff(Integer plaintiff) {
        this.plaintiff = plaintiff;
    }

    public void setPlaintiffAvatar(String plaintiffAvatar) {
        this.plaintiffAvatar = plaintiffAvatar;
    }

    public void setPlaintiffContent(String plaintiffContent) {
        this.plaintiffContent = plaintiffContent;
    }

    public void setPlaintiffName(String plaintiffName) {
        this.plaintiffName = plaintiffName;
    }

    public void setRefuteTime(Date refuteTime) {
        this.refuteTime = refuteTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
