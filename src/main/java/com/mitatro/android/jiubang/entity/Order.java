/*
 * Holds one top-up or withdrawal order, with its amount, fee, channel, status and creation time.
 * The type field says which kind it is, and the meaning of source depends on it.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 类描述: 充值/提现订单实体类
 */
public class Order extends BaseEntity {

    public Integer id;
    //订单编号
    public String orderId;
    public Integer userId;
    //1 充值, 2 提现
    public Integer type;
    public BigDecimal money;
    //充值: 10 微信, 11 支付宝; 提现: 1/2/3 钱包
    public int source;
    public Integer target;
    //1 处理中, 2 成功, 3 已取消
    public int status;
    //手续费
    public BigDecimal fee;
    public Date createTime;

    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getMoney() {
        return money;
    }

    /**
     * Read with type: for a top-up, 10 or 11 names the payment channel, while for a withdrawal 1
     * to 3 names the wallet.
     */
    public int getSource() {
        return source;
    }

    /**
     * status is a primitive, so an order whose status was never filled reads 0, which is none of
     * the three listed states.
     */
    public int getStatus() {
        return status;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
