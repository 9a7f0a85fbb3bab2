/*
 * Holds the result of placing a home-page bid, including today's running total bid amount.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

/**
 * 类描述: 首页竞价出价的结果
 */
public class PutBidResult extends BaseEntity {

    public Integer id;
    public Integer taskId;
    //今日累计出价金额
    public BigDecimal money;

    public BigDecimal getMoney() {
        return money;
    }
}
