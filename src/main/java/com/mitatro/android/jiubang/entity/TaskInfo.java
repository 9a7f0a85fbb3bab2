/*
 * Extends Task with listing fields: a recommend flag, a red-packet participation value, a VIP
 * level and the grabbing user's remaining credit. None of these added fields has DatabaseField, so
 * none of them is written to the task table.
 */
package com.mitatro.android.jiubang.entity;

import java.math.BigDecimal;

public class TaskInfo extends Task {


    public static final long serialVersionUID = 1L;

    //是否推荐任务
    public boolean recommend;

    //是否参与红包
    public int redPacket;

    //vip等级
    public int vipLevel;

    //抢赏用户的剩余信誉金额
    public BigDecimal creditMoney;

    public BigDecimal getCreditMoney() {
        return creditMoney;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setCreditMoney(BigDecimal creditMoney) {
        this.creditMoney = creditMoney;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * This is the boxed overload; a null argument throws a NullPointerException when it is unboxed
     * into the int field.
     */
    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }
}
