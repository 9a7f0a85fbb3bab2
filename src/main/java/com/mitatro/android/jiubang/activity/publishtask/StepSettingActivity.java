package com.mitatro.android.jiubang.activity.publishtask;

import app.util2.AppUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BaseActivity;
import com.mitatro.android.jiubang.dialog.PublishStepDialog;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import f.w.a.m.c_2;
import f.w.a.m.e_2;

import i.a.a.l;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.task.adapters.StepAdapter;
import app.dialog.TipsDialog;
import app.ui.task.AddTaskPresenter;
import app.ui.task.AddTaskView;
import app.net.base.BasePresenter;
import app.util.DbHelper;
import app.util.GlobalHelper;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

/**
 * 步骤设置
 */
@SuppressLint("NonConstantResourceId")
public class StepSettingActivity extends BaseActivity implements c_2, e_2, View.OnClickListener, PublishStepDialog.Callback, StepAdapter.StepCallback, AddTaskView {

    @BindView(R.id.swipe_recyclerview)
    public SwipeRecyclerView swipe_recyclerview;

    /**
     * Built on first tap of addStep_tv, then reused.
     */
    public PopupWindow popupWindow;
    public StepAdapter adapter;
    public TipsDialog dialog;
    /**
     * Same list object as addTask.getSteps() when that is non-null, and the adapter holds it too,
     * so drags, swipe deletes and added steps all change the list that publish and save read.
     */
    public ArrayList<TaskStep> steps;
    public PublishStepDialog stepTypeDialog;
    public AddTask addTask;
    /**
     * 0 is a new task and is also the default when the extra is missing; only then are steps saved
     * locally on back.
     */
    public int editMode;

    @Override
    public BasePresenter createPresenter() {
        return new AddTaskPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_step_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        addTask = (AddTask) getIntent().getSerializableExtra("addTask");
        editMode = getIntent().getIntExtra("editMode",0);

        // Without a task the screen has nothing to show. Finishing is delayed one second so the
        // toast can be read, and the method returns before the list and dialogs are set up.
        if (addTask == null) {
            ToastUtils.showToast("找不到任务！");
            GlobalHelper.getInstance().mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        }

        if (addTask.getSteps() != null) {
            // Cast, not copy: this relies on getSteps returning an ArrayList, and sharing it keeps
            // addTask in step with the adapter.
            steps = (ArrayList<TaskStep>) addTask.getSteps();
        } else {
            steps = new ArrayList<>();
        }

        swipe_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipe_recyclerview.setLongPressDragEnabled(true);//长按拖拽
        swipe_recyclerview.setItemViewSwipeEnabled(true);//左右滑动删除

        adapter = new StepAdapter(this);
        adapter.data = steps;
        swipe_recyclerview.setAdapter(adapter);

        dialog = new TipsDialog(this);
        stepTypeDialog = new PublishStepDialog(this, 1);
    }

    @Override
    public void initListener() {
        swipe_recyclerview.setOnItemMoveListener(this);//可监听拖动事件
        swipe_recyclerview.setOnItemStateChangedListener(this);//侧滑删除可移动的方法

        adapter.listener = this;
        stepTypeDialog.callback = this;
    }

