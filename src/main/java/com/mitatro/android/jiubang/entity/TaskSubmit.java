/*
 * Holds one piece of a task submission: a title, the content, whether the content is an image, and
 * the id of the step it answers. It extends BaseEntity and has only getters and setters.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 类描述: 提交任务实体类
 */
public class TaskSubmit extends BaseEntity {


    //标题
    public String title;

    //内容
    public String content;

    /**
     * The public field is named isImg and its accessors are isImg() and setImg(). Gson maps fields
     * by name, so its JSON key is isImg.
     */
    public boolean isImg;

    //步骤id
    public Integer stepId;

    public String getContent() {
        return content;
    }

    public Integer getStepId() {
        return stepId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isImg() {
        return isImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(boolean img) {
        isImg = img;
    }

    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }

    public void setTitle(String name) {
        this.title = name;
    }
}
