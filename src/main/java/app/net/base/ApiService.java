package app.net.base;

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
import java.util.List;
import java.util.Map;

import k.h0.m;
import k.h0.q;
import k.h0.r;
import k.h0.s;

/**
 * These methods declare the server endpoints. Methods returning Object or JsonObject leave parsing
 * of the payload to the caller.
 */
public interface ApiService {

    /**
     * Only the phone number is sent and the result is a plain String. The UserInfo comes from
     * checkMsg, which also carries the code.
     */
    @m("user/msgLogin")
    Observable<Result<String>> loginWithMsg(@r("tel") String phone);

    /**
     * superior is sent as parentId, the same field checkMsg uses for the inviter.
     */
    @m("user/wxLogin")
    Observable<Result<UserInfo>> loginWithWx(@r("code") String wxcode, @r("parentId") String superior);

    /**
     * The user id goes out under the name account, together with credentials.
     */
    @k.h0.e_2("user/loginForWeb")
    Observable<Result<UserInfo>> loginForWeb(@r("account") String userId, @r("credentials") String credentials);


    @k.h0.e_2("user/getSign")
    Observable<Result<String>> getSign();


    /**
     * This takes an Integer userId, whereas most user calls here take the id as a String.
     */
    @m("user/getShopInfo")
    Observable<Result<ShopInfo>> getShopInfo(@r("userId") Integer userId);

    @m("user/getbaseShowInfo")
    Observable<Result<UserFollow>> getBaseShowInfo(@r("subscribeId") Integer subscribeId);


    /**
     * Both this method and updateNickName post to user/updateBaseInfo, but each sends only one
     * field. Changing the avatar and the nickname together therefore takes two requests.
     */
    @m("user/updateBaseInfo")
    Observable<Result<String>> updateAvatar(@r("userId") String userId, @r("avatar") String avatar);


    /**
     * This shares the user/updateBaseInfo path with updateAvatar and sends the nickname as its
     * only changed field.
     */
    @m("user/updateBaseInfo")
    Observable<Result<String>> updateNickName(@r("userId") String userId, @r("nickName") String nickName);

    /**
     * 支付入口
     */
    @m("user/appPay")
    Observable<Result<AppPayParam>> appPay(@r("payType") Integer payType, @r("money") BigDecimal money, @r("target") Integer vipLevel);

    /**
     * 账户绑定-》绑定第一步->验证手机号码
     */
    @m("user/checkPhoneBindingCode")
    Observable<Result<String>> checkPhoneBindingCode(@r("userId") String userId, @r("tel") String tel, @r("code") String code);


    /**
     * app获取横幅列表
     */
    @k.h0.e_2("task/banner/list")
    Observable<Result<ResultSet<AdBanner>>> getBannerList(@r("size") Integer size, @r("current") Integer current);


    /**
     * APP->账户绑定->绑定手机号
     */
    @m("user/bindingPhone")
    Observable<Result<String>> bindPhone(@r("userId") String userId, @r("tel") String tel);

    /**
     * APP->账户绑定->绑定微信，并更换绑定；
     */
    @m("user/bindingWx")
    Observable<Result<JsonObject>> bindWx(@r("userId") String userId, @r("code") String code);

    /**
     * APP->账户绑定->绑定支付宝
     */
    @m("user/updateZfbAccount")
    Observable<Result<String>> updateZfbAccount(@r("userId") String userId, @r("ZfbAccount") String ZfbAccount, @r("ZfbName") String ZfbName, @r("idNum") String idNum);

    /**
     * APP->账户绑定->绑定身份证
     */
    @m("user/updateIdentityInfo")
    Observable<Result<String>> updateIdentityInfo(@r("userId") String userId, @r("realName") String realName, @r("identityNum") String identityNum);


    /**
     * sortBy is a primitive int placed into the {sortBy} path segment, so it must always have a
     * value. The other filters are boxed Integer and can be passed as null.
     */
    @k.h0.e_2("task/hall/{sortBy}")
    Observable<Result<List<TaskInfo>>> getTaskHall(@q("sortBy") int sortBy, @r("type") Integer categoryType, @r("categoryId") Integer categoryId, @r("auditFast") Integer auditFast, @r("size") Integer size, @r("current") Integer current);

    /**
     * 首页随机任务列表
     */
    @k.h0.e_2("task/randomHomePageList")
    Observable<Result<List<TaskInfo>>> getRandomHomePageTasks();