    /**
     * Writes each step's position as its 0-based sort value. For example, after a drag the top
     * step gets 0 and the third gets 2.
     */
    public final void resetSortOrder() {
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).setSort(i);
        }
    }

    /**
     * Popup items carry the step_type string resources as tags. Each maps to a step type from 1 to
     * 7, passed to setupStep with null for a new step. The popup closes for any tagged view, even
     * one that matches no type.
     */
    @Override
    public void onClick(View v) {
        //添加步骤回调
        if (v.getTag() != null) {
            String tag = v.getTag().toString();
            if (tag.equals(getString(R.string.step_type_internetSite))) {
                stepTypeDialog.setupStep(1, null);
            } else if (tag.equals(getString(R.string.step_type_qrCode))) {
                stepTypeDialog.setupStep(2, null);
            } else if (tag.equals(getString(R.string.step_type_imageAndCharacter))) {
                stepTypeDialog.setupStep(3, null);
            } else if (tag.equals(getString(R.string.step_type_character))) {
                stepTypeDialog.setupStep(4, null);
            } else if (tag.equals(getString(R.string.step_type_copyData))) {
                stepTypeDialog.setupStep(5, null);
            } else if (tag.equals(getString(R.string.step_type_collectImage))) {
                stepTypeDialog.setupStep(6, null);
            } else if (tag.equals(getString(R.string.step_type_collectInfo))) {
                stepTypeDialog.setupStep(7, null);
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Local save only for new tasks; result 2001 is returned either way.
        if (editMode == 0){
            saveSteps(addTask.getSteps());
        }

        setResult(2001);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001 is the request code used to start the image selector below. The picked paths are
        // posted as an "image_selected" event instead of being returned directly.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            if (select != null) {
                EventMsg msg = new EventMsg("image_selected", select);
                i.a.a.c_2.b().f(msg);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    @l(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if ("request_select_img".equals(msg.msg)) {
            // The granted flag is not read. Permission is checked again before launching, and a
            // denied check shows a toast instead.
            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (h.a.a.a.d == null) {
                            h.a.a.a.d = new h.a.a.a();
                        }
                        final h.a.a.a config = h.a.a.a.d;
                        config.a = false;
                        config.b = 1;
                        config.c = 0;
                        config.c = 1;

                        if (c.h.f.a.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", config.a);
                            // At most one image can be picked.
                            intent.putExtra("max_select_count", config.b);
                            intent.putExtra("select_count_mode", config.c);
                            this.startActivityForResult(intent, 8001);
                        } else {
                            Toast.makeText(this, h.a.a.i_2.mis_error_no_permission, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    public final void saveSteps(final List<TaskStep> steps) {
        // These calls run for any input, including null steps.
        DbHelper.getInstance().updateByField(TaskStep.class, "dbId", addTask.getTask().getDbId());

        DbHelper.getInstance().deleteAll(Task.class);
        DbHelper helper = DbHelper.getInstance();
        // Writes hold the lock on the DbHelper instance, so other code locking that instance
        // cannot interleave with the batch.
        synchronized (helper) {
            if (steps != null) {
                try {
                    //通过 DAO 批量写入步骤
                    f.h.a.b.e_2.b(helper.a(), TaskStep.class).r(steps);
                } catch (SQLException e) {
                    // SQL errors are only logged; callers get no sign that the write failed.
                    LogUtils.error(e);
                }
            }
        }
    }

    @Override
    public void showProgress() {
        ((LoadingDialog)loadingDialog).setMessageInUI("图片上传中...");
    }

    @Override
    public void showLoading() {
        ((LoadingDialog)loadingDialog).setMessageInUI("正在提交..");
    }

    @Override
    public void startLoading() {
        ((LoadingDialog)loadingDialog).setMessageInUI("请稍后...");
        ((LoadingDialog)loadingDialog).show();
    }

    @Override
    public void onSuccess(Object data) {
        onSuccess();
    }

    public void onSuccess() {
        ((LoadingDialog)loadingDialog).cancel();
        ToastUtils.showToast("悬赏已提交，审核成功后将自动上架！");

        DbHelper.getInstance().updateByField(Task.class, "dbId", addTask.getTask().getDbId());
        DbHelper.getInstance().updateByField(TaskStep.class, "dbId", addTask.getTask().getDbId());

        // RESULT_OK tells the caller the task was published, as distinct from 2001 on back.
        setResult(RESULT_OK);
        finish();
        i.a.a.c_2.b().f(new EventMsg("TASK_PUBLISH_SUCCESS", null));
    }

    @Override
    public void onError2(int code, String msg) {
        ((LoadingDialog)loadingDialog).cancel();

        // Code 1110 is handled as insufficient balance and prompts a top-up. Any other code shows
        // the server message.
        if (code == 1110) {
            AppUtils.openRecharge(this, 2, null, true);
            ToastUtils.showToast("您的余额不足，请充值！");
        } else {
            ToastUtils.showToast("悬赏提交失败：" + msg);
        }
    }
}
