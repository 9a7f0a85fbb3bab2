/*
 * Binds the manager-center screen's views into ManagerCenterActivity fields and attaches a click
 * handler for each task action. The constructor finds every required view in source and keeps each
 * clickable view in its own field so that unbind can detach its listener later. Each handler reads
 * target's state, such as taskId, managerTask and presenter, when the click happens rather than at
 * bind time. unbind may run only once after construction; a second call throws.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Unbinder;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.dialog.TipsDialog;
import app.listeners.ManagerCopyClickListener;
import app.listeners.ManagerCopyLinkListener;
import app.listeners.ManagerOffShelfListener;
import app.listeners.ManagerCenterDialogListener;
import app.task.detail.TaskDetailPresenter;
import app.share.CopyLinkClickListener;
import app.share.QqShareClickListener;
import app.share.WeChatSessionClickListener;
import app.share.WeChatTimelineClickListener;
import app.util.ToastUtils;

import app.util.SpanUtils;
public class ManagerCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so null here means the bindings have
   * already been released.
   */
  public ManagerCenterActivity target;

  /**
   * This field and the other View fields exist only so unbind can remove their listeners and drop
   * the references.
   */
  public View checkView;

  public View backView;

  public View taskDetailView;

  public View modifyTaskView;

  public View timerToppingView;

  public View offShelfView;

  public View pcView;

  public View titleRightView;

  public ManagerCenterActivity_ViewBinding(final ManagerCenterActivity target, View source) {
    this.target = target;

    View view;
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.task_state = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'task_state'", TextView.class);
    target.task_id = Utils.findRequiredViewAsType(source, R.id.task_id, "field 'task_id'", TextView.class);
    target.task_price = Utils.findRequiredViewAsType(source, R.id.task_price, "field 'task_price'", TextView.class);
    target.task_total_num = Utils.findRequiredViewAsType(source, R.id.task_total_num, "field 'task_total_num'", TextView.class);
    target.task_current_num = Utils.findRequiredViewAsType(source, R.id.task_current_num, "field 'task_current_num'", TextView.class);
    target.watch_tv = Utils.findRequiredViewAsType(source, R.id.watch_tv, "field 'watch_tv'", TextView.class);
    target.doing_tv = Utils.findRequiredViewAsType(source, R.id.doing_tv, "field 'doing_tv'", TextView.class);
    target.pass_tv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'pass_tv'", TextView.class);
    target.fail_tv = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'fail_tv'", TextView.class);
    // check_tv is both a bound field and a click target, so the view is found once, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'check_tv' and method 'check_tv'");
    target.check_tv = Utils.castView(view, R.id.check_tv, "field 'check_tv'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ManagerCenterActivity activity = target;
        Intent intent = new Intent(activity, TaskCheckListActivity.class);
        intent.putExtra("taskId", activity.taskId);
        // The pending-audit count is read from managerTask at click time, so the task must already
        // be loaded when this is tapped.
        intent.putExtra("unCheckNum", activity.managerTask.getWaitAuditCount());
        activity.startActivity(intent);
      }
    });
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_detail, "method 'task_detail'");
    taskDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter is cast to TaskDetailPresenter, and the task id goes in as a string built
        // by concatenation with "", together with the fixed argument 2.
        ManagerCenterActivity activity = target;
        ((TaskDetailPresenter) activity.presenter).loadTaskDetail("" + activity.taskId, 2);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyTask, "method 'modifyTask'");
    modifyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ManagerCenterActivity activity = target;
        ManagerTask task = activity.managerTask;
        // With no task or no update time, the click does nothing.
        if (task != null && task.getTask().getUpdateTime() != null) {
          String message;
          // VIP users may modify every 6 hours, others every 24 hours
          if (System.currentTimeMillis() - activity.managerTask.getTask().getUpdateTime().getTime()
              > (App.userInfo.getVipLevel() > 0 ? 21600000 : 86400000)) {
            // The rules dialog appears only when the waiting period has passed and the task is
            // stopped. For example, a non-VIP user whose stopped task was updated 25 hours ago
            // gets the dialog, and ManagerCenterDialogListener handles its buttons. At 10 hours
            // the same user falls to the else branch and gets the already-modified tip.
            if (activity.managerTask.getTask().getState() == TaskState.TASK_STATE_STOP.code) {
              TipsDialog dialog = new TipsDialog(activity);
              dialog.contentTv.setText("1、严禁反复修改，增加审核工作量。\n2、任务审核完成才可以修改内容。\n3、普通用户24小时内可修改一次，会员6小时内可修改一次。");
              dialog.titleTv.setText("提示");
              dialog.listener = new ManagerCenterDialogListener(activity, dialog);
              dialog.show();
              return;
            }
            // The waiting period has passed but the task is not stopped, so the user is told to
            // pause it first.
            message = "请先暂停任务后再进行修改操作！";
          } else {
            message = "VIP用户6小时可修改一次，非VIP用户24小时可修改一次，您已修改过一次！";
          }
          // Both branches that don't return early end here and show their message in a plain tips
          // dialog.
          AppUtils.showTipsDialog(activity, message);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.timerTopping, "method 'timerTopping'");
    timerToppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ManagerCenterActivity activity = target;
        Integer taskId = activity.taskId;
        Integer timerType = 1;
        Intent intent = new Intent(activity, TimerListActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("timerType", timerType);
        activity.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.off_the_shelf, "method 'off_the_shelf'");
    offShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ManagerCenterActivity activity = target;
        TipsDialog dialog = new TipsDialog(activity);
        dialog.titleTv.setText("结束任务");
        dialog.contentTv.setText("任务将会立即下架，且不可恢复，\n请确认是否结束？");
        // 17 is Gravity.CENTER.
        dialog.contentTv.setGravity(17);
        dialog.confirmTv.setText("确定下架");
        // Confirm handling is left to ManagerOffShelfListener, which is built with the activity
        // and the dialog. This handler changes nothing itself and only shows the prompt.
        dialog.listener = new ManagerOffShelfListener(activity, dialog);
        dialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.PC, "method 'PC'");
    pcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ManagerCenterActivity activity = target;
        // indexOf finds where the URL starts in the message. The URL is 26 characters long, so the
        // span from indexOf to indexOf + 26 covers exactly the URL.
        int indexOf = "悬赏主电脑端审核后台：\nhttp://a.dashboard.example"
            .indexOf("http://a.dashboard.example");
        SpannableStringBuilder builder = SpanUtils.buildClickableSpan("悬赏主电脑端审核后台：\nhttp://a.dashboard.example",
            indexOf, indexOf + 26, new ManagerCopyLinkListener(activity, "http://a.dashboard.example"));
        TipsDialog dialog = new TipsDialog(activity);
        dialog.contentTv.setText(builder);
        dialog.setCanceledOnTouchOutside(true);
        dialog.contentTv.setGravity(17);
        dialog.titleTv.setText("提示");
        dialog.setButtonVisibility(1, 8);
        dialog.confirmTv.setText("复制链接");
        // The clickable span and the confirm button each get a ManagerCopyLinkListener for the
        // same URL.
        dialog.listener = new ManagerCopyLinkListener(activity, "http://a.dashboard.example");
        // A TextView delivers ClickableSpan clicks only with LinkMovementMethod set. A highlight
        // color of 0 (transparent) hides the tap highlight on the link.
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.contentTv.setHighlightColor(0);
        dialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is typed as the library BaseActivity here in order to reach its rootView.
        com.sysaro.android.zxlib.base.BaseActivity activity = target;
        View rootView = activity.rootView;
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_share_invitation, null, false);
        // -2 is WRAP_CONTENT. The width is then widened to -1 (MATCH_PARENT), so the popup spans
        // the full width.
        PopupWindow window = ToastUtils.createPopupWindow(activity, popupView, -2, -2);
        window.setWidth(-1);
        // 80 is Gravity.BOTTOM, which anchors the popup to the bottom of rootView's window at zero
        // offset.
        window.showAtLocation(rootView, 80, 0, 0);
        // These views are looked up in the inflated popup, not in the activity layout. Their
        // listeners are attached after the popup is already showing.
        View wxView = popupView.findViewById(R.id.wx_view);
        View pyqView = popupView.findViewById(R.id.pyq_view);
        View qqView = popupView.findViewById(R.id.qq_view);
        View linkView = popupView.findViewById(R.id.link_view);
        wxView.setOnClickListener(new WeChatSessionClickListener(activity));
        pyqView.setOnClickListener(new WeChatTimelineClickListener(activity));
        qqView.setOnClickListener(new QqShareClickListener(activity));
        linkView.setOnClickListener(new CopyLinkClickListener());
      }
    });
  }

  @Override
  public void unbind() {
    ManagerCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_name = null;
    target.task_state = null;
    target.task_id = null;
    target.task_price = null;
    target.task_total_num = null;
    target.task_current_num = null;
    target.watch_tv = null;
    target.doing_tv = null;
    target.pass_tv = null;
    target.fail_tv = null;
    target.check_tv = null;
    target.content_layout = null;

    checkView.setOnClickListener(null);
    checkView = null;
    backView.setOnClickListener(null);
    backView = null;
    taskDetailView.setOnClickListener(null);
    taskDetailView = null;
    modifyTaskView.setOnClickListener(null);
    modifyTaskView = null;
    timerToppingView.setOnClickListener(null);
    timerToppingView = null;
    offShelfView.setOnClickListener(null);
    offShelfView = null;
    pcView.setOnClickListener(null);
    pcView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
