/*
 * Shows one task's details and lets the user sign up for it, submit proof for its steps, and
 * resubmit. initView reads the launch mode from the intent. Preview mode binds a task and steps
 * passed in the intent straight away. Online and reject modes fetch the task in initData, then
 * onSuccess stores task, taskId and taskSteps and calls bindTask. showSubmitCount switches the
 * bottom bar and step editing by the user's task status, and submit_layout gathers the step inputs
 * and passes them to the presenter. showCheckResult fills the step inputs back from a stored order
 * and starts the countdown timer; every presenter call casts the shared presenter to
 * TaskSubmitPresenter.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.TaskTipsDialog;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.CheckEntity;
import com.mitatro.android.jiubang.entity.Comment;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.mitatro.android.jiubang.entity.TaskSubmit;
import com.mitatro.android.jiubang.entity.UserFollow;
import com.mitatro.android.jiubang.enums.TaskStatus;
import com.mitatro.android.jiubang.view.MyScrollView;
import com.mitatro.android.jiubang.view.TaskStepView;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

import app.listeners.TaskCountdownTimer;
import app.listeners.TaskDetailsFollowListener;
import app.dialog.TipsDialog;
import app.shop.follow.UserFollowPresenter;
import app.task.submit.CheckResultCallback;
import app.task.submit.AddTaskCallback;
import app.task.submit.TaskSubmitPresenter;
import app.task.submit.TaskSubmitView;
import app.taskstep.TaskStepView2;
import app.net.base.BasePresenter;
import app.ui.mvp.BaseView;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.SpanUtils;
import app.ui.dialog.LoadingDialog;

import pl.droidsonroids.gif.GifDrawable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Serves as the task submission view and as the click listener for buttons inside the step list;
 * the comment list callbacks are left empty.
 */
public class TaskDetailsActivity extends BaseActivity implements TaskSubmitView, EmptyRecyclerView.RecyclerLoadMoreListener, TaskStepView.OnItemButtonClickListener {

