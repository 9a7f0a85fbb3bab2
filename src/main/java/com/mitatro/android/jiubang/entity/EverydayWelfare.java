/*
 * Holds one daily welfare task: id, type, description, reward money, the progress counters
 * progress, stagePurpose and taskPurpose, and the isOver flag. It has only accessors, and every
 * field is boxed, so each may be null.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.math.BigDecimal;

/**
 * 每日福利任务
 */
public class EverydayWelfare extends BaseEntity {

	public Integer id;
	public Integer isOver;
	/**
	 * No method here compares progress with stagePurpose or taskPurpose, or sets isOver. Those
	 * values are stored exactly as received.
	 */
	public Integer progress;
	public Integer stagePurpose;
	public String taskDescribe; //任务标题
	/**
	 * The reward is an exact BigDecimal. Use compareTo for comparisons, because 5.0 and 5.00 are
	 * not equal under equals.
	 */
	public BigDecimal taskMoney;
	public Integer taskPurpose;
	public Integer taskType; //  任务类型

	public Integer getId() {
		return id;
	}

	public Integer getIsOver() {
		return isOver;
	}

	public Integer getProgress() {
		return progress;
	}

	public Integer getStagePurpose() {
		return stagePurpose;
	}

	public String getTaskDescribe() {
		return taskDescribe;
	}

	public BigDecimal getTaskMoney() {
		return taskMoney;
	}

	public Integer getTaskPurpose() {
		return taskPurpose;
	}

	public Integer getTaskType() {
		return taskType;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsOver(Integer isOver) {
		this.isOver = isOver;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public void setStagePurpose(Integer stagePurpose) {
		this.stagePurpose = stagePurpose;
	}

	public void setTaskDescribe(String taskDescribe) {
		this.taskDescribe = taskDescribe;
	}

	public void setTaskMoney(BigDecimal taskMoney) {
		this.taskMoney = taskMoney;
	}

	public void setTaskPurpose(Integer taskPurpose) {
		this.taskPurpose = taskPurpose;
	}

	public void setTaskType(Integer taskType) {
		this.taskType = taskType;
	}
}