    /**
     * APP->首页推广列表
     */
    @k.h0.e_2("task/showHomeList")
    Observable<Result<List<TaskInfo>>> getShowHomeList();


    /**
     * APP->红包->领取红包
     */
    @k.h0.e_2("task/pullRedPacket")
    Observable<Result<RedPackItem>> pullRedPacket(@r("taskId") Integer taskId);

    /**
     * APP->统计结算
     */
    @m("user/getTotalTaskBehavior")
    Observable<Result<UserBehavior>> getTotalTaskBehavior();

    /**
     * APP->广告模板
     */
    @k.h0.e_2("task/adsList")
    Observable<Result<List<TaskInfo>>> getAdsList(@r("userId") String userId);


    /**
     * APP每日任务
     */
    @k.h0.e_2("user/getTodayDailyTask")
    Observable<Result<List<EverydayWelfare>>> getTodayDailyTasks();


    /**
     * The bid amount is a BigDecimal, so it keeps exact decimal digits. taskId is boxed, so it can
     * be null.
     */
    @k.h0.e_2("user/bidding")
    Observable<Result<PutBidResult>> bid(@r("money") BigDecimal bigDecimal, @r("categoryId") Integer categoryId, @r("name") String bidName, @r("taskId") Integer TaskId);

    /**
     * 查询竞价战况
     */
    @k.h0.e_2("user/getBidList")
    Observable<Result<List<BiddingUser>>> getBidList(@r("size") Integer size, @r("current") Integer CurrentPage);

    /*查询昨日竞价排名*/
    @k.h0.e_2("user/getYesterdayBidding")
    Observable<Result<BiddingUser>> getYesterdayBidding();

    /**
     * 获取我的竞价名次
     */
    @k.h0.e_2("user/getMyBidding")
    Observable<Result<BiddingUser>> getMyBidding();

    /**
     * The Result wraps a raw JsonObject, and the caller reads the page and its records from it.
     */
    @k.h0.e_2("user/selectUserOrderIn")
    Observable<Result<JsonObject>> getUserOrdersIn(@r("size") Integer size, @r("current") Integer current);

    @m("user/follow")
    Observable<Result<Object>> follow(@r("followId") Integer userId, @r("type") Integer type);

    /**
     * 上传反馈
     */
    @k.h0.e_2("user/feedback")
    Observable<Result<Object>> submitFeedback(@r("title") String title, @r("describe") String describe, @r("filePath") List<String> filePaths);

    /**
     * 获取刷新记录
     */
    @k.h0.e_2("user/getFlushHistory")
    Observable<Result<ResultSet<FlushRecord>>> getFlushHistory(@r("size") int size, @r("current") int CurrentPage);


    @k.h0.e_2("user/getRankReward ")
    Observable<Result<Object>> getRankReward(@r("rewardType") Integer rewardType);

    /**
     * 创建一条推广信息
     */

    @m("task/add")
    Observable<Result<String>> addTask(@k.h0.a AddTask taskJump);

    /**
     * 获取误领举报列表
     */

    @k.h0.e_2("task/prosecutionList")
    Observable<Result<List<Report>>> getProsecutionList(@r("isLaunch") Boolean isLaunch, @r("size") Integer size, @r("current") Integer current);

    /**
     * 发起误领申诉
     */

    @m("task/prosecutionLaunch")
    Observable<Result<Object>> launchProsecution(@k.h0.a Report report);

    /**
     * 商户提交误领申辩
     */

    @m("task/prosecutionRefute")
    Observable<Result<Object>> refuteProsecution(@r("id") Integer Id, @r("defendantContent") String content);

    /**
     * APP->用户->钱包->更换支付宝账号
     */
    @k.h0.e_2("user/changeZfbAccount")
    Observable<Result<Object>> changeAlipayAccount(@r("account") String account);

    @k.h0.e_2("user/earnToPay")
    Observable<Result<Object>> earnToPay();

    /**
     * vipLevel is sent under its own name here, while appPay sends the level under the name
     * target.
     */
    @k.h0.e_2("user/balanceToVip")
    Observable<Result<Object>> balanceToVip(@r("payType") Integer payType, @r("vipLevel") Integer vipLevel);

    /**
     * source and target are Integer codes and money is a BigDecimal, so the amount keeps its exact
     * decimal digits. The result is an Order.
     */
    @m("user/withdrawal")
    Observable<Result<Order>> withdraw(@r("source") Integer source, @r("target") Integer target, @r("money") BigDecimal money);

