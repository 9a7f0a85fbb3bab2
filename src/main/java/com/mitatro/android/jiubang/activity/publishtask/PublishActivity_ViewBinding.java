/*
 * Binds the publish form's views into PublishActivity and gives them their behaviour: text
 * watchers on the price and max-stock fields, picker dialogs for submission time, repeat count and
 * check time, and click handlers for back, the rules menu and the next-step button. The
 * constructor looks up each view in source and writes it into the activity's public fields. It
 * also keeps its own reference to every view that got a listener, so that unbind can detach
 * exactly those listeners. unbind clears all of this once; a second call throws. The next-step
 * handler validates the task and hands it to StepSettingActivity under the extra keys that
 * activity reads.
 */
package com.mitatro.android.jiubang.activity.publishtask;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.dialog.LoopPickerDialog;
import app.task.publish.callbacks.CheckTimeListener;
import app.task.publish.callbacks.RepeatListener;
import app.task.publish.callbacks.SubmitTimeListener;
import app.util.ToastUtils;

import java.util.ArrayList;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public PublishActivity target;

  /**
   * The watcher instance and its view are kept for the price field because
   * removeTextChangedListener needs the same watcher object that was added.
   */
  public TextWatcher view2131296490TextWatcher;
  public View view2131296490;
  /**
   * Same pairing for the max-stock field, so unbind can remove its own watcher.
   */
  public TextWatcher view2131296604TextWatcher;
  public View view2131296604;
  /**
   * Each of these views is assigned once in the constructor and kept only so unbind can clear its
   * click listener.
   */
  public View view2131297452;
  public View view2131297259;
  public View view2131296389;
  public View view2131297391;
  public View view2131297110;
  public View view2131297312;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_depict = Utils.findRequiredViewAsType(source, R.id.et_depict, "field 'et_depict'", EditText.class);
    // The view is looked up once and then cast, so the field and the watcher refer to the same
    // EditText.
    view = Utils.findRequiredView(source, R.id.et_price, "field 'et_price' and method 'afterTextChanged'");
    target.et_price = Utils.castView(view, R.id.et_price, "field 'et_price'", EditText.class);
    view2131296490 = view;
    // Only afterTextChanged does any work. Every edit calls the activity's afterTextChanged with
    // no arguments, so the activity has to re-read the fields itself.
    view2131296490TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131296490TextWatcher);
    // Max stock uses the same activity callback as price, so an edit to either field goes through
    // one recomputation path.
    view = Utils.findRequiredView(source, R.id.et_maxStock, "field 'et_maxStock' and method 'afterTextChanged'");
    target.et_maxStock = Utils.castView(view, R.id.et_maxStock, "field 'et_maxStock'", EditText.class);
    view2131296604 = view;
    view2131296604TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131296604TextWatcher);
    target.tv_checkTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tv_checkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submissionTime, "field 'tv_submissionTime' and method 'tv_submissionTime'");
    target.tv_submissionTime = Utils.castView(view, R.id.tv_submissionTime, "field 'tv_submissionTime'", TextView.class);
    view2131297452 = view;
    // The debouncing listener guards against rapid repeated clicks opening several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A new dialog is built on each click, so no earlier selection carries over.
        LoopPickerDialog dialog = new LoopPickerDialog(target);
        dialog.listener = new SubmitTimeListener(target);
        // Each item pairs a number of hours with its label, for example 24 with "1天" (one day) and
        // 144 with "6天" (six days). The SubmitTimeListener built on the activity is this dialog's
        // listener.
        ArrayList<LoopPickerDialog.Item> list = new ArrayList<>();
        list.add(new LoopPickerDialog.Item(1, "1小时"));
        list.add(new LoopPickerDialog.Item(3, "3小时"));
        list.add(new LoopPickerDialog.Item(12, "12小时"));
        list.add(new LoopPickerDialog.Item(24, "1天"));
        list.add(new LoopPickerDialog.Item(48, "2天"));
        list.add(new LoopPickerDialog.Item(72, "3天"));
        list.add(new LoopPickerDialog.Item(96, "4天"));
        list.add(new LoopPickerDialog.Item(120, "5天"));
        list.add(new LoopPickerDialog.Item(144, "6天"));
        dialog.showWithItems(list);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repeat, "field 'tv_repeat' and method 'tv_repeat'");
    target.tv_repeat = Utils.castView(view, R.id.tv_repeat, "field 'tv_repeat'", TextView.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        LoopPickerDialog dialog = new LoopPickerDialog(target);
        dialog.listener = new RepeatListener(target);
        // The repeat choices are 1, 2 or 3 times, and each number is the same as its label.
        ArrayList<LoopPickerDialog.Item> list = new ArrayList<>();
        list.add(new LoopPickerDialog.Item(1, "1次"));
        list.add(new LoopPickerDialog.Item(2, "2次"));
        list.add(new LoopPickerDialog.Item(3, "3次"));
        dialog.showWithItems(list);
      }
    });
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.rg_num = Utils.findRequiredViewAsType(source, R.id.rg_num, "field 'rg_num'", RadioGroup.class);
    target.rg_device = Utils.findRequiredViewAsType(source, R.id.rg_device, "field 'rg_device'", RadioGroup.class);
    // price_layout is bound as a plain View, with no cast.
    target.price_layout = Utils.findRequiredView(source, R.id.price_layout, "field 'price_layout'");
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", AppCompatRadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", AppCompatRadioButton.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back closes the activity directly and saves nothing.
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's findViewById returns the title_right_tv view, which serves as the anchor
        // for the rules menu.
        AppUtils.showRuleMenu(target, target.findViewById(R.id.title_right_tv));
      }
    });
    view = Utils.findRequiredView(source, R.id.nextStep_btn, "method 'nextStep_btn'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boolean valid;
        // validateAndFillTask is passed the task and true. Parsing the numeric input can throw
        // NumberFormatException; in that case the click ends with a toast asking for a valid unit
        // reward and quota, and nothing is launched.
        try {
          valid = target.validateAndFillTask(target.addTask.getTask(), true);
        } catch (NumberFormatException e) {
          ToastUtils.showToast("请输入正确的悬赏单价和名额");
          return;
        }
        // A false result also launches nothing.
        if (valid) {
          // StepSettingActivity.initView reads "editMode" and "addTask" under these keys. The
          // activity is started for a result with request code 1.
          Intent intent = new Intent(target, StepSettingActivity.class);
          intent.putExtra("editMode", target.editMode);
          intent.putExtra("addTask", target.addTask);
          target.startActivityForResult(intent, 1);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkTime, "method 'll_checkTime'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Check-time choices start at 3 hours, with no 1-hour or 12-hour option, unlike submission
        // time. The numbers are again hours, for example 72 with "3天" (three days).
        LoopPickerDialog dialog = new LoopPickerDialog(target);
        dialog.listener = new CheckTimeListener(target);
        ArrayList<LoopPickerDialog.Item> list = new ArrayList<>();
        list.add(new LoopPickerDialog.Item(3, "3小时"));
        list.add(new LoopPickerDialog.Item(24, "1天"));
        list.add(new LoopPickerDialog.Item(48, "2天"));
        list.add(new LoopPickerDialog.Item(72, "3天"));
        list.add(new LoopPickerDialog.Item(96, "4天"));
        list.add(new LoopPickerDialog.Item(120, "5天"));
        list.add(new LoopPickerDialog.Item(144, "6天"));
        dialog.showWithItems(list);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first. Then each watcher and click listener is
    // removed from the stored views, and those references are dropped.
    target.title_tv = null;
    target.et_name = null;
    target.et_title = null;
    target.et_depict = null;
    target.et_price = null;
    target.et_maxStock = null;
    target.tv_checkTime = null;
    target.tv_submissionTime = null;
    target.tv_repeat = null;
    target.tv_totalPrice = null;
    target.rg_num = null;
    target.rg_device = null;
    target.price_layout = null;
    target.radio1 = null;
    target.radio2 = null;
    target.tips_tv = null;

    ((TextView) view2131296490).removeTextChangedListener(view2131296490TextWatcher);
    view2131296490TextWatcher = null;
    view2131296490 = null;
    ((TextView) view2131296604).removeTextChangedListener(view2131296604TextWatcher);
    view2131296604TextWatcher = null;
    view2131296604 = null;
    // Setting the click listener to null detaches the handlers, which hold a reference to the
    // activity.
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
