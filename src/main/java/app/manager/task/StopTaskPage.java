/*
 * A task-management tab for stopped tasks that turns each row button into a dialog and then a
 * TaskPresenter call: topping, refresh, raising the reward, adding places, fast audit, and pausing
 * or resuming. Input is checked inside the dialog listeners before anything reaches the presenter.
 * showMessage is the shared end point: it closes the loading dialog, shows the text and reloads
 * the current page. After a successful refresh it also posts a user-update request over EventBus.
 */
package app.manager.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import app.dialog.InputDialog;
import app.dialog.TipsDialog;
import app.task.manage.TaskPresenter;
import app.taskmanage.adapter.TaskDisplayAdapter;
import app.ui.base.BaseRecyclerAdapter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.ManagerCenterActivity;
import com.mitatro.android.jiubang.activity.SendRedPackActivity;
import com.mitatro.android.jiubang.activity.TaskCheckListActivity;
import com.mitatro.android.jiubang.dialog.MainPageToppingDialog;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.enums.TaskState;

import java.math.BigDecimal;
import org.greenrobot.eventbus.EventBus;

public class StopTaskPage extends BaseManageTaskFragment {

    @Override
    public CharSequence getTitle() {
        return TaskState.TASK_STATE_STOP.label;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new TaskDisplayAdapter(getContext());
    }

    @Override
    public Integer getTaskState() {
        return TaskState.TASK_STATE_STOP.code;
    }

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public void onItemClick(int i, Object o) {
        Intent intent = new Intent(getContext(), ManagerCenterActivity.class);
        intent.putExtra("state",getTaskState());
        // The id comes from dataList at position i rather than from a passed object, so i must be
        // a valid index into the current list. The tab's state code goes along with it.
        intent.putExtra("taskId",((ManagerTask) dataList.get(i)).getTask().getId());
        startActivity(intent);
    }

