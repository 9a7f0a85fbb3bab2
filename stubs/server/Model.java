// Stand-in for the app's backend (not in the tree and not to be had): the records the stand-in keeps in memory.
// Field names are the JSON names the app reads; transient fields stay on the server side.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Plain mutable records with public fields and no behaviour, grouped as static nested classes
 * under a holder whose private constructor keeps Model itself from being built elsewhere. A few
 * defaults are set when a record is created: a User's three money fields start at Backend.ZERO and
 * its score at 100, and each User owns its own Behavior and a seven-slot gifts array. A Task
 * starts with an empty step list, a ClockRecord's bonus starts at Backend.ZERO, and a Subject's
 * status starts at 1.
 */
public final class Model {
    private Model() {
    }

    public static class User {
        public int id;
        public String nickName, avatar, phone, realName, identityNum, zfbAccount, zfbName, wxOpenId;
        public Integer parentId;
        public BigDecimal payMoney = Backend.ZERO, earnMoney = Backend.ZERO, creditMoney = Backend.ZERO;
        public int payFlushCount, vipFlushCount, vipLevel, score = 100, state;
        public Date vipStartTime, vipEndTime, createTime;
        public transient String passwordMd5, vipFlushDay;
        public transient int zfbChanges, zfbChangeYear;
        public transient final Behavior behavior = new Behavior();
        public transient final int[] gifts = new int[7];
    }

    public static class Behavior {
        public Integer id, userId;
        public int getMoneyNum, rewardOverOne, qqFriendShare, wxFriendShare, wxSpaceShare, linkShare, shareAppNum,
                myTaskOverCount, taskTypeSimple, taskTypeHighPrice, report, reported, fetchTaskNum, publishTaskNum,
                overTaskNum, playGameNum;
    }

    public static class Task {
        public Integer id;
        public int userId, categoryId;
        public String title, remark, name;
        public int maxStock, currentStock;
        public BigDecimal money, totalMoney;
        public int fetchType, fetchNum, state, taskTime, auditTime, device;
        public Date createTime, updateTime, endTime, cancelHomeTime;
        public String avatar;
        public Integer auditFast, weight;
        public String rejectReason;
        public int success, fail;
        public Date flushTime;
        public transient BigDecimal feeRate;
        public transient int queryCount;
        public transient List<Step> steps = new ArrayList<>();
    }

    public static class Step {
        public Integer id;
        public int taskId, type, sort;
        public String title, content;
        public Date createTime;
    }

    /** The body of task/add and task/update. */
    public static class AddTask {
        public Task task;
        public List<Step> steps;
    }

    /** One worker's take of a task (TaskOrder / MyTask / CheckEntity on the wire). */
    public static class TaskOrder {
        public Integer id, taskId, userId, taskUserId, state;
        public String content, rejectReason, rejectImgs;
        public Date fetchDateTime, submitDateTime, auditDateTime;
        public int submitCounter, dispute;
        public transient boolean deleted;
    }

    /** A BalanceDetailed row; wallet 1 = earnMoney, 2 = payMoney, 3 = creditMoney. */
    public static class Ledger {
        public int id, userId, type, tag, source, target, status;
        public BigDecimal money;
        public String remark;
        public Date createTime;
        public transient int wallet;
        public transient Integer friendId;
    }

    /** A recharge (type 1) or withdrawal (type 2). */
    public static class PayOrder {
        public int id, userId, type, source, target, status;
        public String orderId;
        public BigDecimal money, fee;
        public Date createTime;
    }

    public static class FlushRecord {
        public int id, userId, type, count;
        public String remark;
        public Date createTime;
    }

    public static class Timer {
        public Integer id, hours, rate;
        public int taskId, userId, type, isLoop, state;
        public String startDay, startTime, endDay, endTime;
        public transient long lastRun;
        public transient String lastRunDay;
    }

    public static class RedPack {
        public Integer id, taskId, userId;
        public String title;
        public BigDecimal totalMoney, freeMoney, price;
        public int maxStock, freeStock, state;
        public Date createTime;
    }

    public static class RedPackItem {
        public Integer id, taskId, userId;
        public BigDecimal money;
        public Date createTime;
        public transient int packId;
    }

    public static class Report {
        public Integer id, plaintiff, defendant, type;
        public String bizId, plaintiffContent, defendantContent, reason;
        public int state, auditAgain;
        public Date refuteTime, createTime;
    }

    public static class Violation {
        public Integer id, userId;
        public String remark, result;
        public Date createTime;
    }

    public static class Follow {
        public int follower, followee;
        public Date time;
    }

    public static class Bid {
        public Integer id, taskId, categoryId;
        public String name;
        public BigDecimal money;
        public Date createTime;
        public transient int userId;
        public transient String day;
        public transient boolean won, settled;
    }

    public static class ClockRecord {
        public Integer id, userId;
        public Date date, clockTime, createTime;
        public BigDecimal money, bonus = Backend.ZERO;
        public int state;
        public transient String day;
    }

    public static class ScoreRecord {
        public int id, userId, num, type;
        public String remark;
        public Date createTime;
    }

    public static class Notice {
        public int id;
        public String tittle, message;
        public Date createTime;
    }

    public static class AppVersion {
        public int id, device, incr, forceUpdate;
        public String version, url, content;
        public Date createTime;
    }

    public static class Banner {
        public int id, sort;
        public String title, img, url;
        public Date createTime;
    }

    public static class Comment {
        public int id, taskId, userId, score;
        public String nickName, avatar, content;
        public Date createTime;
    }

    public static class Feedback {
        public int id, userId;
        public String title, describe;
        public List<String> filePaths;
        public Date createTime;
    }

    public static class ExportData {
        public int id, userId, taskId;
        public String fileName, url;
        public Date createTime;
    }

    public static class Subject {
        public Integer id, rightOption, status = 1;
        public String questionContent, optionOne, optionTwo;
    }

    /** A red packet an inviter gets when an invited friend's first order passes. */
    public static class InvitePacket {
        public int userId, friendId;
        public boolean opened;
    }

    public static class StoredFile {
        public String contentType;
        public byte[] bytes;
    }
}
