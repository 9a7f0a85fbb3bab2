/*
 * Holds reward progress as the ints min, max, curr and stageNum and the money as a String, all
 * public fields with plain getters and setters.
 */
package com.mitatro.android.jiubang.entity.reward;

import com.sysaro.android.zxlib.base.BaseEntity;

public class Reward extends BaseEntity {

    public int min;
    public int max;
    /**
     * Kept as text, unlike the BigDecimal amounts in the other reward classes, so a caller has to
     * parse it before doing arithmetic.
     */
    public String money;
    public int curr;
    public int stageNum;

    public int getCurr() {
        return curr;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getMoney() {
        return money;
    }

    public int getStageNum() {
        return stageNum;
    }

    public void setCurr(int curr) {
        this.curr = curr;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStageNum(int stageNum) {
        this.stageNum = stageNum;
    }
}
