// Stand-in for the app's backend (not in the tree and not to be had): tasks and their steps, orders (take, submit,
// review, cancel, timeout), publishing and managing tasks, timers, recommendation and refresh, red packets, reports,
// home-page bidding and order exports. Called by StandInServer under the Backend's lock.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Model.*;

import static server.Backend.PAY;
import static server.Backend.EARN;
import static server.Backend.ZERO;
import static server.Backend.check;
import static server.Backend.fail;
import static server.Backend.filter;
import static server.Backend.json;
import static server.Backend.page;

public class TaskDesk {
    // Task states and order states.
    static final int WAIT = 0, DISPLAY = 1, AUDIT_FAIL = 2, STOP = 3, LACK = 4, OFF = 5, VIOLATION = 6;
    static final int TAKE = 0, SUBMIT = 1, PASS = 2, FAIL = 3, CANCEL = 4, TIMEOUT = 5;
    static final long HOUR = 3600_000L;

    final Backend backend;
    public final Map<Integer, Task> tasks = new LinkedHashMap<>();
    public final Map<Integer, TaskOrder> orders = new LinkedHashMap<>();
    public final Map<Integer, Report> reports = new LinkedHashMap<>();
    public final List<Timer> timers = new ArrayList<>();
    public final List<RedPack> redPacks = new ArrayList<>();
    public final List<RedPackItem> redPackItems = new ArrayList<>();
    public final List<Bid> bids = new ArrayList<>();
    public final List<ExportData> exports = new ArrayList<>();
    final Set<String> settledBidDays = new HashSet<>();

    TaskDesk(Backend backend) {
        this.backend = backend;
    }

    static BigDecimal minPrice(int categoryId) {
        if (categoryId >= 2000 && categoryId <= 2004) return new BigDecimal("0.20");
        switch (categoryId) {
            case 1000: case 1004: case 3000: return new BigDecimal("1.00");
            case 1001: case 1003: return new BigDecimal("0.50");
            case 1002: return new BigDecimal("2.00");
            default: return null;
        }
    }

    Task task(Integer taskId) {
        Task t = taskId == null ? null : tasks.get(taskId);
        check(t != null, 404, "任务不存在");
        return t;
    }

    Task task(String taskId) {
        return task(taskId != null && taskId.trim().matches("\\d+") ? Integer.valueOf(taskId.trim()) : null);
    }

    Task ownTask(User me, Object taskId) {
        Task t = taskId instanceof Integer ? task((Integer) taskId) : task((String) taskId);
        check(t.userId == me.id, 403, "只能操作自己发布的任务");
        return t;
    }

    TaskOrder order(Integer orderId) {
        TaskOrder o = orderId == null ? null : orders.get(orderId);
        check(o != null, 404, "订单不存在");
        return o;
    }

    static boolean displayable(Task t) {
        return t.state == DISPLAY && t.currentStock > 0;
    }

    BigDecimal slotPrice(Task t) {
        return t.money.multiply(BigDecimal.ONE.add(t.feeRate));
    }

    boolean recommended(Task t) {
        return t.cancelHomeTime != null && t.cancelHomeTime.getTime() > backend.millis();
    }

    RedPack activePack(int taskId) {
        return redPacks.stream().filter(p -> p.taskId == taskId && p.state == 0).findFirst().orElse(null);
    }

    /** Task + the list extras (TaskInfo). */
    JsonObject taskInfo(Task t) {
        User owner = backend.user(t.userId);
        JsonObject o = json(t);
        o.addProperty("avatar", owner.avatar);
        o.addProperty("recommend", recommended(t));
        o.addProperty("redPacket", activePack(t.id) != null ? 1 : 0);
        o.addProperty("vipLevel", owner.vipLevel);
        o.addProperty("creditMoney", owner.creditMoney.toPlainString());
        return o;
    }

