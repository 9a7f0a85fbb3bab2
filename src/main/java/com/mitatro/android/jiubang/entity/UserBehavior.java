/*
 * Holds one user's per-action counters as public int fields, plus nullable Integer ids, and can be
 * written with standard Java serialization. Every accessor just stores or returns its field;
 * nothing here adds to or checks a counter.
 */
package com.mitatro.android.jiubang.entity;

import java.io.Serializable;

public class UserBehavior implements Serializable{

	/**
	 * Fixed at 1 so that stored or sent forms still read back after compatible edits. Changing it
	 * makes older serialized data fail to load with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * id and userId are Integer, so either can be null, and assigning a null one to an int unboxes
	 * it and throws NullPointerException.
	 */
	public Integer id;
	public Integer userId;
	/**
	 * 每日登录APP获取金币
     */
	public int getMoneyNum;
	/**
	 * 任务提交验收通过赠送金币 
	 */
	public int rewardOverOne;

	/**
	 *确认分享页面分享至【QQ朋友圈】
	 */
	public int qqFriendShare;

	/**
	 * 确认分享页面分享至【微信朋友圈】
	 */
	public int wxFriendShare;

	/**
	 * 确认分享页面分享至【微信空间】
	 */
	public int wxSpaceShare;

	/**
	 * 确认分享页面分享【链接】
	 */
	public int linkShare;

	/**
	 *用户转发app成功加分
	 */
	public int shareAppNum;
	
	/**
	 * 我的任务总完成数
	 */
	public int myTaskOverCount;
	
	/**
	 * ‘简单’任务完成记录
	 */
	public int taskTypeSimple;
	
	/**
	 * '困难'任务完成记录
	 */
	public int taskTypeHighPrice;
	/**
	 * '举报'记录
	 */
	public int report;
	/**
	 * 被举报记录
	 */
	public int reported;
	
	/**
	 * 一件任务完成，赠送执行人金币
	 */
	public int fetchTaskNum;
	
	/**
	 * 一件任务发布，赠送发布人金币
	 */
	public int publishTaskNum;
	
	/**
	 * 任务放弃验收未通过扣除金币
	 */
	public int overTaskNum;
	
	/**
	 * 游戏赠送金币
	 */
	public int playGameNum;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * The counters are plain ints with no bound enforced, so setters accept negative values, and
	 * sums past Integer.MAX_VALUE wrap around to negative numbers.
	 */
	public int getQqFriendShare() {
		return qqFriendShare;
	}

	public void setQqFriendShare(int qqFriendShare) {
		this.qqFriendShare = qqFriendShare;
	}

	public int getWxFriendShare() {
		return wxFriendShare;
	}

	public void setWxFriendShare(int wxFriendShare) {
		this.wxFriendShare = wxFriendShare;
	}

	public int getWxSpaceShare() {
		return wxSpaceShare;
	}

	public void setWxSpaceShare(int wxSpaceShare) {
		this.wxSpaceShare = wxSpaceShare;
	}

	public int getLinkShare() {
		return linkShare;
	}

	public void setLinkShare(int linkShare) {
		this.linkShare = linkShare;
	}

	public int getShareAppNum() {
		return shareAppNum;
	}
	/**
	 * Setters replace a counter outright, so a caller that adds to a count must read it, add to it
	 * and write the result back.
	 */
	public void setShareAppNum(int shareAppNum) {
		this.shareAppNum = shareAppNum;
	}
	public int getMyTaskOverCount() {
		return myTaskOverCount;
	}
	public void setMyTaskOverCount(int myTaskOverCount) {
		this.myTaskOverCount = myTaskOverCount;
	}
	public int getTaskTypeSimple() {
		return taskTypeSimple;
	}
	public void setTaskTypeSimple(int taskTypeSimple) {
		this.taskTypeSimple = taskTypeSimple;
	}
	public int getTaskTypeHighPrice() {
		return taskTypeHighPrice;
	}
	public void setTaskTypeHighPrice(int taskTypeHighPrice) {
		this.taskTypeHighPrice = taskTypeHighPrice;
	}
	public int getReport() {
		return report;
	}
	public void setReport(int report) {
		this.report = report;
	}
	public int getReported() {
		return reported;
	}
	public void setReported(int reported) {
		this.reported = reported;
	}
	public int getFetchTaskNum() {
		return fetchTaskNum;
	}
	public void setFetchTaskNum(int fetchTaskNum) {
		this.fetchTaskNum = fetchTaskNum;
	}
	public int getPublishTaskNum() {
		return publishTaskNum;
	}
	public void setPublishTaskNum(int publishTaskNum) {
		this.publishTaskNum = publishTaskNum;
	}
	
	public int getOverTaskNum() {
		return overTaskNum;
	}
	public void setOverTaskNum(int overTaskNum) {
		this.overTaskNum = overTaskNum;
	}
	
	public int getPlayGameNum() {
		return playGameNum;
	}
	public void setPlayGameNum(int playGameNum) {
		this.playGameNum = playGameNum;
	}
	/**
	 * The field is named getMoneyNum, so its bean getter doubles the prefix as getGetMoneyNum.
	 */
	public int getGetMoneyNum() {
		return getMoneyNum;
	}
	public void setGetMoneyNum(int getMoneyNum) {
		this.getMoneyNum = getMoneyNum;
	}

	/**
	 * Static accessor that returns the serialization id constant; it has no effect on how
	 * serialization itself works.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public int getRewardOverOne() {
		return rewardOverOne;
	}

	public void setRewardOverOne(int rewardOverOne) {
		this.rewardOverOne = rewardOverOne;
	}
}