    /**
     * The Result wraps a raw JsonObject, so its fields are read by the caller rather than mapped
     * to a type.
     */
    @k.h0.e_2("user/getPayBillHistory")
    Observable<Result<JsonObject>> getPayBillHistory(@r("size") Integer pageSize, @r("current") Integer currentPage);

    /**
     * As with getPayBillHistory, the page comes back as a raw JsonObject.
     */
    @k.h0.e_2("user/getTaskBillHistory")
    Observable<Result<JsonObject>> getTaskBillHistory(@r("size") Integer size, @r("current") Integer current);

    /**
     * No arguments are sent with this call.
     */
    @m("user/addSingleFriend")
    Observable<Result<String>> addSingleFriend();

    @k.h0.e_2("user/rankAgentInfo ")
    Observable<Result<Object>> getRankAgentInfo(@r("type") Integer rankType);

    /**
     * APP->推广管理
     */
    @k.h0.e_2("task/publishList")
    Observable<Result<List<ManagerTask>>> getPublishList(@r("state") Integer state, @r("tid") @Nullable Integer categoryId, @r("size") Integer pageSize, @r("current") Integer currentPage);

    /**
     * size and current are primitive int, so paging values must always be supplied.
     */
    @k.h0.e_2("task/pubHistory")
    Observable<Result<List<TaskInfo>>> getPublishHistory(@r("userId") String userId, @r("size") int size, @r("current") int current);


    @k.h0.e_2("task/adsChange/{taskId}")
    Observable<Result<Object>> changeAds(@q("taskId") Integer taskId);

    /**
     * APP推广管理->更新任务
     */
    @m("task/update")
    Observable<Result<String>> updateTask(@k.h0.a AddTask taskJump);

    /**
     * All timer fields travel in one map whose String keys name them. Nothing here checks the keys
     * or the value types.
     */
    @m("task/addTimer")
    Observable<Result<Object>> addTimer(@k.h0.s Map<String, Object> timers);

    /**
     * APP->推广管理->导流->停发订单   APP->推广管理->导流->启动继续
     */
    @k.h0.e_2("task/stopOrRestart/{taskId}")
    Observable<Result<Object>> stopOrRestartTask(@q("taskId") String orderId);

    /**
     * APP->推广管理->定时任务列表
     */
    @k.h0.e_2("task/listTimer")
    Observable<Result<List<Timer>>> getTimers(@r("taskId") Integer taskId, @r("type") Integer state, @r("size") Integer pageSize, @r("current") Integer currentPage);

    @k.h0.e_2("task/updateTimer")
    Observable<Result<Object>> updateTimer(@r("id") Integer id, @r("state") Integer state);

    /**
     * APP->推广管理->任务置顶刷新
     */
    @k.h0.e_2("user/buyFlush")
    Observable<Result<Flush>> buyFlush(@r("userId") String userId, @r("money") BigDecimal money);

    /**
     * The task id is a String placed into the path.
     */
    @k.h0.e_2("task/flush/{taskId}")
    Observable<Result<Object>> flushTask(@q("taskId") String taskId);


    /**
     * APP->推广管理->追加金额
     */
    @k.h0.e_2("task/addMoney/{taskId}/{money}")
    Observable<Result<Object>> addMoney(@q("taskId") String taskId, @q("money") BigDecimal money);


    /**
     * APP->推广管理->红包
     */
    @m("task/redPacket")
    Observable<Result<Object>> sendRedPacket(@r("title") String title, @r("taskId") Integer taskId, @r("price") BigDecimal bigDecimal, @r("stock") Integer stock);


    /**
     * APP->推广管理->追加数量
     */
    @k.h0.e_2("task/addStock/{taskId}/{count}")
    Observable<Result<Object>> addStock(@q("taskId") String taskId, @q("count") int count);


    /**
     * APP->推广管理->重新审核
     */
    @k.h0.e_2("task/auditAgain ")
    Observable<Result<Object>> auditAgain(@r("id") Integer id);

    /**
     * APP->推广管理->审核结果
     */

    @k.h0.e_2("task/auditList/{taskId}/{state}")
    Observable<Result<List<CheckResult>>> getAuditList(@q("taskId") String taskId, @q("state") Integer state, @r("page") Integer pagee, @r("current") Integer current);