    List<JsonObject> taskInfos(List<Task> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Task t : list) out.add(taskInfo(t));
        return out;
    }

    JsonObject addTaskView(Task t) {
        JsonObject o = new JsonObject();
        o.add("task", taskInfo(t));
        JsonArray steps = new JsonArray();
        for (Step s : t.steps) steps.add(json(s));
        o.add("steps", steps);
        return o;
    }

    // ---------------------------------------------------------------- scheduled work

    void tick(long now) {
        for (TaskOrder o : new ArrayList<>(orders.values())) {
            Task t = tasks.get(o.taskId);
            if (o.state == TAKE && o.fetchDateTime.getTime() + t.taskTime * HOUR <= now) {
                o.state = TIMEOUT;
                returnSlot(t);
            } else if (o.state == SUBMIT && o.submitDateTime.getTime() + reviewHours(t) * HOUR <= now) {
                pass(o);
            }
        }
        for (Report r : reports.values()) {
            if (r.state == 1 && r.createTime.getTime() + 24 * HOUR <= now) {
                r.state = 6;
                r.reason = "被举报方未在24小时内辩诉，系统判定举报成立";
                plaintiffWins(r);
            }
        }
        for (RedPack p : redPacks) {
            if (p.state == 0 && p.createTime.getTime() + 24 * HOUR <= now) {
                p.state = 2;
                BigDecimal rest = p.price.multiply(BigDecimal.valueOf(p.freeStock));
                if (rest.signum() > 0) backend.move(backend.user(p.userId), PAY, rest, 121, "红包过期退款");
            }
        }
        String today = backend.today();
        for (Bid b : bids) {
            if (b.day.compareTo(today) < 0 && !settledBidDays.contains(b.day)) settleBids(b.day);
        }
        for (Timer timer : timers) runTimer(timer, now);
    }

    static long reviewHours(Task t) {
        return t.auditFast != null && t.auditFast == 1 ? 1 : Math.max(t.auditTime, 1);
    }

    /** A slot comes back: to stock, or refunded when the task is off the shelf. */
    void returnSlot(Task t) {
        if (t.state == OFF || t.state == VIOLATION) {
            backend.move(backend.user(t.userId), PAY, slotPrice(t), 105, "下架退款");
            return;
        }
        t.currentStock++;
        if (t.state == LACK) t.state = DISPLAY;
    }

    void takeSlot(Task t) {
        t.currentStock--;
        if (t.currentStock == 0 && t.state == DISPLAY) t.state = LACK;
    }

    // ---------------------------------------------------------------- discovery

    List<JsonObject> hall(int sortBy, Integer type, Integer categoryId, Integer auditFast, Integer size, Integer current) {
        List<Task> list = filter(new ArrayList<>(tasks.values()), t -> displayable(t)
                && (type == null || (type == 1 ? t.categoryId / 1000 == 2 : type != 2 || t.categoryId / 1000 == 1))
                && (categoryId == null || t.categoryId == categoryId)
                && (auditFast == null || auditFast != 1 || Integer.valueOf(1).equals(t.auditFast)));
        Comparator<Task> latest = Comparator.comparing(t -> t.flushTime != null && t.flushTime.after(t.createTime) ? t.flushTime : t.createTime);
        Comparator<Task> order;
        if (sortBy == 2) order = Comparator.comparingInt(t -> t.success);
        else if (sortBy == 3) order = latest;
        else if (sortBy == 4) order = Comparator.comparing(t -> t.money);
        else order = Comparator.comparing((Task t) -> recommended(t)).thenComparing(t -> t.weight == null ? 0 : t.weight).thenComparing(latest);
        list.sort(order.reversed());
        return taskInfos(page(list, size, current));
    }

    List<JsonObject> randomHomePageList() {
        List<Task> list = filter(new ArrayList<>(tasks.values()), TaskDesk::displayable);
        Collections.shuffle(list, backend.random);
        return taskInfos(page(list, 20, 1));
    }

    List<JsonObject> showHomeList() {
        List<Task> list = filter(new ArrayList<>(tasks.values()), t -> displayable(t) && recommended(t));
        list.sort(Comparator.comparing((Task t) -> t.cancelHomeTime).reversed());
        return taskInfos(list);
    }

    List<JsonObject> search(String key, Integer size, Integer current) {
        String k = key == null ? "" : key.trim();
        List<Task> list = filter(new ArrayList<>(tasks.values()), t -> displayable(t) && (String.valueOf(t.id).equals(k)
                || contains(t.title, k) || contains(t.name, k) || contains(t.remark, k)));
        list.sort(Comparator.comparingInt((Task t) -> t.id).reversed());
        return taskInfos(page(list, size, current));
    }

    static boolean contains(String text, String key) {
        return !key.isEmpty() && text != null && text.contains(key);
    }

    JsonObject detail(User viewer, String taskId) {
        Task t = task(taskId);
        boolean owner = viewer != null && viewer.id == t.userId;
        check(owner || (t.state != WAIT && t.state != AUDIT_FAIL), 404, "任务不存在或未通过审核");
        if (!owner) t.queryCount++;
        return addTaskView(t);
    }

    JsonObject randomTask(User viewer) {
        List<Task> list = filter(new ArrayList<>(tasks.values()), t -> displayable(t) && (viewer == null || (t.userId != viewer.id
                && orders.values().stream().noneMatch(o -> o.taskId.equals(t.id) && o.userId == viewer.id && o.state <= PASS))));
        check(!list.isEmpty(), 404, "暂时没有其他任务了");
        return addTaskView(list.get(backend.random.nextInt(list.size())));
    }

    List<JsonObject> pubHistory(User viewer, String userId, int size, int current) {
        User owner = backend.existingUser(userId != null && userId.matches("\\d+") ? Integer.valueOf(userId) : null);
        boolean own = viewer != null && viewer.id == owner.id;
        List<Task> list = filter(new ArrayList<>(tasks.values()), t -> t.userId == owner.id && (own || t.state == DISPLAY || t.state == LACK));
        list.sort(Comparator.comparingInt((Task t) -> t.id).reversed());
        return taskInfos(page(list, size, current));
    }

    List<Comment> comments(String taskId, Integer size, Integer current) {
        Task t = task(taskId);
        List<Comment> list = filter(backend.comments, c -> c.taskId == t.id);
        list.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
        return page(list, size, current);
    }

    // ---------------------------------------------------------------- publishing

    void validate(Task t, List<Step> steps) {
        check(t.title != null && !t.title.trim().isEmpty() && t.title.length() <= 10, 400, "悬赏标题为1-10个字符");
        check(t.name != null && !t.name.trim().isEmpty(), 400, "请填写项目名称");
        check(t.remark != null && !t.remark.trim().isEmpty(), 400, "请填写任务描述");
        BigDecimal min = minPrice(t.categoryId);
        check(min != null, 400, "任务类型不存在");
        check(t.money != null && t.money.compareTo(min) >= 0, 400, "该任务类型最低悬赏单价为" + min + "元");
        check(t.maxStock >= 10, 400, "该任务类型最低悬赏名额为10个");
        check(t.taskTime > 0 && t.auditTime > 0, 400, "请设置做单时间和审核时间");
        check(steps != null && !steps.isEmpty(), 400, "请至少添加一个步骤");
        for (Step s : steps) check(s.type >= 1 && s.type <= 7, 400, "步骤类型不正确");
    }

    void setSteps(Task t, List<Step> steps) {
        t.steps = new ArrayList<>();
        for (Step in : steps) {
            Step s = new Step();
            s.id = backend.id();
            s.taskId = t.id;
            s.type = in.type;
            s.sort = t.steps.size();
            s.title = in.title;
            s.content = in.content;
            s.createTime = backend.now();
            t.steps.add(s);
        }
    }

    void copyFields(Task from, Task to) {
        to.categoryId = from.categoryId;
        to.title = from.title.trim();
        to.name = from.name;
        to.remark = from.remark;
        to.money = from.money.setScale(2, RoundingMode.HALF_UP);
        to.fetchType = from.fetchType;
        to.fetchNum = from.fetchNum;
        to.taskTime = from.taskTime;
        to.auditTime = from.auditTime;
        to.device = from.device;
        to.endTime = from.endTime;
        to.auditFast = from.auditFast == null ? 0 : from.auditFast;
    }

    String add(User me, AddTask body) {
        check(body != null && body.task != null, 400, "任务内容为空");
        validate(body.task, body.steps);
        Task t = new Task();
        copyFields(body.task, t);
        t.id = backend.id();
        t.userId = me.id;
        t.maxStock = body.task.maxStock;
        t.currentStock = t.maxStock;
        t.feeRate = Backend.SERVICE_FEE[me.vipLevel];
        t.totalMoney = Backend.ceil2(t.money.multiply(BigDecimal.valueOf(t.maxStock)).multiply(BigDecimal.ONE.add(t.feeRate)));
        backend.move(me, PAY, t.totalMoney.negate(), 101, "发布悬赏：" + t.title);
        t.state = WAIT;
        t.weight = 0;
        t.createTime = backend.now();
        t.updateTime = t.createTime;
        setSteps(t, body.steps);
        tasks.put(t.id, t);
        me.behavior.publishTaskNum++;
        return String.valueOf(t.id);
    }

    String update(User me, AddTask body) {
        check(body != null && body.task != null && body.task.id != null, 400, "任务内容为空");
        Task t = ownTask(me, body.task.id);
        check(t.state == WAIT || t.state == AUDIT_FAIL || t.state == STOP, 409, "当前状态的任务不能修改");
        validate(body.task, body.steps);
        long taken = orders.values().stream().filter(o -> o.taskId.equals(t.id) && o.state != CANCEL && o.state != TIMEOUT && o.state != FAIL).count();
        check(body.task.maxStock >= taken, 400, "悬赏名额不能少于已领取的数量");
        // The budget still held for open slots is given back and the edited task's open slots are charged anew.
        BigDecimal held = t.state == AUDIT_FAIL ? ZERO : Backend.ceil2(slotPrice(t).multiply(BigDecimal.valueOf(t.currentStock)));
        copyFields(body.task, t);
        t.maxStock = body.task.maxStock;
        t.currentStock = (int) (t.maxStock - taken);
        BigDecimal due = Backend.ceil2(slotPrice(t).multiply(BigDecimal.valueOf(t.currentStock)));
        BigDecimal difference = due.subtract(held);
        User owner = me;
        if (difference.signum() != 0) backend.move(owner, PAY, difference.negate(), difference.signum() > 0 ? 101 : 105,
                difference.signum() > 0 ? "修改悬赏补扣" : "修改悬赏退款");
        t.totalMoney = t.totalMoney.add(difference);
        setSteps(t, body.steps);
        t.rejectReason = null;
        t.state = WAIT;
        t.updateTime = backend.now();
        return String.valueOf(t.id);
    }

    void audit(int taskId, boolean pass, String reason) {
        Task t = task(taskId);
        check(t.state == WAIT, 409, "任务不在待审核状态");
        if (pass) {
            t.state = t.currentStock > 0 ? DISPLAY : LACK;
            t.flushTime = backend.now();
            return;
        }
        t.state = AUDIT_FAIL;
        t.rejectReason = reason;
        BigDecimal refund = Backend.ceil2(slotPrice(t).multiply(BigDecimal.valueOf(t.currentStock)));
        if (refund.signum() > 0) backend.move(backend.user(t.userId), PAY, refund, 106, "审核失败退款");
    }

    void violationDown(int taskId, String reason) {
        Task t = task(taskId);
        check(t.state != VIOLATION && t.state != OFF, 409, "任务已下架");
        shelve(t, VIOLATION);
        t.rejectReason = reason;
    }

    void shelve(Task t, int state) {
        BigDecimal refund = t.state == AUDIT_FAIL ? ZERO : Backend.ceil2(slotPrice(t).multiply(BigDecimal.valueOf(t.currentStock)));
        if (refund.signum() > 0) backend.move(backend.user(t.userId), PAY, refund, 105, "下架退款");
        t.currentStock = 0;
        t.state = state;
        t.cancelHomeTime = null;
    }

    List<Map<String, Object>> publishList(User me, Integer state, Integer tid, Integer size, Integer current) {
        List<Task> list = filter(new ArrayList<>(tasks.values()), t -> t.userId == me.id && (tid == null || t.id.equals(tid))
                && (state == null || t.state == state || (state == DISPLAY && t.state == LACK)));
        list.sort(Comparator.comparingInt((Task t) -> t.id).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Task t : page(list, size, current)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("task", taskInfo(t));
            m.put("queryCount", t.queryCount);
            m.put("runningCount", orders.values().stream().filter(o -> o.taskId.equals(t.id) && o.state == TAKE).count());
            m.put("waitAuditCount", orders.values().stream().filter(o -> o.taskId.equals(t.id) && o.state == SUBMIT).count());
            out.add(m);
        }
        return out;
    }

    Task manageable(User me, Object taskId) {
        Task t = ownTask(me, taskId);
        check(t.state == DISPLAY || t.state == STOP || t.state == LACK, 409, "只能操作展示中、已暂停或库存不足的任务");
        return t;
    }

    Object stopOrRestart(User me, String taskId) {
        Task t = ownTask(me, taskId);
        if (t.state == STOP) t.state = t.currentStock > 0 ? DISPLAY : LACK;
        else {
            check(t.state == DISPLAY || t.state == LACK, 409, "当前状态不能暂停");
            t.state = STOP;
        }
        return null;
    }

    Object down(User me, Integer taskId) {
        Task t = ownTask(me, taskId);
        check(t.state != OFF && t.state != VIOLATION, 409, "任务已下架");
        shelve(t, OFF);
        return null;
    }

    Object addMoney(User me, String taskId, BigDecimal amount) {
        Task t = manageable(me, taskId);
        check(amount != null && amount.compareTo(new BigDecimal("0.20")) >= 0, 400, "追加金额不能低于0.2元");
        long active = orders.values().stream().filter(o -> o.taskId.equals(t.id) && (o.state == TAKE || o.state == SUBMIT)).count();
        BigDecimal cost = Backend.ceil2(amount.multiply(BigDecimal.valueOf(t.currentStock + active)).multiply(BigDecimal.ONE.add(t.feeRate)));
        backend.move(me, PAY, cost.negate(), 102, "提高赏金：" + t.title);
        t.money = t.money.add(amount).setScale(2, RoundingMode.HALF_UP);
        t.totalMoney = t.totalMoney.add(cost);
        return null;
    }

    Object addStock(User me, String taskId, int count) {
        Task t = manageable(me, taskId);
        check(count >= 5, 400, "追加数量不能少于5个");
        BigDecimal cost = Backend.ceil2(slotPrice(t).multiply(BigDecimal.valueOf(count)));
        backend.move(me, PAY, cost.negate(), 103, "补充单子数量：" + t.title);
        t.maxStock += count;
        t.currentStock += count;
        t.totalMoney = t.totalMoney.add(cost);
        if (t.state == LACK) t.state = DISPLAY;
        return null;
    }

    Object fast(User me, String taskId) {
        Task t = manageable(me, taskId);
        t.auditFast = t.auditFast != null && t.auditFast == 1 ? 0 : 1;
        return null;
    }

    Object flush(User me, String taskId) {
        flushTask(me, manageable(me, taskId));
        return null;
    }

    void flushTask(User me, Task t) {
        if (me.vipFlushCount > 0) me.vipFlushCount--;
        else if (me.payFlushCount > 0) me.payFlushCount--;
        else throw fail(409, "刷新次数不足，请购买刷新包");
        t.flushTime = backend.now();
        backend.flushRecord(me, 2, 1, "刷新任务：" + t.title);
    }

    Object showHomePage(User me, String taskId, int hours) {
        topTask(me, manageable(me, taskId), hours);
        return null;
    }

    void topTask(User me, Task t, int hours) {
        check(hours >= 1, 400, "推荐时长至少1小时");
        BigDecimal price = BigDecimal.TEN.multiply(BigDecimal.valueOf(hours)).multiply(BigDecimal.valueOf(Backend.TOP_DISCOUNT[me.vipLevel]))
                .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        backend.move(me, PAY, price.negate(), 120, "首页推荐" + hours + "小时：" + t.title);
        long from = Math.max(backend.millis(), t.cancelHomeTime == null ? 0 : t.cancelHomeTime.getTime());
        t.cancelHomeTime = new Date(from + hours * HOUR);
    }

    // ---------------------------------------------------------------- timers

    static String part(String value, int index) {
        if (value == null) return null;
        String[] parts = value.trim().split(" ");
        return parts.length > index ? parts[index] : index == 0 ? parts[0] : null;
    }

    Object addTimer(User me, Map<String, String> p) {
        Timer timer;
        if (p.get("id") != null && !p.get("id").isEmpty()) {
            timer = timers.stream().filter(x -> x.id.toString().equals(p.get("id")) && x.userId == me.id).findFirst().orElse(null);
            check(timer != null, 404, "定时任务不存在");
        } else {
            timer = new Timer();
            timer.id = backend.id();
            timer.userId = me.id;
        }
        Task t = ownTask(me, p.get("taskId"));
        int type = p.get("type") == null ? 0 : Integer.parseInt(p.get("type"));
        check(type == 1 || type == 2, 400, "定时类型错误");
        String startDay = part(p.get("startDay"), 0), startTime = part(p.get("startTime"), 1);
        check(startDay != null && startDay.matches("\\d{4}-\\d{2}-\\d{2}") && startTime != null && startTime.matches("\\d{2}:\\d{2}(:\\d{2})?"), 400, "请设置开始时间");
        timer.taskId = t.id;
        timer.type = type;
        timer.startDay = startDay;
        timer.startTime = startTime.length() == 5 ? startTime + ":00" : startTime;
        timer.isLoop = "1".equals(p.get("isLoop")) ? 1 : 0;
        if (type == 1) {
            timer.hours = p.get("hours") == null ? null : Integer.valueOf(p.get("hours"));
            check(timer.hours != null && timer.hours >= 1, 400, "请设置推荐时长");
        } else {
            String endTime = part(p.get("endTime"), 1);
            String endDay = p.get("endDay") != null ? part(p.get("endDay"), 0) : part(p.get("endTime"), 0);
            check(endTime != null && endTime.matches("\\d{2}:\\d{2}(:\\d{2})?"), 400, "请设置结束时间");
            timer.endDay = endDay;
            timer.endTime = endTime.length() == 5 ? endTime + ":00" : endTime;
            timer.rate = p.get("rate") == null ? null : Integer.valueOf(p.get("rate"));
            check(timer.rate != null && timer.rate > 0, 400, "请设置刷新频率");
        }
        timer.state = p.get("state") == null ? 0 : Integer.parseInt(p.get("state"));
        timer.lastRun = 0;
        timer.lastRunDay = null;
        if (!timers.contains(timer)) timers.add(timer);
        return null;
    }

    List<Timer> listTimer(User me, Integer taskId, Integer type, Integer size, Integer current) {
        List<Timer> list = filter(timers, x -> x.userId == me.id && x.state != 2 && (taskId == null || x.taskId == taskId)
                && (type == null || x.type == type));
        list.sort(Comparator.comparingInt((Timer x) -> x.id).reversed());
        return page(list, size, current);
    }

    Object updateTimer(User me, Integer id, Integer state) {
        Timer timer = timers.stream().filter(x -> x.id.equals(id) && x.userId == me.id && x.state != 2).findFirst().orElse(null);
        check(timer != null, 404, "定时任务不存在");
        check(state != null && state >= 0 && state <= 2, 400, "状态错误");
        timer.state = state;
        return null;
    }

    long clockAt(String day, String time) {
        return java.time.LocalDateTime.parse(day + "T" + time).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    void runTimer(Timer timer, long now) {
        Task t = tasks.get(timer.taskId);
        User owner = backend.user(timer.userId);
        if (timer.state != 0 || t == null) return;
        String today = Backend.day(now);
        if (today.compareTo(timer.startDay) < 0) return;
        if (timer.type == 1) {
            String runDay = timer.isLoop == 1 ? today : timer.startDay;
            if (runDay.equals(timer.lastRunDay) || now < clockAt(runDay, timer.startTime)) return;
            timer.lastRunDay = runDay;
            try {
                if (t.state != DISPLAY && t.state != LACK && t.state != STOP) throw fail(409, "任务不在展示中");
                topTask(owner, t, timer.hours);
                if (timer.isLoop == 0) timer.state = 1;
            } catch (Backend.ApiError e) {
                timer.state = 1;
            }
            return;
        }
        String windowDay = timer.isLoop == 1 ? today : timer.startDay;
        long start = clockAt(windowDay, timer.startTime);
        long end = clockAt(timer.isLoop == 1 || timer.endDay == null ? windowDay : timer.endDay, timer.endTime);
        if (now >= end && timer.isLoop == 0) {
            timer.state = 1;
            return;
        }
        if (now < start || now >= end || now - timer.lastRun < timer.rate * 60_000L) return;
        timer.lastRun = now;
        try {
            check(t.state == DISPLAY || t.state == LACK || t.state == STOP, 409, "任务不在展示中");
            flushTask(owner, t);
        } catch (Backend.ApiError e) {
            timer.state = 1;
        }
    }

    // ---------------------------------------------------------------- worker orders

    String fetch(User me, String taskId) {
        Task t = task(taskId);
        check(t.userId != me.id, 409, "您不能接取自己发布的任务");
        check(t.state == DISPLAY && t.currentStock > 0, 409, "任务已暂停或名额已满");
        List<TaskOrder> mine = filter(new ArrayList<>(orders.values()), o -> o.userId == me.id);
        check(mine.stream().noneMatch(o -> o.taskId.equals(t.id) && (o.state == TAKE || o.state == SUBMIT)), 409, "您已报名该任务");
        long done = mine.stream().filter(o -> o.taskId.equals(t.id) && o.state == PASS).count();
        check(done < Math.max(t.fetchNum, 1), 409, "您已完成该任务，不能重复接取");
        check(mine.stream().filter(o -> o.state == TAKE).count() < Backend.PARALLEL_ORDERS[me.vipLevel], 409, "同时进行的任务已达上限，开通会员可同时进行更多任务");
        TaskOrder o = new TaskOrder();
        o.id = backend.id();
        o.taskId = t.id;
        o.userId = me.id;
        o.taskUserId = t.userId;
        o.state = TAKE;
        o.fetchDateTime = backend.now();
        orders.put(o.id, o);
        takeSlot(t);
        me.behavior.fetchTaskNum++;
        return String.valueOf(o.id);
    }

    TaskOrder latestOrder(User me, int taskId) {
        return orders.values().stream().filter(o -> o.userId == me.id && o.taskId == taskId).reduce((a, b) -> b).orElse(null);
    }

    boolean mayResubmit(TaskOrder o) {
        return o.state == FAIL && o.submitCounter == 0 && o.dispute == 0 && o.auditDateTime != null
                && backend.millis() - o.auditDateTime.getTime() <= 24 * HOUR;
    }

    int checkFetch(User me, String taskId) {
        if (me == null) return -1;
        Task t = task(taskId);
        TaskOrder last = latestOrder(me, t.id);
        if (last != null && (last.state == TAKE || last.state == SUBMIT)) return last.state;
        if (last != null && mayResubmit(last)) return 6;
        long done = orders.values().stream().filter(o -> o.userId == me.id && o.taskId.equals(t.id) && o.state == PASS).count();
        if (t.userId != me.id && displayable(t) && done < Math.max(t.fetchNum, 1)) return -1;
        return last != null ? last.state : -2;
    }

    void checkContent(Task t, String content) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(content == null ? "" : content);
        } catch (RuntimeException e) {
            throw fail(400, "提交内容格式错误");
        }
        check(parsed.isJsonArray(), 400, "提交内容格式错误");
        check(parsed.getAsJsonArray().size() > 0 || t.steps.stream().noneMatch(s -> s.type == 6 || s.type == 7), 400, "请填写提交内容");
        for (JsonElement e : parsed.getAsJsonArray()) {
            check(e.isJsonObject(), 400, "提交内容格式错误");
            JsonElement stepId = e.getAsJsonObject().get("stepId");
            if (stepId != null && !stepId.isJsonNull()) {
                check(t.steps.stream().anyMatch(s -> s.id == stepId.getAsInt()), 400, "提交内容与任务步骤不符");
            }
        }
    }

    Object submit(User me, Integer taskId, String content, Integer reSubmit) {
        Task t = task(taskId);
        checkContent(t, content);
        TaskOrder o = latestOrder(me, t.id);
        check(o != null, 409, "请先报名该任务");
        if (o.state == FAIL) {
            check(reSubmit != null && reSubmit == 1 && mayResubmit(o), 409, "该任务已不能重新提交");
            check(t.currentStock > 0 && (t.state == DISPLAY || t.state == STOP), 409, "任务名额已满，不能重新提交");
            takeSlot(t);
            o.submitCounter++;
            o.rejectReason = null;
            o.rejectImgs = null;
            o.auditDateTime = null;
        } else {
            check(o.state == TAKE || o.state == SUBMIT, 409, "该任务已不能提交");
        }
        o.state = SUBMIT;
        o.content = content;
        o.submitDateTime = backend.now();
        return null;
    }

    Object cancel(User me, Integer orderId) {
        TaskOrder o = order(orderId);
        check(o.userId == me.id, 403, "只能取消自己的任务");
        check(o.state == TAKE, 409, "只有进行中的任务可以取消");
        o.state = CANCEL;
        returnSlot(tasks.get(o.taskId));
        return null;
    }

    Object deleteOrder(User me, Integer orderId) {
        TaskOrder o = order(orderId);
        check(o.userId == me.id, 403, "只能删除自己的记录");
        check(o.state >= PASS, 409, "进行中的任务不能删除");
        o.deleted = true;
        return null;
    }

    List<JsonObject> orderList(User me, Integer state, Integer size, Integer current) {
        List<TaskOrder> list = filter(new ArrayList<>(orders.values()), o -> o.userId == me.id && !o.deleted
                && (o.state.equals(state) || (state != null && state == TAKE && o.state == TIMEOUT)));
        list.sort(Comparator.comparingInt((TaskOrder o) -> o.id).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (TaskOrder o : page(list, size, current)) {
            Task t = tasks.get(o.taskId);
            JsonObject m = json(o);
            m.addProperty("userId", t.userId);
            m.addProperty("avatar", backend.user(t.userId).avatar);
            m.addProperty("name", t.name);
            m.addProperty("money", t.money.toPlainString());
            m.addProperty("auditFast", t.auditFast);
            m.addProperty("auditTime", t.auditTime);
            out.add(m);
        }
        return out;
    }

    TaskOrder lastSubmitOrder(User me, String taskId) {
        return latestOrder(me, task(taskId).id);
    }

    TaskOrder orderDetail(User me, Integer orderId) {
        TaskOrder o = order(orderId);
        check(o.userId == me.id || o.taskUserId == me.id, 403, "无权查看该订单");
        return o;
    }

    // ---------------------------------------------------------------- review

    List<JsonObject> auditList(User me, String taskId, Integer state, Integer size, Integer current) {
        Task t = ownTask(me, taskId);
        List<TaskOrder> list = filter(new ArrayList<>(orders.values()), o -> o.taskId.equals(t.id) && o.state.equals(state));
        list.sort(Comparator.comparing((TaskOrder o) -> o.submitDateTime != null ? o.submitDateTime : o.fetchDateTime));
        List<JsonObject> out = new ArrayList<>();
        for (TaskOrder o : page(list, size, current)) {
            User worker = backend.user(o.userId);
            JsonObject m = new JsonObject();
            m.addProperty("avatar", worker.avatar);
            m.addProperty("nickName", worker.nickName);
            m.addProperty("title", t.title);
            m.add("taskOrder", json(o));
            out.add(m);
        }
        return out;
    }

    Object confirm(User me, String submitId, boolean reject, String rejectReason, String rejectImgs) {
        TaskOrder o = order(submitId != null && submitId.trim().matches("\\d+") ? Integer.valueOf(submitId.trim()) : null);
        check(o.taskUserId == me.id, 403, "只能审核自己发布的任务");
        check(o.state == SUBMIT, 409, "该提交已审核");
        if (!reject) {
            pass(o);
            return null;
        }
        check(rejectReason != null && !rejectReason.trim().isEmpty(), 400, "请填写驳回原因");
        Task t = tasks.get(o.taskId);
        o.state = FAIL;
        o.rejectReason = rejectReason;
        o.rejectImgs = rejectImgs == null ? "[]" : rejectImgs;
        o.auditDateTime = backend.now();
        t.fail++;
        returnSlot(t);
        return null;
    }

    /** An order passes: the worker is paid and the counters move. */
    void pass(TaskOrder o) {
        Task t = tasks.get(o.taskId);
        User worker = backend.user(o.userId);
        if (o.state == FAIL) {
            o.rejectReason = null;
            o.rejectImgs = null;
            t.fail = Math.max(t.fail - 1, 0);
            if (t.currentStock > 0 && t.state != OFF && t.state != VIOLATION) takeSlot(t);
        }
        o.state = PASS;
        o.auditDateTime = backend.now();
        t.success++;
        backend.move(worker, EARN, t.money, 203, "悬赏赚取：" + t.title);
        Behavior b = worker.behavior;
        b.overTaskNum++;
        b.myTaskOverCount++;
        if (t.money.compareTo(BigDecimal.ONE) >= 0) b.rewardOverOne++;
        if (t.categoryId / 1000 == 2) b.taskTypeSimple++;
        else if (t.categoryId / 1000 == 1) b.taskTypeHighPrice++;
        backend.score(worker, 1, "完成任务：" + t.title);
        backend.onWorkerPaid(worker, t.money);
    }

    // ---------------------------------------------------------------- red packets

    Object sendRedPacket(User me, String title, Integer taskId, BigDecimal price, Integer stock) {
        Task t = ownTask(me, taskId);
        check(t.state == DISPLAY, 409, "只有展示中的任务可以发红包");
        check(activePack(t.id) == null, 409, "该任务已有进行中的红包");
        check(price != null && price.compareTo(new BigDecimal("0.01")) >= 0 && stock != null && stock > 0, 400, "请填写红包金额和数量");
        BigDecimal total = price.multiply(BigDecimal.valueOf(stock)).setScale(2, RoundingMode.HALF_UP);
        backend.move(me, PAY, total.negate(), 121, "发红包：" + t.title);
        RedPack p = new RedPack();
        p.id = backend.id();
        p.taskId = t.id;
        p.userId = me.id;
        p.title = title == null || title.isEmpty() ? t.title : title;
        p.price = price.setScale(2, RoundingMode.HALF_UP);
        p.totalMoney = total;
        p.freeMoney = ZERO;
        p.maxStock = stock;
        p.freeStock = stock;
        p.createTime = backend.now();
        redPacks.add(p);
        return null;
    }

    JsonObject packView(RedPack p) {
        User owner = backend.user(p.userId);
        Task t = tasks.get(p.taskId);
        JsonObject o = json(p);
        o.addProperty("avatar", owner.avatar);
        o.addProperty("nickName", owner.nickName);
        o.addProperty("taskName", t.name);
        o.addProperty("taskTitle", t.title);
        return o;
    }

    JsonObject queryRedPacket(Integer taskId) {
        Task t = task(taskId);
        RedPack p = redPacks.stream().filter(x -> x.taskId.equals(t.id)).reduce((a, b) -> b).orElse(null);
        return p == null ? null : packView(p);
    }

    List<JsonObject> listRedPacket(Integer size, Integer current) {
        List<RedPack> list = filter(redPacks, p -> p.state == 0);
        list.sort(Comparator.comparingInt((RedPack p) -> p.id).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (RedPack p : page(list, size, current)) out.add(packView(p));
        return out;
    }

    int pullState(User me, Integer taskId) {
        Task t = task(taskId);
        RedPack p = redPacks.stream().filter(x -> x.taskId.equals(t.id)).reduce((a, b) -> b).orElse(null);
        if (p == null) return -1;
        if (redPackItems.stream().anyMatch(i -> i.packId == p.id && i.userId == me.id)) return 1;
        boolean passed = orders.values().stream().anyMatch(o -> o.userId == me.id && o.taskId.equals(t.id) && o.state == PASS);
        return p.state == 0 && passed ? 0 : -1;
    }

    JsonObject pullRedPacket(User me, Integer taskId) {
        check(pullState(me, taskId) == 0, 409, "完成该任务并审核通过后才能领取红包");
        RedPack p = activePack(taskId);
        RedPackItem item = new RedPackItem();
        item.id = backend.id();
        item.packId = p.id;
        item.taskId = p.taskId;
        item.userId = me.id;
        item.money = p.price;
        item.createTime = backend.now();
        redPackItems.add(item);
        p.freeStock--;
        p.freeMoney = p.freeMoney.add(p.price);
        if (p.freeStock == 0) p.state = 1;
        backend.move(me, EARN, p.price, 205, "红包领取");
        return itemView(item);
    }

    JsonObject itemView(RedPackItem item) {
        User u = backend.user(item.userId);
        JsonObject o = json(item);
        o.addProperty("nickName", u.nickName);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    List<JsonObject> pullHistory(Integer taskId) {
        Task t = task(taskId);
        RedPack p = redPacks.stream().filter(x -> x.taskId.equals(t.id)).reduce((a, b) -> b).orElse(null);
        List<JsonObject> out = new ArrayList<>();
        if (p == null) return out;
        List<RedPackItem> items = filter(redPackItems, i -> i.packId == p.id);
        Collections.reverse(items);
        for (RedPackItem i : items) out.add(itemView(i));
        return out;
    }

    // ---------------------------------------------------------------- reports

    Report report(Integer id) {
        Report r = id == null ? null : reports.get(id);
        check(r != null, 404, "举报不存在");
        return r;
    }

    JsonObject reportView(Report r) {
        User p = backend.user(r.plaintiff), d = backend.user(r.defendant);
        JsonObject o = json(r);
        o.addProperty("plaintiffName", p.nickName);
        o.addProperty("plaintiffAvatar", p.avatar);
        o.addProperty("defendantName", d.nickName);
        o.addProperty("defendantAvatar", d.avatar);
        return o;
    }

    List<JsonObject> prosecutionList(User me, Boolean isLaunch, Integer size, Integer current) {
        boolean launched = isLaunch == null || isLaunch;
        List<Report> list = filter(new ArrayList<>(reports.values()), r -> (launched ? r.plaintiff : r.defendant) == me.id);
        list.sort(Comparator.comparingInt((Report r) -> r.id).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Report r : page(list, size, current)) out.add(reportView(r));
        return out;
    }

    Object launch(User me, Report in) {
        check(in != null && in.bizId != null && in.bizId.matches("\\d+"), 400, "举报内容不完整");
        TaskOrder o = order(Integer.valueOf(in.bizId));
        boolean publisher = o.taskUserId == me.id; // the publisher reports the worker of the order
        check(o.userId == me.id || publisher, 403, "只能举报自己的任务");
        check(o.dispute == 0 && (publisher || o.state == FAIL), 409, "该任务不能举报");
        check(publisher || o.auditDateTime != null && backend.millis() - o.auditDateTime.getTime() <= 24 * HOUR, 409, "驳回超过24小时，不能举报");
        check(in.plaintiffContent != null && !in.plaintiffContent.isEmpty(), 400, "请填写举报内容");
        Report r = new Report();
        r.id = backend.id();
        r.plaintiff = me.id;
        r.defendant = publisher ? o.userId : o.taskUserId;
        r.type = in.type == null ? 1 : in.type;
        r.bizId = String.valueOf(o.id);
        r.plaintiffContent = in.plaintiffContent;
        r.state = 1;
        r.createTime = backend.now();
        reports.put(r.id, r);
        o.dispute = 1;
        me.behavior.report++;
        backend.user(r.defendant).behavior.reported++;
        return null;
    }

    Object refute(User me, Integer id, String defendantContent) {
        Report r = report(id);
        check(r.defendant == me.id, 403, "只有被举报方可以辩诉");
        check(r.state == 1, 409, "当前状态不能辩诉");
        check(defendantContent != null && !defendantContent.isEmpty(), 400, "请填写辩诉内容");
        r.defendantContent = defendantContent;
        r.refuteTime = backend.now();
        r.state = 2;
        return null;
    }

    Object close(User me, Integer id) {
        Report r = report(id);
        check(r.plaintiff == me.id, 403, "只有举报方可以撤销");
        check(r.state == 1 || r.state == 2, 409, "当前状态不能撤销");
        r.state = 5;
        return null;
    }

    Object auditAgain(User me, Integer id) {
        Report r = report(id);
        check(r.defendant == me.id, 403, "只有被举报方可以通过");
        check(r.type == 1 && r.state == 5 && r.auditAgain == 0, 409, "当前状态不能通过该任务");
        TaskOrder o = order(Integer.valueOf(r.bizId));
        check(o.state == FAIL, 409, "该任务已处理");
        r.auditAgain = 1;
        pass(o);
        return null;
    }

    void judge(int reportId, boolean plaintiffWins, String reason) {
        Report r = report(reportId);
        check(r.state == 1 || r.state == 2, 409, "举报不在待审理状态");
        r.reason = reason;
        if (plaintiffWins) {
            r.state = 3;
            plaintiffWins(r);
        } else {
            r.state = 4;
            backend.score(backend.user(r.plaintiff), -2, "举报不成立");
        }
    }

    void plaintiffWins(Report r) {
        backend.score(backend.user(r.defendant), -5, "被举报成立");
        TaskOrder o = orders.get(Integer.valueOf(r.bizId));
        if (r.type == 1 && o != null && o.state == FAIL) pass(o);
    }

    Task prosecutionTask(User me, String bizId) {
        TaskOrder o = order(bizId != null && bizId.matches("\\d+") ? Integer.valueOf(bizId) : null);
        check(o.userId == me.id || o.taskUserId == me.id, 403, "无权查看");
        return tasks.get(o.taskId);
    }

    // ---------------------------------------------------------------- bidding

    JsonObject bidView(Bid b) {
        User u = backend.user(b.userId);
        JsonObject o = json(b);
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickName", u.nickName);
        o.addProperty("vipLevel", u.vipLevel);
        return o;
    }

    Bid bidOf(User me, String day) {
        return bids.stream().filter(b -> b.userId == me.id && b.day.equals(day)).findFirst().orElse(null);
    }

    Map<String, Object> bid(User me, BigDecimal amount, Integer categoryId, String name, Integer taskId) {
        check(amount != null && amount.compareTo(new BigDecimal("0.01")) >= 0, 686, "请输入竞价金额");
        Task t = taskId == null ? null : tasks.get(taskId);
        check(t != null && t.userId == me.id, 686, "请选择自己发布的任务");
        check(t.state == DISPLAY, 686, "只有展示中的任务可以参与竞价");
        backend.move(me, PAY, amount.negate(), 111, "首页竞价");
        Bid b = bidOf(me, backend.today());
        if (b == null) {
            b = new Bid();
            b.id = backend.id();
            b.userId = me.id;
            b.day = backend.today();
            b.money = ZERO;
            b.createTime = backend.now();
            bids.add(b);
        }
        b.money = b.money.add(amount).setScale(2, RoundingMode.HALF_UP);
        b.taskId = t.id;
        b.categoryId = categoryId != null ? categoryId : t.categoryId;
        b.name = name != null && !name.isEmpty() ? name : t.name;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", b.id);
        out.put("taskId", b.taskId);
        out.put("money", b.money);
        return out;
    }

    List<Bid> ranking(String day) {
        List<Bid> list = filter(bids, b -> b.day.equals(day));
        list.sort(Comparator.comparing((Bid b) -> b.money).reversed().thenComparing(b -> b.createTime).thenComparing(b -> b.id));
        return list;
    }

    List<JsonObject> bidList(Integer size, Integer current) {
        List<JsonObject> out = new ArrayList<>();
        for (Bid b : page(ranking(backend.today()), size, current)) out.add(bidView(b));
        return out;
    }

    JsonObject myBidding(User me) {
        Bid b = bidOf(me, backend.today());
        return b == null ? null : bidView(b);
    }

    /** Top four bids of a past day win tomorrow's ad slots; the rest are refunded. */
    void settleBids(String day) {
        settledBidDays.add(day);
        List<Bid> ranked = ranking(day);
        for (int i = 0; i < ranked.size(); i++) {
            Bid b = ranked.get(i);
            b.settled = true;
            b.won = i < 4;
            if (!b.won) backend.move(backend.user(b.userId), PAY, b.money, 204, "首页竞价失败退款");
        }
    }

    JsonObject yesterdayBidding(User me) {
        Bid b = bidOf(me, backend.dayOffset(-1));
        return b == null || !b.won ? null : bidView(b);
    }

    Object adsChange(User me, Integer taskId) {
        Bid b = bidOf(me, backend.dayOffset(-1));
        check(b != null && b.won, 686, "您没有正在展示的竞价广告");
        Task t = taskId == null ? null : tasks.get(taskId);
        check(t != null && t.userId == me.id && t.state == DISPLAY, 686, "请选择自己展示中的任务");
        b.taskId = t.id;
        b.categoryId = t.categoryId;
        b.name = t.name;
        return null;
    }

    List<JsonObject> adsList(String userId) {
        String yesterday = backend.dayOffset(-1);
        List<JsonObject> out = new ArrayList<>();
        for (Bid b : ranking(yesterday)) {
            Task t = tasks.get(b.taskId);
            if (b.won && t != null && t.state == DISPLAY && (userId == null || userId.isEmpty() || userId.equals(String.valueOf(b.userId)))) {
                out.add(taskInfo(t));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- exports of a task's orders

    List<ExportData> exportList(User me, Integer taskId) {
        Task t = ownTask(me, taskId);
        List<ExportData> list = filter(exports, e -> e.taskId == t.id);
        Collections.reverse(list);
        return list;
    }

    int exportCount(User me) {
        return (int) Math.max(0, 3 - exports.stream().filter(e -> e.userId == me.id && Backend.day(e.createTime).equals(backend.today())).count());
    }

    Object export(User me, Integer taskId, String startTime, String endTime) {
        Task t = ownTask(me, taskId);
        check(exportCount(me) > 0, 409, "今日导出次数已用完");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date from, to;
        try {
            from = format.parse(startTime);
            to = format.parse(endTime);
        } catch (Exception e) {
            throw fail(400, "请选择导出时间段");
        }
        StringBuilder csv = new StringBuilder("订单ID,用户ID,状态,领取时间,提交时间,审核时间,提交内容\n");
        for (TaskOrder o : orders.values()) {
            if (!o.taskId.equals(t.id) || o.fetchDateTime.before(from) || o.fetchDateTime.after(to)) continue;
            csv.append(o.id).append(',').append(o.userId).append(',').append(o.state).append(',').append(format.format(o.fetchDateTime))
                    .append(',').append(o.submitDateTime == null ? "" : format.format(o.submitDateTime))
                    .append(',').append(o.auditDateTime == null ? "" : format.format(o.auditDateTime))
                    .append(",\"").append(o.content == null ? "" : o.content.replace("\"", "\"\"")).append("\"\n");
        }
        ExportData e = new ExportData();
        e.id = backend.id();
        e.userId = me.id;
        e.taskId = t.id;
        e.fileName = "task" + t.id + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(backend.now()) + ".csv";
        e.url = backend.storeFile(e.fileName, "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        e.createTime = backend.now();
        exports.add(e);
        return null;
    }
}
