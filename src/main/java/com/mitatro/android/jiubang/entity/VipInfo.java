/*
 * Defines four membership tiers as shared static VipInfo instances, each built once in the static
 * initializer through the setters, and keeps the per-tier values in public fields with plain
 * accessors. Callers refer to a preset constant by name and read its fields.
 */
package com.mitatro.android.jiubang.entity;

public class VipInfo {
    /**
     * The constants are final references, but their fields are public and have setters, so a
     * change made through one is seen by every user of that preset.
     */
    public static final VipInfo VIP_0;
    public static final VipInfo VIP_1;
    public static final VipInfo VIP_2;
    public static final VipInfo VIP_3;

    static {
        VIP_0 = new VipInfo();
        VIP_0.setLevel(0);
        VIP_0.setName("普通用户");
        // VIP_0 stores -1 for time where the other tiers store positive values, so code that reads
        // time must handle the negative case.
        VIP_0.setTime(-1);
        // Costs fall as the level rises: serverCost goes 0.12, 0.1, 0.09, 0.08 and
        // rechargeWithdrawHandlingFee goes 0.08, 0.05, 0.03, 0.02 across levels 0 to 3. As floats
        // these are not exact, so 0.12f is stored slightly off 0.12.
        VIP_0.setServerCost(0.12f);
        VIP_0.setTopDiscount(10);
        VIP_0.setRechargeWithdrawHandlingFee(0.08f);
        VIP_0.setIncomeWithdrawHandlingFee(0.01f);
        VIP_0.setParallelTaskCount(2);
        VIP_0.setOldValue(0);
        VIP_0.setNewValue(0);

        VIP_1 = new VipInfo();
        VIP_1.setLevel(1);
        VIP_1.setName("月度会员");
        VIP_1.setTime(30);
        VIP_1.setServerCost(0.1f);
        VIP_1.setTopDiscount(8);
        VIP_1.setRechargeWithdrawHandlingFee(0.05f);
        VIP_1.setIncomeWithdrawHandlingFee(0f);
        VIP_1.setParallelTaskCount(8);
        VIP_1.setOldValue(88);
        VIP_1.setNewValue(38);

        VIP_2 = new VipInfo();
        VIP_2.setLevel(2);
        VIP_2.setName("季度会员");
        VIP_2.setTime(90);
        VIP_2.setServerCost(0.09f);
        VIP_2.setTopDiscount(7);
        VIP_2.setRechargeWithdrawHandlingFee(0.03f);
        VIP_2.setIncomeWithdrawHandlingFee(0f);
        VIP_2.setParallelTaskCount(16);
        VIP_2.setOldValue(298);
        VIP_2.setNewValue(98);

        VIP_3 = new VipInfo();
        VIP_3.setLevel(3);
        VIP_3.setName("年度会员");
        VIP_3.setTime(365);
        VIP_3.setServerCost(0.08f);
        VIP_3.setTopDiscount(6);
        VIP_3.setRechargeWithdrawHandlingFee(0.02f);
        VIP_3.setIncomeWithdrawHandlingFee(0f);
        // VIP_3 stores -1 for parallelTaskCount where the lower tiers store 2, 8 and 16, so check
        // for the negative value before comparing against it.
        VIP_3.setParallelTaskCount(-1);
        VIP_3.setOldValue(998);
        VIP_3.setNewValue(388);
    }

    public int level;
    public String name;
    public int time;
    public float serverCost;
    /**
     * topDiscount is a float, though every preset sets it from a whole number: 10, 8, 7 and 6.
     */
    public float topDiscount;
    public float rechargeWithdrawHandlingFee;
    public float incomeWithdrawHandlingFee;
    public int parallelTaskCount;
    public int oldValue;
    public int newValue;

    public float getIncomeWithdrawHandlingFee() {
        return incomeWithdrawHandlingFee;
    }

    public void setIncomeWithdrawHandlingFee(float incomeWithdrawHandlingFee) {
        this.incomeWithdrawHandlingFee = incomeWithdrawHandlingFee;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewValue() {
        return newValue;
    }

    public void setNewValue(int newValue) {
        this.newValue = newValue;
    }

    public int getOldValue() {
        return oldValue;
    }

    public void setOldValue(int oldValue) {
        this.oldValue = oldValue;
    }

    public int getParallelTaskCount() {
        return parallelTaskCount;
    }

    public void setParallelTaskCount(int parallelTaskCount) {
        this.parallelTaskCount = parallelTaskCount;
    }

    public float getRechargeWithdrawHandlingFee() {
        return rechargeWithdrawHandlingFee;
    }

    public void setRechargeWithdrawHandlingFee(float rechargeWithdrawHandlingFee) {
        this.rechargeWithdrawHandlingFee = rechargeWithdrawHandlingFee;
    }

    public float getServerCost() {
        return serverCost;
    }

    public void setServerCost(float serverCost) {
        this.serverCost = serverCost;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public float getTopDiscount() {
        return topDiscount;
    }

    public void setTopDiscount(float topDiscount) {
        this.topDiscount = topDiscount;
    }
}
