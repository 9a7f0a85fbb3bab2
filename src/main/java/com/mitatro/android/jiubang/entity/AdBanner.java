/*
 * Holds one home-page carousel banner; HomeFragment loads its img field into each banner slot.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 首页轮播广告实体类
 */
public class AdBanner extends BaseEntity {

    public Integer id;
    //标题
    public String title;
    //图片地址
    public String img;
    //点击跳转的链接
    public String url;
    //排序
    public Integer sort;
    public Date createTime;
}
