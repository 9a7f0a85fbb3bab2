/*
 * Models one entry in a user's balance history and turns its numeric tag codes into Chinese
 * labels. Instances are built from JSON with Gson through objectFromData. One overload parses the
 * whole string. The other first opens the string as a JSONObject and parses only the value stored
 * under a key. Tag is static and needs no instance, so a caller can pass getTag() to it to get the
 * label text.
 */
package com.mitatro.android.jiubang.entity;

import com.google.gson.Gson;
import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 余额明细
 */
public class BalanceDetailed extends BaseEntity {

    /**
     * This is a non-static final field, so every instance carries its own copy of the same text.
     */
    public final String TAG = "BalanceDetailed";

    public String remark;
    public Date createTime; //生成时间
    public int id;
    /**
     * The amount is kept as text rather than a number, so any arithmetic on it needs parsing
     * first.
     */
    public String money;//  金额
    public int source;
    public int status;
    /**
     * This is the code that Tag() translates. Being a primitive int, it reads 0 when absent, and
     * Tag(0) yields an empty string.
     */
    public int tag;
    public int target;
    public int type;
    public int userId;

    /**
     * 资金类型 101:发布悬赏扣款
     * 102:提高赏金扣款
     * 103:补充单子数量
     * 110:购买刷新包扣款
     * 111:首页竞价扣款
     * 112:支付宝提现
     * 113:微信提现
     * 201:微信充值
     * 202:支付宝充值
     * 203:悬赏赚取
     * 204:首页竞价失败退款
     */
    public static String Tag(int tag){
        // The label starts empty, so any code not listed below, such as 0 or 105, returns ""
        // rather than null.
        String data = "";
        // Each case sets its label and breaks. For example, Tag(203) returns 悬赏赚取, and Tag(112)
        // returns 支付宝提现.
        switch (tag){
            case 101:
                data = "发布悬赏扣款";
                break;
            case 102:
                data = "提高赏金扣款";
                break;
            case  103:
                data = "补充单子数量";
                break;
            case 110:
                data = "购买刷新包扣款";
                break;
            case 111:
                data = "首页竞价扣款";
                break;
            case 112:
                data = "支付宝提现";
                break;
            case 113:
                data = "微信提现";
                break;
            case 201:
                data = "微信充值";
                break;
            case 202:
                data = "支付宝充值";
                break;
            case 203:
                data = "悬赏赚取";
                break;
            case 204:
                data = "首页竞价失败退款";
                break;
        }
        return data;
    }

    public static BalanceDetailed objectFromData(String str) {
        return new Gson().fromJson(str, BalanceDetailed.class);
    }

    /**
     * Parses str as a JSON object, reads the value under key and hands that text to Gson. If str
     * is not a JSON object or key is missing, the JSONException is printed and the method returns
     * null. Gson's own parse errors are unchecked, so they are not caught by this handler.
     */
    public static BalanceDetailed objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), BalanceDetailed.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This line is reached only after a JSONException, so callers must handle a null result.
        return null;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getTag() {
        return tag;
    }

    public int getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
