/*
 * Binds SubjectActivity's views by resource id and wires its submit button, which grades the
 * chosen option of the current question. The constructor fills the activity's view fields and
 * keeps the submit view so unbind can detach its listener. The handler reads the adapter's
 * selection together with the activity's question list and index, updates showAnswer and
 * currentIndex, then calls afterInit to redraw. unbind clears the same fields and works once; a
 * second call finds target null and throws.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.EmptyView;

import app.util.ToastUtils;

public class SubjectActivity_ViewBinding implements Unbinder {
  public SubjectActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View viewSubmit;

  public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.subjectTitleTv = Utils.findRequiredViewAsType(source, R.id.subject_title_tv, "field 'subjectTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        SubjectActivity activity = target;
        int selectedPosition = activity.adapter.selectedPosition;
        // -1 means no option has been chosen yet
        if (selectedPosition == -1) {
          ToastUtils.showToast("请先选择哦");
        } else {
          // rightOption is 1-based, the selected position 0-based
          if (selectedPosition == activity.subjects.get(activity.currentIndex).getRightOption().intValue() - 1) {
            activity.showAnswer = false;
            // The pre-increment moves to the next question. With 3 questions, a correct answer at
            // index 2 makes it 3, which reaches the size, so the activity returns RESULT_OK and
            // finishes.
            if (++activity.currentIndex >= activity.subjects.size()) {
              activity.setResult(SubjectActivity.RESULT_OK);
              activity.finish();
            }
          } else {
            // A wrong answer leaves currentIndex unchanged and sets showAnswer, so afterInit
            // redraws the same question with its answer shown.
            activity.showAnswer = true;
          }
          activity.afterInit();
        }
      }
    });
  }

  @Override
  public void unbind() {
    SubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.subjectTitleTv = null;
    target.recyclerView = null;
    target.answerTv = null;
    target.title_tv = null;
    target.back = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
