// Stand-in for the app's backend (not in the tree and not to be had): the in-memory state and the rules for users,
// login, wallets and ledgers, payments, VIP, follows and friends, welfare, reward ranks, notices, versions, feedback
// and files. Tasks, orders, reports, red packets and bidding live in TaskDesk. What only the platform's staff could do
// (complete a payment, pay out a withdrawal, audit a task, judge a report ...) is reachable only through the public
// Java methods marked "staff/test hook", never over HTTP.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.Model.*;

public class Backend {
    static final Logger LOG = Logger.getLogger("server.StandInServer");
    public static final BigDecimal ZERO = new BigDecimal("0.00");
    public static final int EARN = 1, PAY = 2, CREDIT = 3;
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping()
            .registerTypeAdapter(BigDecimal.class, (JsonSerializer<BigDecimal>) (v, t, c) ->
                    new JsonPrimitive(v.setScale(2, RoundingMode.HALF_UP).toPlainString()))
            .create();

    // VIP table by level 0..3: service fee, recommend discount (tenths), withdrawal fees, parallel orders, price, days.
    static final BigDecimal[] SERVICE_FEE = {money("0.12"), money("0.10"), money("0.09"), money("0.08")};
    static final int[] TOP_DISCOUNT = {10, 8, 7, 6};
    static final BigDecimal[] PAY_WITHDRAW_FEE = {money("0.08"), money("0.05"), money("0.03"), money("0.02")};
    static final BigDecimal[] EARN_WITHDRAW_FEE = {money("0.01"), ZERO, ZERO, ZERO};
    static final int[] PARALLEL_ORDERS = {2, 8, 16, Integer.MAX_VALUE};
    static final BigDecimal[] VIP_PRICE = {ZERO, money("38"), money("98"), money("388")};
    static final int[] VIP_DAYS = {0, 30, 90, 365};
    static final String[] VIP_NAME = {"普通用户", "月度会员", "季度会员", "年度会员"};
    // Newcomer gifts by type 1..6.
    static final BigDecimal[] GIFT = {ZERO, money("0.1"), money("0.1"), money("1"), money("0.2"), money("0.1"), money("1")};
    // Reward-rank stages by rank type 1..4: targets (yuan for 1 and 2, friends for 4) and rewards.
    static final int[][] STAGE_TARGET = {{}, {5, 20, 50}, {10, 50, 100}, {10, 50, 100}, {1, 5, 10}};
    static final String[][] STAGE_REWARD = {{}, {"5.00", "25.00", "80.00"}, {"1.00", "6.00", "15.00"},
            {"1.00", "6.00", "15.00"}, {"1.00", "6.00", "15.00"}};

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final List<Ledger> ledger = new ArrayList<>();
    public final List<PayOrder> payOrders = new ArrayList<>();
    public final List<FlushRecord> flushRecords = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<ScoreRecord> scoreRecords = new ArrayList<>();
    public final List<Violation> violations = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<AppVersion> appVersions = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Subject> questions = new ArrayList<>();
    public final List<ClockRecord> clockRecords = new ArrayList<>();
    public final List<InvitePacket> invitePackets = new ArrayList<>();
    public final List<JsonObject> dailyWelfare = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    public final Map<String, JsonElement> config = new HashMap<>();
    public final TaskDesk tasks = new TaskDesk(this);
    /** When true, an SMS login for an unknown phone registers it instead of answering 685. */
    public boolean autoRegisterSms;
    String baseUrl = "http://127.0.0.1/";

    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> revokedTokens = new HashSet<>();
    final Map<String, Object[]> smsCodes = new HashMap<>(); // phone -> {code, expiry millis, sent millis}
    final Map<String, Integer> sharesByDay = new HashMap<>();
    final Set<String> claims = new HashSet<>();
    final Set<String> settledClockDays = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    final byte[] signSecret = new byte[32];
    int nextId = 1, nextUserId = 100001;
    long clockOffset;

    public Backend() {
        random.nextBytes(signSecret);
        dailyWelfare.add(welfare(1, 1, "今日完成3个任务", 3, "0.30"));
        dailyWelfare.add(welfare(2, 3, "今日分享1次", 1, "0.10"));
        JsonArray memberTab = new JsonArray();
        for (int level = 1; level <= 3; level++) {
            JsonObject content = new JsonObject();
            content.addProperty("vipLevel", level);
            content.addProperty("name", VIP_NAME[level]);
            content.addProperty("day", VIP_DAYS[level]);
            content.addProperty("rule", "<p>发布服务费" + SERVICE_FEE[level].movePointRight(2).intValue() + "%，推荐"
                    + TOP_DISCOUNT[level] + "折，可同时进行" + (level == 3 ? "不限" : PARALLEL_ORDERS[level]) + "个任务</p>");
            content.addProperty("tip", "开通后立即生效");
            content.addProperty("originPrice", VIP_PRICE[level].multiply(BigDecimal.valueOf(2)).toPlainString());
            content.addProperty("price", VIP_PRICE[level].toPlainString());
            content.addProperty("vipPrice", VIP_PRICE[level].toPlainString());
            JsonObject tab = new JsonObject();
            tab.addProperty("tab", VIP_NAME[level]);
            tab.add("content", content);
            memberTab.add(tab);
        }
        config.put("MemberTab", memberTab);
        // A plain value for each setting the app reads: page titles and labels, rule texts, the agents of 联系我们.
        String columns = "\"colRank\":\"排名\",\"colMoney\":\"金额\",\"colReward\":\"奖金\"";
        setConfig("TaskReward", "{\"title\":\"赚钱排行\",\"currentTaskCount\":\"本月完成任务\",\"currentTaskReward\":\"本月任务收入\","
                + "\"currentRank\":\"距上一名\",\"banner\":\"按本月任务收入排名\"," + columns + "}");
        setConfig("AgentReward", "{\"title\":\"推广排行\",\"currentAgentReward\":\"本月好友帮赚\",\"currentRank\":\"距上一名\","
                + "\"banner\":\"按本月一二级好友帮赚排名\"," + columns + "}");
        setConfig("GameReward", "{\"title\":\"游戏排行\",\"currentGameReward\":\"本月游戏奖励\",\"currentRank\":\"距上一名\","
                + "\"banner\":\"按本月游戏奖励排名\"," + columns + "}");
        setConfig("FriendStageReward", "{\"title\":\"裂变奖励\",\"currentFriendStageReward\":\"本月赚钱好友\",\"currentReward\":\"当前阶段奖励\","
                + "\"banner\":\"好友完成任务，领阶梯奖励\",\"tableTile\":\"阶梯奖励\"}");
        for (String old : new String[]{"OldTaskReward", "OldAgentReward", "OldGameReward"}) setConfig(old, "{" + columns + "}");
        setConfig("TaskRule", "{\"title\":\"赚钱排行规则\",\"rule\":\"<p>每月按任务收入排名。</p>\"}");
        setConfig("AgentRule", "{\"title\":\"推广排行规则\",\"rule\":\"<p>每月按一二级好友帮赚金额排名。</p>\"}");
        setConfig("FriendStageRule", "{\"title\":\"裂变奖励规则\",\"rule\":\"<p>本月赚钱好友达到阶梯人数，即可领取该阶梯奖励。</p>\"}");
        setConfig("ServiceId", "{\"1\":\"14\",\"2\":\"14\",\"3\":\"14\"}");
        addQuestion("任务被驳回后可以怎么做？", "在24小时内修改后重新提交", "只能放弃该任务", 1);
        addQuestion("发布任务的赏金从哪里扣除？", "悬赏余额", "任务收入", 1);
        addQuestion("接取任务后需要在多久内提交？", "在任务规定的做单时间内", "任何时候都可以", 1);
    }