    @BindView(R.id.title_layout)
    public View title_layout;

    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.scrollView)
    public MyScrollView scrollView;

    @BindView(R.id.head_iv)
    public CircleImageView head_iv;

    @BindView(R.id.id_tv)
    public TextView id_tv;

    @BindView(R.id.earned_tv)
    public TextView earned_tv;

    @BindView(R.id.follow_tv)
    public TextView follow_tv;


    @BindView(R.id.currentStock_tv)
    public TextView currentStock_tv;

    @BindView(R.id.num_tv)
    public TextView num_tv;

    @BindView(R.id.device_tv)
    public TextView device_tv;

    @BindView(R.id.table1_tv)
    public TextView table1_tv;

    @BindView(R.id.table3_tv)
    public TextView table3_tv;

    @BindView(R.id.hosting_tv)
    public TextView hosting_tv;

    @BindView(R.id.task_step_view)
    public TaskStepView task_step_view;

    @BindView(R.id.taskId_tv)
    public TextView taskId_tv;

    @BindView(R.id.vip_iv)
    public ImageView vip_iv;


    @BindView(R.id.money_tv)
    public TextView money_tv;

    @BindView(R.id.copy_tv)
    public TextView copy_tv;

    @BindView(R.id.taskTime_tv)
    public TextView taskTime_tv;

    @BindView(R.id.checkTime_tv)
    public TextView checkTime_tv;

    @BindView(R.id.replace_iv)
    public GifImageView replace_iv;


    @BindView(R.id.bottom_layout)
    public LinearLayout bottom_layout;

    @BindView(R.id.bottom_tips_tv)
    public TextView bottom_tips_tv;

    @BindView(R.id.modify_layout)
    public FrameLayout modify_layout;

    @BindView(R.id.signLayout)
    public ViewGroup signLayout;

    @BindView(R.id.signTv)
    public TextView signTv;

    @BindView(R.id.submit_layout)
    public ViewGroup submitLayout;

    @BindView(R.id.replace_layout)
    public ViewGroup replaceLayout;

    @BindView(R.id.replace_tv)
    public TextView replaceTv;

    @BindView(R.id.msg_tv)
    public TextView sendMsgTv;

    @BindView(R.id.tips_layout)
    public ViewGroup tipsLayout;

    @BindView(R.id.task_remark)
    public TextView task_remark;

    @BindView(R.id.task_remark_title)
    public TextView task_remark_title;

    @BindView(R.id.sendMsg)
    public View sendMsg;

    @BindView(R.id.replace)
    public View replace;

    @BindView(R.id.countdown_time_tv)
    public TextView countdown_time_tv;


    /**
     * Follow state for the task owner; nothing in this class assigns it.
     */
    public UserFollow userFollow;

    /**
     * Task being shown; it stays null until preview extras or onSuccess supply it, and bindTask
     * skips the header while it is null.
     */
    public Task task;
    /**
     * Set from the intent in online and reject modes, then overwritten in onSuccess with the
     * loaded task's id.
     */
    public String taskId;

    /**
     * Only set in reject mode; -1 means the intent had no order id and the screen closes.
     */
    public Integer orderId;
    /**
     * Step list rendered by task_step_view; submit_layout and showCheckResult look each step's
     * input widget up by its id.
     */
    public ArrayList<TaskStep> taskSteps;

    public int pageSize = 15;

    public int page = 1;

    @Override
    public void appendComments(List<Comment> list) {
    }

    @Override
    public void refreshComments(List<Comment> list) {
    }


    /**
     * Resets the bottom bar to its defaults (replace shown, message and modify hidden), then sets
     * the panels by status; a null count leaves everything as it was.
     */
    @Override
    public void showSubmitCount(Integer submitCount) {

        if(submitCount ==null){
            return;
        }
        bottom_layout.setVisibility(View.VISIBLE);
        replace.setVisibility(View.VISIBLE);
        sendMsg.setVisibility(View.GONE);
        modify_layout.setVisibility(View.GONE);

        // A logged-out user gets a login prompt with no icon, and the status switch is skipped, so
        // the sections keep their layout defaults.
        if(App.userInfo == null){
            Drawable drawable = getDrawable(R.mipmap.sign_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            signTv.setCompoundDrawables(null,null,null,null);
            signTv.setText("还没登录，先登录");
            return;
        }
        Drawable drawable = getDrawable(R.mipmap.sign_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        signTv.setCompoundDrawables(drawable,null,null,null);
        signTv.setText("我要报名");

        // cases follow the declaration order of TaskStatus
        switch (TaskStatus.fromCode(submitCount).ordinal()){
            // Status 0 shows only the replace area and locks the steps as already signed.
            case 0:
                tipsLayout.setVisibility(View.GONE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);

                task_step_view.setSign(true);
                task_step_view.setEnabled(false);
                return;
            //任务报名
            case 1:
                tipsLayout.setVisibility(View.GONE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);

                signLayout.setVisibility(View.VISIBLE);

                task_step_view.setSign(false);
                task_step_view.setEnabled(true);
                return;
            // Statuses 2 and 8 show the submit bar, swap the replace button for the message
            // button, and load the last submitted order so earlier inputs can be restored; the
            // break falls through to setSign(true).
            case 2:
            case 8: {
                replace.setVisibility(View.GONE);
                sendMsg.setVisibility(View.VISIBLE);

                tipsLayout.setVisibility(View.GONE);
                submitLayout.setVisibility(View.VISIBLE);
                replaceLayout.setVisibility(View.VISIBLE);

                signLayout.setVisibility(View.GONE);

                TaskSubmitPresenter taskPresenter = (TaskSubmitPresenter) presenter;
                AppUtils.subscribeResult(taskPresenter.model.getLastSubmitOrder(taskId), new CheckResultCallback(taskPresenter));

                task_step_view.setEnabled(true);
                break;
            }
            // Status 3 shows the modify area and keeps the steps editable, reloading the last
            // submitted order for editing; it returns after setting sign itself.
            case 3: {
                tipsLayout.setVisibility(View.GONE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);

                bottom_tips_tv.setText("任务已提交");

                modify_layout.setVisibility(View.VISIBLE);
                replace.setVisibility(View.GONE);
                sendMsg.setVisibility(View.VISIBLE);

                task_step_view.setEnabled(true);
                task_step_view.setSign(true);
                TaskSubmitPresenter taskPresenter = (TaskSubmitPresenter) presenter;
                AppUtils.subscribeResult(taskPresenter.model.getLastSubmitOrder(taskId), new CheckResultCallback(taskPresenter));
                return;
            }
            // Statuses 4 to 7 show a fixed tips message, lock the steps and reach the
            // setSign(true) below.
            case 4:
                tipsLayout.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);

                bottom_tips_tv.setText("任务已完成");
                task_step_view.setEnabled(false);
                break;
            case 5:
                tipsLayout.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);

                bottom_tips_tv.setText("任务已失败");
                task_step_view.setEnabled(false);
                break;
            case 6:
                tipsLayout.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);

                bottom_tips_tv.setText("任务已取消");
                task_step_view.setEnabled(false);
                break;
            case 7:
                tipsLayout.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.GONE);
                replaceLayout.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.GONE);

                bottom_tips_tv.setText("任务已超时");
                task_step_view.setEnabled(false);
                break;
            // Unknown ordinals return without touching the step view's sign flag.
            default:
                return;
        }
        // Reached only by the cases that break (2, 8, 4 to 7); cases 0, 1 and 3 have already set
        // sign and returned.
        task_step_view.setSign(true);

    }

    /**
     * Closes the loading dialog and reloads the submit count for taskId so the bottom bar moves to
     * its next state.
     */
    @Override
    public void onSubmitSuccess() {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast("报名成功啦~ 开始做任务吧！");
        ((TaskSubmitPresenter) presenter).loadCount(taskId);

    }

    /**
     * After steps are submitted, reloads the count the same way, so the bar shows the
     * post-submission state.
     */
    @Override
    public void onCommitSuccess() {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast("提交成功！等待审核通过就能拿到赏金啦~~");
        ((TaskSubmitPresenter) presenter).loadCount(taskId);
    }

    @Override
    public BasePresenter createPresenter() {
        return new TaskSubmitPresenter(this);
    }

    /**
     * Only changes the loading text; the dialog keeps showing until a success or error callback
     * cancels it.
     */
    @Override
    public void onImageUploaded() {
        ((LoadingDialog) loadingDialog).setMessage("正在上传图片...");
    }

    /**
     * 显示完整任务
     */
    public final void bindTask() {

        if(task!=null){
            Glide.with(TaskDetailsActivity.this).load(task.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(head_iv);
            title_tv.setText(task.getTitle());
            taskId_tv.setText("任务编号:" + taskId);
            // Enlarges everything but the trailing unit character by 1.4x; for 12 successes, "12单"
            // spans 0..2 over "12".
            String earnStr = task.getSuccess() + "单";
            SpannableStringBuilder builder = SpanUtils.setRelativeSize(earnStr, 0, earnStr.length() - 1, 1.4f);
            earned_tv.setText(builder);

            currentStock_tv.setText("剩余" + task.getCurrentStock() + "单");
            table1_tv.setText(AppUtils.getTaskTypeName(task.getCategoryId()));
            table3_tv.setText(task.getName());

            String hostingStr = AppUtils.stripTrailingZeros(task.getTotalMoney()) + "元";
            SpannableStringBuilder hostingBuilder = SpanUtils.setRelativeSize(hostingStr, 0, hostingStr.length() - 1, 1.4f);
            hosting_tv.setText(hostingBuilder);
            num_tv.setText("次数限制:" + "可做" + task.getFetchNum() + "次");

            // Hours over 24 are shown as whole days by integer division, so 48 gives "2天" and 30
            // gives "1天"; 24 or less stays in hours, e.g. 12 gives "12小时" with "12" enlarged
            // (length 4 minus the 2 unit characters).
            CharSequence timeStr;
            int time = task.getTaskTime();
            if (time > 24) {
                timeStr = time / 24 + "天";
                builder = SpanUtils.setRelativeSize(timeStr.toString(), 0, timeStr.length() - 1, 1.4f);
            } else {
                timeStr = time + "小时";
                builder = SpanUtils.setRelativeSize(timeStr.toString(), 0, timeStr.length() - 2, 1.4f);
            }
            taskTime_tv.setText(builder);


            // Audit time uses the same day-or-hour rule as the task time above.
            CharSequence checkStr;
            int checkTime = task.getAuditTime();
            if (checkTime > 24) {
                checkStr = checkTime / 24 + "天";
                builder = SpanUtils.setRelativeSize(checkStr.toString(), 0, checkStr.length() - 1, 1.4f);
            } else {
                checkStr = checkTime + "小时";
                builder = SpanUtils.setRelativeSize(checkStr.toString(), 0, checkStr.length() - 2, 1.4f);
            }
            checkTime_tv.setText(builder);


            // Device codes 0, 1 and 2 map to both platforms, Android only and iOS only; any other
            // value leaves the text as the layout set it.
            if (task.getDevice() == 0) {
                device_tv.setText("设备支持:安卓、苹果");
            } else if (task.getDevice() == 1) {
                device_tv.setText("设备支持:仅安卓");
            } else if (task.getDevice() == 2) {
                device_tv.setText("设备支持:仅苹果");
            }

            // Trailing zeros are stripped first, so 2.50 shows as "¥2.5": style 1 covers the
            // number from index 1 to 4, then the "¥" at index 0 is shrunk to half size.
            BigDecimal money = AppUtils.stripTrailingZeros(task.getMoney());
            String moneyStr = "¥" + money;
            builder = SpanUtils.setStyle(moneyStr, 1, money.toString().length() + 1, 1);
            builder = SpanUtils.setRelativeSize(builder, 0, 1, 0.5f);
            money_tv.setText(builder);

            id_tv.setText("ID:" + task.getUserId());

            // The remark title and body are hidden together when the remark is null or empty.
            if (TextUtils.isEmpty(task.getRemark())) {
                task_remark_title.setVisibility(View.GONE);
                task_remark.setVisibility(View.GONE);
            } else {
                task_remark_title.setVisibility(View.VISIBLE);
                task_remark.setVisibility(View.VISIBLE);
                task_remark.setText(task.getRemark());
            }
        }

        if (taskSteps != null) {
            task_step_view.setTask(taskSteps);
            task_step_view.populateViews();

            // Preview mode shows the steps read-only, because nothing in that mode can be
            // submitted.
            if (mode == MODE_PREVIEW) {
                task_step_view.setEnabled(false);
            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.red_4040;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_details2;
    }

    /**
     * Launch mode read from the intent; initView defaults it to MODE_ONLINE when the extra is
     * absent.
     */
    public int mode;

    private static final int MODE_PREVIEW = 0;

    private static final int MODE_ONLINE = 1;

    private static final int MODE_REJECT = 2;

    /**
     * Loads the task owner's display info for the follow section; it is created in initView and
     * used in onSuccess.
     */
    public UserFollowPresenter presenter2;

    @Override
    public void initListener() {
        task_step_view.setOnItemButtonClickListener(this);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int shScrollY) {
                // The title bar fades in with scroll: alpha grows linearly with scrollY, values
                // above 254 snap to fully opaque 255, and zero or negative values become
                // transparent.
                int alpha = (int) (shScrollY * (50 * AppUtils.getDefaultSize() / 254f));
                if(alpha>254){
                    alpha = 255;
                }else if(alpha<=0){
                    alpha = 0;
                }
                title_layout.setBackgroundColor(Color.argb(alpha, 255, 64,64));
            }
        });
    }

    @Override
    public void initView() {
        // Stops the GIF on the replace button so it starts still; a null drawable is skipped.
        replace_iv.setFreezesAnimation(false);
        GifDrawable drawable = (GifDrawable) replace_iv.getDrawable();
        if(drawable != null){
            drawable.stop();
        }

        presenter2 = new UserFollowPresenter(new TaskDetailsFollowListener(this));
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", MODE_ONLINE);
        // Preview mode takes the Task and its steps from the intent, hides the whole bottom bar
        // and binds at once, since initData fetches nothing in this mode.
        if (mode == MODE_PREVIEW) {
            task = (Task) intent.getSerializableExtra("task");
            Serializable taskCacheSteps = intent.getSerializableExtra("taskSteps");
            if (taskCacheSteps != null) {
                taskSteps = (ArrayList<TaskStep>) taskCacheSteps;
            }
            bottom_layout.setVisibility(View.GONE);
            bindTask();
        } else {
            taskId = intent.getStringExtra("taskId");
        }
        // Reject mode also needs an order id; without one (-1) the user sees a toast and the
        // activity finishes.
        if (mode == MODE_REJECT) {
            orderId = intent.getIntExtra("orderId", -1);
            if (orderId == -1) {
                ToastUtils.showToast("找不到该任务！");
                finish();
            }
        }
    }

    @Override
    public void initData() {
        // Only online and reject modes hit the network: show loading, fetch the task detail, and
        // load the submit count for the intent's taskId.
        if (mode == MODE_ONLINE || mode == MODE_REJECT) {
            TaskSubmitPresenter taskPresenter = (TaskSubmitPresenter) presenter;
            BaseView view = taskPresenter.view;
            if (view != null) {
                ((TaskSubmitView) view).showLoading();
            }
            AppUtils.subscribeResult(taskPresenter.model.getTaskDetail(taskId), new AddTaskCallback(taskPresenter));
            ((TaskSubmitPresenter) presenter).loadCount(taskId);
            // The tips dialog shows whenever the "SP_USER_TASK_TIPS" preference is true, and it
            // defaults to true if never stored.
            Boolean redirectToOrders = (Boolean) ToastUtils.getPreference(BaseApplication.instance, "SP_USER_TASK_TIPS", true);
            if (redirectToOrders) {
                TaskTipsDialog dialog = new TaskTipsDialog(this);
                dialog.show();
            }
        }
    }



    /**
     * Shows the loading dialog with the loading message; the success and error callbacks cancel
     * it.
     */
    @Override
    public void showLoading() {
        ((LoadingDialog) loadingDialog).setMessage("正在加载...");
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void hideLoading() {
        ((LoadingDialog) loadingDialog).setMessage("正在提交数据...");
    }

    /**
     * Stores the loaded task and steps, replaces taskId with the task's own id, loads the owner
     * info, reloads the count, and binds; the order runs in that sequence so bindTask sees the new
     * fields.
     */
    @Override
    public void onSuccess(AddTask t) {
        ((LoadingDialog) loadingDialog).cancel();
        task = t.getTask();
        taskId = task.getId() + "";
        taskSteps = (ArrayList<TaskStep>) t.getSteps();
        presenter2.loadBaseShowInfo(task.getUserId());
        ((TaskSubmitPresenter) presenter).loadCount(taskId);
        bindTask();
        // In reject mode, once the task is known, fetches the rejected order so its previous
        // inputs can be loaded back.
        if (mode == MODE_REJECT) {
            TaskSubmitPresenter taskPresenter = (TaskSubmitPresenter) presenter;
            BaseView view = taskPresenter.view;
            if (view != null) {
                ((TaskSubmitView) view).showLoading();
            }
            AppUtils.subscribeResult(taskPresenter.model.getOrderDetail(orderId), new CheckResultCallback(taskPresenter));
        }
    }

    @Override
    public void onError2(int code, String msg) {
        ((LoadingDialog) loadingDialog).cancel();
        LogUtils.log("TaskDetailsActivity", msg);
        // Codes -1, 403, 606 and 604 are only logged; every other error is also shown to the user
        // as a toast.
        if(code!=-1 && code!=403 && code!=606 && code!=604){
            ToastUtils.showToast(msg);
        }

    }

    /**
     * At most one timer runs: showCheckResult cancels any earlier one before starting a new one,
     * and onDestroy cancels the last.
     */
    public CountDownTimer countDownTimer = null;

    /**
     * The step whose picker was opened; onActivityResult writes the picked file into this step's
     * input.
     */
    public TaskStep selectedStep = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 188 with RESULT_OK: the first picked media's path becomes the
        // selected step's input, which is then redrawn.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> pathList = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
            if (pathList != null && selectedStep != null) {
                task_step_view.getButtonById(selectedStep.getId()).setInputContent(pathList.get(0).getPath());
                task_step_view.getButtonById(selectedStep.getId()).refresh();
            }
        }
    }

    /**
     * Validates and collects inputs from steps of type 6 (image) and type 7 (text); all other step
     * types are skipped.
     */
    @OnClick(R.id.submit_layout)
    public void submit_layout(View view) {

        final List<TaskSubmit> submitList = new ArrayList<>();

        String tips = "";

        for (TaskStep step : taskSteps) {

            if (step.getType() != 6 && step.getType() != 7) {
                continue;
            }

            TaskSubmit submit = new TaskSubmit();

            String input = task_step_view.getButtonById(step.getId()).getInputText();

            // On empty input the tip is set but the submit is still built and added; the check
            // after it then stops the loop at this first missing field.
            switch (step.getType()) {
                case 6:
                    if (TextUtils.isEmpty(input)) {
                        tips = "您有图片信息未上传哦~";
                        break;
                    }
                    submit.setImg(true);
                    break;
                case 7:
                    if (TextUtils.isEmpty(input)) {
                        tips = "\"" + step.getTitle() + "\"未填写内容哦~";
                        break;
                    }
                    submit.setImg(false);
                    break;
            }

            submit.setTitle(step.getTitle());
            submit.setContent(input);
            submit.setStepId(step.getId());
            submitList.add(submit);

            if (!TextUtils.isEmpty(tips)) {
                break;
            }
        }

        // Submission happens only when no tip was set and at least one type 6 or 7 step exists;
        // otherwise the user gets a toast.
        if (TextUtils.isEmpty(tips)) {
            if (submitList.size() >= 1) {
                // The confirmation dialog shows while "SP_USER_TASK_SUBMIT_TIPS" is true, and it
                // defaults to true.
                Boolean redirectToOrders = (Boolean) ToastUtils.getPreference(BaseApplication.instance, "SP_USER_TASK_SUBMIT_TIPS", true);
                if (redirectToOrders) {

                    final TipsDialog dialog = new TipsDialog(TaskDetailsActivity.this);
                    dialog.titleTv.setText("提示");

                    dialog.setButtonVisibility(3, View.VISIBLE);

                    String content = "请按照悬赏要求提交验证信息（切勿提交跟悬赏无关的任何一切信息）情节严重者会进行封禁冻结！";
                    // the last five characters are shown larger and in red
                    SpannableStringBuilder builder = SpanUtils.setRelativeSize(
                            SpanUtils.setForegroundColor(content, content.length() - 5, content.length(), Color.RED),
                            content.length() - 5, content.length(), 1.5f);

                    dialog.contentTv.setText(builder);
                    dialog.contentTv.setGravity(Gravity.CENTER);
                    dialog.listener = new TipsDialog.TipsListener() {


                        @Override
                        public void onAction(int action) {

                            // Action 2 submits and action 1 only closes; in the dialog path the
                            // resubmit flag 1 is passed only in reject mode.
                            if (action == 2) {
                                ((TaskSubmitPresenter) presenter).submitTasks(task.getId(), submitList,mode == MODE_REJECT?1:null);
                                dialog.cancel();
                            } else if (action == 1) {
                                dialog.cancel();
                            }
                            // Runs for every action: a checked box stores false, so later
                            // submissions skip this dialog.
                            boolean isCheck = !dialog.checkBox.isChecked();

                            ToastUtils.putPreference(BaseApplication.instance, "SP_USER_TASK_SUBMIT_TIPS", isCheck);

                        }
                    };
                    dialog.show();
                } else {
                    ((TaskSubmitPresenter) presenter).submitTasks(task.getId(), submitList,mode == MODE_REJECT || view == modify_layout?1:null);
                }
            } else {
                ToastUtils.showToast("没有输入信息哦~~");
            }
        } else {
            ToastUtils.showToast(tips);
        }
    }

    /**
     * Cancels the countdown before the activity goes away, so a running timer no longer fires.
     */
    @Override
    public void onDestroy() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroy();
    }

    /**
     * Cancels the loading dialog first, then needs the check entity, the task and the steps,
     * returning early if any is null.
     */
    @Override
    public void showCheckResult(CheckEntity checkEntity) {

        ((LoadingDialog)loadingDialog).cancel();
        if(checkEntity==null || task==null || taskSteps==null){
            return;
        }

        // The entity content is parsed as a JSON list of TaskSubmit; each entry fills the step
        // input whose id matches its stepId, and entries with no matching step are ignored.
        Gson gson = new Gson();
        List<TaskSubmit> list = gson.fromJson(checkEntity.getContent(), new TypeToken<List<TaskSubmit>>() {
        }.getType());

        if(list!=null){
            for(TaskSubmit submit:list){
                for(TaskStep step:taskSteps){
                    if(step.getId().equals(submit.getStepId())){
                        TaskStepView2 stepView = task_step_view.getButtonById(step.getId());
                        stepView.setInputContent(submit.getContent());
                        stepView.refresh();
                    }
                }
            }
        }

        Date fromDateTime = checkEntity.getFetchDateTime();

        // Remaining time = fetch time + task hours in ms - now; for example, 2 hours adds
        // 7,200,000 ms to the fetch time, and the timer ticks every 1000 ms.
        if(fromDateTime!=null){
            long countDownTime = task.getTaskTime()*1000L*60*60;
            long endTime = fromDateTime.getTime() + countDownTime;
            long currentCountDownTime = endTime - System.currentTimeMillis();

            if(countDownTimer!=null){
                countDownTimer.cancel();
            }

            countDownTimer = new TaskCountdownTimer(TaskDetailsActivity.this,currentCountDownTime,1000L);
            countDownTimer.start();

        }

    }
}
