/*
 * Binds the task-details layout into a TaskDetailsActivity. The constructor finds each required
 * view by id, stores it in the activity's fields and attaches debounced click handlers. Those
 * handlers read the activity's task, presenter, follow state and the logged-in user at click time,
 * so they must cope with data that has not loaded yet. Each clickable view is also kept in a field
 * of this object. That lets unbind null the view fields it filled, detach the listeners it set and
 * drop its reference to the activity. Clicks can only arrive after the constructor returns, and
 * unbind may run only once.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.MyScrollView;
import com.mitatro.android.jiubang.view.TaskStepView;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.ui.mvp.BaseView;
import app.util.ActivityUtils;
import app.util.ToastUtils;
import app.task.submit.AddTaskFallbackCallback;
import app.task.submit.SubmitCallback;
import app.task.submit.TaskSubmitPresenter;
import app.task.submit.TaskSubmitView;
import app.listeners.TaskDetailsCallback;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder. The generated binding is created with the activity and its
 * root view, and later released through unbind().
 */
public class TaskDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Points at the bound activity until unbind() sets it to null. A null value is how a second
     * unbind() call is detected.
     */
    public TaskDetailsActivity target;
    /**
     * Each of these View fields holds a view that got a click listener, kept only so unbind() can
     * remove that listener. The back and title-right views have no matching activity field, so
     * these fields are the only way to reach them.
     */
    public View headIvView;
    public View replaceView;
    public View submitLayoutView;
    public View signLayoutView;
    public View modifyLayoutView;
    public View backView;
    public View sendMsgView;
    public View followTvView;
    public View copyTvView;
    public View titleRightTvView;

    /**
     * Each ButterKnife Utils.findRequired* call throws if the id is not found in source, and the
     * quoted description names the field or method in that error. A layout missing any of these
     * ids therefore fails here, not on first use.
     */
    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.task_step_view = Utils.findRequiredViewAsType(source, R.id.task_step_view, "field 'task_step_view'", TaskStepView.class);
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
        target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
        target.earned_tv = Utils.findRequiredViewAsType(source, R.id.earned_tv, "field 'earned_tv'", TextView.class);
        target.taskId_tv = Utils.findRequiredViewAsType(source, R.id.taskId_tv, "field 'taskId_tv'", TextView.class);
        // The head image is bound in two steps. It is fetched as a plain View, cast to
        // CircleImageView for the activity field, and the same uncast reference is kept for later
        // listener removal.
        View view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'head_iv'");
        target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
        headIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // task is read when the click happens, not at bind time. Until the activity has
                // loaded a task, tapping the avatar does nothing.
                if (target.task != null) {
                    AppUtils.openUserInfo(target, target.task.getUserId());
                }
            }
        });
        target.currentStock_tv = Utils.findRequiredViewAsType(source, R.id.currentStock_tv, "field 'currentStock_tv'", TextView.class);
        target.table1_tv = Utils.findRequiredViewAsType(source, R.id.table1_tv, "field 'table1_tv'", TextView.class);
        target.table3_tv = Utils.findRequiredViewAsType(source, R.id.table3_tv, "field 'table3_tv'", TextView.class);
        target.taskTime_tv = Utils.findRequiredViewAsType(source, R.id.taskTime_tv, "field 'taskTime_tv'", TextView.class);
        target.checkTime_tv = Utils.findRequiredViewAsType(source, R.id.checkTime_tv, "field 'checkTime_tv'", TextView.class);
        target.device_tv = Utils.findRequiredViewAsType(source, R.id.device_tv, "field 'device_tv'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
        target.task_remark_title = Utils.findRequiredViewAsType(source, R.id.task_remark_title, "field 'task_remark_title'", TextView.class);
        target.task_remark = Utils.findRequiredViewAsType(source, R.id.task_remark, "field 'task_remark'", TextView.class);
        target.hosting_tv = Utils.findRequiredViewAsType(source, R.id.hosting_tv, "field 'hosting_tv'", TextView.class);
        // The submit layout delegates to the activity's submit_layout(View). The modify layout
        // further down is wired to the same method, so both taps run one code path, told apart
        // only by the view passed in.
        view = Utils.findRequiredView(source, R.id.submit_layout, "field 'submitLayout' and method 'submit_layout'");
        target.submitLayout = Utils.castView(view, R.id.submit_layout, "field 'submitLayout'", ViewGroup.class);
        submitLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit_layout(p0);
            }
        });
        target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", ViewGroup.class);
        target.replaceLayout = Utils.findRequiredViewAsType(source, R.id.replace_layout, "field 'replaceLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.sign_layout, "field 'signLayout' and method 'sign_layout'");
        target.signLayout = Utils.castView(view, R.id.sign_layout, "field 'signLayout'", ViewGroup.class);
        signLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The checks run in a fixed order. With no logged-in user it opens the login
                // screen, even if the task is missing. With a user but no loaded task it does
                // nothing. A task posted by the current user only gets a toast. Only the remaining
                // case calls the server.
                if (App.userInfo == null) {
                    ActivityUtils.startActivity(target, LoginActivity.class);
                } else if (target.task == null) {
                    return;
                } else if (App.userInfo.getId().equals("" + target.task.getUserId())) {
                    ToastUtils.showToast("您不能接取自己发布的任务哦~~");
                } else {
                    // The activity's presenter is cast to TaskSubmitPresenter. A presenter of
                    // another type would throw ClassCastException on this click. The loading
                    // indicator is shown only while the presenter still holds a view. fetchTask's
                    // result then goes to a SubmitCallback that wraps the same presenter.
                    TaskSubmitPresenter taskDetailsPresenter = (TaskSubmitPresenter) target.presenter;
                    String taskId = target.taskId;
                    BaseView baseView = taskDetailsPresenter.view;
                    if (baseView != null) {
                        ((TaskSubmitView) baseView).showLoading();
                    }
                    AppUtils.subscribeResult(taskDetailsPresenter.model.fetchTask(taskId), new SubmitCallback(taskDetailsPresenter));
                }
            }
        });
        target.bottom_tips_tv = Utils.findRequiredViewAsType(source, R.id.bottom_tips_tv, "field 'bottom_tips_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.vip_iv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vip_iv'", ImageView.class);
        target.replaceTv = Utils.findRequiredViewAsType(source, R.id.replace_tv, "field 'replaceTv'", TextView.class);
        target.sendMsgTv = Utils.findRequiredViewAsType(source, R.id.sendMsg_tv, "field 'sendMsgTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'replace'");
        target.replace = view;
        replaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // replace_iv is bound a few lines below this listener. That is fine because a
                // click cannot happen before the constructor finishes. Its drawable must be a
                // GifDrawable, or the cast throws.
                GifDrawable drawable = (GifDrawable) target.replace_iv.getDrawable();
                // 动画只播放一次，播放结束由监听处理，然后从头开始播放
                drawable.setLoopCount(1);
                drawable.addAnimationListener(new TaskDetailsCallback(target));
                drawable.start();
                // As with signing up, this needs a TaskSubmitPresenter. It shows loading when a
                // view is attached, then requests a random task and hands the result to
                // AddTaskFallbackCallback.
                TaskSubmitPresenter taskDetailsPresenter = (TaskSubmitPresenter) target.presenter;
                BaseView baseView = taskDetailsPresenter.view;
                if (baseView != null) {
                    ((TaskSubmitView) baseView).showLoading();
                }
                AppUtils.subscribeResult(taskDetailsPresenter.model.getRandomTask(), new AddTaskFallbackCallback(taskDetailsPresenter));
            }
        });
        target.replace_iv = Utils.findRequiredViewAsType(source, R.id.replace_iv, "field 'replace_iv'", GifImageView.class);
        view = Utils.findRequiredView(source, R.id.sendMsg, "field 'sendMsg' and method 'sendMsg'");
        target.sendMsg = view;
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.task != null) {
                    // The user id is converted to a String for openChat, and the task title is
                    // passed as the second argument.
                    AppUtils.openChat(target, target.task.getUserId() + "", target.task.getTitle());
                }
            }
        });
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.follow_tv, "field 'follow_tv' and method 'follow'");
        target.follow_tv = Utils.castView(view, R.id.follow_tv, "field 'follow_tv'", TextView.class);
        followTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Nothing happens until both the task and the follow state have loaded.
                // presenter2.follow receives 2 when the user is already followed and 1 otherwise,
                // so the value sent flips with the current state.
                if (target.task != null && target.userFollow != null) {
                    target.presenter2.follow(target.task.getUserId(), target.userFollow.isFollow() ? 2 : 1);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'copy_tv'");
        target.copy_tv = Utils.castView(view, R.id.copy_tv, "field 'copy_tv'", TextView.class);
        copyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.task != null) {
                    // The task's own id is copied as text, which is a different value from the
                    // poster's user id used by the avatar and chat handlers. The toast is shown
                    // only when a copy was made.
                    AppUtils.copyToClipboard(target, target.task.getId() + "");
                    ToastUtils.showToast("已复制");
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_layout, "field 'modify_layout' and method 'submit_layout'");
        target.modify_layout = Utils.castView(view, R.id.modify_layout, "field 'modify_layout'", FrameLayout.class);
        modifyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit_layout(p0);
            }
        });
        target.countdown_time_tv = Utils.findRequiredViewAsType(source, R.id.countdown_time_tv, "field 'countdown_time_tv'", TextView.class);
        // The back and title-right views are bound only for their click handlers. The activity
        // gets no field for them, and the views are kept solely for unbind().
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
        titleRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The rule menu is anchored by looking up title_right_tv again through the
                // activity. At click time this gives the same view that was just clicked.
                AppCompatActivity activity = target;
                AppUtils.showRuleMenu(activity, activity.findViewById(R.id.title_right_tv));
            }
        });
    }

    /**
     * The first call clears the activity's view fields and removes the listeners. Without removal,
     * the anonymous listeners, which capture the activity, would stay attached to the views. A
     * second call finds target already null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        TaskDetailsActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.scrollView = null;
            target.task_step_view = null;
            target.bottom_layout = null;
            target.title_tv = null;
            target.title_layout = null;
            target.id_tv = null;
            target.earned_tv = null;
            target.taskId_tv = null;
            target.head_iv = null;
            target.currentStock_tv = null;
            target.table1_tv = null;
            target.table3_tv = null;
            target.taskTime_tv = null;
            target.checkTime_tv = null;
            target.device_tv = null;
            target.money_tv = null;
            target.task_remark_title = null;
            target.task_remark = null;
            target.hosting_tv = null;
            target.submitLayout = null;
            target.tipsLayout = null;
            target.replaceLayout = null;
            target.signLayout = null;
            target.bottom_tips_tv = null;
            target.num_tv = null;
            target.vip_iv = null;
            target.replace = null;
            target.replace_iv = null;
            target.sendMsg = null;
            target.signTv = null;
            target.follow_tv = null;
            target.modify_layout = null;
            target.countdown_time_tv = null;
            target.replaceTv = null;
            target.sendMsgTv = null;
            target.copy_tv = null;
            // These fields are non-null only because the constructor assigned all of them. Calling
            // unbind() on an object whose constructor threw part way would hit a null here.
            headIvView.setOnClickListener(null);
            headIvView = null;
            submitLayoutView.setOnClickListener(null);
            submitLayoutView = null;
            signLayoutView.setOnClickListener(null);
            signLayoutView = null;
            replaceView.setOnClickListener(null);
            replaceView = null;
            sendMsgView.setOnClickListener(null);
            sendMsgView = null;
            followTvView.setOnClickListener(null);
            followTvView = null;
            copyTvView.setOnClickListener(null);
            copyTvView = null;
            modifyLayoutView.setOnClickListener(null);
            modifyLayoutView = null;
            backView.setOnClickListener(null);
            backView = null;
            titleRightTvView.setOnClickListener(null);
            titleRightTvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
