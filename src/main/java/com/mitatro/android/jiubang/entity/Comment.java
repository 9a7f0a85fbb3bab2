/*
 * Holds one comment on a task, with its author's id, nickname, avatar, text, score and creation
 * time.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

/**
 * 类描述: 任务评论实体类
 */
public class Comment extends BaseEntity {

    public Integer id;
    public Integer taskId;
    //评论用户
    public Integer userId;
    public String nickName;
    public String avatar;
    //评论内容
    public String content;
    //评分
    public Integer score;
    public Date createTime;
}
