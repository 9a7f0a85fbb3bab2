/*
 * Holds one quiz question with its text, two answer options, the correct option and an enabled
 * flag. It extends BaseEntity and has only getters and setters.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

/**
 * 类描述: 题库
 */
public class Subject extends BaseEntity {
    //主键id
    public Integer id;
    //问题内容
    public String questionContent ;
    //问题的第一个选项
    public String optionOne ;
    //问题的第二个选项
    public String optionTwo;
    //正确选项
    public Integer rightOption;
    //是否启用
    public Integer status;

    public Integer getId() {
        return id;
    }

    public String getOptionOne() {
        return optionOne;
    }

    public String getOptionTwo() {
        return optionTwo;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    /**
     * rightOption is boxed, so a question loaded without it reads null. Comparing a chosen option
     * against it with equals avoids unboxing null.
     */
    public Integer getRightOption() {
        return rightOption;
    }

    /**
     * status is also boxed and null until set; the values that mean enabled are not defined in
     * this class.
     */
    public Integer getStatus() {
        return status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOptionOne(String optionOne) {
        this.optionOne = optionOne;
    }

    public void setOptionTwo(String optionTwo) {
        this.optionTwo = optionTwo;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setRightOption(Integer rightOption) {
        this.rightOption = rightOption;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
