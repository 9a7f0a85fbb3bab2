/*
 * Describes one task both as data for display and as a row in the local ORMLite table named task.
 * Only fields marked with DatabaseField are stored locally, and rows are keyed by the string dbId
 * rather than the numeric id. The numeric id, state, total amount, all dates, avatar, weight and
 * the review and result counts therefore live only in memory. The class has no logic beyond
 * getters and setters; TaskInfo extends it with listing fields.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 类描述: 任务实体类
 */
@DatabaseTable(tableName = "task")
public class Task extends BaseEntity {


    /**
     * Java serialization, where it is used, matches this value by name. TaskInfo declares its own
     * value, so each class keeps a separate stream version.
     */
    public static final long serialVersionUID = 1L;

    //数据库id 供绑定标识使用
    @DatabaseField(id = true, canBeNull = false, unique = true)
    public String dbId;

    //主键id
    public Integer id;

    //用户id
    @DatabaseField(canBeNull = false)
    public int userId;

    /**
     * unique = true lets the local table hold at most one row per categoryId, so storing a second
     * task with the same category fails the constraint. An unset categoryId is 0, and 0 also
     * counts as a value for this rule.
     */
    @DatabaseField(unique = true)
    public int categoryId;

    //标题
    @DatabaseField
    public String title;

    //备注
    @DatabaseField
    public String remark;

    //名称
    @DatabaseField
    public String name;

    //最大分发数
    @DatabaseField
    public int maxStock;

    //当前分发数
    @DatabaseField
    public int currentStock;

    //任务金额
    @DatabaseField
    public BigDecimal money;

    //总金额
    public BigDecimal totalMoney;

    //分发模式，0自主抢赏 1公开抢赏；只有0才需要审核，1不需要审核
    @DatabaseField
    public int fetchType;

    //用于判断是否需要进行领取操作 1 需要领取 0不需要
    @DatabaseField
    public int fetchNum;

    //0中止（即我发布的暂停状态） 1失败（待发布）2成功（待审核） 3终止（已结束）
    public int state;

    //挂机任务 倒计时
    @DatabaseField
    public int taskTime;

    //审核时间
    @DatabaseField
    public int auditTime;

    //审核模式
    @DatabaseField
    public int device;

    /**
     * createTime, updateTime, endTime and cancelHomeTime have no DatabaseField, so they exist only
     * in memory and are null on tasks read back from the local table.
     */
    public Date createTime;

    public Date updateTime;

    public Date endTime;

    public Date cancelHomeTime;//退出挂机时间

    //用户头像路径
    public String avatar;

    //是否快速审核
    public Integer auditFast;

    /**
     * weight is boxed, so it is null when absent, and it is not stored in the local table.
     */
    public Integer weight;

    //拒绝原因
    public String rejectReason;

    //成功数量
    public int success;

    //失败数量
    public int fail;


    //最后刷新时间
    public Date flushTime;

    public Integer getAuditFast() {
        return auditFast;
    }

    public int getAuditTime() {
        return auditTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public Date getCancelHomeTime() {
        return cancelHomeTime;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getCurrentStock() {
        return currentStock;
    }

    /**
     * dbId is the local table's primary key, so it must be non-null and unique before a task is
     * stored; the numeric id plays no part in local lookups.
     */
    public String getDbId() {
        return dbId;
    }

    public int getDevice() {
        return device;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getFail() {
        return fail;
    }

    public int getFetchNum() {
        return fetchNum;
    }

    public int getFetchType() {
        return fetchType;
    }

    public Date getFlushTime() {
        return flushTime;
    }

    public Integer getId() {
        return id;
    }

    public int getMaxStock() {
        return maxStock;
    }

    /**
     * money is stored locally but totalMoney is not, so only money survives a round trip through
     * the table.
     */
    public BigDecimal getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * state is not stored locally, so a task read back from the table reads 0, which the field
     * comment maps to the paused state rather than to an unknown one.
     */
    public int getState() {
        return state;
    }

    /**
     * success and fail are in-memory counts only. They read 0 after a load from the local table.
     */
    public int getSuccess() {
        return success;
    }

    public int getTaskTime() {
        return taskTime;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * userId is a primitive, so it is never null and canBeNull = false on its column always holds;
     * an unset user reads as 0.
     */
    public int getUserId() {
        return userId;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAuditFast(Integer auditFast) {
        this.auditFast = auditFast;
    }

    public void setAuditTime(int auditTime) {
        this.auditTime = auditTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCancelHomeTime(Date cancelHomeTime) {
        this.cancelHomeTime = cancelHomeTime;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the value as given, so keeping currentStock between 0 and maxStock is up to the
     * caller.
     */
    public void setCurrentStock(int currentStock) {
        this.currentStock = currentStock;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }

    public void setFetchNum(int fetchNum) {
        this.fetchNum = fetchNum;
    }

    /**
     * This is the overload for boxed values. A null argument throws a NullPointerException when it
     * is unboxed into the int field, so callers holding a possibly null value must check it first.
     * Primitive arguments pick the int overload instead.
     */
    public void setFetchNum(Integer fetchNum) {
        this.fetchNum = fetchNum;
    }

    public void setFetchType(int fetchType) {
        this.fetchType = fetchType;
    }

    public void setFlushTime(Date flushTime) {
        this.flushTime = flushTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxStock(int maxStock) {
        this.maxStock = maxStock;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTaskTime(int taskTime) {
        this.taskTime = taskTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
