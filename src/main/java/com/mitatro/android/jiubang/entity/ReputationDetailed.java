/*
 * Holds one change to a user's reputation score, with the amount and a type that gives its sign.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 信誉积分明细
 */
public class ReputationDetailed extends BaseEntity {

    public Integer id;
    public Integer userId;
    //变动的积分
    public int num;
    //0 扣除(-), 1 增加(+)
    public int type;
    public String remark;
    public Date createTime;

    /**
     * num is a size without sign; type supplies the sign, so num 5 with type 0 means a deduction
     * of 5, and with type 1 a gain of 5.
     */
    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
