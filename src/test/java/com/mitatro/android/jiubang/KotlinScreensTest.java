/*
 * Robolectric tests for single screens, each built in the same way: sign a user in through
 * AppFlow, seed the backend directly or through HTTP calls made as other users, build the screen
 * with its intent, and let it load with AppFlow.run. Each test then checks the visible text, the
 * latest toast, the adapter's item count or the backend's own records. The private helpers fill
 * the gaps AppFlow leaves: a request made as someone other than the signed-in user, a ManagerTask
 * intent extra, driving the time picker dialog, and tapping a row of a RecyclerView. Every test
 * first goes through AppFlow.server(), directly or through signIn, so the static state carried
 * over from earlier tests is cleared.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.BlacklistActivity;
import com.mitatro.android.jiubang.activity.ChatActivity;
import com.mitatro.android.jiubang.activity.ContactUSActivity;
import com.mitatro.android.jiubang.activity.ExportDataActivity;
import com.mitatro.android.jiubang.activity.LoginActivity;
import com.mitatro.android.jiubang.activity.MoreCommentListActivity;
import com.mitatro.android.jiubang.activity.RunningTaskUserListActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.v2.fragment.V2GameFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.chat.login.ImLoginManager;
import server.Model;

/** The Kotlin screens: export, running users, blacklist, all comments, contact us, games. */
@RunWith(RobolectricTestRunner.class)
public class KotlinScreensTest {

    /** A request of another user's app, through the stand-in's own route. */
    private static void call(Model.User user, String path) throws Exception {
        // The path is appended to the server's base URL as given.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppFlow.server().baseUrl() + path).openConnection();
        // A token freshly issued for the given user goes in the uuid header, so the request is
        // made as that user and not as the one signed in on the app.
        connection.setRequestProperty("uuid", AppFlow.server().backend().issueToken(user.id));
        // getInputStream throws on an HTTP error status, so a failed request stops the test here.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The JSON body must hold code 200, and the whole answer becomes the failure message.
        assertTrue(answer, answer.contains("\"code\":200"));
    }

    private static Intent managerTask(String key, Model.Task task) {
        // Only the task's id and name are filled. The extra key differs by screen: "managerTask"
        // for the export screen and "taskManager" for the running-users screen.
        ManagerTask managerTask = new ManagerTask();
        managerTask.task = new TaskInfo();
        managerTask.task.id = task.id;
        managerTask.task.name = task.name;
        return new Intent().putExtra(key, managerTask);
    }

