/*
 * Binds TaskCheckActivity's pager and buttons and wires six click handlers that act on the
 * activity's public fields. The reject button opens an ImageTextDialog and leaves the outcome to a
 * TaskCheckImageTextListener. The pass button sends the current item's task order id straight to
 * ReviewPresenter, and the title-right view opens a confirmation TipsDialog handled by a
 * TaskCheckDialogListener. The left and right views step the pager. Each clicked view is kept in a
 * field so unbind can detach its listener, and unbind works only once.
 */
package com.mitatro.android.jiubang.activity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.ImageTextDialog;
import com.mitatro.android.jiubang.entity.CheckResult;

import app.dialog.TipsDialog;
import app.listeners.TaskCheckDialogListener;
import app.listeners.TaskCheckImageTextListener;
import app.task.review.ReviewPresenter;
import app.util.ToastUtils;

import app.util.SpanUtils;
import java.util.ArrayList;

public class TaskCheckActivity_ViewBinding implements Unbinder {
  public TaskCheckActivity target;

  public View viewNoBtn;

  public View viewPassBtn;

  public View viewBack;

  public View viewTitleRight;

  public View viewRight;

  public View viewLeft;

  public TaskCheckActivity_ViewBinding(final TaskCheckActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // One lookup serves both the field and the click handler, so castView only types the view
    // already found.
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'no_btn'");
    target.noBtn = Utils.castView(view, R.id.no_btn, "field 'noBtn'", Button.class);
    viewNoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TaskCheckActivity activity = target;
        ImageTextDialog dialog = new ImageTextDialog(activity);
        dialog.titleTv.setText("不通过原因");
        dialog.listener = new TaskCheckImageTextListener(activity, dialog);
        dialog.show();
      }
    });
    target.tipsBtn = Utils.findRequiredViewAsType(source, R.id.tips_btn, "field 'tipsBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'pass_btn'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    viewPassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TaskCheckActivity activity = target;
        ((ReviewPresenter) activity.presenter).submitReview("" + activity.checkResults.get(activity.currentIndex).getTaskOrder().getId(), false, null, null);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TaskCheckActivity activity = target;
        TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.titleTv.setText("提示");
        // Colors characters 17 to 22 of the prompt red.
        SpannableStringBuilder builder = SpanUtils.setForegroundColor("*若存在恶意举报，严重者将被封号\n确认举报？", 17, 22, Color.RED);
        tipsDialog.contentTv.setText(builder);
        tipsDialog.contentTv.setGravity(Gravity.CENTER);
        tipsDialog.submitTv.setText("确定");
        tipsDialog.listener = new TaskCheckDialogListener(activity, tipsDialog);
        tipsDialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'right'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TaskCheckActivity activity = target;
        ArrayList<CheckResult> checkResults = activity.checkResults;
        // Only moves when a next item exists. With 3 items, index 1 moves to 2, while index 2 or a
        // null list does nothing.
        if (checkResults != null && activity.currentIndex < checkResults.size() - 1) {
          // currentIndex changes before the pager scrolls; onPageSelected then sets the same value
          // and redraws.
          activity.viewpager.setCurrentItem(++activity.currentIndex, true);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'left'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TaskCheckActivity activity = target;
        // Stops at the first page, so the index never goes below 0.
        if (activity.currentIndex > 0) {
          activity.viewpager.setCurrentItem(--activity.currentIndex, true);
        }
      }
    });
  }

  @Override
  public void unbind() {
    TaskCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.viewpager = null;
    target.noBtn = null;
    target.tipsBtn = null;
    target.passBtn = null;

    viewNoBtn.setOnClickListener(null);
    viewNoBtn = null;
    viewPassBtn.setOnClickListener(null);
    viewPassBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
