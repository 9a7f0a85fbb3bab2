/*
 * Holds the WeChat Pay parameters parsed from a payment response. It has only getters, and all
 * four values stay strings, the timestamp included, with no parsing here.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 类描述: 微信支付参数（AppPayParam.data 解析而来）
 */
public class WxPayParam extends BaseEntity {

    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String sign;

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
