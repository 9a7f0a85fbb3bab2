package com.mitatro.android.jiubang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.mitatro.android.jiubang.activity.publishtask.PublishActivity;
import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.sysaro.android.zxlib.base.BaseApplication;

import java.math.BigDecimal;
import java.util.Collections;

import app.util.ActivityUtils;
import app.util.ToastUtils;
import butterknife.internal.DebouncingOnClickListener;
import modules.app.android.core.util.ServerConfig;
import server.Backend;
import server.Model;
import server.StandInServer;

/** Test and run support: the backend stand-in, and driving the app as its host would. */
public final class AppFlow {
    private static StandInServer server;
    private static Object testApplication;

    private AppFlow() {
    }

    /**
     * The backend stand-in on 127.0.0.1 (started once per JVM), with the app's base URL pointed at it.
     * The first call in a test also clears what the app keeps in static fields across tests: the
     * EventBus with the earlier tests' screens on it, the activity stack, ButterKnife's click guard.
     */
    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        if (testApplication != RuntimeEnvironment.getApplication()) {
            testApplication = RuntimeEnvironment.getApplication();
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
            ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
            ActivityUtils.activityStack = null;
        }
        ServerConfig.setBaseUrl(server.baseUrl());
        return server;
    }

    /** A user of the stand-in, signed in on the app as a login would leave it, privacy already agreed. */
    public static Model.User signIn(String phone) {
        Backend backend = server().backend();
        Model.User user = backend.createUser(phone);
        UserInfo info = new UserInfo();
        info.id = String.valueOf(user.id);
        info.uuid = backend.issueToken(user.id);
        App.setUserInfo(info);
        App.setUserUuid(info.uuid);
        ToastUtils.putPreference(BaseApplication.instance, "SP_PRIVACY", Boolean.FALSE);
        return user;
    }

    /** A task published by the user (the balance is topped up for it) and passed by the staff. */
    public static Model.Task publish(Model.User user, String title, int categoryId, String money, int auditFast) {
        Backend backend = server().backend();
        backend.adjustBalance(user.id, Backend.PAY, new BigDecimal("100"), "test");
        Model.AddTask body = new Model.AddTask();
        body.task = new Model.Task();
        body.task.title = title;
        body.task.name = title;
        body.task.remark = title;
        body.task.categoryId = categoryId;
        body.task.money = new BigDecimal(money);
        body.task.maxStock = 10;
        body.task.taskTime = 1;
        body.task.auditTime = 1;
        body.task.auditFast = auditFast;
        Model.Step step = new Model.Step();
        step.type = 1;
        step.title = "步骤";
        step.content = "说明";
        body.steps = Collections.singletonList(step);
        Model.Task task = backend.publishTask(user.id, body);
        backend.auditTask(task.id, true, null);
        return task;
    }

    /** The user's bid for the task, one of yesterday's winners, so the task shows as a home-page ad today. */
    public static void wonYesterday(Model.User user, Model.Task task) {
        Model.Bid bid = new Model.Bid();
        bid.id = task.id;
        bid.taskId = task.id;
        bid.categoryId = task.categoryId;
        bid.money = new BigDecimal("999");
        bid.createTime = new java.util.Date();
        bid.userId = user.id;
        bid.day = java.time.LocalDate.now().minusDays(1).toString();
        bid.won = bid.settled = true;
        server().backend().tasks.bids.add(bid);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next tap through). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the publish form's project name, title, description, unit price and a quota of 10. */
    public static void fillPublishForm(PublishActivity form, String name, String title, String depict, String price) {
        form.et_name.setText(name);
        form.et_title.setText(title);
        form.et_depict.setText(depict);
        form.et_price.setText(price);
        form.et_maxStock.setText("10");
    }

    /** Adds a step of the type named by the string resource, with the given directions, on the step screen. */
    public static void addStep(StepSettingActivity steps, int typeName, String directions) {
        click(steps.findViewById(R.id.addStep_tv));
        click(steps.popupWindow.getContentView().findViewWithTag(steps.getString(typeName)));
        steps.stepTypeDialog.stepDire_et.setText(directions);
        click(steps.stepTypeDialog.submit_tv);
    }

    /** Taps the step screen's publish button, confirms its dialog and lets the request come back. */
    public static Activity publishSteps(StepSettingActivity steps) {
        click(steps.findViewById(R.id.publish_btn));
        click(steps.dialog.submitTv);
        return run(steps, 1000);
    }

    /**
     * Lets the main looper run for the given time, in real time too so that requests on background
     * threads come back, then starts the app's activity it asked for, if any, and lets that one load.
     */
    public static Activity run(Activity current, long millis) {
        settle(millis);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) { // a system screen, e.g. the permission prompt
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return current;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(cls, next).setup().get();
            settle(300);
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main looper runs for the given time, then on while a request is still at work (10 s at most). */
    static void settle(long millis) {
        for (long passed = 0; passed < millis || (passed < millis + 10000 && requestRunning()); passed += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Whether one of RxJava's io threads, where the app's requests run, is busy (waiting ones are idle). */
    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The dialog of the given type that was shown last and still shows, or null. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** The visible text of the activity and of the dialogs in front of it. */
    public static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), text);
            }
        }
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
