/*
 * Pairs a count with a money amount to describe one refresh option for a red packet. The only
 * constructor takes the count first and the amount second, so there is no no-argument constructor.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

/**
 * 类描述: 红包 刷新方案实体类
 */
public class RefreshPackage extends BaseEntity {


    //金额
    public BigDecimal money;
    //数量
    public int num;

    public RefreshPackage(int num, BigDecimal money) {
        this.num = num;
        this.money = money;

    }

    public BigDecimal getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
