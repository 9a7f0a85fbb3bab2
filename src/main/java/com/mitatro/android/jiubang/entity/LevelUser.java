/*
 * Describes one friend in a user's friend list. It holds the friend's id, nickname, avatar,
 * registration time and type, the owner's userId, and the money the friend helped with today and
 * in total. It has only accessors and no logic.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

public class LevelUser extends BaseEntity {

    public String friendAvatar;//好友头像
    public Date friendCreateTime;//好友注册时间
    public Integer friendId;//id
    public String friendNickName;//好友昵称
    public Integer friendType;//好友类型
    /**
     * This id is separate from friendId and userId. No setter checks any relation between the
     * three ids.
     */
    public Integer id;
    /**
     * These are exact BigDecimal amounts. Nothing here keeps todayShare at or below totalShare,
     * and comparisons should use compareTo.
     */
    public BigDecimal todayShare;//今日帮钱
    public BigDecimal totalShare;//累计帮钱
    public Integer userId;//自己id

    public String getFriendAvatar() {
        return friendAvatar;
    }

    public Date getFriendCreateTime() {
        return friendCreateTime;
    }

    public Integer getFriendId() {
        return friendId;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public Integer getFriendType() {
        return friendType;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getTodayShare() {
        return todayShare;
    }

    public BigDecimal getTotalShare() {
        return totalShare;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setFriendAvatar(String friendAvatar) {
        this.friendAvatar = friendAvatar;
    }

    public void setFriendCreateTime(Date friendCreateTime) {
        this.friendCreateTime = friendCreateTime;
    }

    public void setFriendId(Integer friendId) {
        this.friendId = friendId;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public void setFriendType(Integer friendType) {
        this.friendType = friendType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTodayShare(BigDecimal todayShare) {
        this.todayShare = todayShare;
    }

    public void setTotalShare(BigDecimal totalShare) {
        this.totalShare = totalShare;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
