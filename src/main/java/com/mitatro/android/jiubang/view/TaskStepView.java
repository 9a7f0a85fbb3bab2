/*
 * A vertical list of step buttons. setTask stores the steps, and populateViews rebuilds one
 * TaskStepView2 per step, indexing each by step id. A button click records its step on the
 * listener, which is cast to TaskDetailsActivity, and for action 1 requests storage permission,
 * whose result goes to TaskDetailsConsumer. setEnabled and setSign push state down to every child.
 */
package com.mitatro.android.jiubang.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.listeners.TaskDetailsConsumer;
import app.taskstep.TaskStepView2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskStepView extends LinearLayout {
  /**
   * Rebuilt on each populateViews. A duplicate step id keeps only the last button in the map,
   * though every button is still added as a child.
   */
  public Map<Integer, TaskStepView2> buttonsById;
  public OnItemButtonClickListener itemButtonClickListener;
  public List<TaskStep> tasks;

  public TaskStepView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    setOrientation(VERTICAL);

    Paint paint = new Paint();
    paint.setTextAlign(Paint.Align.CENTER);
  }

  public void populateViews() {
    removeAllViews();

    if (tasks != null) {
      buttonsById = new HashMap<>();
      for (TaskStep step : tasks) {
        final TaskStepView2 button = new TaskStepView2(getContext(), step);
        buttonsById.put(step.getId(), button);
        button.setOnButtonClickListener(new ButtonClickHandler() {
          @Override public void onButtonClick(int action) {
            // The listener is read at click time, so it may be set before or after populateViews.
            // With none set, clicks do nothing.
            if (itemButtonClickListener != null) {
              TaskDetailsActivity activity = (TaskDetailsActivity) itemButtonClickListener;
              activity.selectedStep = button.getStep();
              // Action 1 needs storage access first
              if (action == 1) {
                new RxPermissions(activity).request("android.permission.READ_EXTERNAL_STORAGE")
                    .subscribe(new TaskDetailsConsumer(activity));
              }
            }
          }
        });
        LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Each step, including the last, gets a 35dp gap below it.
        lp.bottomMargin = ToastUtils.dpToPx(35.0F);
        addView(button, lp);
      }
    }

    requestLayout();
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setEnabled(enabled);
    }
  }

  public void setSign(boolean isSign) {
    // The cast holds because populateViews adds only TaskStepView2 children.
    for (int i = 0; i < getChildCount(); i++) {
      ((TaskStepView2) getChildAt(i)).setSign(isSign);
    }
  }

  public TaskStepView2 getButtonById(Integer id) {
    // Returns null before the first populateViews, for a null id, and for an id with no step.
    if (id == null) return null;
    if (buttonsById != null) {
      return buttonsById.get(id);
    }
    return null;
  }

  public void setTask(List<TaskStep> tasks) {
    // Only stores the list. Nothing is shown until populateViews runs.
    this.tasks = tasks;
  }

  public void setOnItemButtonClickListener(OnItemButtonClickListener itemButtonClickListener) {
    this.itemButtonClickListener = itemButtonClickListener;
  }

  public interface OnItemButtonClickListener {

  }

  /** What a step's buttons report to: action 1 asks for an image to upload. */
  public interface ButtonClickHandler extends TaskStepView2.OnButtonClickListener {
    void onButtonClick(int action);
  }
}
