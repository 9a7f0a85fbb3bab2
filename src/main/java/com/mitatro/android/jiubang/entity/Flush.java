/*
 * Holds the result of buying a refresh pack: the count bought and the amount paid.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 类描述: 购买刷新包的结果
 */
public class Flush extends BaseEntity {

    public Integer id;
    public Integer userId;
    //购买的刷新次数
    public Integer num;
    //支付金额
    public BigDecimal money;
    public Date createTime;
}
