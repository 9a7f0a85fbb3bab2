/*
 * Connects ClockRegisterDialog's views: both amount options call selected, the close icon and
 * cancel text both dismiss, and the OK text reports the choice. On OK, if a callback is set, it
 * builds a map with payType 1 when radio1 is checked and 2 otherwise, and money as a BigDecimal of
 * 1 when singleTv is the selected view and 2 otherwise, then dismisses either way. unbind clears
 * fields and all five listeners and throws if called twice.
 */
package com.mitatro.android.jiubang.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;

import java.math.BigDecimal;
import java.util.HashMap;

public class ClockRegisterDialog_ViewBinding implements Unbinder {
    public ClockRegisterDialog target;
    public View singleTvView;
    public View doubleTvView;
    /**
     * Close and cancel have no dialog fields, so only their views are kept, for detaching
     * listeners in unbind.
     */
    public View closeIvView;
    public View cancelTvView;
    public View okTvView;

    public ClockRegisterDialog_ViewBinding(final ClockRegisterDialog clockRegisterDialog, View view) {
        this.target = clockRegisterDialog;
        View clickView = Utils.findRequiredView(view, R.id.single_tv, "field 'singleTv' and method 'selected'");
        clockRegisterDialog.singleTv = Utils.castView(clickView, R.id.single_tv, "field 'singleTv'", TextView.class);
        this.singleTvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam casts the clicked view to the TextView parameter of selected and fails
                // with an exception naming the method if it is not one.
                clockRegisterDialog.selected(Utils.castParam(view, "doClick", 0, "selected", 0, TextView.class));
            }
        });
        clickView = Utils.findRequiredView(view, R.id.double_tv, "field 'doubleTv' and method 'selected'");
        clockRegisterDialog.doubleTv = Utils.castView(clickView, R.id.double_tv, "field 'doubleTv'", TextView.class);
        this.doubleTvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                clockRegisterDialog.selected(Utils.castParam(view, "doClick", 0, "selected", 0, TextView.class));
            }
        });
        clockRegisterDialog.radio1 = Utils.findRequiredViewAsType(view, R.id.radio_1, "field 'radio1'", AppCompatRadioButton.class);
        clockRegisterDialog.radio2 = Utils.findRequiredViewAsType(view, R.id.radio_2, "field 'radio2'", AppCompatRadioButton.class);
        clockRegisterDialog.rgNum = Utils.findRequiredViewAsType(view, R.id.rg_num, "field 'rgNum'", RadioGroup.class);
        clickView = Utils.findRequiredView(view, R.id.close_iv, "method 'close'");
        this.closeIvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                clockRegisterDialog.dismiss();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.cancel_tv, "method 'close'");
        this.cancelTvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                clockRegisterDialog.dismiss();
            }
        });
        clickView = Utils.findRequiredView(view, R.id.ok_tv, "method 'onSubmit'");
        this.okTvView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (clockRegisterDialog.callback != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // Anything other than radio1 being checked, including neither checked, yields
                    // payType 2.
                    hashMap.put("payType", clockRegisterDialog.radio1.isChecked() ? 1 : 2);
                    // The amount is decided by identity against singleTv. Example: radio2 checked
                    // and double selected yields payType 2 and money 2.
                    hashMap.put("money", new BigDecimal(clockRegisterDialog.selectedView == clockRegisterDialog.singleTv ? "1" : "2"));
                    clockRegisterDialog.callback.onResult(hashMap);
                }
                // Dismiss runs whether or not a callback was given, so a null callback just closes
                // the dialog.
                clockRegisterDialog.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        ClockRegisterDialog clockRegisterDialog = this.target;
        if (clockRegisterDialog != null) {
            this.target = null;
            clockRegisterDialog.singleTv = null;
            clockRegisterDialog.doubleTv = null;
            clockRegisterDialog.radio1 = null;
            clockRegisterDialog.radio2 = null;
            clockRegisterDialog.rgNum = null;
            // Removing each listener drops the anonymous handlers that hold the dialog.
            this.singleTvView.setOnClickListener(null);
            this.singleTvView = null;
            this.doubleTvView.setOnClickListener(null);
            this.doubleTvView = null;
            this.closeIvView.setOnClickListener(null);
            this.closeIvView = null;
            this.cancelTvView.setOnClickListener(null);
            this.cancelTvView = null;
            this.okTvView.setOnClickListener(null);
            this.okTvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
