/*
 * Step-editing screen for a task being published. It takes an AddTask from the intent, shows its
 * steps in a swipe-to-delete, drag-to-sort list, adds steps of seven types through
 * PublishStepDialog, and reports publish progress and results as an AddTaskView. steps, the
 * adapter's data and stepList all refer to one list, so changes from the dialog, dragging, swiping
 * and publishing all see the same data. resetSortOrder rewrites each step's sort to its index
 * after a change. Back saves the task's steps locally when editMode is 0; a successful publish
 * deletes the stored task and steps and posts a success event.
 */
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

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.dao.DaoManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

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
public class StepSettingActivity extends BaseActivity implements OnItemMoveListener, OnItemStateChangedListener, View.OnClickListener, PublishStepDialog.StepSettingCallback, StepAdapter.StepCallback, AddTaskView {

    /**
     * Filled by StepSettingActivity_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.swipe_recyclerview)
    public SwipeRecyclerView swipe_recyclerview;

    /**
     * Created on the first add-step click and then reused; onClick dismisses it after a tagged
     * step type is tapped.
     */
    public PopupWindow popupWindow;
    public StepAdapter adapter;
    /**
     * Confirmation dialog that the publish button fills with text and a listener before showing
     * it.
     */
    public TipsDialog dialog;
    /**
     * When the task already has a step list, this is that same list, so changes here also change
     * addTask's steps. Otherwise it is a new list that is not on the task until updateSteps is
     * called.
     */
    public ArrayList<TaskStep> steps;
    public PublishStepDialog stepTypeDialog;
    public AddTask addTask;
    /**
     * Read from the intent with a default of 0. onBackPressed saves steps only when it is 0.
     */
    public int editMode;
    /** The names PublishStepDialog reads steps, addTask and adapter under. */
    public ArrayList<TaskStep> stepList;
    public AddTask taskInfo;
    public StepAdapter stepAdapter;

    @Override
    public BasePresenter createPresenter() {
        // Presenter for the submission; it reports back through the AddTaskView methods below.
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
        // PublishActivity's next-step handler puts both extras under these keys.
        addTask = (AddTask) getIntent().getSerializableExtra("addTask");
        editMode = getIntent().getIntExtra("editMode",0);

        // With no task, a toast is shown and the activity finishes after 1000 ms on the main
        // handler. The early return means the adapter and dialogs are never created.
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
            // The cast requires getSteps to return an ArrayList.
            steps = (ArrayList<TaskStep>) addTask.getSteps();
        } else {
            steps = new ArrayList<>();
        }

        swipe_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipe_recyclerview.setLongPressDragEnabled(true);//长按拖拽
        swipe_recyclerview.setItemViewSwipeEnabled(true);//左右滑动删除

        // The adapter receives the list itself rather than a copy, which keeps swaps and removals
        // on steps visible to the adapter.
        adapter = new StepAdapter(this);
        adapter.data = steps;
        swipe_recyclerview.setAdapter(adapter);

