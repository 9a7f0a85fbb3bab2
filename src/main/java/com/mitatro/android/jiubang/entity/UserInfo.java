/*
 * Holds a user's account data, built from a JSON string through objectFromData and otherwise read
 * and written through plain getters and setters. Gson fills fields by matching JSON keys to field
 * names, because no field here has a renaming annotation, so a renamed field silently stays at its
 * default.
 */
package com.mitatro.android.jiubang.entity;

import com.google.gson.Gson;
import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

public class UserInfo extends BaseEntity {
    /**
     * Builds a new Gson on each call and maps the string straight onto a new UserInfo. Unknown
     * keys are ignored, absent keys leave fields at null, 0 or false, a null string gives null,
     * and malformed JSON throws JsonSyntaxException.
     */
    public static UserInfo objectFromData(String str) {
        return new Gson().fromJson(str, UserInfo.class);
    }


    public String avatar;
    /**
     * Date fields go through Gson's default date parsing, so the JSON must give them in a format
     * that parser accepts, or the whole call fails.
     */
    public Date createTime;
    /**
     * Money amounts such as creditMoney, earnMoney and payMoney are strings, so they must be
     * parsed before they are compared or added.
     */
    public String creditMoney;
    public String earnMoney;
    /**
     * The JSON key must be exactly IMSign, with its capital letters, to fill this field.
     */
    public String IMSign;
    public String id;
    public String identityNum;
    public String nickName;
    /**
     * parentId is an Integer and stays null when the JSON lacks it. Unboxing it then throws
     * NullPointerException.
     */
    public Integer parentId;
    public int payFlushCount;
    public String payMoney;
    public String phone;
    public String realName;
    public int score;
    public int state;
    public String uuid;
    public Date vipEndTime;
    public int vipFlushCount;
    /**
     * The VipInfo presets use levels 0 to 3, but this int is stored as received, with no check
     * against that range.
     */
    public int vipLevel;
    public Date vipStartTime;
    public String wxOpenId;
    public String zfbAccount;
    public String zfbName;


    public String getAvatar() {
        return avatar;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreditMoney() {
        return creditMoney;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    public String getIMSign() {
        return IMSign;
    }

    public String getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getParentId() {
        return parentId;
    }

    public int getPayFlushCount() {
        return payFlushCount;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public int getScore() {
        return score;
    }


    public int getState() {
        return state;
    }


    public String getUuid() {
        return uuid;
    }

    public Date getVipEndTime() {
        return vipEndTime;
    }

    public int getVipFlushCount() {
        return vipFlushCount;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public Date getVipStartTime() {
        return vipStartTime;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public String getZfbName() {
        return zfbName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreditMoney(String creditMoney) {
        this.creditMoney = creditMoney;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    public void setIMSign(String IMSign) {
        this.IMSign = IMSign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPayFlushCount(int payFlushCount) {
        this.payFlushCount = payFlushCount;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setScore(int score) {
        this.score = score;
    }


    /**
     * Setters assign without validation, so any int is accepted for state.
     */
    public void setState(int state) {
        this.state = state;
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVipEndTime(Date vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipFlushCount(int vipFlushCount) {
        this.vipFlushCount = vipFlushCount;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipStartTime(Date vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }


}
