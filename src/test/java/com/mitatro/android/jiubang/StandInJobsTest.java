package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mitatro.android.jiubang.AppFlow.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.mitatro.android.jiubang.activity.ChatActivity;
import com.mitatro.android.jiubang.activity.IMActivity;
import com.mitatro.android.jiubang.activity.ManageTaskActivity;
import com.mitatro.android.jiubang.activity.TaskCheckActivity;
import com.mitatro.android.jiubang.activity.TaskCheckListActivity;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.activity.UserRewardActivity;
import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;
import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;
import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.fragment.BaseListFragment;
import com.mitatro.android.jiubang.fragment.reward.FragmentMoneyMakeReward;
import com.mitatro.android.jiubang.v2.activity.PromotionRewardActivityV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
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
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import app.dialog.TipsDialog;
import app.ui.dialog.LoadingDialog;
import app.util2.AppUtils;
import server.Backend;
import server.Model;

/** The publisher's task list, and the backend and chat stand-ins where jobs stopped. */
@RunWith(RobolectricTestRunner.class)
public class StandInJobsTest {
    private static Backend backend() {
        return AppFlow.server().backend();
    }

    private static ManageTaskActivity manager() {
        // setup() takes the activity through create, start and resume, and the run afterwards
        // gives its list requests time to answer before any row is read.
        return (ManageTaskActivity) AppFlow.run(Robolectric.buildActivity(ManageTaskActivity.class).setup().get(), 600);
    }

    /** The list laid out as on a phone screen, so that its rows are there to read and tap. */
    private static View layout(View list) {
        // A RecyclerView only creates its child rows during layout, so both sides are measured
        // EXACTLY at 1080 by 1920 before layout is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void pausingATaskTakesItOffTheShowingListAndClosesTheLoadingBox() {
        // The signed-in user both publishes and then opens the manage screen, so the new task
        // lands in that user's own lists.
        AppFlow.publish(AppFlow.signIn("13920000001"), "暂停任务", 2001, "0.50", 0);
        ManageTaskActivity manage = manager();
        // The fragment at index 1 is the list the freshly published task shows up in;
        // getChildAt(0) below is its only row.
        BaseListFragment showing = (BaseListFragment) manage.fragments.get(1);
        click(showing.recyclerView.getChildAt(0).findViewById(R.id.stop_tv));
        // The stop tap only opens a TipsDialog, and the pause request is sent once its submit
        // button is pressed.
        click(AppFlow.dialog(TipsDialog.class).submitTv);
        // Lets the pause request answer, so the row removal and the closing of the loading box can
        // be checked.
        AppFlow.run(manage, 600);
        assertEquals(0, showing.dataList.size());
        assertNull(AppFlow.dialog(LoadingDialog.class));
    }

