/*
 * Holds one entry on the public violation list: the user, the reason, the penalty as text, and the
 * time.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 违规公示实体类
 */
public class Violation extends BaseEntity {

    public Integer id;
    //违规用户
    public Integer userId;
    //违规原因
    public String remark;
    //处理结果，如 "封号7天"
    public String result;
    public Date createTime;

    public Integer getUserId() {
        return userId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The penalty is free text such as "封号7天", so no duration is parsed from it.
     */
    public String getResult() {
        return result;
    }
}