    @Override
    public void onButtonClick(View view, String tag, int i, Object o) {
        // The cast happens up front, so every tag expects a ManagerTask row.
        ManagerTask managerTask = (ManagerTask) o;
        if (tag.equals("check")){
            Intent intent = new Intent(getContext(), TaskCheckListActivity.class);
            intent.putExtra("taskId",managerTask.getTask().getId());
            intent.putExtra("unCheckNum",managerTask.getWaitAuditCount());
            startActivity(intent);
        }
        else if (tag.equals("top")){
            MainPageToppingDialog toppingDialog = new MainPageToppingDialog((Activity) getContext());
            toppingDialog.listener = (dialog, which) -> {
                toppingDialog.dismiss();
                // 2: confirm button
                if (which == 2){
                    Integer amount = toppingDialog.getInputValue();
                    // A null amount counts as invalid input and only shows a toast. The dialog is
                    // already closed at this point, so the user has to tap the button again.
                    if (amount == null)
                        ToastUtils.showToast("请输入正确的时间");
                    else
                        ((TaskPresenter)presenter).setTopping(managerTask.getTask().getId()+"",amount);
                }
            };
            toppingDialog.show();
        }
        else if (tag.equals("refresh")){
            TipsDialog refreshDialog = AppUtils.createRefreshDialog(getContext());
            refreshDialog.listener = which -> {
                refreshDialog.dismiss();
                if (which == 2){
                    ((TaskPresenter)presenter).refreshTask(managerTask.getTask().getId()+"");
                }
            };
            refreshDialog.show();
        }
        else if (tag.equals("redpack")){
            Context context = getContext();
            Integer taskId = managerTask.getTask().getId();
            // No dialog here: the red-packet screen opens straight away with only the task id.
            Intent intent = new Intent(context, SendRedPackActivity.class);
            intent.putExtra("taskId",taskId);
            context.startActivity(intent);
        }
        else if (tag.equals("addmoney")){
            InputDialog input = AppUtils.createRaiseRewardDialog(getContext());
            input.listener = new InputDialog.InputListener() {
                @Override
                public void onAction(int i) {
                    // 1: confirm, 2: cancel
                    if (i == 1){
                        EditText priceEt = input.inputEt;
                        // Empty or unparsable text returns without dismissing, so the dialog stays
                        // open for another try. Only a valid amount or a cancel reaches the
                        // dismiss below.
                        if (AppUtils.isEmptyText(priceEt)){
                            ToastUtils.showToast("请输入金额");
                            return;
                        }
                        BigDecimal money;
                        try {
                            money = new BigDecimal(priceEt.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast("请输入金额");
                            return;
                        }
                        // The minimum is checked as a float. "0.1" gives 0.1f and is rejected,
                        // while "0.2" gives 0.2f, which is not below 0.2f, and passes. Negative
                        // amounts are rejected too.
                        if (money.floatValue() < 0.2f){
                            ToastUtils.showToast("请至少提高0.2元");
                            return;
                        }
                        ((TaskPresenter)presenter).addMoney(managerTask.getTask().getId()+"",money);
                    }
                    // Any other action value leaves the dialog open.
                    if (i == 2 || i == 1){
                        input.dismiss();
                    }
                }
            };
            input.show();
        }
        else if (tag.equals("count")){
            InputDialog input = AppUtils.createAddAmountDialog(getContext());
            input.listener = new InputDialog.InputListener() {
                @Override
                public void onAction(int i) {
                    // 1: confirm, 2: cancel
                    if (i == 1){
                        EditText quantityEt = input.inputEt;
                        if (AppUtils.isEmptyText(quantityEt)){
                            ToastUtils.showToast("请输入数量");
                            return;
                        }
                        int num;
                        try {
                            // Text beyond the int range also throws NumberFormatException and gets
                            // the same toast.
                            num = Integer.parseInt(quantityEt.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast("请输入数量");
                            return;
                        }
                        // With a minimum of 5, "4" is refused, while "5" goes through to addStock.
                        if (num < 5){
                            ToastUtils.showToast("请至少增加5个名额");
                            return;
                        }
                        ((TaskPresenter)presenter).addStock(managerTask.getTask().getId()+"",num);
                    }
                    if (i == 2 || i == 1){
                        input.dismiss();
                    }
                }
            };
            input.show();
        }
        else if (tag.equals("fast")){
            TipsDialog fastDialog = AppUtils.createFastAuditDialog(getContext(),managerTask);
            fastDialog.listener  = new TipsDialog.TipsListener() {
                @Override
                public void onAction(int i) {
                    fastDialog.dismiss();
                    // The flag is true when the task's current getAuditFast() value is 0, and
                    // false for any other value.
                    if (i == 2){
                        ((TaskPresenter)presenter).checkFast(managerTask.getTask().getId()+"",managerTask.getTask().getAuditFast() == 0);
                    }
                }
            };
            fastDialog.show();
        }
        else if (tag.equals("stop")){
            TipsDialog tipsDialog = new TipsDialog(getContext());
            tipsDialog.titleTv.setText("提示");
            // Any state other than the stop code counts as running. This one flag picks the dialog
            // text, the button label and the argument to stopTask, so pausing and resuming share
            // one path.
            boolean isRunning = managerTask.getTask().getState() != TaskState.TASK_STATE_STOP.code;
            tipsDialog.contentTv.setText(isRunning ? "任务暂停后将不再对外展示。\n请确定是否暂停？" : "任务恢复后将对外展示。\n请确定是否恢复？");
            tipsDialog.contentTv.setGravity(Gravity.CENTER);
            tipsDialog.submitTv.setText("确定"+(isRunning ? "暂停" : "恢复"));
            tipsDialog.listener = new TipsDialog.TipsListener() {
                @Override
                public void onAction(int ii) {
                    // Unlike the other dialogs, this one dismisses after it acts, and it does so
                    // for every action value.
                    if (ii == 2){
                        ((TaskPresenter)presenter).stopTask(managerTask.getTask().getId()+"",isRunning);
                    }
                    tipsDialog.dismiss();
                }
            };
            tipsDialog.show();
        }
    }

    @Override
    public void showMessage(String msg) {
        ((LoadingDialog)loadingDialog).cancel();
        ToastUtils.showToast(msg);
        // Reloads the current page with size 15 after every message, whatever its text.
        requestData(15,page);
        // The match is by exact text against the string resource, so the presenter must pass that
        // resource's wording for the event to be posted.
        if (msg.equals(getString(R.string.task_tips_refresh_task_success))){
            EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE",null));
        }
    }
}
