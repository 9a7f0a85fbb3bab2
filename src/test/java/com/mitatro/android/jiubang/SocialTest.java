/*
 * Robolectric tests of the app's social and service screens, each run against the backend behind
 * AppFlow.server(). Each test signs a user in through AppFlow and seeds that backend directly or
 * through raw POST calls carrying another user's token. It then drives activities and fragments
 * and checks both the texts shown and the backend's records. Most screens are reached from
 * MainActivity's mine tab through fromMine, and AppFlow.run both lets pending work finish and
 * returns the screen a click opened. Picker results are faked by writing a real PNG and calling
 * the activity's onActivityResult reflectively, while chat and notices also pass through the
 * ConversationManagerKit singleton.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.mitatro.android.jiubang.activity.BusinessActivity;
import com.mitatro.android.jiubang.activity.ChatActivity;
import com.mitatro.android.jiubang.activity.CustomerServiceActivity;
import com.mitatro.android.jiubang.activity.FeedbackActivity;
import com.mitatro.android.jiubang.activity.HelpCenterActivity;
import com.mitatro.android.jiubang.activity.IMActivity;
import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.MyFollowActivity;
import com.mitatro.android.jiubang.activity.MyTaskActivity;
import com.mitatro.android.jiubang.activity.ReportContentActivity;
import com.mitatro.android.jiubang.activity.SystemAnnouncementActivity;
import com.mitatro.android.jiubang.activity.SystemNoticeActivity;
import com.mitatro.android.jiubang.activity.TipOffActivity;
import com.mitatro.android.jiubang.activity.UserInfoActivity;
import com.mitatro.android.jiubang.activity.ViolationPublicityActivity;
import com.mitatro.android.jiubang.activity.WebViewActivity;
import com.mitatro.android.jiubang.activity.help.HelpArticleActivity;
import com.mitatro.android.jiubang.activity.rule.RuleReport2Activity;
import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.entity.Follow;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.dialog.TipsDialog;
import app.task.mytask.FailedTaskFragment;
import app.ui.dialog.LoadingDialog;
import app.util2.AppUtils;
import server.Backend;
import server.Model;

/**
 * Social and service screens: chat, message center, notices, customer service, reports, violations,
 * follows, user home, feedback, help, rules, business, web page; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    /**
     * The one Backend that the screens load from and that the tests seed and read back.
     */
    private static Backend backend() {
        return AppFlow.server().backend();
    }

    /** A call to the stand-in as another client of the user with that token would make it. */
    private static String call(String pathAndQuery, String token) throws IOException {
        // Sends a POST with the token in the uuid header and returns the body without inspecting
        // it. An HTTP error status surfaces as an IOException from getInputStream.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppFlow.server().baseUrl() + pathAndQuery).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("uuid", token);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String token(Model.User user) {
        // Each call issues a fresh token for the user on the backend.
        return backend().issueToken(user.id);
    }

    /** An existing user of the stand-in signed in on the app, as AppFlow.signIn leaves a new one. */
    private static void signInAs(Model.User user) {
        // Only id and uuid are filled in, and both App setters are called, so later app requests
        // and App.userInfo.uuid carry this user's token.
        UserInfo info = new UserInfo();
        info.id = String.valueOf(user.id);
        info.uuid = token(user);
        App.setUserInfo(info);
        App.setUserUuid(info.uuid);
    }

    /** The main screen's "mine" tab, one of its entries clicked: the screen it opens. */
    private static Activity fromMine(int entryId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 300);
        // Index 4 of tabViews and tabs is the mine tab; it is selected before the entry inside its
        // fragment's view is clicked.
        main.tabViews[4].performClick();
        main.tabs[4].getView().findViewById(entryId).performClick();
        return AppFlow.run(main, 500);
    }

    private static View row(RecyclerView list, int position) {
        // A detached RecyclerView has no size, so it is measured and laid out at 1080x1920 first.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture as the picker hands it on: a PNG file on the device. */
    private static LocalMedia picture(String name) throws IOException {
        // Storage is marked as mounted before the file is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 200x200 ARGB bitmap compressed as PNG gives a real image file; PNG ignores the
            // quality argument of 100.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return media;
    }

    /** The picker's answer to the request code, delivered to the activity that asked. */
    private static void picked(Activity activity, int requestCode, LocalMedia... media) throws Exception {
        // The result packs the media as an ArrayList of LocalMedia under extra_result_media.
        Intent data = new Intent().putExtra("extra_result_media", new ArrayList<>(java.util.Arrays.asList(media)));
        // onActivityResult is invoked reflectively with RESULT_OK, skipping the framework's result
        // dispatch. getMethod finds it only if it is public on the activity or a superclass.
        activity.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class).invoke(activity, requestCode, Activity.RESULT_OK, data);
    }

    private static boolean loadingShows() {
        // When no LoadingDialog is found, this counts as not showing.
        LoadingDialog loading = AppFlow.dialog(LoadingDialog.class);
        return loading != null && loading.isShowing();
    }

    @Test
    public void workerReportsARejectionThePublisherDefendsAndBothSeeTheJudgement() throws Exception {
        // The publisher exists only on the backend; the app is signed in as the worker.
        Model.User publisher = backend().createUser("13900019101");
        publisher.nickName = "发布者";
        Model.Task task = AppFlow.publish(publisher, "举报任务", 2001, "0.50", 0);
        Model.User worker = AppFlow.signIn("13900019102");
        worker.nickName = "做单人";
        // The worker fetches and submits with the app's own token, then the publisher rejects the
        // order with its own token.
        call("task/fetch/" + task.id, App.userInfo.uuid);
        call("task/submit?taskId=" + task.id + "&content=%5B%5D", App.userInfo.uuid);
        Model.TaskOrder order = backend().tasks.orders.values().stream().filter(o -> o.userId == worker.id).findFirst().get();
        call("task/confirm/" + order.id + "?reject=true&rejectReason=%E4%B8%8D%E7%AC%A6", token(publisher));

        MyTaskActivity myTask = (MyTaskActivity) fromMine(R.id.my_task);
        // Page 3 is the one whose fragment, fragments.get(3), is a FailedTaskFragment.
        myTask.viewpager.setCurrentItem(3);
        AppFlow.run(myTask, 500);
        FailedTaskFragment failed = (FailedTaskFragment) myTask.fragments.get(3);
        // btn2 on the first failed row starts the report: first a TipsDialog confirmation, then
        // the TipOffDialog.
        failed.onButtonClick(null, "btn2", 0, failed.dataList.get(0));
        AppFlow.dialog(TipsDialog.class).submitTv.performClick();
        TipOffDialog tipOff = AppFlow.dialog(TipOffDialog.class);
        // Submitting before any picture is added is refused.
        tipOff.submitTv.performClick();
        assertEquals("请添加证据图片。", ShadowToast.getTextOfLatestToast());
        // Request code 188 delivers the evidence picture to myTask, the activity that hosts the
        // dialog.
        picked(myTask, 188, picture("plaint"));
        tipOff.inputEt.setText("审核乱驳回");
        AppFlow.run(myTask, 50);
        tipOff.submitTv.performClick();
        AppFlow.run(myTask, 1500);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        Model.Report report = backend().tasks.reports.values().stream().filter(r -> r.plaintiff == worker.id).findFirst().get();
        assertEquals(publisher.id, (int) report.defendant);
        // The plaintiff's content must carry both the typed text and an uploaded file path
        // containing /files/.
        assertTrue(report.plaintiffContent.contains("审核乱驳回") && report.plaintiffContent.contains("/files/"));

        // The app switches to the publisher, who sees the report in the reported-me list.
        signInAs(publisher);
        TipOffActivity center = (TipOffActivity) fromMine(R.id.tipOff);
        AppFlow.run(center, 500);
        RecyclerView list = center.reportedMeFragment.recyclerView;
        View reportRow = row(list, 0);
        assertTrue(AppFlow.visibleText(center).contains("做单人"));
        // Before any defence is filed, the row offers 我要辩诉, and its plea view opens a TipOffDialog
        // titled 辩诉.
        assertEquals("我要辩诉", ((TextView) reportRow.findViewById(R.id.plea_tv)).getText().toString());
        reportRow.findViewById(R.id.plea).performClick();
        TipOffDialog defence = AppFlow.dialog(TipOffDialog.class);
        assertEquals("辩诉", defence.titleTv.getText().toString());
        picked(center, 188, picture("defence"));
        defence.inputEt.setText("提交内容不符合要求");
        defence.submitTv.performClick();
        AppFlow.run(center, 1500);
        // A filed defence leaves the report in state 2 with the defence text stored.
        assertEquals(2, backend().report(report.id).state);
        assertTrue(backend().report(report.id).defendantContent.contains("提交内容不符合要求"));

        // The verdict is set on the backend directly, and onRefresh(null) reloads the list so the
        // row shows the defendant's win.
        backend().judgeReport(report.id, false, "证据不足");
        center.reportedMeFragment.onRefresh(null);
        AppFlow.run(center, 500);
        reportRow = row(list, 0);
        assertEquals("被告胜利", ((TextView) reportRow.findViewById(R.id.state_tv)).getText().toString());
        // lookOver_tv opens the report content screen, which shows both statements.
        reportRow.findViewById(R.id.lookOver_tv).performClick();
        ReportContentActivity content = (ReportContentActivity) AppFlow.run(center, 200);
        String text = AppFlow.visibleText(content);
        assertTrue(text, text.contains("举报理由：审核乱驳回") && text.contains("辩诉陈词：提交内容不符合要求"));
    }

    @Test
    public void myFollowsAndFansListAndUnfollowDropsTheRow() throws Exception {
        Model.User me = AppFlow.signIn("13900019201");
        Model.User star = backend().createUser("13900019202");
        star.nickName = "被关注者";
        Model.User fan = backend().createUser("13900019203");
        fan.nickName = "粉丝甲";
        // me follows star with the app's token and fan follows me with fan's token, giving exactly
        // one follow and one fan.
        call("user/follow?followId=" + star.id + "&type=1", App.userInfo.uuid);
        call("user/follow?followId=" + me.id + "&type=1", token(fan));

        MyFollowActivity follows = (MyFollowActivity) fromMine(R.id.myFollow);
        AppFlow.run(follows, 500);
        assertEquals("被关注者", ((Follow) follows.firstFragment.dataList.get(0)).getNickName());
        // Tab 1 lists fans and loads when it is selected.
        follows.tabLayout.getTabAt(1).select();
        AppFlow.run(follows, 500);
        assertEquals("粉丝甲", ((Follow) follows.secondFragment.dataList.get(0)).getNickName());
        follows.tabLayout.getTabAt(0).select();
        AppFlow.run(follows, 100);
        // button_tv on the followed row unfollows; the list then empties and no follow by me
        // remains on the backend.
        row(follows.firstFragment.recyclerView, 0).findViewById(R.id.button_tv).performClick();
        AppFlow.run(follows, 500);
        assertTrue(follows.firstFragment.dataList.isEmpty());
        assertTrue(backend().follows.stream().noneMatch(f -> f.follower == me.id));

        // Clicking a fan row opens that user's home, identified by userId.
        row(follows.secondFragment.recyclerView, 0).performClick();
        UserInfoActivity home = (UserInfoActivity) AppFlow.run(follows, 500);
        assertEquals(fan.id, (int) home.userId);
    }

    @Test
    public void aUsersHomeShowsTheirShopAndFollowToggles() throws Exception {
        Model.User me = AppFlow.signIn("13900019301");
        Model.User shop = backend().createUser("13900019302");
        shop.nickName = "店主";
        AppFlow.publish(shop, "店主的任务", 2001, "0.50", 0);
        Activity from = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openUserInfo starts from a bare MainActivity; the first run returns the home screen and
        // the second loads its data.
        AppUtils.openUserInfo(from, shop.id);
        UserInfoActivity home = (UserInfoActivity) AppFlow.run(from, 500);
        AppFlow.run(home, 500);
        assertEquals("店主的店铺", home.title_tv.getText().toString());
        // The shop has published one task. A stranger's home hides setting_info_tv.
        assertEquals("1", home.sendTaskCountTv.getText().toString());
        assertEquals("+关注", home.follow_tv.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.setting_info_tv).getVisibility());

        // Following toggles both ways, and the fans count reads 1 while following.
        home.follow_tv.performClick();
        AppFlow.run(home, 500);
        assertTrue(backend().follows.stream().anyMatch(f -> f.follower == me.id && f.followee == shop.id));
        assertEquals("取消关注", home.follow_tv.getText().toString());
        assertEquals("粉丝数:1", home.fansCountTv.getText().toString());
        home.follow_tv.performClick();
        AppFlow.run(home, 500);
        assertEquals("+关注", home.follow_tv.getText().toString());
        assertTrue(backend().follows.stream().noneMatch(f -> f.follower == me.id));

        // On the signed-in user's own home, setting_info_tv is visible.
        AppUtils.openUserInfo(from, me.id);
        UserInfoActivity mine = (UserInfoActivity) AppFlow.run(from, 500);
        AppFlow.run(mine, 500);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.setting_info_tv).getVisibility());
    }

    @Test
    public void feedbackWithAScreenshotReachesTheServer() throws Exception {
        Model.User me = AppFlow.signIn("13900019401");
        FeedbackActivity feedback = (FeedbackActivity) fromMine(R.id.feedback);
        feedback.etTitle.setText("闪退");
        feedback.etContent.setText("打开任务详情就闪退");
        feedback.findViewById(R.id.submit_tv).performClick();
        // Without a screenshot the form refuses to submit.
        assertEquals("请上传相关截图", ShadowToast.getTextOfLatestToast());
        // Request code 8001 delivers the screenshot.
        picked(feedback, 8001, picture("screen"));
        AppFlow.run(feedback, 50);
        feedback.findViewById(R.id.submit_tv).performClick();
        AppFlow.run(feedback, 1500);
        assertEquals("反馈已提交。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The stored feedback keeps the title and one file path for the one picture.
        Model.Feedback sent = backend().feedbacks.stream().filter(f -> f.userId == me.id).findFirst().get();
        assertEquals("闪退", sent.title);
        assertEquals(1, sent.filePaths.size());
    }

    @Test
    public void aFailedScreenshotUploadSaysSoAndLeavesTheFormUsable() throws Exception {
        AppFlow.signIn("13900019402");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.etTitle.setText("标题");
        feedback.etContent.setText("内容");
        LocalMedia gone = new LocalMedia();
        // This LocalMedia points at a path where no file exists.
        gone.setPath("/no/such/picture.png");
        picked(feedback, 8001, gone);
        feedback.findViewById(R.id.submit_tv).performClick();
        AppFlow.run(feedback, 800);
        assertEquals("图片不存在！请重新选择", ShadowToast.getTextOfLatestToast());
        // After the failed-upload toast, the loading dialog is gone and the screen stays open for
        // another try.
        assertFalse(loadingShows());
        assertFalse(feedback.isFinishing());
    }
    @Test
    public void systemAnnouncementsAndSystemNoticesList() {
        AppFlow.signIn("13900019501");
        // Announcements come from the backend, while system notices come from a message added
        // below to the IM kit's system-notice conversation.
        backend().addNotice("系统维护公告", "今晚十点停机维护");
        IMActivity messages = (IMActivity) fromMine(R.id.myMessage);
        AppFlow.run(messages, 300);
        messages.fragment.npcticeView.performClick();
        SystemAnnouncementActivity announcements = (SystemAnnouncementActivity) AppFlow.run(messages, 500);
        String text = AppFlow.visibleText(announcements);
        assertTrue(text, text.contains("系统维护公告") && text.contains("今晚十点停机维护"));

        MessageInfo notice = MessageInfoUtil.buildTextMessage("您的任务已通过审核");
        notice.setSelf(false);
        // addMessage files the text under SYSTEM_NOTICE's id, and SystemNoticeActivity is expected
        // to list it.
        ConversationManagerKit.getInstance().addMessage(SysUserConfig.SYSTEM_NOTICE.getId(), false, "系统通知", notice);
        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        AppFlow.run(notices, 300);
        assertTrue(AppFlow.visibleText(notices).contains("您的任务已通过审核"));
    }

    @Test
    public void chatSendsAMessageAndTheMessageCenterListsTheConversation() {
        AppFlow.signIn("13900019601");
        Model.User other = backend().createUser("13900019602");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 500);
        // openChat gets the other user's id as text plus a display name, and the message center
        // later shows that name.
        AppUtils.openChat(main, String.valueOf(other.id), "聊天对象");
        ChatActivity chat = (ChatActivity) AppFlow.run(main, 300);
        ChatLayout layout = chat.chatFragment.mChatLayout;
        layout.getInputLayout().getInputText().setText("你好，任务怎么做？");
        layout.getInputLayout().getSendButton().performClick();
        AppFlow.run(chat, 300);
        assertTrue(AppFlow.visibleText(chat).contains("你好，任务怎么做？"));

        IMActivity messages = Robolectric.buildActivity(IMActivity.class).setup().get();
        AppFlow.run(messages, 300);
        RecyclerView conversations = messages.fragment.conversationListLayout;
        String text = AppFlow.visibleText(messages);
        assertTrue(text, text.contains("聊天对象") && text.contains("你好，任务怎么做？"));
        // The conversation list may hold other conversations, so the loop looks for the row whose
        // id is the other user's. It has no bound and depends on that conversation being present.
        int position = 0;
        while (!messages.fragment.conversationListAdapter.getItem(position).getId().equals(String.valueOf(other.id))) {
            position++;
        }
        // The row is laid out through row() before the click, and the chat it reopens keeps the
        // same id and history.
        row(conversations, position).performClick();
        ChatActivity again = (ChatActivity) AppFlow.run(messages, 300);
        assertEquals(String.valueOf(other.id), again.chatInfo.getId());
        assertTrue(AppFlow.visibleText(again).contains("你好，任务怎么做？"));

        messages.fragment.helpView.performClick();
        assertTrue(AppFlow.run(messages, 200) instanceof HelpCenterActivity);
        // The violation is seeded just before its screen opens, so that screen's load includes it.
        backend().addViolation(other.id, "恶意刷单", "封号7天");
        messages.fragment.violationsView.performClick();
        Activity violations = AppFlow.run(messages, 500);
        assertTrue(violations instanceof ViolationPublicityActivity);
        text = AppFlow.visibleText(violations);
        assertTrue(text, text.contains("恶意刷单"));
    }

    @Test
    public void customerServiceShowsTheContactAndItsChatTakesMessages() {
        AppFlow.signIn("13900019701");
        // The config value is stored as a JSON string literal with its quotes, and the dialog
        // shows it without them.
        backend().setConfig("CustomerService", "\"客服微信：kefu001\"");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 500);
        main.tabViews[4].performClick();
        // content_tv on the mine tab shows the contact in a TipsDialog.
        main.tabs[4].getView().findViewById(R.id.content_tv).performClick();
        AppFlow.run(main, 500);
        TipsDialog contact = AppFlow.dialog(TipsDialog.class);
        assertEquals("客服微信：kefu001", contact.contentTv.getText().toString());

        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        service.customerServiceFragment.chatLayout.getInputLayout().getInputText().setText("提现没到账");
        service.customerServiceFragment.chatLayout.getInputLayout().getSendButton().performClick();
        AppFlow.run(service, 300);
        assertTrue(AppFlow.visibleText(service).contains("在线客服"));
        // The sent text is read back from the conversation manager under id "14", as the first
        // message's extra.
        assertEquals("提现没到账", ConversationManagerKit.getInstance().getMessages("14").get(0).getExtra());
    }
    @Test
    public void helpRulesBusinessAndWebPagesOpenFromTheirEntries() {
        AppFlow.signIn("13900019801");
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // Each entry must open an article whose title matches the entry's own text and whose
        // content is not empty; each run returns the newly opened article.
        for (int entry : new int[] {R.id.how_long_check, R.id.whyLongTaskRunning, R.id.refundAndWithdrawal, R.id.whyWithdrawalFail,
                R.id.whyBanAccount, R.id.logout, R.id.taskNoPass, R.id.incomeAndBalanceDistinction}) {
            help.findViewById(entry).performClick();
            Activity article = AppFlow.run(help, 50);
            assertTrue(article instanceof HelpArticleActivity);
            assertEquals(((TextView) help.findViewById(entry)).getText().toString(), ((TextView) article.findViewById(R.id.title_tv)).getText().toString());
            assertFalse(((TextView) article.findViewById(R.id.content_tv)).getText().toString().isEmpty());
        }

        TipOffActivity reports = Robolectric.buildActivity(TipOffActivity.class).setup().get();
        // title_right_tv on the report screen opens the rules page.
        reports.findViewById(R.id.title_right_tv).performClick();
        assertTrue(AppFlow.run(reports, 50) instanceof RuleReport2Activity);

        BusinessActivity business = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // Saving needs mounted storage and both storage permissions, set before the click.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        business.findViewById(R.id.save_btn).performClick();
        AppFlow.run(business, 800);
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast carries the saved path after the 已保存至： prefix. File.length() returns 0 for a
        // missing file, so a length above 0 shows the file exists with content.
        assertTrue(saved, saved.startsWith("已保存至：") && new File(saved.substring("已保存至：".length())).length() > 0);

        // The page is the backend's agreement endpoint; the WebView shadow records the last URL
        // loaded, which must equal it.
        String page = AppFlow.server().baseUrl() + "app/config/agreement";
        AppUtils.openWebView(business, page, "用户协议");
        WebViewActivity web = (WebViewActivity) AppFlow.run(business, 200);
        assertEquals("用户协议", web.title_tv.getText().toString());
        assertEquals(page, shadowOf(web.mAgentWeb.getWebView()).getLastLoadedUrl());
    }
}
