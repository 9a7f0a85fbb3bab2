/*
 * Exercises MainActivity and its tab fragments through clicks and EventBus messages, checking what
 * each tab shows and which activity a tap opens. start builds the main screen and runs it for 500
 * ms before any view is read. titles reduces task lists to their titles so list contents can be
 * compared with assertEquals and contains. Tests seed the backend first with users, tasks and
 * banners, then drive the screens. Some change backend data mid-test and post an update message so
 * the app reloads it. One test reads the manifest for the singleTask launch mode that the sign-in
 * test relies on when it hands the returning intent to the running controller.
 */
package com.mitatro.android.jiubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.activity.MainActivity;
import com.mitatro.android.jiubang.activity.PhoneLoginActivity;
import com.mitatro.android.jiubang.activity.SearchActivity;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.activity.VerificationCodeActivity;
import com.mitatro.android.jiubang.activity.WebViewActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.fragment.HallFragment;
import com.mitatro.android.jiubang.fragment.HomeFragment;
import com.mitatro.android.jiubang.fragment.MyFragment;
import com.mitatro.android.jiubang.v2.fragment.V2GameFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.Model;

/** The main screen and its tabs: home page, task hall, game tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Builds the activity through its full setup and returns it only after the 500 ms run, so
     * callers can read tab views at once.
     */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.run(main, 500);
        return main;
    }

    /**
     * Maps tasks to their titles in list order; an empty list gives an empty result.
     */
    private static List<String> titles(List<TaskInfo> tasks) {
        List<String> titles = new ArrayList<>();
        for (TaskInfo task : tasks) {
            titles.add(task.getTitle());
        }
        return titles;
    }

    @Test
    public void tabsSwitchAndTheSignedInUserIsReloaded() {
        Model.User user = AppFlow.signIn("13800000101");
        MainActivity main = start();
        assertEquals(String.valueOf(user.id), App.userInfo.getId());

        // tabViews and tabs share indices: tapping view 4 shows the fragment at tabs[4], which the
        // next line casts to MyFragment.
        main.tabViews[4].performClick();
        MyFragment my = (MyFragment) main.tabs[4];
        assertTrue(my.isVisible() && !main.tabs[0].isVisible());
        // The nickname is changed only on the backend; the app sees it only after the
        // REQUEST_USER_UPDATE post below makes it reload the user.
        AppFlow.server().backend().user(user.id).nickName = "新昵称";
        EventBus.getDefault().post(new EventMsg(EventMsg.REQUEST_USER_UPDATE, null));
        AppFlow.run(main, 500);
        assertEquals("新昵称", App.userInfo.nickName);
        assertEquals("新昵称", my.my_name_tv.getText().toString());

        // The payload 1 is the tab index, so this message switches to the hall and hides the
        // MyFragment shown before.
        EventBus.getDefault().post(new EventMsg(EventMsg.REQUEST_MAIN_SWITCH_FRAGMENT, 1));
        assertTrue(main.tabs[1] instanceof HallFragment && main.tabs[1].isVisible() && !my.isVisible());
        // The two mask messages toggle the bottom mask between VISIBLE and GONE.
        EventBus.getDefault().post(new EventMsg(EventMsg.DISPLAY_BOTTOM_MASK, null));
        assertEquals(View.VISIBLE, main.bottomMask.getVisibility());
        EventBus.getDefault().post(new EventMsg(EventMsg.HIDE_BOTTOM_MASK, null));
        assertEquals(View.GONE, main.bottomMask.getVisibility());
    }

    @Test
    public void signedOutUserSeesTheSignInPrompt() {
        AppFlow.server();
        MainActivity main = start();
        main.tabViews[4].performClick();
        MyFragment my = (MyFragment) main.tabs[4];
        AppFlow.run(main, 100);
        assertEquals(View.VISIBLE, my.unLoginView.getVisibility());
        Rect prompt = new Rect();
        Rect head = new Rect();
        my.unLoginView.getGlobalVisibleRect(prompt);
        my.my_head_iv.getGlobalVisibleRect(head);
        // The prompt's visible rectangle must contain the head image's rectangle, so the sign-in
        // prompt covers the head image on screen.
        assertTrue(prompt + " covers " + head, prompt.contains(head));
    }

    @Test
    public void signingInFromTheGameTabBringsBackTheMainScreenWithTheUser() {
        Model.User user = AppFlow.server().backend().createUser("13930000001");
        user.nickName = "登录玩家";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppFlow.run(main, 500);
        main.tabViews[4].performClick();
        main.tabViews[3].performClick();
        // The game tab is opened while signed out, so it must show its empty view, whose reload
        // action leads to the login screen.
        V2GameFragment game = (V2GameFragment) main.tabs[3];
        assertEquals(View.VISIBLE, game.emptyView.getVisibility());
        game.emptyView.getEmptyReloadTv().performClick();
        Activity login = AppFlow.run(main, 100);
        login.findViewById(R.id.phone_login_tv).performClick();
        PhoneLoginActivity phone = (PhoneLoginActivity) AppFlow.run(login, 100);
        phone.et_tel.setText("13930000001");
        phone.findViewById(R.id.login_btn).performClick();
        VerificationCodeActivity verify = (VerificationCodeActivity) AppFlow.run(phone, 500);
        verify.et_code.setText(AppFlow.server().backend().smsCode("13930000001"));
        verify.findViewById(R.id.ok_btn).performClick();
        // settle is used rather than run because the returning MainActivity is read below from the
        // application's queue of started intents, not from a returned activity.
        AppFlow.settle(500);
        Intent back;
        // Drains started intents until one names a component, skipping any intent that has no
        // explicit target class.
        do {
            back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (back.getComponent() == null);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        controller.newIntent(back); // singleTask: the running main screen is brought back
        AppFlow.run(main, 500);
        // Once the user is signed in, the game tab hides its empty view and adds its content
        // fragment, and the my tab shows the nickname set on the backend.
        assertEquals(View.GONE, game.emptyView.getVisibility());
        assertTrue(game.contentFragment.isAdded());
        assertEquals("登录玩家", ((MyFragment) main.tabs[4]).my_name_tv.getText().toString());
    }

    @Test
    public void otherScreensBringBackTheOneMainScreen() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        // The launch mode is read from the manifest entry, so the test fails if that entry
        // changes.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    @Test
    public void homeBannerAndTopTaskOpenTheirPages() {
        Model.User user = AppFlow.signIn("13930000002");
        // The task published here and passed to wonYesterday is the one expected at the top of the
        // home list, as the click on its first row below assumes.
        AppFlow.wonYesterday(user, AppFlow.publish(user, "竞价置顶任务", 2001, "0.50", 0));
        // Only the activity the banner opens is checked, not what the link loads.
        AppFlow.server().backend().addBanner("活动", "", "http://127.0.0.1/banner");
        MainActivity main = start();
        HomeFragment home = (HomeFragment) main.tabs[0];
        ((RecyclerView) home.home_banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        assertTrue(AppFlow.run(main, 100) instanceof WebViewActivity);
        home.recyclerView.getChildAt(0).performClick();
        assertTrue(AppFlow.run(main, 100) instanceof TaskDetailsActivity);
    }

    @Test
    public void homeListsTheFastAuditTasksWhenAsked() {
        Model.User user = AppFlow.signIn("13800000102");
        // The last argument 1 marks this task for the fast-audit list; the task published below
        // with 0 must stay out of it.
        AppFlow.publish(user, "快审任务", 2001, "0.50", 1);
        AppFlow.publish(user, "普通任务", 2001, "0.50", 0);
        MainActivity main = start();
        HomeFragment home = (HomeFragment) main.tabs[0];
        // Tapping the fast-audit entry leaves only the matching task in taskList and exactly one
        // row in lowListView.
        home.rapidlyCheckLl.performClick();
        AppFlow.run(main, 500);
        assertEquals(List.of("快审任务"), titles(home.taskList));
        assertEquals(1, home.lowListView.getChildCount());
        assertEquals("快审任务", ((TextView) home.lowListView.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void hallListsTheTasksOfTheTypePicked() {
        Model.User user = AppFlow.signIn("13800000103");
        // Backdated by 60 seconds, this type 2001 task is the oldest of its type and has the
        // highest money; the check after the money sort below expects it in the list.
        AppFlow.publish(user, "高价简单C", 2001, "2.00", 0).createTime = new Date(System.currentTimeMillis() - 60000);
        AppFlow.publish(user, "简单任务A", 2001, "0.50", 0);
        // Type 1002 belongs to the high list: the low list must not show this task, and the high
        // list must.
        AppFlow.publish(user, "高价任务B", 1002, "3.00", 0);
        MainActivity main = start();
        main.tabViews[1].performClick();
        HallFragment hall = (HallFragment) main.tabs[1];
        AppFlow.run(main, 500);
        assertTrue(titles(hall.lowFragment.taskList).contains("简单任务A"));
        assertFalse(titles(hall.lowFragment.taskList).contains("高价任务B"));
        // onLoadMore is called directly with the fragment's own refresh layout, as a pull-up
        // gesture would call it.
        hall.lowFragment.onLoadMore(hall.lowFragment.smartRefreshLayout);
        AppFlow.run(main, 500);
        // After the tab at index 3 is selected, every adjacent pair must be in non-increasing
        // money order, for example 3.00 is never listed after 2.00.
        hall.lowFragment.sort_tabLayout.selectTab(3);
        AppFlow.run(main, 500);
        // Starts at 1 so each task is compared with the one before; a list of zero or one task
        // passes trivially.
        for (int i = 1; i < hall.lowFragment.taskList.size(); i++) {
            assertTrue(hall.lowFragment.taskList.get(i - 1).getMoney().compareTo(hall.lowFragment.taskList.get(i).getMoney()) >= 0);
        }
        assertTrue(titles(hall.lowFragment.taskList).contains("高价简单C"));
        // The type label opens the filter view within the fragment rather than a new screen.
        hall.lowFragment.type_tv.performClick();
        assertEquals(View.VISIBLE, hall.lowFragment.filterView.getVisibility());

        // REQUEST_HALL_SWITCH_HIGH swaps the hall to its high fragment, whose list holds the 1002
        // task and not the 2001 one.
        EventBus.getDefault().post(new EventMsg(EventMsg.REQUEST_HALL_SWITCH_HIGH, null));
        AppFlow.run(main, 500);
        assertTrue(hall.highFragment.isVisible() && !hall.lowFragment.isVisible());
        assertTrue(titles(hall.highFragment.taskList).contains("高价任务B"));
        assertFalse(titles(hall.highFragment.taskList).contains("简单任务A"));

        hall.rootView.findViewById(R.id.hall_search_tv).performClick();
        assertTrue(AppFlow.run(main, 100) instanceof SearchActivity);
    }
}