    JsonObject welfare(int id, int taskType, String describe, int target, String reward) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("taskType", taskType);
        w.addProperty("taskDescribe", describe);
        w.addProperty("stagePurpose", target);
        w.addProperty("taskPurpose", target);
        w.addProperty("taskMoney", reward);
        return w;
    }

    // ---------------------------------------------------------------- helpers

    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(int code, String message) {
        return new ApiError(code, message);
    }

    static void check(boolean ok, int code, String message) {
        if (!ok) throw fail(code, message);
    }

    static BigDecimal money(String value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal ceil2(BigDecimal value) {
        return value.setScale(2, RoundingMode.CEILING);
    }

    static JsonObject json(Object record) {
        return GSON.toJsonTree(record).getAsJsonObject();
    }

    static <T> List<T> page(List<T> all, Integer size, Integer current) {
        if (size == null || size <= 0) return all;
        int from = (Math.max(current == null ? 1 : current, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The MyBatis-Plus style page object. */
    static Map<String, Object> pageObject(List<?> all, Integer size, Integer current) {
        int s = size == null || size <= 0 ? Math.max(all.size(), 1) : size;
        int c = current == null || current < 1 ? 1 : current;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", page(all, s, c));
        p.put("total", all.size());
        p.put("size", s);
        p.put("current", c);
        p.put("pages", (all.size() + s - 1) / s);
        p.put("searchCount", true);
        p.put("isSearchCount", true);
        p.put("optimizeCountSql", true);
        p.put("orders", new ArrayList<>());
        return p;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    public long millis() {
        return System.currentTimeMillis() + clockOffset;
    }

    Date now() {
        return new Date(millis());
    }

    static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    static String day(Date date) {
        return day(date.getTime());
    }

    String today() {
        return day(millis());
    }

    String dayOffset(int days) {
        return LocalDate.parse(today()).plusDays(days).toString();
    }

    static long at(String day, int hour) {
        return LocalDate.parse(day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    String period(int monthsBack) {
        return LocalDate.parse(today()).minusMonths(monthsBack).toString().substring(0, 7);
    }

    int id() {
        return nextId++;
    }

    public User user(int id) {
        return users.get(id);
    }

    User existingUser(Integer id) {
        User u = id == null ? null : users.get(id);
        check(u != null, 404, "用户不存在");
        return u;
    }

    static void checkSelf(User me, String userId) {
        check(userId == null || userId.isEmpty() || userId.equals(String.valueOf(me.id)), 403, "无权操作其他用户");
    }

    static int vip(User u) {
        return u.vipLevel;
    }

    /** Changes one wallet and writes the ledger row; a wallet never goes below zero (1110). */
    Ledger move(User u, int wallet, BigDecimal delta, int tag, String remark) {
        BigDecimal amount = delta.setScale(2, RoundingMode.HALF_UP);
        BigDecimal balance = wallet == EARN ? u.earnMoney : wallet == PAY ? u.payMoney : u.creditMoney;
        BigDecimal after = balance.add(amount);
        check(after.signum() >= 0, 1110, "余额不足，请先充值");
        if (wallet == EARN) u.earnMoney = after;
        else if (wallet == PAY) u.payMoney = after;
        else u.creditMoney = after;
        Ledger row = new Ledger();
        row.id = id();
        row.userId = u.id;
        row.wallet = wallet;
        row.source = wallet;
        row.type = amount.signum() >= 0 ? 1 : 2;
        row.tag = tag;
        row.money = amount.abs();
        row.remark = remark;
        row.status = 1;
        row.createTime = now();
        ledger.add(row);
        return row;
    }

    void score(User u, int delta, String remark) {
        u.score += delta;
        ScoreRecord r = new ScoreRecord();
        r.id = id();
        r.userId = u.id;
        r.num = Math.abs(delta);
        r.type = delta >= 0 ? 1 : 0;
        r.remark = remark;
        r.createTime = now();
        scoreRecords.add(r);
    }

    // ---------------------------------------------------------------- scheduled work, run before every request

    void tick() {
        long now = millis();
        String today = today();
        for (User u : users.values()) {
            if (u.vipLevel > 0 && u.vipEndTime != null && u.vipEndTime.getTime() <= now) {
                u.vipLevel = 0;
                u.vipFlushCount = 0;
            }
            if (u.vipLevel > 0 && !today.equals(u.vipFlushDay)) {
                u.vipFlushCount = 1;
                u.vipFlushDay = today;
            }
        }
        for (ClockRecord r : clockRecords) {
            if (!settledClockDays.contains(r.day) && now >= at(r.day, 10)) settleClock(r.day);
        }
        tasks.tick(now);
    }

    void settleClock(String day) {
        settledClockDays.add(day);
        List<ClockRecord> all = filter(clockRecords, r -> r.day.equals(day));
        BigDecimal pool = ZERO, winners = ZERO;
        for (ClockRecord r : all) {
            if (r.state == 0) r.state = 2;
            pool = pool.add(r.money);
            if (r.state == 1) winners = winners.add(r.money);
        }
        if (winners.signum() == 0) return;
        for (ClockRecord r : all) {
            if (r.state != 1) continue;
            r.bonus = pool.multiply(r.money).divide(winners, 2, RoundingMode.DOWN);
            move(users.get(r.userId), EARN, r.bonus, 206, "打卡奖励");
        }
    }

    // ---------------------------------------------------------------- login and session

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    User register(String phone, String wxOpenId, String parentId) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.wxOpenId = wxOpenId;
        u.nickName = "用户" + u.id;
        u.createTime = now();
        u.behavior.id = u.id;
        u.behavior.userId = u.id;
        users.put(u.id, u);
        if (parentId != null && parentId.matches("\\d+") && users.containsKey(Integer.parseInt(parentId))) {
            u.parentId = Integer.parseInt(parentId);
        }
        return u;
    }

    JsonObject session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return userInfo(u, token);
    }

    JsonObject userInfo(User u, String token) {
        JsonObject o = json(u);
        o.addProperty("uuid", token);
        o.addProperty("IMSign", imSign(u));
        return o;
    }

    /** The user of a token; 604 for a revoked one, null for none. */
    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        check(!revokedTokens.contains(token), 604, "登录已失效，请重新登录");
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void sendCode(String phone, String purpose) {
        Object[] last = smsCodes.get(phone);
        check(last == null || millis() - (long) last[2] >= 60_000, 409, "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Object[]{code, millis() + 5 * 60_000, millis()});
        // The code is only written to the log, never sent by SMS; smsCode reads it back, and it
        // stays valid for five minutes or until one successful verifyCode removes it.
        LOG.info("SMS " + purpose + " code for " + phone + ": " + code);
    }

    void verifyCode(String phone, String code) {
        Object[] sent = smsCodes.get(phone);
        check(sent != null && code != null && sent[0].equals(code.trim()) && millis() <= (long) sent[1], 400, "验证码错误或已过期");
        smsCodes.remove(phone);
    }

    static void checkPhone(String tel) {
        check(tel != null && tel.matches("1\\d{10}"), 400, "请输入正确的手机号");
    }

    String msgLogin(String tel) {
        checkPhone(tel);
        check(autoRegisterSms || userByPhone(tel) != null, 685, "您的手机号未绑定，请先使用微信登录！");
        sendCode(tel, "login");
        return "验证码已发送";
    }

    JsonObject checkMsg(String tel, String code, String parentId) {
        checkPhone(tel);
        verifyCode(tel, code);
        User u = userByPhone(tel);
        if (u == null) {
            check(autoRegisterSms, 685, "您的手机号未绑定，请先使用微信登录！");
            u = register(tel, null, parentId);
        }
        return session(u);
    }

    JsonObject wxLogin(String code, String parentId) {
        check(code != null && !code.isEmpty(), 400, "微信授权失败");
        // The WeChat auth code is used directly as the open id, where a real server exchanges it
        // with WeChat for one; so the same WeChat account arriving twice with two fresh codes gets
        // two separate users here.
        User u = users.values().stream().filter(x -> code.equals(x.wxOpenId)).findFirst().orElse(null);
        return session(u != null ? u : register(null, code, parentId));
    }

    JsonObject loginForWeb(String account, String credentials) {
        User u = account == null ? null : account.matches("\\d{6}") ? users.get(Integer.parseInt(account)) : userByPhone(account);
        check(u != null && u.passwordMd5 != null && u.passwordMd5.equalsIgnoreCase(credentials), 400, "账号或密码错误");
        return session(u);
    }

    String imSign(User u) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signSecret, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal((u.id + ":" + today()).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- profile and bindings

    String updateBaseInfo(User me, String userId, String avatar, String nickName) {
        checkSelf(me, userId);
        check(avatar != null || nickName != null, 400, "没有要修改的内容");
        if (avatar != null) me.avatar = avatar;
        if (nickName != null) {
            check(!nickName.trim().isEmpty() && nickName.length() <= 20, 400, "昵称长度为1-20个字符");
            me.nickName = nickName.trim();
        }
        return "修改成功";
    }

    String bindingPhone(User me, String userId, String tel) {
        checkSelf(me, userId);
        checkPhone(tel);
        User owner = userByPhone(tel);
        check(owner == null || owner == me, 409, "该手机号已绑定其他账号");
        sendCode(tel, "binding");
        return "验证码已发送";
    }

    String checkPhoneBindingCode(User me, String userId, String tel, String code) {
        checkSelf(me, userId);
        checkPhone(tel);
        User owner = userByPhone(tel);
        check(owner == null || owner == me, 409, "该手机号已绑定其他账号");
        verifyCode(tel, code);
        me.phone = tel;
        return "绑定成功";
    }

    JsonObject bindingWx(User me, String userId, String code) {
        checkSelf(me, userId);
        check(code != null && !code.isEmpty(), 400, "微信授权失败");
        check(users.values().stream().noneMatch(u -> u != me && code.equals(u.wxOpenId)), 409, "该微信已绑定其他账号");
        // As in wxLogin, the auth code itself is stored as the open id rather than one obtained
        // from WeChat.
        me.wxOpenId = code;
        JsonObject o = new JsonObject();
        o.addProperty("wxOpenId", code);
        return o;
    }

    static void checkIdNumber(String idNum) {
        check(idNum != null && idNum.matches("\\d{17}[\\dXx]"), 400, "请输入正确的身份证号");
    }

    String updateZfbAccount(User me, String userId, String account, String name, String idNum) {
        checkSelf(me, userId);
        check(account != null && !account.isEmpty() && name != null && !name.isEmpty(), 400, "请填写支付宝账号和姓名");
        if (idNum != null && !idNum.isEmpty()) checkIdNumber(idNum);
        me.zfbAccount = account;
        me.zfbName = name;
        if (me.realName == null) me.realName = name;
        if (me.identityNum == null && idNum != null && !idNum.isEmpty()) me.identityNum = idNum;
        return "绑定成功";
    }

    String updateIdentityInfo(User me, String userId, String realName, String identityNum) {
        checkSelf(me, userId);
        check(realName != null && !realName.trim().isEmpty(), 400, "请填写真实姓名");
        checkIdNumber(identityNum);
        me.realName = realName.trim();
        me.identityNum = identityNum;
        return "认证成功";
    }

    Object changeZfbAccount(User me, String account) {
        check(me.zfbAccount != null, 409, "请先绑定支付宝");
        check(account != null && !account.isEmpty(), 400, "请填写支付宝账号");
        int year = LocalDate.parse(today()).getYear();
        if (me.zfbChangeYear != year) {
            me.zfbChangeYear = year;
            me.zfbChanges = 0;
        }
        check(me.zfbChanges < 3, 409, "支付宝账号每年最多更改3次");
        me.zfbChanges++;
        me.zfbAccount = account;
        return null;
    }

    Object myInvite(User me, Integer inviteId) {
        check(me.parentId == null || me.parentId == 0, 409, "您已绑定过邀请人");
        User parent = existingUser(inviteId);
        check(parent != me, 409, "不能绑定自己为邀请人");
        for (Integer p = parent.parentId; p != null && p != 0; p = users.get(p).parentId) {
            check(p != me.id, 409, "不能绑定自己邀请的好友");
        }
        me.parentId = parent.id;
        return null;
    }

    // ---------------------------------------------------------------- wallet, payments, VIP, refresh packages

    Map<String, Object> appPay(User me, Integer payType, BigDecimal amount, Integer target) {
        check(payType != null && (payType == 1 || payType == 2), 400, "请选择支付方式");
        check(amount != null && amount.signum() > 0, 400, "请输入正确的金额");
        check(target != null && target >= 2 && target <= 4, 400, "充值类型错误");
        check(target != 4 || vipLevelByPrice(amount) > 0, 400, "会员价格不正确");
        PayOrder o = new PayOrder();
        o.id = id();
        o.orderId = "R" + millis() + o.id;
        o.userId = me.id;
        o.type = 1;
        o.money = amount.setScale(2, RoundingMode.HALF_UP);
        o.fee = ZERO;
        o.source = payType == 2 ? 10 : 11;
        o.target = target;
        o.status = 1;
        o.createTime = now();
        payOrders.add(o);
        String data;
        // Both branches answer home-made signatures (the fixed sign=standin, or Base64 of an MD5
        // of the order id) instead of ones made with a merchant key, so the Alipay and WeChat
        // payment SDKs would refuse them; an order here only becomes paid through completePayment.
        if (payType == 1) {
            data = "app_id=standin&biz_content=%7B%22subject%22%3A%22recharge%22%2C%22out_trade_no%22%3A%22" + o.orderId
                    + "%22%2C%22total_amount%22%3A%22" + o.money.toPlainString() + "%22%7D&charset=utf-8&sign=standin";
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("prepayId", o.orderId);
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(millis() / 1000));
            wx.addProperty("sign", Base64.getEncoder().encodeToString(md5(o.orderId).getBytes(StandardCharsets.UTF_8)));
            data = wx.toString();
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("payType", payType);
        p.put("data", data);
        return p;
    }

    static int vipLevelByPrice(BigDecimal price) {
        for (int level = 1; level <= 3; level++) if (VIP_PRICE[level].compareTo(price) == 0) return level;
        return 0;
    }

    PayOrder payOrder(String orderNum) {
        PayOrder o = payOrders.stream().filter(x -> x.orderId.equals(orderNum)).findFirst().orElse(null);
        check(o != null, 404, "订单不存在");
        return o;
    }

    JsonObject cancelOrder(User me, String orderNum) {
        PayOrder o = payOrder(orderNum);
        check(o.userId == me.id && o.type == 1, 404, "订单不存在");
        check(o.status == 1, 409, "订单状态已变更");
        o.status = 3;
        return json(o);
    }

    void grantVip(User u, int level) {
        long day = 24L * 3600_000;
        boolean extend = u.vipLevel == level && u.vipEndTime != null && u.vipEndTime.getTime() > millis();
        if (!extend) u.vipStartTime = now();
        u.vipEndTime = new Date((extend ? u.vipEndTime.getTime() : millis()) + VIP_DAYS[level] * day);
        u.vipLevel = level;
        u.vipFlushCount = 1;
        u.vipFlushDay = today();
    }

    Object balanceToVip(User me, Integer payType, Integer vipLevel) {
        check(vipLevel != null && vipLevel >= 1 && vipLevel <= 3, 400, "会员等级不正确");
        check(me.vipLevel <= vipLevel, 409, "当前会员等级更高");
        move(me, payType != null && payType == 1 ? EARN : PAY, VIP_PRICE[vipLevel].negate(), 122, "开通" + VIP_NAME[vipLevel]);
        grantVip(me, vipLevel);
        return null;
    }

    PayOrder withdrawal(User me, Integer source, Integer target, BigDecimal amount) {
        check(source != null && source >= 1 && source <= 3, 400, "提现来源错误");
        check(target != null && (target == 10 || target == 11), 400, "请选择提现方式");
        check(amount != null && amount.signum() > 0, 400, "请输入正确的金额");
        check(target != 11 || me.zfbAccount != null, 409, "请先绑定支付宝");
        check(target != 10 || me.wxOpenId != null, 409, "请先绑定微信");
        if (source == EARN) {
            check(amount.compareTo(money("100")) <= 0, 400, "单次提现不能超过100元");
            check(payOrders.stream().noneMatch(o -> o.userId == me.id && o.type == 2 && o.source == EARN
                    && o.status != 3 && day(o.createTime).equals(today())), 409, "任务收入每天只能提现一次");
        }
        BigDecimal fee = amount.multiply(source == EARN ? EARN_WITHDRAW_FEE[vip(me)] : source == PAY ? PAY_WITHDRAW_FEE[vip(me)] : ZERO)
                .setScale(2, RoundingMode.CEILING);
        move(me, source, amount.add(fee).negate(), target == 11 ? 112 : 113, target == 11 ? "支付宝提现" : "微信提现");
        PayOrder o = new PayOrder();
        o.id = id();
        o.orderId = "W" + millis() + o.id;
        o.userId = me.id;
        o.type = 2;
        o.money = amount.setScale(2, RoundingMode.HALF_UP);
        o.fee = fee;
        o.source = source;
        o.target = target;
        o.status = 1;
        o.createTime = now();
        payOrders.add(o);
        me.behavior.getMoneyNum++;
        return o;
    }

    Object earnToPay(User me) {
        BigDecimal all = me.earnMoney;
        check(all.signum() > 0, 409, "没有可转入的任务金额");
        move(me, EARN, all.negate(), 124, "转入悬赏余额");
        move(me, PAY, all, 124, "任务收入转入");
        return null;
    }

    Map<String, Object> bills(User me, int wallet, Integer size, Integer current) {
        List<Ledger> rows = filter(ledger, r -> r.userId == me.id && r.wallet == wallet);
        rows.sort(Comparator.comparingInt((Ledger r) -> r.id).reversed());
        return pageObject(rows, size, current);
    }

    Map<String, Object> selectUserOrderIn(User me, Integer size, Integer current) {
        List<PayOrder> rows = filter(payOrders, o -> o.userId == me.id && o.type == 1);
        rows.sort(Comparator.comparingInt((PayOrder o) -> o.id).reversed());
        return pageObject(rows, size, current);
    }

    static int flushPackage(BigDecimal amount) {
        int[][] packages = {{5, 10}, {10, 25}, {25, 68}, {50, 148}, {100, 318}, {200, 688}, {300, 1088}, {400, 1400}, {500, 1888}};
        for (int[] p : packages) if (BigDecimal.valueOf(p[0]).compareTo(amount) == 0) return p[1];
        return 0;
    }

    Map<String, Object> buyFlush(User me, String userId, BigDecimal amount) {
        checkSelf(me, userId);
        int count = amount == null ? 0 : flushPackage(amount);
        check(count > 0, 400, "刷新包不存在");
        move(me, PAY, amount.negate(), 110, "购买刷新包");
        me.payFlushCount += count;
        flushRecord(me, 1, count, "购买刷新包" + count + "次");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", id());
        f.put("userId", me.id);
        f.put("num", count);
        f.put("money", amount);
        f.put("createTime", now());
        return f;
    }

    void flushRecord(User u, int type, int count, String remark) {
        FlushRecord r = new FlushRecord();
        r.id = id();
        r.userId = u.id;
        r.type = type;
        r.count = count;
        r.remark = remark;
        r.createTime = now();
        flushRecords.add(r);
    }

    Map<String, Object> flushHistory(User me, Integer size, Integer current) {
        List<FlushRecord> rows = filter(flushRecords, r -> r.userId == me.id);
        rows.sort(Comparator.comparingInt((FlushRecord r) -> r.id).reversed());
        return pageObject(rows, size, current);
    }

    // ---------------------------------------------------------------- follows, shop, friends, invites

    boolean follows(int follower, int followee) {
        return follows.stream().anyMatch(f -> f.follower == follower && f.followee == followee);
    }

    Object follow(User me, Integer followId, Integer type) {
        User other = existingUser(followId);
        check(other != me, 409, "不能关注自己");
        if (type != null && type == 2) {
            follows.removeIf(f -> f.follower == me.id && f.followee == other.id);
        } else if (!follows(me.id, other.id)) {
            Follow f = new Follow();
            f.follower = me.id;
            f.followee = other.id;
            f.time = now();
            follows.add(f);
        }
        return null;
    }

    JsonObject baseShowInfo(User viewer, Integer subscribeId) {
        User u = existingUser(subscribeId);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickName", u.nickName);
        o.addProperty("score", u.score);
        o.addProperty("vipLevel", u.vipLevel);
        o.addProperty("isFollow", viewer != null && follows(viewer.id, u.id));
        return o;
    }

    Map<String, Object> shopInfo(Integer userId) {
        User u = existingUser(userId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("creditMoney", u.creditMoney);
        o.put("fansNum", follows.stream().filter(f -> f.followee == u.id).count());
        o.put("myTaskOverCount", u.behavior.myTaskOverCount);
        o.put("publishTaskNum", u.behavior.publishTaskNum);
        o.put("overTaskNum", u.behavior.fetchTaskNum);
        o.put("reported", u.behavior.reported);
        o.put("report", u.behavior.report);
        return o;
    }

    List<JsonObject> followList(String userId, int pageIndex, boolean fans) {
        User u = existingUser(userId != null && userId.matches("\\d+") ? Integer.valueOf(userId) : null);
        List<Follow> rows = filter(follows, f -> fans ? f.followee == u.id : f.follower == u.id);
        rows.sort(Comparator.comparing((Follow f) -> f.time).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Follow f : page(rows, 15, pageIndex)) {
            User other = users.get(fans ? f.follower : f.followee);
            JsonObject o = new JsonObject();
            o.addProperty("userId", other.id);
            o.addProperty("avatar", other.avatar);
            o.addProperty("nickName", other.nickName);
            o.add(fans ? "subscribeTime" : "followTime", GSON.toJsonTree(f.time));
            out.add(o);
        }
        return out;
    }

    BigDecimal shareFrom(User me, int friendId, String sinceDay) {
        return ledger.stream().filter(r -> r.userId == me.id && r.tag == 209 && r.friendId != null && r.friendId == friendId
                && (sinceDay == null || day(r.createTime).equals(sinceDay))).map(r -> r.money).reduce(ZERO, BigDecimal::add);
    }

    Map<String, Object> relationFriends(User me, Integer friendType, int size, int current) {
        boolean second = friendType != null && friendType == 2;
        List<User> friends = filter(new ArrayList<>(users.values()), u -> u.parentId != null && (second
                ? users.containsKey(u.parentId) && Integer.valueOf(me.id).equals(users.get(u.parentId).parentId)
                : u.parentId == me.id));
        friends.sort(Comparator.comparing((User u) -> u.createTime).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User f : friends) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", f.id);
            o.put("userId", me.id);
            o.put("friendId", f.id);
            o.put("friendNickName", f.nickName);
            o.put("friendAvatar", f.avatar);
            o.put("friendCreateTime", f.createTime);
            o.put("friendType", second ? 2 : 1);
            o.put("todayShare", shareFrom(me, f.id, today()));
            o.put("totalShare", shareFrom(me, f.id, null));
            rows.add(o);
        }
        return pageObject(rows, size, current);
    }

    Map<String, Object> friendShareCount(User me) {
        BigDecimal today = ZERO, total = ZERO;
        for (Ledger r : ledger) {
            if (r.userId != me.id || r.tag != 209) continue;
            total = total.add(r.money);
            if (day(r.createTime).equals(today())) today = today.add(r.money);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("today", today.toPlainString());
        o.put("total", total.toPlainString());
        return o;
    }

    /** Commissions and the invite red packet when a worker's order passes. */
    void onWorkerPaid(User worker, BigDecimal reward) {
        User l1 = worker.parentId == null ? null : users.get(worker.parentId);
        if (l1 == null) return;
        commission(l1, worker, reward.multiply(new BigDecimal("0.10")), "一级好友帮钱");
        User l2 = l1.parentId == null ? null : users.get(l1.parentId);
        if (l2 != null) commission(l2, worker, reward.multiply(new BigDecimal("0.05")), "二级好友帮钱");
        if (worker.behavior.overTaskNum == 1) {
            InvitePacket p = new InvitePacket();
            p.userId = l1.id;
            p.friendId = worker.id;
            invitePackets.add(p);
        }
    }

    void commission(User to, User friend, BigDecimal amount, String remark) {
        BigDecimal value = amount.setScale(2, RoundingMode.DOWN);
        if (value.signum() > 0) move(to, EARN, value, 209, remark).friendId = friend.id;
    }

    BigDecimal openInviteRedPacket(User me) {
        InvitePacket p = invitePackets.stream().filter(x -> x.userId == me.id && !x.opened).findFirst().orElse(null);
        check(p != null, 409, "暂无可拆的红包");
        p.opened = true;
        BigDecimal amount = BigDecimal.valueOf(10 + random.nextInt(91), 2);
        move(me, EARN, amount, 205, "邀请红包");
        return amount;
    }

    Object addBehavior(User me, Integer shareType) {
        check(shareType != null && shareType >= 1 && shareType <= 4, 400, "分享类型错误");
        Behavior b = me.behavior;
        if (shareType == 1) b.wxSpaceShare++;
        else if (shareType == 2) b.wxFriendShare++;
        else if (shareType == 3) b.qqFriendShare++;
        else b.linkShare++;
        b.shareAppNum++;
        sharesByDay.merge(today() + "|" + me.id, 1, Integer::sum);
        return null;
    }

    // ---------------------------------------------------------------- welfare: clock-in, daily tasks, newcomer gifts

    Object joinClockChallenge(User me, Integer payType, BigDecimal stake) {
        check(stake != null && (stake.compareTo(BigDecimal.ONE) == 0 || stake.compareTo(BigDecimal.valueOf(2)) == 0), 400, "报名金额为1元或2元");
        String tomorrow = dayOffset(1);
        check(clockRecords.stream().noneMatch(r -> r.userId == me.id && r.day.equals(tomorrow)), 409, "今日已报名");
        move(me, payType != null && payType == 1 ? EARN : PAY, stake.negate(), 123, "打卡报名");
        ClockRecord r = new ClockRecord();
        r.id = id();
        r.userId = me.id;
        r.day = tomorrow;
        r.date = new Date(at(tomorrow, 0));
        r.money = stake.setScale(2, RoundingMode.HALF_UP);
        r.createTime = now();
        clockRecords.add(r);
        return null;
    }

    Object clock(User me) {
        ClockRecord r = clockRecords.stream().filter(x -> x.userId == me.id && x.day.equals(today())).findFirst().orElse(null);
        check(r != null, 409, "您昨天没有报名今天的打卡挑战");
        check(r.state == 0, 409, "今天已打卡");
        check(millis() >= at(today(), 5) && millis() < at(today(), 10), 409, "打卡时间为05:00-10:00");
        r.state = 1;
        r.clockTime = now();
        return null;
    }

    Map<String, Object> todayClock(User me) {
        String today = today(), tomorrow = dayOffset(1);
        List<ClockRecord> next = filter(clockRecords, r -> r.day.equals(tomorrow));
        List<ClockRecord> current = filter(clockRecords, r -> r.day.equals(today));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("money", next.stream().map(r -> r.money).reduce(ZERO, BigDecimal::add));
        o.put("todayCount", String.valueOf(next.size()));
        o.put("clockSuccess", current.stream().filter(r -> r.state == 1).count());
        o.put("clockFail", current.stream().filter(r -> r.state == 2).count());
        o.put("todayClockChallenge", next.stream().anyMatch(r -> r.userId == me.id));
        o.put("yesterdayClockChallenge", current.stream().anyMatch(r -> r.userId == me.id));
        o.put("todayIsClock", current.stream().anyMatch(r -> r.userId == me.id && r.state == 1));
        return o;
    }

    Map<String, Object> clockList(User me, Integer size, Integer current) {
        List<ClockRecord> rows = filter(clockRecords, r -> r.userId == me.id);
        rows.sort(Comparator.comparing((ClockRecord r) -> r.day).reversed());
        return pageObject(rows, size, current);
    }

    Map<String, Object> clockCollection(User me) {
        List<ClockRecord> mine = filter(clockRecords, r -> r.userId == me.id);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", me.id);
        o.put("userId", me.id);
        o.put("betTotal", mine.stream().map(r -> r.money).reduce(ZERO, BigDecimal::add));
        o.put("bonusTotal", mine.stream().map(r -> r.bonus).reduce(ZERO, BigDecimal::add));
        o.put("joinNum", mine.size());
        o.put("succNum", mine.stream().filter(r -> r.state == 1).count());
        return o;
    }

    int welfareProgress(User me, int welfareId) {
        if (welfareId == 1) {
            return (int) ledger.stream().filter(r -> r.userId == me.id && r.tag == 203 && day(r.createTime).equals(today())).count();
        }
        return sharesByDay.getOrDefault(today() + "|" + me.id, 0);
    }

    List<JsonObject> todayDailyTasks(User me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject def : dailyWelfare) {
            JsonObject w = def.deepCopy();
            int id = w.get("id").getAsInt(), target = w.get("stagePurpose").getAsInt();
            int progress = Math.min(welfareProgress(me, id), target);
            w.addProperty("progress", progress);
            w.addProperty("isOver", claims.contains("welfare|" + today() + "|" + me.id + "|" + id) ? 2 : progress >= target ? 1 : 0);
            out.add(w);
        }
        return out;
    }

    Object dailyTaskReward(User me, Integer taskId) {
        JsonObject w = todayDailyTasks(me).stream().filter(x -> taskId != null && x.get("id").getAsInt() == taskId).findFirst().orElse(null);
        check(w != null, 404, "福利任务不存在");
        check(w.get("isOver").getAsInt() != 2, 409, "今日已领取");
        check(w.get("isOver").getAsInt() == 1, 409, "任务尚未完成");
        claims.add("welfare|" + today() + "|" + me.id + "|" + taskId);
        move(me, EARN, w.get("taskMoney").getAsBigDecimal(), 208, "每日福利");
        return null;
    }

    Map<String, Object> newUserGiftStatus(User me) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", me.id);
        o.put("userId", me.id);
        String[] names = {"", "taskOne", "taskTwo", "taskThree", "taskFour", "taskFive", "taskSix"};
        for (int type = 1; type <= 6; type++) o.put(names[type], me.gifts[type]);
        return o;
    }

    Object newUserGift(User me, Integer type) {
        check(type != null && type >= 1 && type <= 6, 400, "奖励类型错误");
        check(millis() - me.createTime.getTime() <= 7L * 24 * 3600_000, 670, "新人福利已过期");
        check(me.gifts[type] == 0, 672, "已领取过该奖励");
        Behavior b = me.behavior;
        boolean reached = type == 1 || type == 5 || (type == 2 && b.wxSpaceShare >= 1) || (type == 3 && b.overTaskNum >= 2)
                || (type == 6 && b.rewardOverOne >= 3) || (type == 4 && b.getMoneyNum >= 1);
        check(reached, 673, "尚未达到领取条件");
        me.gifts[type] = 1;
        move(me, EARN, GIFT[type], 207, "新人奖励");
        return null;
    }

    // ---------------------------------------------------------------- reward ranks (monthly)

    boolean inPeriod(Date time, String period) {
        return time != null && day(time).startsWith(period);
    }

    /** The metric a rank type counts for a user in a month (count) and the money it ranks by. */
    Object[] rankMetric(User u, int type, String period) {
        if (type == 1) {
            long invited = users.values().stream().filter(f -> Integer.valueOf(u.id).equals(f.parentId) && inPeriod(f.createTime, period)).count();
            return new Object[]{(int) invited, sum(u, 209, period)};
        }
        if (type == 2) {
            long passed = ledger.stream().filter(r -> r.userId == u.id && r.tag == 203 && inPeriod(r.createTime, period)).count();
            return new Object[]{(int) passed, sum(u, 203, period)};
        }
        if (type == 4) {
            long earning = users.values().stream().filter(f -> Integer.valueOf(u.id).equals(f.parentId) && ledger.stream()
                    .anyMatch(r -> r.userId == f.id && r.tag == 203 && inPeriod(r.createTime, period))).count();
            return new Object[]{(int) earning, ZERO};
        }
        return new Object[]{0, ZERO};
    }

    BigDecimal sum(User u, int tag, String period) {
        return ledger.stream().filter(r -> r.userId == u.id && r.tag == tag && inPeriod(r.createTime, period))
                .map(r -> r.money).reduce(ZERO, BigDecimal::add);
    }

    /** What a ladder's stages are measured by, as its screen shows it: money for types 1 and 2, a count for 4. */
    static int measure(int type, Object[] metric) {
        return type == 1 || type == 2 ? ((BigDecimal) metric[1]).intValue() : (int) metric[0];
    }

    int reachedStage(int type, int count) {
        int stage = 0;
        for (int i = 0; i < STAGE_TARGET[type].length; i++) if (count >= STAGE_TARGET[type][i]) stage = i + 1;
        return stage;
    }

    static void checkRankType(Integer type) {
        check(type != null && type >= 1 && type <= 4, 400, "排行类型错误");
    }

    List<User> ranked(int type, String period) {
        if (type == 3) return new ArrayList<>();
        List<User> all = filter(new ArrayList<>(users.values()), u -> ((BigDecimal) rankMetric(u, type, period)[1]).signum() > 0);
        all.sort(Comparator.comparing((User u) -> (BigDecimal) rankMetric(u, type, period)[1]).reversed());
        return all;
    }

    Map<String, Object> rankAgentInfo(User me, Integer type) {
        checkRankType(type);
        String period = period(0);
        Object[] metric = rankMetric(me, type, period);
        int count = (int) metric[0], stage = reachedStage(type, measure(type, metric));
        String stageReward = stage == 0 ? "0.00" : STAGE_REWARD[type][stage - 1];
        Map<String, Object> o = new LinkedHashMap<>();
        if (type == 4) {
            o.put("friendGetMoneyCount", count);
            o.put("currentStage", stage);
            o.put("currentReward", stageReward);
            return o;
        }
        List<User> ranked = ranked(type, period);
        int rank = ranked.indexOf(me);
        BigDecimal ahead = rank > 0 ? (BigDecimal) rankMetric(ranked.get(rank - 1), type, period)[1]
                : rank < 0 && !ranked.isEmpty() ? (BigDecimal) rankMetric(ranked.get(ranked.size() - 1), type, period)[1] : (BigDecimal) metric[1];
        o.put("distance", ahead.subtract((BigDecimal) metric[1]).max(ZERO).toPlainString());
        o.put("recentStageReward", stageReward);
        if (type == 1) {
            o.put("myIntiteCount", count);
            o.put("recentFriendReward", metric[1]);
        } else {
            o.put("recentTaskCount", count);
            o.put("recentReward", metric[1]);
        }
        return o;
    }

    List<Map<String, Object>> stageInfo(User viewer, Integer type) {
        checkRankType(type);
        int count = viewer == null ? 0 : measure(type, rankMetric(viewer, type, period(0)));
        List<Map<String, Object>> out = new ArrayList<>();
        int[] targets = STAGE_TARGET[type];
        for (int i = 0; i < targets.length; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("stageNum", i + 1);
            r.put("min", targets[i]);
            r.put("max", i + 1 < targets.length ? targets[i + 1] : -1); // -1: no upper end
            r.put("money", STAGE_REWARD[type][i]);
            r.put("curr", count);
            r.put("maxNum", targets[i]);
            r.put("reward", STAGE_REWARD[type][i]);
            out.add(r);
        }
        return out;
    }

    String rankReward(User me, Integer type) {
        checkRankType(type);
        String period = period(0);
        int stage = reachedStage(type, measure(type, rankMetric(me, type, period)));
        BigDecimal total = ZERO;
        for (int s = 1; s <= stage; s++) {
            if (claims.add("rank|" + period + "|" + me.id + "|" + type + "|" + s)) total = total.add(new BigDecimal(STAGE_REWARD[type][s - 1]));
        }
        check(total.signum() > 0, 409, "暂无可领取的奖励");
        move(me, EARN, total, 210, "排行奖励");
        return total.toPlainString();
    }

    static String rankPrize(int rank) {
        return rank == 1 ? "100.00" : rank == 2 ? "50.00" : rank == 3 ? "30.00" : rank <= 10 ? "10.00" : "5.00";
    }

    Map<String, Object> rankList(Integer type, int monthsBack) {
        checkRankType(type);
        String period = period(monthsBack);
        List<Map<String, Object>> items = new ArrayList<>();
        List<User> ranked = ranked(type, period);
        for (int i = 0; i < Math.min(20, ranked.size()); i++) {
            User u = ranked.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", u.id);
            item.put("nickName", u.nickName);
            item.put("avatar", u.avatar);
            item.put("money", rankMetric(u, type, period)[1]);
            item.put(type == 1 ? "friendReward" : "reward", rankPrize(i + 1));
            items.add(item);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("period", period);
        o.put("rankAgent", items);
        return o;
    }

    // ---------------------------------------------------------------- notices, versions, feedback, files, config

    Map<String, Object> systemNotices(int size, int current) {
        List<Notice> rows = new ArrayList<>(notices);
        rows.sort(Comparator.comparingInt((Notice n) -> n.id).reversed());
        return pageObject(rows, size, current);
    }

    AppVersion lastVersion(Integer device) {
        return appVersions.stream().filter(v -> device == null || v.device == device).max(Comparator.comparingInt(v -> v.incr)).orElse(null);
    }

    Object feedback(User me, String title, String describe, List<String> filePaths) {
        check(describe != null && !describe.trim().isEmpty(), 400, "请填写反馈内容");
        Feedback f = new Feedback();
        f.id = id();
        f.userId = me.id;
        f.title = title;
        f.describe = describe;
        f.filePaths = filePaths;
        f.createTime = now();
        feedbacks.add(f);
        return null;
    }

    /** Stores bytes and answers the public URL they are served back under. */
    String storeFile(String originalName, String contentType, byte[] bytes) {
        check(bytes != null && bytes.length > 0, 400, "文件为空");
        String ext = originalName != null && originalName.lastIndexOf('.') >= 0 ? originalName.substring(originalName.lastIndexOf('.')).toLowerCase() : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext.replaceAll("[^.a-z0-9]", "");
        StoredFile f = new StoredFile();
        f.contentType = contentType;
        f.bytes = bytes;
        files.put(name, f);
        return baseUrl + "files/" + name;
    }

    String customerService() {
        JsonElement text = config.get("CustomerService");
        return text != null ? text.getAsString() : "客服在线时间：工作日 9:00-18:00，请在消息中心留言";
    }

    String serviceId(Integer type) {
        JsonElement ids = config.get("ServiceId");
        check(ids != null && ids.isJsonObject() && ids.getAsJsonObject().has(String.valueOf(type)), 404, "客服暂不在线");
        return ids.getAsJsonObject().get(String.valueOf(type)).getAsString();
    }

    Map<String, Object> scoreHistory(User me, Integer size, Integer current) {
        List<ScoreRecord> rows = filter(scoreRecords, r -> r.userId == me.id);
        rows.sort(Comparator.comparingInt((ScoreRecord r) -> r.id).reversed());
        return pageObject(rows, size, current);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- staff/test hooks (Java only, no HTTP)

    /** The SMS code last made for a phone (login or binding), or null. */
    public synchronized String smsCode(String phone) {
        Object[] sent = smsCodes.get(phone);
        return sent == null ? null : (String) sent[0];
    }

    /** Creates a user bound to a phone (null for none), as the platform would after a WeChat registration. */
    public synchronized User createUser(String phone, Integer parentId) {
        check(phone == null || userByPhone(phone) == null, 409, "该手机号已注册");
        return register(phone, null, parentId == null ? null : String.valueOf(parentId));
    }

    public synchronized User createUser(String phone) {
        return createUser(phone, null);
    }

    /** A fresh token (the uuid header value) for a user, without the SMS round. */
    public synchronized String issueToken(int userId) {
        return session(existingUser(userId)).get("uuid").getAsString();
    }

    /** Sets the web-login password (stored as the upper-case MD5 the app sends). */
    public synchronized void setPassword(int userId, String password) {
        existingUser(userId).passwordMd5 = md5(password);
    }

    /** Credits or debits a wallet (EARN, PAY, CREDIT) with a ledger row, as a staff adjustment. */
    public synchronized void adjustBalance(int userId, int wallet, BigDecimal delta, String remark) {
        move(existingUser(userId), wallet, delta, delta.signum() >= 0 ? 200 : 100, remark);
    }

    /** Marks a recharge/deposit/VIP order paid, as the payment gateway's notification would. */
    public synchronized void completePayment(String orderNum) {
        PayOrder o = payOrder(orderNum);
        check(o.type == 1 && o.status == 1, 409, "订单状态已变更");
        o.status = 2;
        User u = users.get(o.userId);
        if (o.target == 2) move(u, PAY, o.money, o.source == 10 ? 201 : 202, o.source == 10 ? "微信充值" : "支付宝充值");
        else if (o.target == 3) move(u, CREDIT, o.money, 211, "保证金充值");
        else grantVip(u, vipLevelByPrice(o.money));
    }

    /** Pays out (success) or fails (refund) a withdrawal. */
    public synchronized void completeWithdrawal(String orderNum, boolean success) {
        PayOrder o = payOrder(orderNum);
        check(o.type == 2 && o.status == 1, 409, "订单状态已变更");
        o.status = success ? 2 : 3;
        if (!success) move(users.get(o.userId), o.source, o.money.add(o.fee), 114, "提现失败退款");
    }

    /** Latest recharge or withdrawal order of a user, or null. */
    public synchronized PayOrder lastPayOrder(int userId) {
        return payOrders.stream().filter(o -> o.userId == userId).reduce((a, b) -> b).orElse(null);
    }

    /** Freezes (1) or restores (0) an account; a frozen one gets 606 on everything but reading its own info. */
    public synchronized void setUserState(int userId, int state) {
        existingUser(userId).state = state;
    }

    /** Revokes every token of a user (the app then gets 604). */
    public synchronized void revokeTokens(int userId) {
        tokens.forEach((token, id) -> {
            if (id == userId) revokedTokens.add(token);
        });
        tokens.values().removeIf(id -> id == userId);
    }

    public synchronized Violation addViolation(int userId, String remark, String result) {
        Violation v = new Violation();
        v.id = id();
        v.userId = existingUser(userId).id;
        v.remark = remark;
        v.result = result;
        v.createTime = now();
        violations.add(v);
        score(users.get(userId), -10, "违规：" + remark);
        return v;
    }

    public synchronized Notice addNotice(String title, String message) {
        Notice n = new Notice();
        n.id = id();
        n.tittle = title;
        n.message = message;
        n.createTime = now();
        notices.add(n);
        return n;
    }

    /** Serves bytes under /files/, as the platform's file storage would (e.g. an APK for addAppVersion). */
    public synchronized String addFile(String name, String contentType, byte[] bytes) {
        return storeFile(name, contentType, bytes);
    }

    public synchronized AppVersion addAppVersion(int device, String version, int incr, String url, String content, boolean force) {
        AppVersion v = new AppVersion();
        v.id = id();
        v.device = device;
        v.version = version;
        v.incr = incr;
        v.url = url;
        v.content = content;
        v.forceUpdate = force ? 1 : 0;
        v.createTime = now();
        appVersions.add(v);
        return v;
    }

    public synchronized Banner addBanner(String title, String img, String url) {
        Banner b = new Banner();
        b.id = id();
        b.sort = banners.size();
        b.title = title;
        b.img = img;
        b.url = url;
        b.createTime = now();
        banners.add(b);
        return b;
    }

    public synchronized Comment addComment(int taskId, int userId, String content, int score) {
        User u = existingUser(userId);
        Comment c = new Comment();
        c.id = id();
        c.taskId = taskId;
        c.userId = userId;
        c.nickName = u.nickName;
        c.avatar = u.avatar;
        c.content = content;
        c.score = score;
        c.createTime = now();
        comments.add(c);
        return c;
    }

    public synchronized Subject addQuestion(String question, String optionOne, String optionTwo, int rightOption) {
        Subject s = new Subject();
        s.id = id();
        s.questionContent = question;
        s.optionOne = optionOne;
        s.optionTwo = optionTwo;
        s.rightOption = rightOption;
        questions.add(s);
        return s;
    }

    /** Sets a config value (app/config/{key}, "CustomerService" text, "ServiceId" {type: imId}) from JSON text. */
    public synchronized void setConfig(String key, String jsonText) {
        config.put(key, JsonParser.parseString(jsonText));
    }

    /** Moves the server clock forward and runs whatever fell due (timeouts, auto-passes, settlements, timers). */
    public synchronized void advanceClock(long minutes) {
        clockOffset += minutes * 60_000;
        tick();
    }

    /** Sets the server clock to a local date-time and runs whatever fell due. */
    public synchronized void setClock(LocalDateTime time) {
        clockOffset = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
        tick();
    }

    public synchronized Model.Task task(int taskId) {
        return tasks.tasks.get(taskId);
    }

    public synchronized TaskOrder order(int orderId) {
        return tasks.orders.get(orderId);
    }

    public synchronized Model.Report report(int reportId) {
        return tasks.reports.get(reportId);
    }

    /** Publishes a task for the user as task/add does (paid from the balance); staff audit it next. */
    public synchronized Model.Task publishTask(int userId, Model.AddTask body) {
        return tasks.task(Integer.valueOf(tasks.add(user(userId), body)));
    }

    /** Audits a waiting task: pass → on display, reject → audit failed with the reason and the budget refunded. */
    public synchronized void auditTask(int taskId, boolean pass, String reason) {
        tasks.audit(taskId, pass, reason);
    }

    /** Takes a task down for a violation (state 6), refunding unreserved slots. */
    public synchronized void takeDownForViolation(int taskId, String reason) {
        tasks.violationDown(taskId, reason);
    }

    /** Judges a report awaiting trial (or plea): the plaintiff wins (order paid) or the defendant wins. */
    public synchronized void judgeReport(int reportId, boolean plaintiffWins, String reason) {
        tasks.judge(reportId, plaintiffWins, reason);
    }

    /** A worker takes a task, submits it and the publisher passes it: the worker and the inviters are paid. */
    public synchronized TaskOrder passOrder(int workerId, int taskId) {
        User worker = existingUser(workerId);
        TaskOrder o = tasks.order(Integer.valueOf(tasks.fetch(worker, String.valueOf(taskId))));
        tasks.submit(worker, taskId, "[]", null);
        tasks.pass(o);
        return o;
    }
}
