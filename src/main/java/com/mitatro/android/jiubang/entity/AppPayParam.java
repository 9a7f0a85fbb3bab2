/*
 * Carries payment parameters: an untyped data payload that readers must cast to the shape they
 * expect, and an int payType that picks the kind of payment.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 支付参数：data 内容和 payType(支付类型)
 */
public class AppPayParam extends BaseEntity {

    public Object data;
    public int payType;

    public Object getData() {
        return data;
    }

    public int getPayType() {
        return payType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
