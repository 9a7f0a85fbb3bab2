/*
 * Dialog for choosing a single or double amount and a payment type; selected keeps one of the two
 * amount texts highlighted, and the binding's OK handler turns the choice into a map for the
 * callback.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitatro.android.jiubang.R;

import app.ui.base.BaseDialog;
import app.ui.callback.ResultCallback;

import java.util.Map;

public class ClockRegisterDialog extends BaseDialog {
    public ResultCallback<Map<String, Object>> callback;
    @BindView(R.id.double_tv)
    public TextView doubleTv;
    @BindView(R.id.radio_1)
    public AppCompatRadioButton radio1;
    @BindView(R.id.radio_2)
    public AppCompatRadioButton radio2;
    @BindView(R.id.rg_num)
    public RadioGroup rgNum;
    public TextView selectedView;
    @BindView(R.id.single_tv)
    public TextView singleTv;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clock_register;
    }

    public ClockRegisterDialog(Activity activity, ResultCallback<Map<String, Object>> resultCallback) {
        super(activity);
        this.callback = resultCallback;
    }

    @Override
    public void initViews() {
        // Seeding selectedView with doubleTv gives selected a non-null previous view to reset, so
        // single starts highlighted and double plain.
        this.selectedView = this.doubleTv;
        selected(this.singleTv);
    }

    @OnClick({R.id.single_tv, R.id.double_tv})
    public void selected(TextView textView) {
        // The previous choice returns to opaque black text (-16777216) on white (-1); clicking the
        // already selected view resets then re-highlights it, so it stays selected.
        this.selectedView.setTextColor(-16777216);
        this.selectedView.setBackgroundColor(-1);
        this.selectedView = textView;
        textView.setTextColor(-1);
        this.selectedView.setBackgroundColor(activity.getResources().getColor(R.color.blue_f8));
    }
}
