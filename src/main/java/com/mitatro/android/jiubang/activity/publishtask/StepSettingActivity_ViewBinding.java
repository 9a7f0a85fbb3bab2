/*
 * Binds the step list into StepSettingActivity and attaches click handlers for back, preview,
 * publish and add-step. Publish checks the steps before it opens the confirmation dialog, and
 * add-step builds the step-type popup once and reuses it. unbind clears the list field and each of
 * the four click listeners; a second call throws.
 */
package com.mitatro.android.jiubang.activity.publishtask;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.task.publish.callbacks.ConfirmStepListener;
import app.util.ToastUtils;

import java.util.ArrayList;

public class StepSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  public StepSettingActivity target;

  /**
   * These views are kept only so unbind can clear their click listeners.
   */
  public View view2131296389;
  public View view2131297141;
  public View view2131297111;
  public View view2131296806;

  @UiThread
  public StepSettingActivity_ViewBinding(StepSettingActivity target, View source) {
    this.target = target;

    target.swipe_recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_recyclerview, "field 'swipe_recyclerview'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes through onBackPressed, not finish, so the save-on-exit and the 2001 result still
        // run.
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_tv, "method 'preview_tv'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        //预览
        AppUtils.openTaskDetailWithSteps(target, target.addTask.getTask(), (ArrayList<TaskStep>) target.addTask.getSteps());
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'publish_btn'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        //发布任务
        if (target.steps.size() < 1) {
          ToastUtils.showToast("请先添加步骤。");
          return;
        }

        boolean hasCollectStep = false;
        for (TaskStep step : target.steps) {
          if (step.getType() == 6 || step.getType() == 7) {
            hasCollectStep = true;
          }
        }
        if (!hasCollectStep) {
          ToastUtils.showToast("您需要添加“收集信息”相关步骤哦！如，上传截图、收集账号等。");
          return;
        }

        // Renumbering before confirmation makes each step's sort match its list position.
        target.resetSortOrder();

        target.dialog.setCancelable(true);
        target.dialog.setCanceledOnTouchOutside(true);
        target.dialog.setTitle("提示");
        target.dialog.contentTv.setText("确定提交悬赏？");
        target.dialog.submitTv.setText("提交悬赏");
        // A ConfirmStepListener built on the activity becomes the dialog's listener before it is
        // shown.
        target.dialog.listener = new ConfirmStepListener(target);
        target.dialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.addStep_tv, "method 'addStep_tv'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        //添加步骤
        if (target.popupWindow == null) {
          View popView = LayoutInflater.from(target).inflate(R.layout.popup_step_type, null, false);
          target.popupWindow = ToastUtils.createPopupWindow(target, popView, -1, -2);
          View view = popView.findViewWithTag(target.getString(R.string.step_type_internetSite));
          view.setOnClickListener(target);

          view = popView.findViewWithTag(target.getString(R.string.step_type_qrCode));
          view.setOnClickListener(target);

          view = popView.findViewWithTag(target.getString(R.string.step_type_imageAndCharacter));
          view.setOnClickListener(target);

          view = popView.findViewWithTag(target.getString(R.string.step_type_character));
          view.setOnClickListener(target);

          view = popView.findViewWithTag(target.getString(R.string.step_type_copyData));
          view.setOnClickListener(target);

          view = popView.findViewWithTag(target.getString(R.string.step_type_collectImage));
          view.setOnClickListener(target);

          view = popView.findViewWithTag(target.getString(R.string.step_type_collectInfo));
          view.setOnClickListener(target);
        }
        WindowManager.LayoutParams lp = target.getWindow().getAttributes();
        // The window is dimmed to 0.4 alpha while the popup is shown.
        lp.alpha = 0.4f;
        target.getWindow().setAttributes(lp);
        // The popup is anchored to the bottom of the activity's rootView.
        target.popupWindow.showAtLocation(target.rootView, Gravity.BOTTOM, 0, 0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_recyclerview = null;

    // Each stored view loses its click listener, and then the reference is dropped.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
  }
}
