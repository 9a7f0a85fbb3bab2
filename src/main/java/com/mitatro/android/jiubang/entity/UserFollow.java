/*
 * Holds one user's public profile values and a follow flag, and can be written with standard Java
 * serialization. Each accessor only stores or returns its field.
 */
package com.mitatro.android.jiubang.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any field
 * or method change makes older serialized copies unreadable.
 */
public class UserFollow implements Serializable {
    public String avatar;//用户头像
    public String nickName;//用户昵称
    public int score;//用户当前拥有总积分
    public int vipLevel;//用户VIP等级，0为非会员
    public String id;
    public boolean isFollow;

    /**
     * The field and the getter share the name isFollow while the setter is setFollow, so bean
     * tools see a property named follow.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
