/*
 * Creates or edits one task step in a dialog, where the step type, an int from 1 to 7, decides the
 * title, the hint and whether a text row or an image row shows. show opens it as type 4 with no
 * step, while setupStep configures and shows it for a given type and an optional TaskStep,
 * prefilling the fields. On submit the inputs are checked against the type and written into the
 * TaskStep. When a callback is set, the step is added to the list of the StepSettingActivity that
 * the callback must be. Images arrive through EventBus, and the dialog is registered only between
 * onStart and onStop.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.publishtask.StepSettingActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.TaskStep;

import app.util.ToastUtils;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishStepDialog extends Dialog implements View.OnClickListener {

    /**
     * The current step type selects both the layout in setupStep and the validation in onClick.
     */
    public int stepType;
    public StepSettingCallback callback;

    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.stepDire_et)
    public EditText stepDire_et;
    @BindView(R.id.text_layout)
    public LinearLayout text_layout;
    @BindView(R.id.text_tv)
    public TextView text_tv;
    @BindView(R.id.text_et)
    public EditText text_et;
    @BindView(R.id.image_tv)
    public TextView image_tv;
    @BindView(R.id.image_iv)
    public ImageView image_iv;
    @BindView(R.id.image2_tv)
    public TextView image2_tv;
    @BindView(R.id.image_layout)
    public LinearLayout image_layout;
    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;
    @BindView(R.id.submit_tv)
    public TextView submit_tv;
    /**
     * Holds the chosen image path or address, which becomes the content of image steps; dismiss
     * clears it.
     */
    public String imageUrl;
    /**
     * The step being edited, or null until submit creates one. dismiss does not clear it, and the
     * next setupStep replaces it.
     */
    public TaskStep step;

    public PublishStepDialog(Context context, int stepType) {
        super(context, R.style.mDialog);
        this.stepType = stepType;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pulish_step, null, false);
        setContentView(contentView);
        setCancelable(true);
        // Back can cancel the dialog, but a touch outside cannot.
        setCanceledOnTouchOutside(false);
        // Views are bound after setContentView so that the layout exists. Click listeners are set
        // by hand here because the binding class only assigns fields.
        ButterKnife.bind(this);
        cancel_tv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
        image2_tv.setOnClickListener(this);
    }

    public void setupStep(int stepType, TaskStep step) {
        this.stepType = stepType;
        this.step = step;

        // A type outside the listed cases leaves the title, hints and section visibility as the
        // previous setup left them.
        switch (stepType) {
            case 4:
                title_tv.setText("文字说明");
                stepDire_et.setHint("适用于纯文字说明，可在此简要介绍任务情况，任务备注等。");
                text_layout.setVisibility(View.GONE);
                image_layout.setVisibility(View.GONE);
                break;
            case 5:
                title_tv.setText("复制数据");
                stepDire_et.setHint("适用于需要复制数据的场景，如填写邀请码，在此填写内容，方便用户复制数据。");
                text_layout.setVisibility(View.VISIBLE);
                text_tv.setText("填写数据:");
                text_et.setHint("如邀请码，钱包地址等");
                image_layout.setVisibility(View.GONE);
                break;
            case 7:
                title_tv.setText("收集信息");
                stepDire_et.setHint("适用于收集手机号、姓名、用户名、ID等，在此说明您需要收集的信息。");
                text_layout.setVisibility(View.GONE);
                image_layout.setVisibility(View.GONE);
                break;
            case 6:
                title_tv.setText("收集截图");
                stepDire_et.setHint("适用于收集截图结果。输入内容，详细描述需要截图哪个界面，需要满足什么要求等。在下方上传示例图演示。");
                text_layout.setVisibility(View.GONE);
                image_layout.setVisibility(View.VISIBLE);
                image_tv.setText("演示例图:");
                break;
            case 3:
                title_tv.setText("图文说明");
                stepDire_et.setHint("图文说明通过示例图的方式引导接悬赏的人进行操作，在此填写步骤描述，详细说明该步骤的操作方式、注意事项等。");
                text_layout.setVisibility(View.GONE);
                image_layout.setVisibility(View.VISIBLE);
                image_tv.setText("图片说明:");
                break;
            case 2:
                title_tv.setText("传二维码");
                stepDire_et.setHint("该步骤类型适用于需要扫二维码的操作。输入内容，详细说明扫码的相关操作以及注意事项。");
                text_layout.setVisibility(View.GONE);
                image_layout.setVisibility(View.VISIBLE);
                image_tv.setText("二维码图:");
                break;
            case 1:
                title_tv.setText("输入网址");
                stepDire_et.setHint("该步骤类型适用于需要点击链接，访问网页的操作。输入内容，说明打开网址的相关操作以及注意事项。");
                text_layout.setVisibility(View.VISIBLE);
                text_tv.setText("填写网址:");
                text_et.setHint("网址在此处填写");
                image_layout.setVisibility(View.GONE);
                break;
        }
        // Types 5 and 1 restore their text, and types 3, 2 and 6 their image, from the step's
        // content. Types 4 and 7 restore only the title.
        if (this.step != null) {
            stepDire_et.setText(this.step.getTitle());
            switch (this.stepType) {
                case 5:
                case 1:
                    text_et.setText(this.step.getContent());
                    break;
                case 3:
                case 2:
                case 6:
                    imageUrl = this.step.getContent();
                    break;
            }
        }

        // Runs after the prefill so an existing image step shows its picture, while an empty
        // imageUrl hides the preview.
        showImagePreview();

        // Calls super.show directly, because this class's show calls setupStep and would otherwise
        // loop.
        super.show();

    }

    @Override
    public void onClick(View view) {
        if (view == cancel_tv) {
            dismiss();
            return;
        }
        if (view == submit_tv) {
            // A new step gets a 32-character id, the random UUID with its dashes removed, before
            // validation. So a failed submit keeps that step for the next try.
            if (step == null) {
                step = new TaskStep();
                step.setsId(UUID.randomUUID().toString().replaceAll("-", ""));
            }
            // Every type needs the description. Image types also need imageUrl, types 1 and 5 need
            // text_et, and types 4 and 7 store an empty content.
            if (!AppUtils.isEmptyText(stepDire_et)) {
                String content = "";
                String title = stepDire_et.getText().toString();
                switch (stepType) {
                    case 3:
                    case 2:
                    case 6:
                        if (TextUtils.isEmpty(imageUrl)) {
                            ToastUtils.showToast("请选择一张图片。");
                            return;
                        }
                        content = imageUrl;
                        break;
                    case 1:
                    case 5:
                        if (AppUtils.isEmptyText(text_et)) {
                            ToastUtils.showToast("请将信息填写完整后确定。");
                            return;
                        }
                        content = text_et.getText().toString();
                        break;
                }
                step.setTitle(title);
                step.setContent(content);
                step.setType(stepType);
            } else {
                ToastUtils.showToast("您没有填写步骤说明。");
                return;
            }
            // The cast requires callback to be a StepSettingActivity. A step not yet in its list,
            // as TaskStep's equals decides, gets the task's dbId and is appended. The views are
            // then refreshed, the last row notified and the whole list passed to updateSteps.
            if (callback != null) {
                // 新步骤加入列表后刷新步骤列表
                StepSettingActivity activity = (StepSettingActivity) callback;
                if (!activity.stepList.contains(step)) {
                    step.setDbId(activity.taskInfo.getTask().getDbId());
                    activity.stepList.add(step);
                }
                activity.refreshStepViews();
                activity.stepAdapter.notifyItemChanged(activity.stepList.size() - 1);
                activity.updateSteps(activity.stepList);
            }
            dismiss();
            return;
        }
        // The picked image comes back through onEventMsg, not here.
        if (view == image2_tv) {
            //选择图片
            EventBus.getDefault().post(new EventMsg("request_select_img", null));
        }

    }

    public final void showImagePreview() {
        if (!TextUtils.isEmpty(imageUrl)) {
            image_iv.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(imageUrl).into(image_iv);
        } else {
            image_iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Clearing the inputs after closing means the next open starts blank unless setupStep
        // prefills from a step.
        super.dismiss();
        stepDire_et.setText("");
        text_et.setText("");
        imageUrl = null;
    }

    @Override
    public void show() {
        // A plain show always opens an empty, text-only step of type 4.
        setupStep(4, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        // The message object must be a non-empty List of strings, and only its first entry is
        // used.
        if (msg.msg != null && msg.msg.equals("image_selected")) {
            //得到图片
            List<String> images = (List<String>) msg.object;

            imageUrl = images.get(0);
            showImagePreview();
        }
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop means image_selected reaches the dialog
        // only while it is shown.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The interface has no methods; onClick uses the object only as a StepSettingActivity.
     */
    public interface StepSettingCallback {
    }
}
