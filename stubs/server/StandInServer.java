// Stand-in for the app's backend (not in the tree and not to be had): an HTTP server on 127.0.0.1 that answers every
// endpoint the app calls, on the JDK's com.sun.net.httpserver with Gson. Parameters come from the query string (and a
// form or multipart body), the user from the "uuid" header; every answer is HTTP 200 with the envelope
// {code, msg, message, data}. Uploaded files are served back under /files/<name>. There is no admin surface: staff
// actions are Java calls on backend().
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Model.StoredFile;
import server.Model.User;

import static server.Backend.GSON;
import static server.Backend.check;
import static server.Backend.filter;
import static server.Backend.pageObject;

/**
 * The constructor binds the JDK server, sends every path under "/" to exchange, gives the backend
 * its base URL and registers the routes in a fixed order. exchange serves stored bytes for /files/
 * paths and passes anything else to dispatch, which decodes the path into non-empty segments and
 * fills a Call. Query parameters are read first and form fields only through putIfAbsent, so a
 * query value wins; a multipart body adds files and fields, and any other body is kept raw for
 * JSON routes. match takes the first route with the same segment count whose literal segments are
 * equal, and its {name} segments become path values that Call.s reads before parameters. The
 * backend tick, the user lookup and the handler all run while holding the backend's monitor, so
 * requests are handled one at a time. An ApiError keeps its own code, any other runtime failure
 * gives 500, and a frozen user (state 1) on a login-only route can reach only user/getUserInfo.
 */
public class StandInServer {
    interface Handler {
        Object handle(Call c);
    }

