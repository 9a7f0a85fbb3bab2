/*
 * Holds one system announcement with its title, body and creation time.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 系统公告实体类
 */
public class SystemAnnouncement extends BaseEntity {

    public Integer id;
    //标题（服务端的字段名就是 tittle）
    public String tittle;
    //公告内容
    public String message;
    public Date createTime;

    public String getTittle() {
        return tittle;
    }

    /**
     * HomeFragment's ticker shows this body text, not the title.
     */
    public String getMessage() {
        return message;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
