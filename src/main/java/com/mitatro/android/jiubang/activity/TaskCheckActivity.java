/*
 * Pages through a list of task submissions and lets the reviewer pass or reject each one through
 * ReviewPresenter. initView reads the list and the start index from the intent extras "dataSet"
 * and "index" and shows them in a ViewPager. Each page change stores the new position in
 * currentIndex and calls afterInit, which shows either the pass and reject buttons or a fixed
 * result label for the current item's state. After a successful review, onSuccess records the new
 * state on the item, moves to the next page if there is one, posts an EventBus refresh message and
 * redraws.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.CheckResult;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.enums.TaskStatus;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils;
import app.task.adapters.CheckPagerAdapter;
import app.task.review.ReviewPresenter;
import app.task.review.ReviewView;
import app.ui.dialog.LoadingDialog;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskCheckActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ReviewView{
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.no_btn)
    public Button noBtn;
    @BindView(R.id.tips_btn)
    public Button tipsBtn;
    @BindView(R.id.pass_btn)
    public Button passBtn;

    /**
     * Stays null when the intent carries no "dataSet" extra.
     */
    public ArrayList<CheckResult> checkResults;
    /**
     * Position of the item on screen; onPageSelected and the binding's left and right handlers
     * keep it in step with the pager.
     */
    public int currentIndex;

    /**
     * Returns the activity typed as the zxlib BaseActivity.
     */
    public static com.sysaro.android.zxlib.base.BaseActivity baseActivityOf(TaskCheckActivity activity) {
        return activity;
    }

    /**
     * Gives outside code access to the activity's presenter field.
     */
    public static BasePresenter presenterOf(TaskCheckActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_check;
    }

    @Override
    public void initView() {
        Serializable serializable = getIntent().getSerializableExtra("dataSet");
        if(serializable != null){
            checkResults = (ArrayList<CheckResult>) serializable;
        }
        // Falls back to the first page when no "index" extra is given.
        currentIndex = getIntent().getIntExtra("index",0);

        viewpager.setAdapter(new CheckPagerAdapter(this,checkResults));
        viewpager.setCurrentItem(currentIndex);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ReviewPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to AppUtils.onImageSelectedResult as well as to the
        // superclass.
        AppUtils.onImageSelectedResult(requestCode,resultCode,data);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // afterInit reads currentIndex, so it must be updated before the redraw.
        currentIndex = position;
        afterInit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void afterInit() {
        // Each state is mapped through TaskStatus.fromCode, and the switch works on the enum's
        // ordinal. Ordinal 3 shows the pass and reject buttons, while ordinals 4 and 5 hide them
        // and show a label instead. Any other ordinal leaves every button's visibility as it was.
        int state = checkResults.get(currentIndex).getTaskOrder().getState();
        // cases are TaskStatus ordinals
        switch (TaskStatus.fromCode(state).ordinal()) {
            case 4:
                tipsBtn.setVisibility(View.VISIBLE);
                passBtn.setVisibility(View.GONE);
                noBtn.setVisibility(View.GONE);
                tipsBtn.setText("已通过");
                break;
            case 5:
                tipsBtn.setVisibility(View.VISIBLE);
                passBtn.setVisibility(View.GONE);
                noBtn.setVisibility(View.GONE);
                tipsBtn.setText("未通过");
                break;
            case 3:
                tipsBtn.setVisibility(View.GONE);
                passBtn.setVisibility(View.VISIBLE);
                noBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showLoading() {
        ((LoadingDialog) loadingDialog).setMessage("正在提交...");
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onSuccess(Boolean object) {
        ((LoadingDialog) loadingDialog).cancel();
        // The Boolean decides the state recorded on the item: true records TASK_STATUS_FAIL and
        // false records TASK_STATUS_PASS. The pass button submits false, so a successful pass is
        // stored as TASK_STATUS_PASS.
        TaskStatus taskStatus = object ? TaskStatus.TASK_STATUS_FAIL : TaskStatus.TASK_STATUS_PASS;

        checkResults.get(currentIndex).getTaskOrder().setState(taskStatus.code);

        // With 5 items, index 2 scrolls to page 3, while index 4 stays on the last page.
        if(currentIndex+1 < checkResults.size()){
            viewpager.setCurrentItem(currentIndex+1,true);
        }
        // Carries no payload; subscribers only see the "REQUEST_UPDATE_CHECK_LIST" tag.
        EventBus.getDefault().post(new EventMsg("REQUEST_UPDATE_CHECK_LIST",null));
        afterInit();
    }

    @Override
    public void onError2(int code, String message) {
        // Handled the same way as onError.
        onError(code, message);
    }

    @Override
    public void onError(int code, String message) {
        // Shows the message and closes the loading dialog that showLoading opened.
        ToastUtils.showToast(message);
        ((LoadingDialog) loadingDialog).cancel();
    }
}
