/*
 * Declares the backend endpoints the app calls through Retrofit: login and account binding, the
 * task hall, publishing and review of tasks, bidding, clock-in challenges, red packets, reports,
 * rankings and exports. Retrofit builds the implementation. Each method maps to one path relative
 * to the base URL and returns an Observable that yields a single Result wrapper once it is
 * subscribed. The methods share no state, and no method depends on another having been called
 * first. Almost every argument travels in the URL as a query or path value; only addTask,
 * updateTask and launchProsecution send a request body.
 */
package app.net.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitatro.android.jiubang.entity.AdBanner;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.AppPayParam;
import com.mitatro.android.jiubang.entity.AppVersion;
import com.mitatro.android.jiubang.entity.BiddingUser;
import com.mitatro.android.jiubang.entity.CheckEntity;
import com.mitatro.android.jiubang.entity.CheckResult;
import com.mitatro.android.jiubang.entity.ClockInfo;
import com.mitatro.android.jiubang.entity.ClockRecord;
import com.mitatro.android.jiubang.entity.Comment;
import com.mitatro.android.jiubang.entity.EverydayWelfare;
import com.mitatro.android.jiubang.entity.ExportData;
import com.mitatro.android.jiubang.entity.Flush;
import com.mitatro.android.jiubang.entity.FlushRecord;
import com.mitatro.android.jiubang.entity.Follow;
import com.mitatro.android.jiubang.entity.FriendMoney;
import com.mitatro.android.jiubang.entity.LevelUser;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.entity.MyTask;
import com.mitatro.android.jiubang.entity.NewcomerState;
import com.mitatro.android.jiubang.entity.Order;
import com.mitatro.android.jiubang.entity.PutBidResult;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.RedPackItem;
import com.mitatro.android.jiubang.entity.Report;
import com.mitatro.android.jiubang.entity.ReputationDetailed;
import com.mitatro.android.jiubang.entity.ResultSet;
import com.mitatro.android.jiubang.entity.ShopInfo;
import com.mitatro.android.jiubang.entity.Subject;
import com.mitatro.android.jiubang.entity.SystemAnnouncement;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.entity.Timer;
import com.mitatro.android.jiubang.entity.TodayClockParam;
import com.mitatro.android.jiubang.entity.UserBehavior;
import com.mitatro.android.jiubang.entity.UserFollow;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.mitatro.android.jiubang.entity.Violation;
import com.mitatro.android.jiubang.entity.reward.Reward;
import com.sysaro.android.zxlib.entity.Result;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Sends only the phone number and yields a String. The UserInfo for a phone login comes from
     * checkMsg, which also takes the code and an optional parentId.
     */
    @POST("user/msgLogin")
    Observable<Result<String>> loginWithMsg(@Query("tel") String phone);

    /**
     * The superior argument is sent as parentId. Pass null to leave it out of the request
     * entirely.
     */
    @POST("user/wxLogin")
    Observable<Result<UserInfo>> loginWithWx(@Query("code") String wxcode, @Query("parentId") String superior);

    /**
     * This is a GET, so account and credentials both travel as query parameters in the URL.
     */
    @GET("user/loginForWeb")
    Observable<Result<UserInfo>> loginForWeb(@Query("account") String userId, @Query("credentials") String credentials);


    @GET("user/getSign")
    Observable<Result<String>> getSign();


    /**
     * Here userId is a boxed Integer, unlike the String user ids sent by the account calls below.
     * A null drops the parameter.
     */
    @POST("user/getShopInfo")
    Observable<Result<ShopInfo>> getShopInfo(@Query("userId") Integer userId);

    /**
     * Looks a user up by subscribeId and yields a UserFollow rather than a ShopInfo.
     */
    @POST("user/getbaseShowInfo")
    Observable<Result<UserFollow>> getBaseShowInfo(@Query("subscribeId") Integer subscribeId);


    /**
     * Shares user/updateBaseInfo with updateNickName. The two differ only in which query field,
     * avatar or nickName, they add next to userId.
     */
    @POST("user/updateBaseInfo")
    Observable<Result<String>> updateAvatar(@Query("userId") String userId, @Query("avatar") String avatar);


    /**
     * Besides userId it sends only nickName, so no avatar value is part of this request.
     */
    @POST("user/updateBaseInfo")
    Observable<Result<String>> updateNickName(@Query("userId") String userId, @Query("nickName") String nickName);

    /**
     * 支付入口
     */
    @POST("user/appPay")
    Observable<Result<AppPayParam>> appPay(@Query("payType") Integer payType, @Query("money") BigDecimal money, @Query("target") Integer vipLevel);

    /**
     * 账户绑定-》绑定第一步->验证手机号码
     */
    @POST("user/checkPhoneBindingCode")
    Observable<Result<String>> checkPhoneBindingCode(@Query("userId") String userId, @Query("tel") String tel, @Query("code") String code);


    /**
     * app获取横幅列表
     */
    @GET("task/banner/list")
    Observable<Result<ResultSet<AdBanner>>> getBannerList(@Query("size") Integer size, @Query("current") Integer current);


    /**
     * APP->账户绑定->绑定手机号
     */
    @POST("user/bindingPhone")
    Observable<Result<String>> bindPhone(@Query("userId") String userId, @Query("tel") String tel);

    /**
     * APP->账户绑定->绑定微信，并更换绑定；
     */
    @POST("user/bindingWx")
    Observable<Result<JsonObject>> bindWx(@Query("userId") String userId, @Query("code") String code);

    /**
     * APP->账户绑定->绑定支付宝
     */
    @POST("user/updateZfbAccount")
    Observable<Result<String>> updateZfbAccount(@Query("userId") String userId, @Query("ZfbAccount") String ZfbAccount, @Query("ZfbName") String ZfbName, @Query("idNum") String idNum);

    /**
     * APP->账户绑定->绑定身份证
     */
    @POST("user/updateIdentityInfo")
    Observable<Result<String>> updateIdentityInfo(@Query("userId") String userId, @Query("realName") String realName, @Query("identityNum") String identityNum);


    /**
     * sortBy fills the path and must be given. Each boxed filter and paging value is dropped from
     * the URL when null: sortBy 2 with type 1 and every other value null requests
     * task/hall/2?type=1.
     */
    @GET("task/hall/{sortBy}")
    Observable<Result<List<TaskInfo>>> getTaskHall(@Path("sortBy") int sortBy, @Query("type") Integer categoryType, @Query("categoryId") Integer categoryId, @Query("auditFast") Integer auditFast, @Query("size") Integer size, @Query("current") Integer current);

    /**
     * 首页随机任务列表
     */
    @GET("task/randomHomePageList")
    Observable<Result<List<TaskInfo>>> getRandomHomePageTasks();

    /**
     * APP->首页推广列表
     */
    @GET("task/showHomeList")
    Observable<Result<List<TaskInfo>>> getShowHomeList();


    /**
     * APP->红包->领取红包
     */
    @GET("task/pullRedPacket")
    Observable<Result<RedPackItem>> pullRedPacket(@Query("taskId") Integer taskId);

    /**
     * APP->统计结算
     */
    @POST("user/getTotalTaskBehavior")
    Observable<Result<UserBehavior>> getTotalTaskBehavior();

    /**
     * APP->广告模板
     */
    @GET("task/adsList")
    Observable<Result<List<TaskInfo>>> getAdsList(@Query("userId") String userId);


    /**
     * APP每日任务
     */
    @GET("user/getTodayDailyTask")
    Observable<Result<List<EverydayWelfare>>> getTodayDailyTasks();


    /**
     * Retrofit maps the arguments by annotation, not by position in the name: bigDecimal is sent
     * as money and TaskId as taskId.
     */
    @GET("user/bidding")
    Observable<Result<PutBidResult>> bid(@Query("money") BigDecimal bigDecimal, @Query("categoryId") Integer categoryId, @Query("name") String bidName, @Query("taskId") Integer TaskId);

    /**
     * 查询竞价战况
     */
    @GET("user/getBidList")
    Observable<Result<List<BiddingUser>>> getBidList(@Query("size") Integer size, @Query("current") Integer CurrentPage);

    /*查询昨日竞价排名*/
    @GET("user/getYesterdayBidding")
    Observable<Result<BiddingUser>> getYesterdayBidding();

    /**
     * 获取我的竞价名次
     */
    @GET("user/getMyBidding")
    Observable<Result<BiddingUser>> getMyBidding();

    /**
     * Yields a raw JsonObject, so callers read the page's fields by name because no entity type is
     * bound.
     */
    @GET("user/selectUserOrderIn")
    Observable<Result<JsonObject>> getUserOrdersIn(@Query("size") Integer size, @Query("current") Integer current);

    /**
     * The userId argument goes out as followId alongside type. The reply is an untyped Object.
     */
    @POST("user/follow")
    Observable<Result<Object>> follow(@Query("followId") Integer userId, @Query("type") Integer type);

    /**
     * 上传反馈
     */
    @GET("user/feedback")
    Observable<Result<Object>> submitFeedback(@Query("title") String title, @Query("describe") String describe, @Query("filePath") List<String> filePaths);

    /**
     * 获取刷新记录
     */
    @GET("user/getFlushHistory")
    Observable<Result<ResultSet<FlushRecord>>> getFlushHistory(@Query("size") int size, @Query("current") int CurrentPage);


    /**
     * The reply is typed Object, so no entity fields are bound and callers must inspect whatever
     * the converter produces.
     */
    @GET("user/getRankReward ")
    Observable<Result<Object>> getRankReward(@Query("rewardType") Integer rewardType);

    /**
     * 创建一条推广信息
     */

    @POST("task/add")
    Observable<Result<String>> addTask(@Body AddTask taskJump);

    /**
     * 获取误领举报列表
     */

    @GET("task/prosecutionList")
    Observable<Result<List<Report>>> getProsecutionList(@Query("isLaunch") Boolean isLaunch, @Query("size") Integer size, @Query("current") Integer current);

    /**
     * 发起误领申诉
     */

    @POST("task/prosecutionLaunch")
    Observable<Result<Object>> launchProsecution(@Body Report report);

    /**
     * 商户提交误领申辩
     */

    @POST("task/prosecutionRefute")
    Observable<Result<Object>> refuteProsecution(@Query("id") Integer Id, @Query("defendantContent") String content);

    /**
     * APP->用户->钱包->更换支付宝账号
     */
    @GET("user/changeZfbAccount")
    Observable<Result<Object>> changeAlipayAccount(@Query("account") String account);

    /**
     * Sends no parameters at all, so the request itself carries no amount or target.
     */
    @GET("user/earnToPay")
    Observable<Result<Object>> earnToPay();

    /**
     * payType and vipLevel are both query values, and either one being null removes it from the
     * request.
     */
    @GET("user/balanceToVip")
    Observable<Result<Object>> balanceToVip(@Query("payType") Integer payType, @Query("vipLevel") Integer vipLevel);

    /**
     * source and target are numeric codes sent as they are, and money is written with
     * BigDecimal.toString. The reply is an Order.
     */
    @POST("user/withdrawal")
    Observable<Result<Order>> withdraw(@Query("source") Integer source, @Query("target") Integer target, @Query("money") BigDecimal money);

    /**
     * Paged by size and current like the other lists, but the page comes back as a raw JsonObject
     * rather than a ResultSet.
     */
    @GET("user/getPayBillHistory")
    Observable<Result<JsonObject>> getPayBillHistory(@Query("size") Integer pageSize, @Query("current") Integer currentPage);

    /**
     * Uses the same paging and the same raw JsonObject reply as getPayBillHistory; only the path
     * differs.
     */
    @GET("user/getTaskBillHistory")
    Observable<Result<JsonObject>> getTaskBillHistory(@Query("size") Integer size, @Query("current") Integer current);

    /**
     * A POST that carries neither query parameters nor a body.
     */
    @POST("user/addSingleFriend")
    Observable<Result<String>> addSingleFriend();

    /**
     * rankType is sent as type. The reply is untyped, whereas getRankUserInfo reads the standing
     * as a JsonElement.
     */
    @GET("user/rankAgentInfo ")
    Observable<Result<Object>> getRankAgentInfo(@Query("type") Integer rankType);

    /**
     * APP->推广管理
     */
    @GET("task/publishList")
    Observable<Result<List<ManagerTask>>> getPublishList(@Query("state") Integer state, @Query("tid") @Nullable Integer categoryId, @Query("size") Integer pageSize, @Query("current") Integer currentPage);

    /**
     * size and current are primitive ints, so both are always sent; a 0 goes out as 0 rather than
     * being dropped.
     */
    @GET("task/pubHistory")
    Observable<Result<List<TaskInfo>>> getPublishHistory(@Query("userId") String userId, @Query("size") int size, @Query("current") int current);


    /**
     * taskId fills the path. Retrofit throws IllegalArgumentException for a null path value before
     * sending, so callers must pass a real id.
     */
    @GET("task/adsChange/{taskId}")
    Observable<Result<Object>> changeAds(@Path("taskId") Integer taskId);

    /**
     * APP推广管理->更新任务
     */
    @POST("task/update")
    Observable<Result<String>> updateTask(@Body AddTask taskJump);

    /**
     * Each map entry becomes one query parameter named by its key, so a map with the single entry
     * id→5 adds id=5. Retrofit throws IllegalArgumentException for a null key or value, so unset
     * fields must be removed from the map first.
     */
    @POST("task/addTimer")
    Observable<Result<Object>> addTimer(@QueryMap Map<String, Object> timers);

    /**
     * APP->推广管理->导流->停发订单   APP->推广管理->导流->启动继续
     */
    @GET("task/stopOrRestart/{taskId}")
    Observable<Result<Object>> stopOrRestartTask(@Path("taskId") String orderId);

    /**
     * APP->推广管理->定时任务列表
     */
    @GET("task/listTimer")
    Observable<Result<List<Timer>>> getTimers(@Query("taskId") Integer taskId, @Query("type") Integer state, @Query("size") Integer pageSize, @Query("current") Integer currentPage);

    /**
     * Changes one timer's state by its id. Both arguments are boxed, so a null drops that
     * parameter from the URL.
     */
    @GET("task/updateTimer")
    Observable<Result<Object>> updateTimer(@Query("id") Integer id, @Query("state") Integer state);

    /**
     * APP->推广管理->任务置顶刷新
     */
    @GET("user/buyFlush")
    Observable<Result<Flush>> buyFlush(@Query("userId") String userId, @Query("money") BigDecimal money);

    @GET("task/flush/{taskId}")
    Observable<Result<Object>> flushTask(@Path("taskId") String taskId);


    /**
     * APP->推广管理->追加金额
     */
    @GET("task/addMoney/{taskId}/{money}")
    Observable<Result<Object>> addMoney(@Path("taskId") String taskId, @Path("money") BigDecimal money);


    /**
     * APP->推广管理->红包
     */
    @POST("task/redPacket")
    Observable<Result<Object>> sendRedPacket(@Query("title") String title, @Query("taskId") Integer taskId, @Query("price") BigDecimal bigDecimal, @Query("stock") Integer stock);


    /**
     * APP->推广管理->追加数量
     */
    @GET("task/addStock/{taskId}/{count}")
    Observable<Result<Object>> addStock(@Path("taskId") String taskId, @Path("count") int count);


    /**
     * APP->推广管理->重新审核
     */
    @GET("task/auditAgain ")
    Observable<Result<Object>> auditAgain(@Query("id") Integer id);

    /**
     * APP->推广管理->审核结果
     */

    @GET("task/auditList/{taskId}/{state}")
    Observable<Result<List<CheckResult>>> getAuditList(@Path("taskId") String taskId, @Path("state") Integer state, @Query("page") Integer pagee, @Query("current") Integer current);

    /**
     * 审核提交，reject 为 true 时驳回
     */
    @POST("task/confirm/{submitId} ")
    Observable<Result<Object>> confirmSubmit(@Path("submitId") String submitId, @Query("reject") boolean reject, @Query("rejectReason") String rejectReason, @Query("rejectImgs") String rejectImgs);

    /**
     * The Id argument fills {taskId}. The detail comes back as an AddTask, the same type that
     * addTask and updateTask take as their body.
     */
    @GET("task/detail/{taskId}")
    Observable<Result<AddTask>> getTaskDetail(@Path("taskId") String Id);

    /**
     * Both values are path segments, and time is written as plain decimal digits: taskId "12" with
     * time 3 requests task/showHomePage/12/3.
     */
    @POST("task/showHomePage/{taskId}/{time}")
    Observable<Result<Object>> showHomePage(@Path("taskId") String taskId, @Path("time") int time);


    /**
     * APP->推广管理->任务-》导流或任务->删除
     */
    @GET("task/deleteOrder/{orderId}")
    Observable<Result<Object>> deleteOrder(@Path("orderId") Integer orderId);

    /**
     * APP->推广管理->任务-》导流或任务->领取详情
     */

    @GET("task/listPullHistory")
    Observable<Result<List<RedPackItem>>> getPullHistory(@Query("taskId") Integer on);

    /**
     * 领取任务
     */
    @GET("task/fetch/{taskId}")
    Observable<Result<String>> fetchTask(@Path("taskId") String id);

    /**
     * Takes the fetch id, not the String task id that fetchTask and checkFetch put in their paths.
     */
    @GET("task/cancel/{fetchId}")
    Observable<Result<Object>> cancelTask(@Path("fetchId") Integer fetchId);

    @POST("user/getFriendShareCount")
    Observable<Result<FriendMoney>> getFriendShareCount();


    /**
     * 分享任务后上报
     */
    @POST("user/addBehavior")
    Observable<Result<Object>> addBehavior(@Query("shareType") Integer shareType);


    /**
     * state is a path segment and must not be null; pageSize and currentPage go out as size and
     * current.
     */
    @GET("task/orderList/{state}")
    Observable<Result<List<MyTask>>> getOrderList(@Path("state") Integer state, @Query("size") Integer pageSize, @Query("current") Integer currentPage);

    /**
     * The single-task counterpart of getRedPackets: it yields one RedPackDetails looked up by
     * taskId.
     */
    @GET("task/queryRedPacket")
    Observable<Result<RedPackDetails>> getRedPacketDetails(@Query("taskId") Integer taskId);

    /**
     * 查询红包列表
     */
    @GET("task/listRedPacket")
    Observable<Result<List<RedPackDetails>>> getRedPackets(@Query("size") Integer pageSize, @Query("current") Integer currentPage);


    @GET("task/prosecutionClose")
    Observable<Result<Object>> closeProsecution(@Query("id") Integer id);

    /**
     * Result<Integer>, so the pull state arrives as a bare number for callers to compare, not as
     * an entity.
     */
    @GET("task/queryPullState ")
    Observable<Result<Integer>> getPullState(@Query("taskId") Integer taskId);

    /**
     * Unlike most paged calls here, this one wraps the page in a ResultSet.
     */
    @GET("user/getClockList")
    Observable<Result<ResultSet<ClockRecord>>> getClockList(@Query("size") Integer pageSize, @Query("current") Integer currentPage);

    /*我的页面新用户奖励*/
    @GET("user/getNewUserGiftStatus")
    Observable<Result<NewcomerState>> getNewUserGiftStatus();

    /*用户领取奖励*/
    @POST("user/newUserGift")
    Observable<Result<Object>> claimNewUserGift(@Query("type") Integer type);

    @GET("task/fast/{taskId}")
    Observable<Result<Object>> fastTask(@Path("taskId") String id);

    /*问卷调查中问题列表*/
    @GET("user/getQuestionList")
    Observable<Result<List<Subject>>> getQuestionList();

    /*提交任务*/
    @POST("task/submit")
    Observable<Result<String>> submitTask(@Query("taskId") Integer taskId, @Query("content") String content, @Query("reSubmit") Integer reSubmit);

    /*随机领取任务*/
    @GET("task/randomTask")
    Observable<Result<AddTask>> getRandomTask();

    /**
     * APP->首页->排行
     */
    @GET("user/getStageInfo ")
    Observable<Result<List<Reward>>> getStageInfo(@Query("rankType") Integer state);


    /**
     * Puts the same String task id in its path as fetchTask and yields an Integer.
     */
    @GET("task/fetch/check/{taskId}")
    Observable<Result<Integer>> checkFetch(@Path("taskId") String id);

    @GET("user/getClockCollection")
    Observable<Result<ClockInfo>> getClockCollection();

    /**
     * Cancels by the order number string, unlike cancelTask, which sends a numeric fetch id. The
     * reply is a raw JsonObject.
     */
    @GET("user/cancelOrder")
    Observable<Result<JsonObject>> cancelOrder(@Query("orderNum") String orderNum);

    @GET("task/comment/list/{taskId}")
    Observable<Result<List<Comment>>> getTaskComments(@Path("taskId") String taskId, @Query("size") Integer pageSize, @Query("current") Integer currentPage);

    /**
     * Looks up by taskId and yields the same CheckEntity type that getOrderDetail returns when
     * looking up by order id.
     */
    @GET("task/lastSubmitOrder")
    Observable<Result<CheckEntity>> getLastSubmitOrder(@Query("taskId") String taskId);

    @GET("task/orderDetail/{orderId}")
    Observable<Result<CheckEntity>> getOrderDetail(@Path("orderId") Integer orderId);

    @GET("task/down/{taskId}")
    Observable<Result<Object>> takeTaskDown(@Path("taskId") Integer taskId);

    @GET("user/clock")
    Observable<Result<Object>> clockIn();

    /*用户投币*/
    @GET("user/joinClockChallenge")
    Observable<Result<Object>> joinClockChallenge(@Query("payType") Integer payType, @Query("money") BigDecimal money);

    /*获取投币数量*/
    @GET("user/getJoinClockChallengeCount")
    Observable<Result<TodayClockParam>> getJoinClockChallengeCount();

    /**
     * Go by the annotations: the first int is sent as size and the second as current.
     * searchTasks("x", 20, 1) therefore requests key=x&size=20&current=1.
     */
    @GET("task/search")
    Observable<Result<List<TaskInfo>>> searchTasks(@Query("key") String name, @Query("size") int pageIndex, @Query("current") int pageSize);

    /**
     * Same order as searchTasks: the first int becomes size and the second becomes current,
     * whatever the parameter names say.
     */
    @GET("user/getViolateInfo")
    Observable<Result<ResultSet<Violation>>> getViolations(@Query("size") int pageIndex, @Query("current") int pageSize);

    /**
     * Paged by a single pageIndex instead of size and current; the id argument is sent as userId.
     */
    @POST("user/getFans")
    Observable<Result<List<Follow>>> getFans(@Query("userId") String id, @Query("pageIndex") int page);

    /**
     * Takes the same parameters as getFans; only the path differs.
     */
    @POST("user/getSubscribe")
    Observable<Result<List<Follow>>> getSubscribes(@Query("userId") String id, @Query("pageIndex") int page);

    /**
     * friendType may be null and is then omitted, while size and current are primitives and always
     * sent.
     */
    @POST("user/getRelationFriend")
    Observable<Result<ResultSet<LevelUser>>> getRelationFriends(@Query("friendType") Integer friendType, @Query("size") int size, @Query("current") int current);

    /**
     * As in searchTasks, the first int is sent as size and the second as current, whatever the
     * parameter names say.
     */
    @GET("user/getSystemNotice")
    Observable<Result<ResultSet<SystemAnnouncement>>> getSystemNotices(@Query("size") int pageIndex, @Query("current") int PageSize);

    /**
     * A POST whose only input, the user id, still travels in the query string.
     */
    @POST("user/getUserInfo")
    Observable<Result<UserInfo>> getUserInfo(@Query("userId") String id);

    /**
     * The id argument is sent as inviteId.
     */
    @POST("user/myInvite")
    Observable<Result<Object>> inviteUser(@Query("inviteId") Integer id);


    /**
     * The payType argument is sent as taskId.
     */
    @POST("user/getDailyTaskReward")
    Observable<Result<Object>> getDailyTaskReward(@Query("taskId") Integer payType);


    /**
     * msgCode is sent as code and inviteId as parentId, and a null inviteId leaves parentId out.
     * Like the WeChat and web logins, it yields UserInfo.
     */
    @POST("user/checkMsg")
    Observable<Result<UserInfo>> checkMsg(@Query("tel") String tel, @Query("code") String msgCode, @Query("parentId") String inviteId);

    /**
     * The version argument fills the {device} path segment, so the value passed must be what
     * belongs in that segment.
     */
    @GET("app/lastVersion/{device}")
    Observable<Result<AppVersion>> getLastVersion(@Path("device") Integer version);

    /**
     * 联系客服：客服的 IM 账号
     */
    @GET("user/getCustomerService")
    Observable<Result<String>> getCustomerService();

    /**
     * 信誉积分明细：one page of the user's reputation score changes, newest first.
     */
    @GET("user/getScoreHistory")
    Observable<Result<ResultSet<ReputationDetailed>>> getScoreHistory(@Query("size") Integer size, @Query("current") Integer current);

    /**
     * An admin-edited setting by key (rules, reward labels, membership tabs): a JSON object or array.
     */
    @GET("app/config/{key}")
    Observable<Result<JsonElement>> getConfig(@Path("key") String key);

    /**
     * The signed-in user's standing in a reward ranking of this month (type 1 promotion, 2 task, 3 game, 4 fission).
     */
    @GET("user/rankAgentInfo")
    Observable<Result<JsonElement>> getRankUserInfo(@Query("type") Integer type);

    /**
     * This month's ranking {period, rankAgent:[rows]}.
     */
    @GET("user/rankList")
    Observable<Result<JsonElement>> getRankList(@Query("type") Integer type);

    /**
     * Last month's ranking {period, rankAgent:[rows]}.
     */
    @GET("user/lastRank")
    Observable<Result<JsonElement>> getLastRank(@Query("type") Integer type);

    /**
     * The stages of a reward ladder as raw rows.
     */
    @GET("user/getStageInfo")
    Observable<Result<JsonElement>> getStageList(@Query("rankType") Integer type);

    /**
     * The exports made of a task's orders, newest first.
     */
    @GET("task/exportList")
    Observable<Result<ArrayList<ExportData>>> getExportList(@Query("taskId") Integer taskId);

    /**
     * How many exports are left today.
     */
    @GET("task/exportCount")
    Observable<Result<Integer>> getExportCount();

    /**
     * Exports the task's orders taken between the two times ("yyyy-MM-dd HH:mm:ss").
     */
    @GET("task/export")
    Observable<Result<Object>> exportData(@Query("taskId") Integer taskId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * The IM id of the customer-service agent of channel type (1..3).
     */
    @GET("user/getServiceId")
    Observable<Result<String>> getServiceId(@Query("type") Integer type);

    /**
     * The further rounds of a report after the plaint and the defence: [{fromContent, fromUpdateTime, toContent, toUpdateTime}].
     */
    @GET("task/prosecutionRecords")
    Observable<Result<JsonElement>> getProsecutionRecords(@Query("id") Integer reportId);

    /**
     * The task a reported order belongs to.
     */
    @GET("task/prosecutionTask")
    Observable<Result<com.mitatro.android.jiubang.entity.Task>> getProsecutionTask(@Query("bizId") String bizId);

    /**
     * Opens one invite red packet; answers the amount paid into the earnings.
     */
    @GET("user/openInviteRedPacket")
    Observable<Result<BigDecimal>> openInviteRedPacket();
}