    /**
     * 审核提交，reject 为 true 时驳回
     */
    @m("task/confirm/{submitId} ")
    Observable<Result<Object>> confirmSubmit(@q("submitId") String submitId, @r("reject") boolean reject, @r("rejectReason") String rejectReason, @r("rejectImgs") String rejectImgs);

    /**
     * The task id is a String placed into the path, and the full task comes back as an AddTask.
     */
    @k.h0.e_2("task/detail/{taskId}")
    Observable<Result<AddTask>> getTaskDetail(@q("taskId") String Id);

    /**
     * Both taskId and time are placed into path segments. time is an int, so it always has a
     * value.
     */
    @m("task/showHomePage/{taskId}/{time}")
    Observable<Result<Object>> showHomePage(@q("taskId") String taskId, @q("time") int time);


    /**
     * APP->推广管理->任务-》导流或任务->删除
     */
    @k.h0.e_2("task/deleteOrder/{orderId}")
    Observable<Result<Object>> deleteOrder(@q("orderId") Integer orderId);

    /**
     * APP->推广管理->任务-》导流或任务->领取详情
     */

    @k.h0.e_2("task/listPullHistory")
    Observable<Result<List<RedPackItem>>> getPullHistory(@r("taskId") Integer on);

    /**
     * 领取任务
     */
    @k.h0.e_2("task/fetch/{taskId}")
    Observable<Result<String>> fetchTask(@q("taskId") String id);

    /**
     * This takes a fetch id, not a task id, placed into the path.
     */
    @k.h0.e_2("task/cancel/{fetchId}")
    Observable<Result<Object>> cancelTask(@q("fetchId") Integer fetchId);

    /**
     * No arguments are sent. The counts come back as a FriendMoney.
     */
    @m("user/getFriendShareCount")
    Observable<Result<FriendMoney>> getFriendShareCount();


    /**
     * 分享任务后上报
     */
    @m("user/addBehavior")
    Observable<Result<Object>> addBehavior(@r("shareType") Integer shareType);


    /**
     * state is placed into the path, while paging goes as separate size and current fields.
     */
    @k.h0.e_2("task/orderList/{state}")
    Observable<Result<List<MyTask>>> getOrderList(@q("state") Integer state, @r("size") Integer pageSize, @r("current") Integer currentPage);

    /**
     * This returns the details of one task's red packet. getRedPackets returns a paged list of
     * them.
     */
    @k.h0.e_2("task/queryRedPacket")
    Observable<Result<RedPackDetails>> getRedPacketDetails(@r("taskId") Integer taskId);

    /**
     * 查询红包列表
     */
    @k.h0.e_2("task/listRedPacket")
    Observable<Result<List<RedPackDetails>>> getRedPackets(@r("size") Integer pageSize, @r("current") Integer currentPage);


    @k.h0.e_2("task/prosecutionClose")
    Observable<Result<Object>> closeProsecution(@r("id") Integer id);

    @k.h0.e_2("task/queryPullState ")
    Observable<Result<Integer>> getPullState(@r("taskId") Integer taskId);

    /**
     * Records come back wrapped in a ResultSet page rather than a bare List.
     */
    @k.h0.e_2("user/getClockList")
    Observable<Result<ResultSet<ClockRecord>>> getClockList(@r("size") Integer pageSize, @r("current") Integer currentPage);

    /*我的页面新用户奖励*/
    @k.h0.e_2("user/getNewUserGiftStatus")
    Observable<Result<NewcomerState>> getNewUserGiftStatus();

    /*用户领取奖励*/
    @m("user/newUserGift")
    Observable<Result<Object>> claimNewUserGift(@r("type") Integer type);

    /**
     * The task id is a String placed into the path.
     */
    @k.h0.e_2("task/fast/{taskId}")
    Observable<Result<Object>> fastTask(@q("taskId") String id);

    /*问卷调查中问题列表*/
    @k.h0.e_2("user/getQuestionList")
    Observable<Result<List<Subject>>> getQuestionList();

    /*提交任务*/
    @m("task/submit")
    Observable<Result<Object>> submitTask(@r("taskId") Integer taskId, @r("content") String content, @r("reSubmit") Integer reSubmit);

    /*随机领取任务*/
    @k.h0.e_2("task/randomTask")
    Observable<Result<AddTask>> getRandomTask();

    /**
     * APP->首页->排行
     */
    @k.h0.e_2("user/getStageInfo ")
    Observable<Result<List<Reward>>> getStageInfo(@r("rankType") Integer state);


