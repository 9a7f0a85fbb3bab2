/*
 * Builds a three-field form plus a button in code, then validates and parses the input. It sends
 * the red packet request through an anonymous presenter's model. On success it asks the rest of
 * the app to reload the user and closes the screen; on failure it shows the error and keeps the
 * form open.
 */
package com.mitatro.android.jiubang.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.util2.AppUtils;

import com.mitatro.android.jiubang.entity.EventMsg;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

/**
 * Sends a red packet for one of my tasks {taskId}: title, amount per packet and number of packets
 * go to task/redPacket. The form is built in code (no layout of this screen exists).
 */
public class SendRedPackActivity extends AppCompatActivity implements BaseView {
    /**
     * -1 when the starting intent has no taskId; it is sent as is.
     */
    public Integer taskId;
    public EditText titleEt, priceEt, stockEt;
    public BasePresenter<BaseView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发红包");
        taskId = getIntent().getIntExtra("taskId", -1);
        // Exists only to reach presenter.model; detachView is left empty.
        presenter = new BasePresenter<BaseView>(this) {
            @Override
            public void detachView() {
            }
        };
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleEt = addInput(layout, "红包标题", InputType.TYPE_CLASS_TEXT);
        priceEt = addInput(layout, "每个红包金额(元)", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stockEt = addInput(layout, "红包个数", InputType.TYPE_CLASS_NUMBER);
        Button send = new Button(this);
        send.setText("发红包");
        send.setOnClickListener(v -> send());
        layout.addView(send);
        setContentView(layout);
    }

    public EditText addInput(LinearLayout layout, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        layout.addView(editText);
        return editText;
    }

    public void send() {
        // All three fields must be filled in before any parsing is tried.
        if (AppUtils.isEmptyText(titleEt) || AppUtils.isEmptyText(priceEt) || AppUtils.isEmptyText(stockEt)) {
            ToastUtils.showToast("请将红包信息填写完整");
            return;
        }
        BigDecimal price;
        int stock;
        // BigDecimal keeps the amount exact, so "0.1" stays 0.1 and does not become a binary
        // float. Input like "." or a count above int range, such as "99999999999", throws
        // NumberFormatException and is caught here. Zero amounts and counts pass this check.
        try {
            price = new BigDecimal(AppUtils.getEditTextValue(priceEt));
            stock = Integer.parseInt(AppUtils.getEditTextValue(stockEt));
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确的红包金额和个数");
            return;
        }
        showMessage("正在发送...");
        // The title is read again from the field; the amount and count go as parsed above.
        AppUtils.subscribeResult(presenter.model.sendRedPacket(AppUtils.getEditTextValue(titleEt), taskId,
                price, stock),
                new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        SendRedPackActivity.this.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onError2(code, msg);
                    }
                });
    }

    public void onSuccess(Object data) {
        ToastUtils.showToast("红包已发出");
        // MainActivity answers REQUEST_USER_UPDATE by reloading the user, so the shown data
        // catches up with the sent packet.
        EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
        finish();
    }

    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Only a toast is shown; the screen stays open so the input can be corrected.
     */
    @Override
    public void onError2(int code, String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
