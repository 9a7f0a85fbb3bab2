// Stand-in for Android-PickerView's TimePickerView: a dialog of framework NumberPickers (one per shown field of
// year, month, day, hours, minutes, seconds) with cancel/confirm; confirm hands the picked date, kept inside the
// builder's range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Builds framework NumberPickers inside a Dialog, unlike the library's TimePickerView, which uses
 * its own WheelView wheels.
 */
public class TimePickerView implements View.OnClickListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Button submit;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        cancel.setOnClickListener(this);
        submit = new Button(builder.context);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        submit.setOnClickListener(this);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = new NumberPicker(builder.context);
            pickers[i].setWrapSelectorWheel(builder.cyclic);
            pickers[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        int fromYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
        int toYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
        // The day runs 1 to 31 for every month here and is only cut to the month's last day on
        // confirm, whereas the library's day wheel follows the chosen month.
        int[][] ranges = {{fromYear, toYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
        }
        root.addView(wheels);
        dialog.setContentView(root);
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        if (v == submit && builder.timeSelectListener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            for (int i = 3; i < FIELDS.length; i++) picked.set(FIELDS[i], pickers[i].getValue());
            if (builder.startDate != null && picked.before(builder.startDate)) picked = (Calendar) builder.startDate.clone();
            if (builder.endDate != null && picked.after(builder.endDate)) picked = (Calendar) builder.endDate.clone();
            builder.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
        dialog.dismiss();
    }
}