    static final class Route {
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String path, boolean open, Handler handler) {
            this.segments = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: parameters (query first, then form/multipart fields), path variables, body, caller. */
    static final class Call {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> path = new HashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {file name, content type, bytes}
        String body;
        String token;
        User me;

        String s(String name) {
            String value = path.get(name);
            if (value != null) return value;
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        Integer i(String name) {
            String value = s(name);
            if (value == null || value.trim().isEmpty() || value.equals("null")) return null;
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw Backend.fail(400, "参数格式错误：" + name);
            }
        }

        int n(String name, int fallback) {
            Integer value = i(name);
            return value == null ? fallback : value;
        }

        BigDecimal d(String name) {
            String value = s(name);
            if (value == null || value.trim().isEmpty()) return null;
            try {
                return new BigDecimal(value.trim());
            } catch (NumberFormatException e) {
                throw Backend.fail(400, "金额格式错误");
            }
        }

        Boolean b(String name) {
            String value = s(name);
            return value == null ? null : Boolean.valueOf(value.trim());
        }

        List<String> list(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }

        User me() {
            check(me != null, 403, "请先登录");
            return me;
        }
    }

    final HttpServer http;
    final Backend backend = new Backend();
    final List<Route> routes = new ArrayList<>();

    StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        backend.baseUrl = baseUrl();
        routes();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            Backend.LOG.info("Stand-in backend listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Backend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + server.baseUrl());
        Thread.currentThread().join();
    }

    void open(String path, Handler handler) {
        routes.add(new Route(path, true, handler));
    }

    void auth(String path, Handler handler) {
        routes.add(new Route(path, false, handler));
    }

    void routes() {
        Backend b = backend;
        TaskDesk t = backend.tasks;
        // A. login and session
        open("user/msgLogin", c -> b.msgLogin(c.s("tel")));
        open("user/checkMsg", c -> b.checkMsg(c.s("tel"), c.s("code"), c.s("parentId")));
        open("user/wxLogin", c -> b.wxLogin(c.s("code"), c.s("parentId")));
        open("user/loginForWeb", c -> b.loginForWeb(c.s("account"), c.s("credentials")));
        auth("user/getSign", c -> b.imSign(c.me()));
        // B. profile and bindings
        auth("user/getUserInfo", c -> {
            Backend.checkSelf(c.me(), c.s("userId"));
            return b.userInfo(c.me, c.token);
        });
        auth("user/updateBaseInfo", c -> b.updateBaseInfo(c.me(), c.s("userId"), c.s("avatar"), c.s("nickName")));
        auth("user/uploadAvatar", c -> {
            Backend.checkSelf(c.me(), c.s("userId"));
            check(!c.files.isEmpty(), 400, "请选择图片");
            Object[] f = c.files.get(0);
            return b.storeFile((String) f[0], contentType((String) f[0], (String) f[1]), (byte[]) f[2]);
        });
        auth("user/bindingPhone", c -> b.bindingPhone(c.me(), c.s("userId"), c.s("tel")));
        auth("user/checkPhoneBindingCode", c -> b.checkPhoneBindingCode(c.me(), c.s("userId"), c.s("tel"), c.s("code")));
        auth("user/bindingWx", c -> b.bindingWx(c.me(), c.s("userId"), c.s("code")));
        auth("user/updateZfbAccount", c -> b.updateZfbAccount(c.me(), c.s("userId"), c.s("ZfbAccount"), c.s("ZfbName"), c.s("idNum")));
        auth("user/updateIdentityInfo", c -> b.updateIdentityInfo(c.me(), c.s("userId"), c.s("realName"), c.s("identityNum")));
        auth("user/changeZfbAccount", c -> b.changeZfbAccount(c.me(), c.s("account")));
        auth("user/myInvite", c -> b.myInvite(c.me(), c.i("inviteId")));
        // C. wallet, payments, VIP, refresh packages
        auth("user/appPay", c -> b.appPay(c.me(), c.i("payType"), c.d("money"), c.i("target")));
        auth("user/cancelOrder", c -> b.cancelOrder(c.me(), c.s("orderNum")));
        auth("user/selectUserOrderIn", c -> b.selectUserOrderIn(c.me(), c.i("size"), c.i("current")));
        auth("user/withdrawal", c -> b.withdrawal(c.me(), c.i("source"), c.i("target"), c.d("money")));
        auth("user/earnToPay", c -> b.earnToPay(c.me()));
        auth("user/getPayBillHistory", c -> b.bills(c.me(), Backend.PAY, c.i("size"), c.i("current")));
        auth("user/getTaskBillHistory", c -> b.bills(c.me(), Backend.EARN, c.i("size"), c.i("current")));
        auth("user/balanceToVip", c -> b.balanceToVip(c.me(), c.i("payType"), c.i("vipLevel")));
        auth("user/buyFlush", c -> b.buyFlush(c.me(), c.s("userId"), c.d("money")));
        auth("user/getFlushHistory", c -> b.flushHistory(c.me(), c.i("size"), c.i("current")));
        // D. discovery
        open("task/hall/{sortBy}", c -> t.hall(c.n("sortBy", 1), c.i("type"), c.i("categoryId"), c.i("auditFast"), c.i("size"), c.i("current")));
        open("task/randomHomePageList", c -> t.randomHomePageList());
        open("task/showHomeList", c -> t.showHomeList());
        open("task/adsList", c -> t.adsList(c.s("userId")));
        open("task/search", c -> t.search(c.s("key"), c.i("size"), c.i("current")));
        open("task/banner/list", c -> pageObject(b.banners, c.i("size"), c.i("current")));
        open("task/detail/{taskId}", c -> t.detail(c.me, c.s("taskId")));
        open("task/randomTask", c -> t.randomTask(c.me));
        open("task/pubHistory", c -> t.pubHistory(c.me, c.s("userId"), c.n("size", 15), c.n("current", 1)));
        open("task/comment/list/{taskId}", c -> t.comments(c.s("taskId"), c.i("size"), c.i("current")));
        // E. worker orders
        auth("task/fetch/{taskId}", c -> t.fetch(c.me(), c.s("taskId")));
        open("task/fetch/check/{taskId}", c -> t.checkFetch(c.me, c.s("taskId")));
        auth("task/submit", c -> t.submit(c.me(), c.i("taskId"), c.s("content"), c.i("reSubmit")));
        auth("task/cancel/{fetchId}", c -> t.cancel(c.me(), c.i("fetchId")));
        auth("task/deleteOrder/{orderId}", c -> t.deleteOrder(c.me(), c.i("orderId")));
        auth("task/orderList/{state}", c -> t.orderList(c.me(), c.i("state"), c.i("size"), c.i("current")));
        auth("task/lastSubmitOrder", c -> t.lastSubmitOrder(c.me(), c.s("taskId")));
        auth("task/orderDetail/{orderId}", c -> t.orderDetail(c.me(), c.i("orderId")));
        // F. publishing and managing tasks
        auth("task/add", c -> t.add(c.me(), body(c, Model.AddTask.class)));
        auth("task/update", c -> t.update(c.me(), body(c, Model.AddTask.class)));
        auth("task/publishList", c -> t.publishList(c.me(), c.i("state"), c.i("tid"), c.i("size"), c.i("current")));
        auth("task/auditList/{taskId}/{state}", c -> t.auditList(c.me(), c.s("taskId"), c.i("state"), c.i("page"), c.i("current")));
        auth("task/confirm/{submitId}", c -> t.confirm(c.me(), c.s("submitId"), Boolean.TRUE.equals(c.b("reject")), c.s("rejectReason"), c.s("rejectImgs")));
        auth("task/stopOrRestart/{taskId}", c -> t.stopOrRestart(c.me(), c.s("taskId")));
        auth("task/down/{taskId}", c -> t.down(c.me(), c.i("taskId")));
        auth("task/addMoney/{taskId}/{money}", c -> t.addMoney(c.me(), c.s("taskId"), c.d("money")));
        auth("task/addStock/{taskId}/{count}", c -> t.addStock(c.me(), c.s("taskId"), c.n("count", 0)));
        auth("task/fast/{taskId}", c -> t.fast(c.me(), c.s("taskId")));
        auth("task/flush/{taskId}", c -> t.flush(c.me(), c.s("taskId")));
        auth("task/showHomePage/{taskId}/{time}", c -> t.showHomePage(c.me(), c.s("taskId"), c.n("time", 0)));
        auth("task/addTimer", c -> {
            Map<String, String> fields = new HashMap<>();
            c.params.forEach((k, v) -> fields.put(k, v.isEmpty() ? null : v.get(0)));
            return t.addTimer(c.me(), fields);
        });
        auth("task/listTimer", c -> t.listTimer(c.me(), c.i("taskId"), c.i("type"), c.i("size"), c.i("current")));
        auth("task/updateTimer", c -> t.updateTimer(c.me(), c.i("id"), c.i("state")));
        // G. red packets
        auth("task/redPacket", c -> t.sendRedPacket(c.me(), c.s("title"), c.i("taskId"), c.d("price"), c.i("stock")));
        open("task/queryRedPacket", c -> t.queryRedPacket(c.i("taskId")));
        open("task/listRedPacket", c -> t.listRedPacket(c.i("size"), c.i("current")));
        auth("task/queryPullState", c -> t.pullState(c.me(), c.i("taskId")));
        auth("task/pullRedPacket", c -> t.pullRedPacket(c.me(), c.i("taskId")));
        auth("task/listPullHistory", c -> t.pullHistory(c.i("taskId")));
        // H. reports and violations
        auth("task/prosecutionList", c -> t.prosecutionList(c.me(), c.b("isLaunch"), c.i("size"), c.i("current")));
        auth("task/prosecutionLaunch", c -> t.launch(c.me(), body(c, Model.Report.class)));
        auth("task/prosecutionRefute", c -> t.refute(c.me(), c.i("id"), c.s("defendantContent")));
        auth("task/prosecutionClose", c -> t.close(c.me(), c.i("id")));
        auth("task/auditAgain", c -> t.auditAgain(c.me(), c.i("id")));
        auth("task/prosecutionRecords", c -> {
            Model.Report r = t.report(c.i("id"));
            check(r.plaintiff == c.me().id || r.defendant == c.me.id, 403, "无权查看");
            return new ArrayList<>(); // no call of the app adds rounds beyond the plaint and the defence
        });
        auth("task/prosecutionTask", c -> t.prosecutionTask(c.me(), c.s("bizId")));
        open("user/getViolateInfo", c -> {
            List<Model.Violation> rows = new ArrayList<>(b.violations);
            java.util.Collections.reverse(rows);
            return pageObject(rows, c.i("size"), c.i("current"));
        });
        // I. follows, friends, shares
        auth("user/follow", c -> b.follow(c.me(), c.i("followId"), c.i("type")));
        open("user/getbaseShowInfo", c -> b.baseShowInfo(c.me, c.i("subscribeId")));
        open("user/getShopInfo", c -> b.shopInfo(c.i("userId")));
        auth("user/getFans", c -> b.followList(c.s("userId"), c.n("pageIndex", 1), true));
        auth("user/getSubscribe", c -> b.followList(c.s("userId"), c.n("pageIndex", 1), false));
        auth("user/getRelationFriend", c -> b.relationFriends(c.me(), c.i("friendType"), c.n("size", 15), c.n("current", 1)));
        auth("user/getFriendShareCount", c -> b.friendShareCount(c.me()));
        auth("user/addSingleFriend", c -> String.valueOf(c.me().id));
        auth("user/addBehavior", c -> b.addBehavior(c.me(), c.i("shareType")));
        auth("user/openInviteRedPacket", c -> b.openInviteRedPacket(c.me()));
        // J. home-page bidding
        auth("user/bidding", c -> t.bid(c.me(), c.d("money"), c.i("categoryId"), c.s("name"), c.i("taskId")));
        open("user/getBidList", c -> t.bidList(c.i("size"), c.i("current")));
        auth("user/getMyBidding", c -> t.myBidding(c.me()));
        auth("user/getYesterdayBidding", c -> t.yesterdayBidding(c.me()));
        auth("task/adsChange/{taskId}", c -> t.adsChange(c.me(), c.i("taskId")));
        // K. welfare
        auth("user/clock", c -> b.clock(c.me()));
        auth("user/joinClockChallenge", c -> b.joinClockChallenge(c.me(), c.i("payType"), c.d("money")));
        auth("user/getJoinClockChallengeCount", c -> b.todayClock(c.me()));
        auth("user/getClockList", c -> b.clockList(c.me(), c.i("size"), c.i("current")));
        auth("user/getClockCollection", c -> b.clockCollection(c.me()));
        auth("user/getTodayDailyTask", c -> b.todayDailyTasks(c.me()));
        auth("user/getDailyTaskReward", c -> b.dailyTaskReward(c.me(), c.i("taskId")));
        auth("user/getNewUserGiftStatus", c -> b.newUserGiftStatus(c.me()));
        auth("user/newUserGift", c -> b.newUserGift(c.me(), c.i("type")));
        auth("user/getTotalTaskBehavior", c -> c.me().behavior);
        open("user/getQuestionList", c -> filter(b.questions, q -> q.status == 1));
        // L. reward ranks
        auth("user/rankAgentInfo", c -> b.rankAgentInfo(c.me(), c.i("type")));
        open("user/getStageInfo", c -> b.stageInfo(c.me, c.i("rankType")));
        auth("user/getRankReward", c -> b.rankReward(c.me(), c.i("rewardType")));
        open("user/rankList", c -> b.rankList(c.i("type"), 0));
        open("user/lastRank", c -> b.rankList(c.i("type"), 1));
        auth("user/getScoreHistory", c -> b.scoreHistory(c.me(), c.i("size"), c.i("current")));
        // M. notices, versions, feedback, service
        open("user/getSystemNotice", c -> b.systemNotices(c.n("size", 15), c.n("current", 1)));
        open("app/lastVersion/{device}", c -> b.lastVersion(c.i("device")));
        open("app/config/{key}", c -> b.config.get(c.s("key")));
        auth("user/feedback", c -> b.feedback(c.me(), c.s("title"), c.s("describe"), c.list("filePath")));
        auth("user/getCustomerService", c -> b.customerService());
        auth("user/getServiceId", c -> b.serviceId(c.i("type")));
        // N. exports
        auth("task/exportList", c -> t.exportList(c.me(), c.i("taskId")));
        auth("task/exportCount", c -> t.exportCount(c.me()));
        auth("task/export", c -> t.export(c.me(), c.i("taskId"), c.s("startTime"), c.s("endTime")));
    }

    static <T> T body(Call c, Class<T> type) {
        try {
            return c.body == null || c.body.isEmpty() ? null : GSON.fromJson(c.body, type);
        } catch (RuntimeException e) {
            throw Backend.fail(400, "请求内容格式错误");
        }
    }

    static String contentType(String fileName, String declared) {
        String name = fileName == null ? "" : fileName.toLowerCase();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return declared == null || declared.contains("otcet") ? "application/octet-stream" : declared;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void exchange(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            if (rawPath.startsWith("/files/")) {
                StoredFile f;
                synchronized (backend) {
                    f = backend.files.get(decode(rawPath.substring(7), false));
                }
                if (f == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else reply(ex, 200, f.contentType, f.bytes);
                return;
            }
            JsonObject envelope = dispatch(ex, rawPath);
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            Backend.LOG.warning("request failed: " + e);
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope(500, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    JsonObject dispatch(HttpExchange ex, String rawPath) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String part : rawPath.split("/")) {
            String segment = decode(part, false).trim();
            if (!segment.isEmpty()) segments.add(segment);
        }
        Call c = new Call();
        parseForm(ex.getRequestURI().getRawQuery(), c.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            form.forEach(c.params::putIfAbsent);
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType, c);
        } else {
            c.body = new String(body, StandardCharsets.UTF_8);
        }
        c.token = ex.getRequestHeaders().getFirst("uuid");
        Route route = match(segments, c.path);
        String name = String.join("/", segments);
        synchronized (backend) {
            try {
                backend.tick();
                if (route == null) return envelope(404, "接口不存在：" + name, null);
                c.me = backend.userByToken(c.token);
                if (!route.open) {
                    check(c.me != null, 403, "请先登录");
                    check(c.me.state != 1 || name.equals("user/getUserInfo"), 606, "账号已被冻结");
                }
                Object data = route.handler.handle(c);
                return envelope(200, "success", GSON.toJsonTree(data));
            } catch (Backend.ApiError e) {
                return envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                Backend.LOG.warning(name + " failed: " + e);
                return envelope(500, "服务器错误：" + e.getMessage(), null);
            }
        }
    }

    Route match(List<String> segments, Map<String, String> path) {
        for (Route route : routes) {
            if (route.segments.length != segments.size()) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < route.segments.length && ok; i++) {
                String pattern = route.segments[i];
                if (pattern.startsWith("{")) vars.put(pattern.substring(1, pattern.length() - 1), segments.get(i));
                else ok = pattern.equals(segments.get(i));
            }
            if (ok) {
                path.putAll(vars);
                return route;
            }
        }
        return null;
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static void reply(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String text, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? text : text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1), true));
        }
    }

    static final Pattern NAME = Pattern.compile("(?<![a-zA-Z])name=\"([^\"]*)\""), FILE_NAME = Pattern.compile("filename=\"([^\"]*)\""),
            PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    static String find(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    static void parseMultipart(byte[] body, String contentType, Call c) {
        String boundary = find(Pattern.compile("boundary=\"?([^\";]+)\"?"), contentType);
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, headerEnd, start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String fileName = find(FILE_NAME, headers);
            if (fileName != null) c.files.add(new Object[]{fileName, find(PART_TYPE, headers), content});
            else if (find(NAME, headers) != null) c.params.putIfAbsent(find(NAME, headers), new ArrayList<>(List.of(new String(content, StandardCharsets.UTF_8))));
            at = next;
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