    /** Sets the shown time picker's wheels to the date and confirms. */
    private static void pick(Calendar date) {
        // The latest dialog's tree is flattened in pre-order, so the wheels are matched to year,
        // month, day, hour and minute in the order the walk meets them. Any wheels after the fifth
        // are left alone.
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        int wheel = 0;
        Button submit = null;
        for (View view : views) {
            // Calendar months count from 0, so the second wheel gets one more. For March,
            // Calendar.MONTH is 2 and the wheel is set to 3.
            if (view instanceof NumberPicker && wheel < fields.length) {
                ((NumberPicker) view).setValue(date.get(fields[wheel]) + (wheel == 1 ? 1 : 0));
                wheel++;
            } else if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
                submit = (Button) view;
            }
        }
        // This throws NullPointerException if the dialog has no button labelled 确定.
        submit.performClick();
    }

    private static void collect(View view, List<View> into) {
        // Unlike AppFlow's text walk, this one keeps invisible views and views of every kind.
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static void click(RecyclerView list, int position, int childId) {
        // The list is measured and laid out at 1080×1920 so that its rows get bound.
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A childId of 0 taps the whole row, while any other id taps that view inside the row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    @Test
    public void thePublisherExportsTheOrdersOfATimeRangeAndTheDailyCountGoesDown() throws Exception {
        Model.User owner = AppFlow.signIn("13800005301");
        Model.Task task = AppFlow.publish(owner, "导出任务", 2001, "0.50", 0);
        // A second user fetches the task through the HTTP route, as that user's app would.
        call(AppFlow.server().backend().createUser("13800005302"), "task/fetch/" + task.id);

        ExportDataActivity screen = Robolectric.buildActivity(ExportDataActivity.class, managerTask("managerTask", task)).setup().get();
        // The screen loads the task title and the day's remaining export count, which starts at 3.
        AppFlow.run(screen, 600);
        String text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains("数据导出（导出任务）") && text.contains("今日剩余导出次数:3次"));

        // Tapping before any range is picked shows only the toast and sends no request.
        screen.findViewById(R.id.addTimer_tv).performClick();
        assertEquals("请先选择时间范围！", ShadowToast.getTextOfLatestToast());
        // The range runs from one day before now up to now.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -1);
        screen.findViewById(R.id.start_time_ll).performClick();
        pick(start);
        screen.findViewById(R.id.end_time_ll).performClick();
        pick(Calendar.getInstance());
        screen.findViewById(R.id.addTimer_tv).performClick();
        AppFlow.run(screen, 800);

        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // This is the backend's first export for this task. Its file name must show in the list,
        // and the count must drop from 3 to 2.
        Model.ExportData export = AppFlow.server().backend().tasks.exports.stream().filter(e -> e.taskId == task.id).findFirst().get();
        text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains(export.fileName) && text.contains("今日剩余导出次数:2次"));
    }

    @Test
    public void thePublisherSeesWhoWorksOnTheTaskOnceAndMessagesThem() throws Exception {
        Model.User owner = AppFlow.signIn("13800005401");
        Model.Task task = AppFlow.publish(owner, "进行任务", 2001, "0.50", 0);
        Model.User first = AppFlow.server().backend().createUser("13800005402");
        Model.User second = AppFlow.server().backend().createUser("13800005403");
        // The two workers fetch in this order, and row 0 is expected to be the first of them.
        call(first, "task/fetch/" + task.id);
        call(second, "task/fetch/" + task.id);

        RunningTaskUserListActivity screen = Robolectric.buildActivity(RunningTaskUserListActivity.class, managerTask("taskManager", task)).setup().get();
        AppFlow.run(screen, 600);
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        AppFlow.run(screen, 600);
        RecyclerView list = screen.findViewById(R.id.emptyRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        String text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains(first.nickName) && text.contains(second.nickName) && text.contains("进行中"));

        click(list, 0, 0);
        // Even with 0 ms, run still picks up the intent the tap started and sets up ChatActivity.
        ChatActivity chat = (ChatActivity) AppFlow.run(screen, 0);
        assertEquals(String.valueOf(first.id), chat.chatInfo.getId());
        assertEquals(first.nickName, chat.chatInfo.getChatName());
    }

    @Test
    public void aUserBlocksAndUnblocksAnotherInTheImBlacklist() {
        AppFlow.signIn("13800005501");
        // The IM login is started ahead of the screen. With a null activity, run only lets the
        // looper and the requests settle, and it returns null unless an activity was started.
        ImLoginManager.getInstance().loginIfNeeded();
        AppFlow.run(null, 600);
        Model.User other = AppFlow.server().backend().createUser("13800005502");
        String otherId = String.valueOf(other.id);
        BlacklistActivity screen = Robolectric.buildActivity(BlacklistActivity.class,
                new Intent().putExtra("userId", otherId)).setup().get();
        AppFlow.run(screen, 600);
        RecyclerView list = screen.findViewById(R.id.emptyRecyclerView);
        String text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains("黑名单空空如也哦~~"));

        // The screen's own state_tv blocks the user whose id came in the "userId" extra.
        screen.findViewById(R.id.state_tv).performClick();
        AppFlow.run(screen, 600);
        assertEquals("已拉黑", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        text = AppFlow.visibleText(screen);
        assertTrue(text, text.contains(otherId) && text.contains("移除"));

        // The state_tv inside row 0 removes that user again, emptying the list and bringing back
        // the "加入" label.
        click(list, 0, R.id.state_tv);
        AppFlow.run(screen, 600);
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AppFlow.visibleText(screen).contains("加入"));
    }

    @Test
    public void allCommentsOfATaskLoadPageByPage() {
        Model.User owner = AppFlow.signIn("13800005601");
        Model.Task task = AppFlow.publish(owner, "评论任务", 2001, "0.50", 0);
        Model.User reader = AppFlow.server().backend().createUser("13800005602");
        // Thirty comments are added, more than one page holds.
        for (int i = 1; i <= 30; i++) {
            AppFlow.server().backend().addComment(task.id, reader.id, "评论" + i, 5);
        }
        MoreCommentListActivity screen = Robolectric.buildActivity(MoreCommentListActivity.class,
                new Intent().putExtra("taskId", String.valueOf(task.id))).setup().get();
        AppFlow.run(screen, 600);
        RecyclerView list = screen.findViewById(R.id.emptyRecyclerView);
        // The first page holds 25 of the 30 and includes the last one added.
        assertEquals(25, list.getAdapter().getItemCount());
        assertTrue(AppFlow.visibleText(screen).contains("评论30"));

        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        AppFlow.run(screen, 600);
        assertEquals(30, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        AppFlow.run(screen, 600);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void eachContactChannelOpensAChatWithItsAgent() {
        AppFlow.signIn("13800004101");
        // The ServiceId config maps channel numbers 1 to 3 to agent ids, so the second contact
        // entry is expected to open kefu_b.
        AppFlow.server().backend().setConfig("ServiceId", "{\"1\":\"kefu_a\",\"2\":\"kefu_b\",\"3\":\"kefu_c\"}");
        ContactUSActivity screen = Robolectric.buildActivity(ContactUSActivity.class).setup().get();
        screen.findViewById(R.id.contact2_tv).performClick();
        ChatActivity chat = (ChatActivity) AppFlow.run(screen, 600);
        assertEquals("kefu_b", chat.chatInfo.getId());
        assertEquals("客服kefu_b", chat.chatInfo.getChatName());
    }

    @Test
    public void signedOutTheGameTabShowsItsPromptWhichOpensLogin() {
        // Only server() is called, with no signIn, so the static state is reset and no user is set
        // here.
        AppFlow.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        V2GameFragment game = new V2GameFragment();
        // A plain AppCompatActivity hosts the fragment, and commitNow attaches it before the event
        // is posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, game).commitNow();
        // The "USER_UPDATE_OK" event is posted on the default EventBus, and 100 ms of looper time
        // follows for the fragment to redraw.
        EventBus.getDefault().post(new EventMsg("USER_UPDATE_OK", null));
        AppFlow.run(host, 100);
        String text = AppFlow.visibleText(host);
        assertTrue(text, text.contains("您还有登录哦~") && text.contains("去登录"));

        // The empty view's reload button is the "去登录" prompt, and tapping it starts LoginActivity.
        game.emptyView.getEmptyReloadTv().performClick();
        assertTrue(AppFlow.run(host, 0) instanceof LoginActivity);
    }
}