    /**
     * The result is an Integer rather than a typed entity, and the task id is taken from the path.
     */
    @k.h0.e_2("task/fetch/check/{taskId}")
    Observable<Result<Integer>> checkFetch(@k.h0.q("taskId") String id);

    @k.h0.e_2("user/getClockCollection")
    Observable<Result<ClockInfo>> getClockCollection();

    /**
     * The order is named by its orderNum string, and the reply is a raw JsonObject.
     */
    @k.h0.e_2("user/cancelOrder")
    Observable<Result<JsonObject>> cancelOrder(@r("orderNum") String orderNum);

    /**
     * taskId fills the path, and the page size and page number are sent as separate fields.
     */
    @k.h0.e_2("task/comment/list/{taskId}")
    Observable<Result<List<Comment>>> getTaskComments(@q("taskId") String taskId, @r("size") Integer pageSize, @r("current") Integer currentPage);

    /**
     * The task id goes as a String field and the result is a CheckEntity, the same type
     * getOrderDetail returns for an order id in the path.
     */
    @k.h0.e_2("task/lastSubmitOrder")
    Observable<Result<CheckEntity>> getLastSubmitOrder(@r("taskId") String taskId);

    @k.h0.e_2("task/orderDetail/{orderId}")
    Observable<Result<CheckEntity>> getOrderDetail(@q("orderId") Integer orderId);

    /**
     * The task id is an Integer placed into the path.
     */
    @k.h0.e_2("task/down/{taskId}")
    Observable<Result<Object>> takeTaskDown(@q("taskId") Integer taskId);

    /**
     * No arguments are sent, so which user clocks in is not set by this call's parameters.
     */
    @k.h0.e_2("user/clock")
    Observable<Result<Object>> clockIn();

    /*用户投币*/
    @k.h0.e_2("user/joinClockChallenge")
    Observable<Result<Object>> joinClockChallenge(@r("payType") Integer payType, @r("money") BigDecimal money);

    /*获取投币数量*/
    @k.h0.e_2("user/getJoinClockChallengeCount")
    Observable<Result<TodayClockParam>> getJoinClockChallengeCount();

    @k.h0.e_2("task/search")
    Observable<Result<List<TaskInfo>>> searchTasks(@r("key") String name, @r("size") int pageIndex, @r("current") int pageSize);

    @k.h0.e_2("user/getViolateInfo")
    Observable<Result<ResultSet<Violation>>> getViolations(@r("size") int pageIndex, @r("current") int pageSize);

    /**
     * This list pages by pageIndex alone rather than the size and current pair most lists here
     * use.
     */
    @m("user/getFans")
    Observable<Result<List<Follow>>> getFans(@r("userId") String id, @r("pageIndex") int page);

    /**
     * Like getFans, this pages by pageIndex alone.
     */
    @m("user/getSubscribe")
    Observable<Result<List<Follow>>> getSubscribes(@r("userId") String id, @r("pageIndex") int page);

    /**
     * friendType selects the relation list. Paging values are primitive int, and the page comes
     * back as a ResultSet.
     */
    @m("user/getRelationFriend")
    Observable<Result<ResultSet<LevelUser>>> getRelationFriends(@r("friendType") Integer friendType, @r("size") int size, @r("current") int current);

    @k.h0.e_2("user/getSystemNotice")
    Observable<Result<ResultSet<SystemAnnouncement>>> getSystemNotices(@r("size") int pageIndex, @r("current") int PageSize);

    @m("user/getUserInfo")
    Observable<Result<UserInfo>> getUserInfo(@r("userId") String id);

    @m("user/myInvite")
    Observable<Result<Object>> inviteUser(@r("inviteId") Integer id);


    @m("user/getDailyTaskReward")
    Observable<Result<Object>> getDailyTaskReward(@r("taskId") Integer payType);


    /**
     * inviteId goes out under the name parentId, the same field loginWithWx fills from superior.
     * Unlike loginWithMsg, this call sends the code and returns a UserInfo.
     */
    @m("user/checkMsg")
    Observable<Result<UserInfo>> checkMsg(@r("tel") String tel, @r("code") String msgCode, @r("parentId") String inviteId);

    @k.h0.e_2("app/lastVersion/{device}")
    Observable<Result<AppVersion>> getLastVersion(@q("device") Integer version);
}
