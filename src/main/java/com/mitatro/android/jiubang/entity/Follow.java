/*
 * Holds one follow entry: the user's id, nickname, avatar and two timestamps. Instances come from
 * JSON with Gson, either from the whole string or from the value stored under a key of an outer
 * JSON object.
 */
package com.mitatro.android.jiubang.entity;

import com.google.gson.Gson;
import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Follow extends BaseEntity {

    public String avatar;//头像
    public Date followTime;//关注时间
    public String nickName;//昵称
    public Date subscribeTime;//关注时间
    /**
     * This is a primitive int, so it reads 0 rather than null when the JSON omits it.
     */
    public int userId;//用户id

    public static Follow objectFromData(String str) {
        return new Gson().fromJson(str, Follow.class);
    }

    /**
     * Returns null after printing the JSONException when str is not a JSON object or lacks key.
     * Gson parse errors are not caught and propagate to the caller.
     */
    public static Follow objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), Follow.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAvatar() {
        return avatar;
    }

    public Date getFollowTime() {
        return followTime;
    }

    public String getNickName() {
        return nickName;
    }

    public Date getSubscribeTime() {
        return subscribeTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowTime(Date followTime) {
        this.followTime = followTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSubscribeTime(Date subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
