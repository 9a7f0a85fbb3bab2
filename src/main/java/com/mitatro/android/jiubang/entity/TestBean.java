/*
 * Holds one record of plain values, each kept in a public field with a matching getter and setter,
 * and inherits whatever BaseEntity adds. No method computes or checks anything: every setter
 * stores its argument as given and every getter returns the stored field, so reading or writing
 * the fields directly has the same effect.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

public class TestBean extends BaseEntity {

    /**
     * The fields are public, so direct writes skip the setters, but since the setters only assign,
     * both routes leave the object in the same state. Unset String fields stay null and unset
     * numeric fields stay zero.
     */
    public String adminName;
    /**
     * amount, profit and vipAmount are double, so sums of them carry binary rounding: 0.1 plus 0.2
     * gives 0.30000000000000004, not 0.3.
     */
    public double amount;
    public String beginTaskUrl;
    public int checkType;
    public String createTime;
    public String desc;
    public String endTime;
    public String hint;
    public String iconUrl;
    public int id;
    public String info;
    public String info1;
    public int level;
    public String name;
    public int needVip;
    public int number;
    public String packageName;
    public double profit;
    /**
     * sort is a boolean, unlike int fields such as needVip and state, so its getter is isSort
     * rather than getSort.
     */
    public boolean sort;
    public int state;
    public String tag;
    public int type;
    public double vipAmount;

    /**
     * TAG is a final instance field, not static, so every object carries its own reference to the
     * same constant string. It has no setter and cannot be reassigned.
     */
    public final String TAG = "TestBean";


    public String getAdminName() {
        return adminName;
    }

    public double getAmount() {
        return amount;
    }

    public String getBeginTaskUrl() {
        return beginTaskUrl;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHint() {
        return hint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInfo1() {
        return info1;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNeedVip() {
        return needVip;
    }

    public int getNumber() {
        return number;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getProfit() {
        return profit;
    }

    public int getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public double getVipAmount() {
        return vipAmount;
    }

    /**
     * Uses the boolean getter form is, which bean-style tools pair with setSort as one property
     * named sort.
     */
    public boolean isSort() {
        return sort;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBeginTaskUrl(String beginTaskUrl) {
        this.beginTaskUrl = beginTaskUrl;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedVip(int needVip) {
        this.needVip = needVip;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like every other setter here, this one applies no range check, so a negative amount is kept
     * as given.
     */
    public void setVipAmount(double vipAmount) {
        this.vipAmount = vipAmount;
    }
}