        dialog = new TipsDialog(this);
        stepTypeDialog = new PublishStepDialog(this, 1);
        stepList = steps;
        taskInfo = addTask;
        stepAdapter = adapter;
    }

    @Override
    public void initListener() {
        swipe_recyclerview.setOnItemMoveListener(this);//可监听拖动事件
        swipe_recyclerview.setOnItemStateChangedListener(this);//侧滑删除可移动的方法

        // Step callbacks from the adapter and the dialog's result callback both come back to this
        // activity.
        adapter.listener2 = this;
        stepTypeDialog.callback = this;
    }

    /**
     * Renumbers by position. For example, after the middle of three steps is removed, the sorts
     * 0,1,2 become 0,1.
     */
    public final void resetSortOrder() {
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).setSort(i);
        }
    }

    @Override
    public void onClick(View v) {
        //添加步骤回调
        if (v.getTag() != null) {
            // The tags are the same string resources set on the popup_step_type views. Each one
            // maps to a type code from 1 (internet site) to 7 (collect info); null means no
            // existing step is passed. Publishing later requires a step of type 6 or 7.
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
            // The popup closes after any tagged view is clicked, even if its tag matched no
            // branch.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The save runs only outside edit mode and only with a task. The result code 2001 is set
        // either way before finishing.
        if (editMode == 0 && addTask != null){
            saveSteps(addTask.getSteps());
        }

        setResult(2001);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001 is the request code onEventMsg gives the image selector. The chosen paths are
        // reposted on EventBus as an "image_selected" message; a null list posts nothing.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            if (select != null) {
                EventMsg msg = new EventMsg("image_selected", select);
                EventBus.getDefault().post(msg);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if ("request_select_img".equals(msg.msg)) {
            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // At most one image can be picked. Without the permission the selector shows a toast.
                        MultiImageSelector.create().showCamera(false).count(1).single().multi().start(this, 8001);
                    });
        }
    }

    public final void saveSteps(final List<TaskStep> steps) {
        // Every stored step row with this task's dbId is deleted first, and the given list is then
        // written inside the helper's lock. A null list leaves the stored steps deleted with none
        // written back.
        DbHelper.getInstance().deleteByField(TaskStep.class, "dbId", addTask.getTask().getDbId());

        DbHelper helper = DbHelper.getInstance();
        synchronized (helper) {
            if (steps != null) {
                try {
                    //通过 DAO 批量写入步骤
                    DaoManager.createDao(helper.getConnectionSource(), TaskStep.class).create(steps);
                } catch (SQLException e) {
                    // A SQL failure is only logged; the rows deleted above stay deleted.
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
    public void onSuccess(String data) {
        // The returned data string is ignored.
        onSuccess();
    }

    public void onSuccess() {
        ((LoadingDialog)loadingDialog).cancel();
        ToastUtils.showToast("悬赏已提交，审核成功后将自动上架！");

        // The local copies of the task and its steps are deleted by dbId once submission succeeds.
        DbHelper.getInstance().deleteByField(Task.class, "dbId", addTask.getTask().getDbId());
        DbHelper.getInstance().deleteByField(TaskStep.class, "dbId", addTask.getTask().getDbId());

        setResult(RESULT_OK);
        finish();
        // finish does not stop this method, so the success event is still posted after it.
        EventBus.getDefault().post(new EventMsg("TASK_PUBLISH_SUCCESS", null));
    }

    @Override
    public void onError2(int code, String msg) {
        ((LoadingDialog)loadingDialog).cancel();

        // Code 1110 opens the recharge screen and shows an insufficient-balance toast. Any other
        // code shows the failure text followed by the server message.
        if (code == 1110) {
            AppUtils.openRecharge(this, 2, null, true);
            ToastUtils.showToast("您的余额不足，请充值！");
        } else {
            ToastUtils.showToast("悬赏提交失败：" + msg);
        }
    }

    /** Drag-sort: swaps the dragged step with the target one and renumbers. */
    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Both positions come from the holders' bound adapter positions. The swap is done on
        // steps, which is the adapter's data, before notifying the adapter; returning true accepts
        // the move.
        int from = srcHolder.getBindingAdapterPosition();
        int to = targetHolder.getBindingAdapterPosition();
        java.util.Collections.swap(steps, from, to);
        adapter.notifyItemMoved(from, to);
        // The sorts are renumbered after the swap, so dragging the first step onto the second
        // gives the moved step sort 1.
        resetSortOrder();
        return true;
    }

    /** Swipe-delete: removes the step and renumbers. */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        // The position is read before the removal; notifyItemRemoved uses the same index.
        int position = srcHolder.getBindingAdapterPosition();
        steps.remove(position);
        adapter.notifyItemRemoved(position);
        resetSortOrder();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    /** After PublishStepDialog added or edited a step: renumber and redraw the list. */
    public void refreshStepViews() {
        resetSortOrder();
        // A full redraw is used because the dialog may have added or changed a step at any
        // position.
        adapter.notifyDataSetChanged();
    }

    /** Keeps the task holding the step list that publish and save read. */
    public void updateSteps(List<TaskStep> list) {
        // Writes the list onto addTask, where publish, preview and the back-save read steps.
        addTask.setSteps(list);
    }
}