    @Test
    public void aTextOnlyStepIsPublished() {
        Model.User user = AppFlow.signIn("13920000002");
        // Credits 100 to the user's PAY balance before the task is paid for through the form.
        backend().adjustBalance(user.id, Backend.PAY, new BigDecimal("100"), "test");
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("taskType", RuntimeEnvironment.getApplication().getString(R.string.task_type_register))).setup().get();
        AppFlow.fillPublishForm(form, "某某App", "文字步骤", "注册账号", "2");
        click(form.findViewById(R.id.nextStep_btn));
        // The next-step tap starts StepSettingActivity, which the run hands back for the steps to
        // be added.
        StepSettingActivity steps = (StepSettingActivity) AppFlow.run(form, 100);
        AppFlow.addStep(steps, R.string.step_type_character, "注册后等待审核");
        AppFlow.addStep(steps, R.string.step_type_collectInfo, "提交注册的手机号");
        AppFlow.publishSteps(steps);
        assertEquals("悬赏已提交，审核成功后将自动上架！", ShadowToast.getTextOfLatestToast());
        // This phone number is used by no other test, so the one task with this owner is the one
        // just published.
        Model.Task task = backend().tasks.tasks.values().stream().filter(t -> t.userId == user.id).findFirst().get();
        // The character step, added first, is stored with type 4.
        assertEquals(4, task.steps.get(0).type);
    }

    @Test
    public void theMoneyLadderPaysByIncomeAndItsLastStageHasNoUpperEnd() {
        Model.User user = AppFlow.signIn("13920000003");
        // The publisher is created without signing in, so the session stays with the worker whose
        // ladder is shown.
        Model.User publisher = backend().createUser("13920000004");
        backend().adjustBalance(publisher.id, Backend.PAY, new BigDecimal("100"), "test");
        // passOrder gives the worker a passed order on a 10.00 task, which counts as task income
        // for the ladder.
        backend().passOrder(user.id, AppFlow.publish(publisher, "阶梯任务", 2001, "10.00", 0).id);
        UserRewardActivity reward = (UserRewardActivity) AppFlow.run(Robolectric.buildActivity(UserRewardActivity.class).setup().get(), 1000);
        FragmentMoneyMakeReward ladder = (FragmentMoneyMakeReward) reward.fragments.get(0);
        assertEquals("￥1.0", ladder.reward3.getBottomTv().getText().toString());
        // The ladder's stages sit in this list, which has no rows to read until it is laid out.
        layout(ladder.emptyRecyclerView);
        String text = AppFlow.visibleText(reward);
        assertTrue(text, text.contains("我的任务收入:￥100以上"));
    }

    @Test
    public void thePublisherReportsAWorkerFromTheReviewScreen() throws Exception {
        Model.User owner = AppFlow.signIn("13920000005");
        Model.Task task = AppFlow.publish(owner, "举报做单", 2001, "0.50", 0);
        Model.User worker = backend().createUser("13920000006");
        // The worker takes the task and then submits it with content %5B%5D, the URL-encoded empty
        // JSON array, so there is an order waiting for review.
        for (String path : new String[]{"task/fetch/" + task.id, "task/submit?taskId=" + task.id + "&content=%5B%5D"}) {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppFlow.server().baseUrl() + path).openConnection();
            connection.setRequestProperty("uuid", backend().issueToken(worker.id));
            // Reading the whole answer makes the request actually complete before the next path is
            // sent.
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
        }
        ManageTaskActivity manage = manager();
        click(((BaseListFragment) manage.fragments.get(1)).recyclerView.getChildAt(0).findViewById(R.id.wait_num_tv));
        TaskCheckListActivity checks = (TaskCheckListActivity) AppFlow.run(manage, 600);
        click(checks.pendingFragment.recyclerView.getChildAt(0));
        TaskCheckActivity check = (TaskCheckActivity) AppFlow.run(checks, 100);
        // The title's right button asks for confirmation in a TipsDialog first, and the
        // TipOffDialog opens only after that confirmation.
        click(check.findViewById(R.id.title_right_tv));
        click(AppFlow.dialog(TipsDialog.class).submitTv);
        TipOffDialog tipOff = AppFlow.dialog(TipOffDialog.class);
        // With storage reported as mounted, the evidence image can be handled for upload.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evidence.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Delivers what the image picker would return, one LocalMedia under extra_result_media
        // with request code 188, straight into the review screen.
        check.onActivityResult(188, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", new ArrayList<>(Collections.singletonList(media))));
        tipOff.inputEt.setText("截图是假的");
        // The short run lets the picked image reach the dialog before its submit button is
        // pressed.
        AppFlow.run(check, 50);
        click(tipOff.submitTv);
        // The long run covers the image upload followed by the report request.
        AppFlow.run(check, 1500);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        Model.Report report = backend().tasks.reports.values().stream().filter(r -> r.plaintiff == owner.id).findFirst().get();
        assertEquals(worker.id, (int) report.defendant);
    }

    @Test
    public void theRewardPageAndItsRulesShowTheStartingConfig() {
        AppFlow.signIn("13920000007");
        Activity screen = AppFlow.run(Robolectric.buildActivity(PromotionRewardActivityV2.class).setup().get(), 1500);
        String text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains("推广排行") && text.contains("本月好友帮赚"));
        click(screen.findViewById(R.id.title_right_tv));
        // The inner run returns the rules screen the tap started, and the outer one lets that
        // screen load its text.
        Activity rules = AppFlow.run(AppFlow.run(screen, 100), 600);
        assertTrue(AppFlow.visibleText(rules).contains("推广排行规则"));
    }

    @Test
    public void aTaskLinkMessageShowsAsTheAppsLinkCardWhichOpensTheTask() {
        AppFlow.signIn("13920000008");
        Model.User publisher = backend().createUser("13920000009");
        String sender = String.valueOf(publisher.id);
        int id = AppFlow.publish(publisher, "下载注册", 2001, "0.50", 0).id;
        // The custom message body is JSON carrying the task id, a title, a depict line and an
        // empty icon, which the chat turns into the app's link card.
        MessageInfo link = MessageInfoUtil.buildCustomMessage("{\"id\":\"" + id + "\",\"title\":\"下载注册\",\"depict\":\"注册送两元\",\"icon\":\"\"}");
        // Marked as not self, so the card is drawn as received from the publisher.
        link.setSelf(false);
        ConversationManagerKit.getInstance().addMessage(sender, false, "发单人", link);
        IMActivity messages = Robolectric.buildActivity(IMActivity.class).setup().get();
        AppUtils.openChat(messages, sender, "发单人");
        ChatActivity chat = (ChatActivity) AppFlow.run(messages, 300);
        String text = AppFlow.visibleText(chat);
        assertTrue(text, text.contains("任务ID：" + id) && text.contains("注册送两元"));
        MessageLayout list = chat.chatFragment.mChatLayout.getMessageLayout();
        // The last adapter position holds the newest message, which is the link card; tapping its
        // content frame opens the task.
        click(((MessageContentHolder) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)).msgContentFrame);
        assertEquals(String.valueOf(id), ((TaskDetailsActivity) AppFlow.run(chat, 300)).taskId);
    }
}
