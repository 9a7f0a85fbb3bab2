/*
 * Holds one change to a user's refresh count, with a type saying whether it was bought or used.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 刷新次数的变动记录
 */
public class FlushRecord extends BaseEntity {

    public Integer id;
    public Integer userId;
    //1 购买(+), 2 使用(-)
    public int type;
    //次数
    public int count;
    public String remark;
    public Date createTime;

    /**
     * type and count are primitives, so a record whose fields were never filled reads 0 for both,
     * which matches neither listed type.
     */
    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
