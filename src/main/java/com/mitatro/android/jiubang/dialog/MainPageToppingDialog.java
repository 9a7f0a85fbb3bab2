/*
 * Shows a dialog for buying top placement for a task by the hour, with a cost line and three
 * styled notes. The user types a whole number of hours, and a text watcher attached in
 * MainPageToppingDialog_ViewBinding prices that input and passes the result to setConsumeMoney.
 * The watcher added in initViews trims the input to five characters and removes any decimal point.
 * Button clicks go to the inherited listener as a code, and callers read the hours back with
 * getInputValue.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.VipInfo;

import app.ui.base.BaseDialog;

import app.util.ToastUtils;

import app.util.SpanUtils;
import app.watcher.SimpleTextWatcher;

/**
 * 任务置顶推广
 */
public class MainPageToppingDialog extends BaseDialog {

    @BindView(R.id.consumeMoney_tv)
    public TextView consumeMoney_tv;

    @BindView(R.id.explanation_tv)
    public TextView explanation_tv;

    @BindView(R.id.price_tv)
    public TextView price_tv;

    @BindView(R.id.other_tv)
    public TextView other_tv;
    @BindView(R.id.input_et)
    public EditText input_et;
    public MainPageToppingDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_main_page_topping;
    }

    @Override
    public void initViews() {
        // Starts the cost line at 0.00 before any hours are entered.
        setConsumeMoney("0.00");
        // Each note string gets its first three characters, the label and its colon, drawn black
        // and 1.1 times larger.
        SpannableStringBuilder message = SpanUtils.setForegroundColor("说明：推荐会在首页展示（另赠送任务大厅特别推荐随机轮播）。 ",
                0, 3, Color.BLACK);
        explanation_tv.setText(SpanUtils.setRelativeSize(message, 0, 3, 1.1f));

        // The discount figures come from the three VipInfo tiers, so the text shows whatever
        // getTopDiscount returns for each tier.
        SpannableStringBuilder message1 = SpanUtils.setForegroundColor("价格：10元/小时。月度会员" + VipInfo.VIP_1.getTopDiscount() + "折，季度会员"
                + VipInfo.VIP_2.getTopDiscount() + "折，年度会员" + VipInfo.VIP_3.getTopDiscount() + "折。",
                0, 3, Color.BLACK);
        price_tv.setText(SpanUtils.setRelativeSize(message1, 0, 3, 1.1f));
        SpannableStringBuilder message2 = SpanUtils.setForegroundColor("其他：暂停任务，提前下架或者任务名额消耗完，推荐时间仍会消耗，不会暂停。",
                0, 3, Color.BLACK);
        other_tv.setText(SpanUtils.setRelativeSize(message2, 0, 3, 1.1f));

        input_et.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null){
                    return;
                }
                // Caps the input at five characters, so 123456 becomes 12345. This keeps the
                // number well inside int range for getInputValue.
                if (editable.length() > 5){
                    editable.delete(5,editable.length());
                }

                // Calling setText with the dot-free text fires this watcher again, which finds no
                // dot the second time. setSelection then puts the cursor back at the end, so 1.5
                // becomes 15.
                if (editable.toString().contains(".")){
                    String s = editable.toString().replace(".", "");
                    input_et.setText(s);
                    input_et.setSelection(s.length());
                }
            }
        });
    }

    /**
     * 获取输入的任务时长
     */
    public Integer getInputValue(){
        // Returns null for empty input and for any text that Integer.parseInt rejects, so callers
        // must check for null before using the hours.
        try {
            if (AppUtils.isEmptyText(input_et)){
                return null;
            }
            int i = Integer.parseInt(input_et.getText().toString());
            return i;
        }catch (Exception e){

        }
        return null;
    }

    @OnClick({R.id.close_iv, R.id.confirm_tv})
    public void click(View v) {
        // Without a listener both buttons do nothing; otherwise close reports 1 and confirm
        // reports 2.
        if (listener == null) {
            return;
        }
        if (R.id.close_iv == v.getId()) {
            listener.onButtonClick(this, 1);
        } else if (R.id.confirm_tv == v.getId()) {
            listener.onButtonClick(this, 2);
        }
    }

    /**
     * 设置消费金额
     */
    public final void setConsumeMoney(String money) {
        // The prefix is four characters long, so the span from 4 to 4 plus the amount's length
        // colors and enlarges just the amount. For 24 it covers indexes 4 to 6.
        String format = "消费金额" + money + "元";
        SpannableStringBuilder message = SpanUtils.setForegroundColor(format, 4, money.length() + 4, getContext().getResources().getColor(R.color.red_3b));
        consumeMoney_tv.setText(SpanUtils.setRelativeSize(message, 4, money.length() + 4, 1.2f));
    }
}
