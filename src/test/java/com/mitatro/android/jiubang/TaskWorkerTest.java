package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.ChatActivity;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.mitatro.android.jiubang.activity.MyTaskActivity;
import com.mitatro.android.jiubang.activity.NoPassDetailActivity;
import com.mitatro.android.jiubang.activity.SearchActivity;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.fragment.BaseListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;

import app.dialog.TipsDialog;
import app.ui.dialog.LoadingDialog;
import app.util2.AppUtils;
import server.Backend;
import server.Model;

/** Search, the task page and sign-up, submitting and resubmitting proof, my taken tasks, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskWorkerTest {
    /** A passed task whose second step asks for a text (type 7) and third for a screenshot (type 6). */
    private static Model.Task publishWithInput(Model.User owner, String title) {
        // The owner is funded first, and the task is then built, published and passed in one go,
        // without going through the publish screens.
        Backend backend = AppFlow.server().backend();
        backend.adjustBalance(owner.id, Backend.PAY, new BigDecimal("100"), "test");
        Model.AddTask body = new Model.AddTask();
        body.task = new Model.Task();
        body.task.title = title;
        body.task.name = title;
        body.task.remark = title;
        body.task.categoryId = 2001;
        body.task.money = new BigDecimal("0.50");
        body.task.maxStock = 10;
        body.task.taskTime = 1;
        body.task.auditTime = 1;
        body.task.auditFast = 0;
        body.steps = Arrays.asList(step(1, "打开链接", "http://127.0.0.1/"), step(7, "填写昵称", "昵称"),
                step(6, "上传截图", AppFlow.server().baseUrl() + "files/example.png"));
        Model.Task task = backend.publishTask(owner.id, body);
        // Passing the audit right away makes the task open to workers; null is given as the reason
        // because it passes.
        backend.auditTask(task.id, true, null);
        return task;
    }

    private static Model.Step step(int type, String title, String content) {
        Model.Step step = new Model.Step();
        step.type = type;
        step.title = title;
        step.content = content;
        return step;
    }

    /** A call of another user's app (the publisher's review, another device's sign-up) on the stand-in's own route. */
    private static void call(Model.User user, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppFlow.server().baseUrl() + path).openConnection();
        connection.setRequestProperty("uuid", AppFlow.server().backend().issueToken(user.id));
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":200"));
    }

    private static void review(Model.User owner, int orderId, String rejectReason) throws Exception {
        // With a null reason the order is approved; otherwise reject=true is added and the reason
        // is URL-encoded as UTF-8, since the Chinese text cannot go raw into the query.
        call(owner, "task/confirm/" + orderId + (rejectReason == null ? "" : "?reject=true&rejectReason=" + URLEncoder.encode(rejectReason, "UTF-8")));
    }

    private static Model.TaskOrder order(Model.User worker, Model.Task task) {
        Model.TaskOrder found = null;
        // Scans every order without stopping, so the last matching one in iteration order wins,
        // and null comes back when the worker never took the task, which the paused-task test
        // depends on.
        for (Model.TaskOrder order : AppFlow.server().backend().tasks.orders.values()) {
            if (order.userId == worker.id && order.taskId.equals(task.id)) {
                found = order;
            }
        }
        return found;
    }

    /** What the image picker hands back: one picked screenshot file. */
    private static ArrayList<LocalMedia> screenshot() throws Exception {
        // A real 40 by 60 PNG file is written, because the upload reads the picked path from disk.
        File file = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // An ArrayList is returned because putParcelableArrayListExtra only takes that type.
        return new ArrayList<>(Arrays.asList(media));
    }

    private static TaskDetailsActivity openDetails(Model.Task task) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.openTaskDetail(host, task.id);
        // A bare host activity opens the details page; the inner run returns the started
        // TaskDetailsActivity, and the outer run lets its task request answer.
        return (TaskDetailsActivity) AppFlow.run(AppFlow.run(host, 0), 600);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next click through only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        tap(AppFlow.dialog(TipsDialog.class).submitTv);
    }

    private static void click(RecyclerView list, int position, int childId) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // A childId of 0 means the whole row is tapped rather than a view inside it.
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    @Test
    public void searchFindsTasksByKeywordAndOpensTheTask() {
        Model.User owner = AppFlow.signIn("13800001401");
        Model.Task found = AppFlow.publish(owner, "搜索灯笼甲", 2001, "0.50", 0);
        AppFlow.publish(owner, "别的任务", 2001, "0.50", 0);
        AppFlow.signIn("13800001402");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The spaces around the keyword are kept on purpose, and only the task whose title
        // contains it must come back.
        search.searchEt.setText(" 灯笼 ");
        // The clear icon shows as soon as the box holds any text.
        assertEquals(View.VISIBLE, search.clean_iv.getVisibility());
        // The search is started through the keyboard's search action, as a user pressing enter
        // would.
        search.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.run(search, 600);
        List<String> titles = new ArrayList<>();
        for (TaskInfo task : search.taskList) {
            titles.add(task.getTitle());
        }
        assertEquals(Arrays.asList("搜索灯笼甲"), titles);
        String shown = AppFlow.visibleText(search);
        assertTrue(shown, shown.contains("搜索灯笼甲"));
        // Asking for a further page must also end with the loading box closed, even though no more
        // results exist.
        search.smartRefreshLayout.autoLoadMore();
        AppFlow.run(search, 600);
        assertNull(AppFlow.dialog(LoadingDialog.class));

        click(search.recyclerView, 0, 0);
        TaskDetailsActivity details = (TaskDetailsActivity) AppFlow.run(AppFlow.run(search, 0), 600);
        assertEquals(String.valueOf(found.id), details.taskId);
        assertEquals("搜索灯笼甲", details.title_tv.getText().toString());
    }

    @Test
    public void aWorkerSignsUpFollowsAndMessagesThePublisherAndCanSwapTheTask() {
        Model.User owner = AppFlow.signIn("13800001501");
        Model.Task task = AppFlow.publish(owner, "报名任务", 2001, "0.50", 0);
        Model.User worker = AppFlow.signIn("13800001502");
        TaskDetailsActivity details = openDetails(task);
        assertEquals("报名任务", details.title_tv.getText().toString());
        // Before sign-up the page offers the sign-up bar.
        assertEquals(View.VISIBLE, details.signLayout.getVisibility());

        tap(details.follow_tv);
        AppFlow.run(details, 600);
        assertEquals("已关注", details.follow_tv.getText().toString());
        // The follow must reach the backend as a record with the worker as follower and the
        // publisher as followee.
        assertTrue(AppFlow.server().backend().follows.stream().anyMatch(f -> f.follower == worker.id && f.followee == owner.id));

        tap(details.signLayout);
        AppFlow.run(details, 600);
        assertEquals("报名成功啦~ 开始做任务吧！", ShadowToast.getTextOfLatestToast());
        // Sign-up creates an order in state 0, and the page then switches to the submit bar.
        assertEquals(Integer.valueOf(0), order(worker, task).state);
        assertEquals(View.VISIBLE, details.submitLayout.getVisibility());

        tap(details.sendMsg);
        assertTrue(AppFlow.run(details, 0) instanceof ChatActivity);

        TaskDetailsActivity other = openDetails(AppFlow.publish(owner, "换一个", 2001, "0.50", 0));
        // The replace icon is a GIF in the app; the gif stand-in's GifImageView does not read android:src yet.
        other.replace_iv.setImageResource(R.mipmap.lanuch);
        tap(other.replace);
        AppFlow.run(other, 600);
        // The page's task after the swap is looked up in the backend, and it must differ from the
        // first task and match the title now shown.
        Model.Task swapped = AppFlow.server().backend().task(other.task.getId());
        assertNotEquals(task.id, swapped.id);
        assertEquals(swapped.title, other.title_tv.getText().toString());
    }

    @Test
    public void signUpOnAPausedTaskShowsTheServersRefusalAndASignedOutUserIsSentToLogin() throws Exception {
        Model.User owner = AppFlow.signIn("13800001503");
        Model.Task task = AppFlow.publish(owner, "暂停任务", 2001, "0.50", 0);
        Model.User worker = AppFlow.signIn("13800001504");
        TaskDetailsActivity details = openDetails(task);
        // The owner pauses the task after the page has loaded, so the page still offers sign-up
        // and the refusal has to come from the server's answer.
        call(owner, "task/stopOrRestart/" + task.id);
        tap(details.signLayout);
        AppFlow.run(details, 600);
        assertEquals("任务已暂停或名额已满", ShadowToast.getTextOfLatestToast());
        assertEquals(null, order(worker, task));

        AppUtils.logout();
        // The owner calls the same route a second time before the signed-out user opens the page.
        call(owner, "task/stopOrRestart/" + task.id);
        TaskDetailsActivity signedOut = openDetails(task);
        assertEquals("还没登录，先登录", signedOut.signTv.getText().toString());
        tap(signedOut.signLayout);
        // Signed out, the sign-up bar reads as a login prompt and its tap opens LoginActivity
        // instead of signing up.
        assertTrue(AppFlow.run(signedOut, 0) instanceof LoginActivity);
    }

    @Test
    public void aWorkerSubmitsTheTextAndResubmitsAfterTheRejection() throws Exception {
        Model.User owner = AppFlow.signIn("13800015601");
        Model.Task task = publishWithInput(owner, "填写任务");
        Model.User worker = AppFlow.signIn("13800015602");
        TaskDetailsActivity details = openDetails(task);
        tap(details.signLayout);
        AppFlow.run(details, 600);
        tap(details.submitLayout);
        // Submitting with the text step empty is stopped on the device with a toast naming that
        // step's title.
        assertEquals("\"填写昵称\"未填写内容哦~", ShadowToast.getTextOfLatestToast());

        details.task_step_view.getButtonById(task.steps.get(1).id).inputEdit.setText("小明");
        tap(details.submitLayout);
        assertEquals("您有图片信息未上传哦~", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where the upload copy is written
        // With read permission granted, the upload tap starts the image picker instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        tap(details.task_step_view.getButtonById(task.steps.get(2).id).uploadLayout);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker intent just started is answered with one screenshot, as the picker would
        // return it.
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", screenshot()));
        tap(details.submitLayout);
        // Submitting asks for confirmation first, and the request goes out once the dialog is
        // confirmed.
        confirm();
        AppFlow.run(details, 1500);
        assertEquals("提交成功！等待审核通过就能拿到赏金啦~~", ShadowToast.getTextOfLatestToast());
        Model.TaskOrder order = order(worker, task);
        assertEquals(Integer.valueOf(1), order.state);
        assertTrue(order.content, order.content.contains("小明") && order.content.contains(AppFlow.server().baseUrl() + "files/"));

        review(owner, order.id, "昵称不对");
        MyTaskActivity myTasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        // Tab 3 is the list of rejected orders; its fragment only loads once it is the current
        // page.
        myTasks.viewpager.setCurrentItem(3);
        AppFlow.run(myTasks, 600);
        BaseListFragment failed = (BaseListFragment) myTasks.fragments.get(3);
        // btn_1 on the first rejected row reopens the task for resubmission.
        click(failed.recyclerView, 0, R.id.btn_1);
        TaskDetailsActivity again = (TaskDetailsActivity) AppFlow.run(AppFlow.run(myTasks, 0), 800);
        // The earlier answer comes back filled in, so only the changed field has to be edited.
        assertEquals("小明", again.task_step_view.getButtonById(task.steps.get(1).id).inputEdit.getText().toString());
        again.task_step_view.getButtonById(task.steps.get(1).id).inputEdit.setText("小红");
        tap(again.submitLayout);
        confirm();
        AppFlow.run(again, 800);
        // order is the backend's own record, so reading it after the resubmission shows the
        // update: back in state 1, submitCounter at 1 and the new text.
        assertEquals(Integer.valueOf(1), order.state);
        assertEquals(1, order.submitCounter);
        assertTrue(order.content.contains("小红"));

        review(owner, order.id, null);
        // An approval with no reason moves the order to state 2.
        assertEquals(Integer.valueOf(2), order.state);
    }

    @Test
    public void myTasksListTakenTasksCancelDeleteAndShowTheRejection() throws Exception {
        Model.User owner = AppFlow.signIn("13800001701");
        Model.Task cancelled = AppFlow.publish(owner, "取消任务", 2001, "0.50", 0);
        Model.Task expired = AppFlow.publish(owner, "超时任务", 2001, "0.50", 0);
        Model.Task rejected = AppFlow.publish(owner, "驳回任务", 2001, "0.50", 0);
        Model.User worker = AppFlow.signIn("13800001702");
        // The worker takes three tasks but submits only the one that will be rejected, so the
        // other two stay in progress.
        call(worker, "task/fetch/" + rejected.id);
        call(worker, "task/submit?content=%5B%5D&taskId=" + rejected.id);
        call(worker, "task/fetch/" + expired.id);
        call(worker, "task/fetch/" + cancelled.id);
        review(owner, order(worker, rejected).id, "截图不清楚");
        // Backdates the take by two hours (2 × 3,600,000 = 7,200,000 ms), and the backend's clock
        // is then advanced by zero, after which this order must show as timed out.
        order(worker, expired).fetchDateTime = new Date(System.currentTimeMillis() - 2 * 3600_000L);
        AppFlow.server().backend().advanceClock(0);

        MyTaskActivity myTasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        AppFlow.run(myTasks, 600);
        BaseListFragment processing = (BaseListFragment) myTasks.fragments.get(0);
        String shown = AppFlow.visibleText(myTasks);
        // The trailing newline makes each title match as a whole line of the visible text.
        assertTrue(shown, shown.contains("取消任务\n") && shown.contains("取消报名") && shown.contains("超时任务\n") && shown.contains("任务已超时"));
        click(processing.recyclerView, 0, R.id.btn_1);
        confirm();
        AppFlow.run(myTasks, 600);
        assertEquals("报名已取消", ShadowToast.getTextOfLatestToast());
        // The first in-progress row is the task taken last, and cancelling it through btn_1 and
        // the dialog puts the order in state 4 and drops it from the list.
        assertEquals(Integer.valueOf(4), order(worker, cancelled).state);
        assertEquals(1, processing.dataList.size());

        // The only row left is the timed-out order, whose btn_2 deletes it: the order is flagged
        // deleted rather than removed, and the list ends empty.
        click(processing.recyclerView, 0, R.id.btn_2);
        confirm();
        AppFlow.run(myTasks, 600);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(order(worker, expired).deleted);
        assertEquals(0, processing.dataList.size());

        myTasks.viewpager.setCurrentItem(3);
        AppFlow.run(myTasks, 600);
        BaseListFragment failed = (BaseListFragment) myTasks.fragments.get(3);
        // The rejection reason given in the review shows in the failed list, and again on the
        // detail screen that tapping the row opens.
        assertTrue(AppFlow.visibleText(myTasks).contains("截图不清楚"));
        click(failed.recyclerView, 0, 0);
        NoPassDetailActivity reason = (NoPassDetailActivity) AppFlow.run(myTasks, 300);
        assertTrue(AppFlow.visibleText(reason).contains("截图不清楚"));
    }
}
