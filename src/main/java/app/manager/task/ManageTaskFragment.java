/*
 * Shows published tasks with state code 1 and handles the actions on each item. onButtonClick maps
 * each event tag either to starting an activity at once or to building a dialog whose listener
 * calls a TaskPresenter action. Every dialog branch falls through to a single dialog.show() at the
 * end. When a presenter action reports back, showMessage reloads the current page, and after a
 * refresh succeeds it also posts an event asking for a user update.
 */
package app.manager.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import app.taskmanage.adapter.TaskDisplayAdapter;
import app.dialog.InputDialog;
import app.dialog.TipsDialog;
import app.task.manage.TaskPresenter;

import app.ui.base.BaseRecyclerAdapter;
import app.util.ToastUtils;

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

public class ManageTaskFragment extends BaseManageTaskFragment<TaskDisplayAdapter> {

    @Override
    public CharSequence getTitle() {
        return "展示中";
    }

    @Override
    public CharSequence getTipsText() {
        return null;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        TaskDisplayAdapter displayAdapter = new TaskDisplayAdapter(getContext());
        return displayAdapter;
    }

    @Override
    public Integer getTaskState() {
        // The literal 1 is what onEventMsg matches against TaskState codes, and it is sent as the
        // "state" extra on item click.
        return 1;
    }


    @Override
    public void showMessage(String message) {
        loadingDialog.cancel();
        ToastUtils.showToast(message);
        // Every message, success or error, triggers a reload of the current page with page size
        // 15.
        requestData(15, page);
        // Success is detected by comparing against the string resource text. A null message would
        // throw here. The posted event carries a null object.
        if (message.equals(getString(R.string.task_tips_refresh_task_success))) {
            EventBus.getDefault().post(new EventMsg("REQUEST_USER_UPDATE", null));
        }

    }

    @Override
    public void onItemClick(int position, Object o) {
        // The item comes from dataList by position, and its state and task id go to
        // ManagerCenterActivity.
        Intent intent = new Intent(getContext(), ManagerCenterActivity.class);
        intent.putExtra("state", getTaskState());
        intent.putExtra("taskId", ((ManagerTask) dataList.get(position)).getTask().getId());
        startActivity(intent);
    }

    @Override
    public void onButtonClick(View view,  String eventTag, int position, Object object) {
        // "check" and "redpack" start activities and return early. The dialog tags assign dialog,
        // and unknown tags return, so dialog is never null when it is shown.
        ManagerTask managerTask = (ManagerTask) object;
        Dialog dialog = null;
        if (eventTag.equals("check")) {
            Intent intent = new Intent(getContext(), TaskCheckListActivity.class);
            intent.putExtra("taskId", managerTask.getTask().getId());
            // The count of entries still waiting for audit is passed along as "unCheckNum".
            intent.putExtra("unCheckNum", managerTask.getWaitAuditCount());
            startActivity(intent);
            return;

        } else if (eventTag.equals("top")) {
            MainPageToppingDialog toppingDialog = new MainPageToppingDialog((Activity) getContext());
            dialog = toppingDialog;
            // The dialog is dismissed before the tag is checked, so a null input value only shows
            // a toast and sends nothing; the user must open the dialog again.
            toppingDialog.listener = (clickedDialog, tag) -> {
                toppingDialog.dismiss();
                if (tag == 2) {
                    Integer inputValue = toppingDialog.getInputValue();
                    if (inputValue == null) {
                        ToastUtils.showToast("请输入正确的时间");
                        return;
                    }
                    TaskPresenter presenter = (TaskPresenter) this.presenter;
                    presenter.setTopping(""+managerTask.getTask().getId(), inputValue);
                }
            };
        } else if (eventTag.equals("refresh")) {
            TipsDialog tipsDialog = AppUtils.createRefreshDialog(getContext());
            dialog = tipsDialog;
            // Only button type 2 triggers the refresh; any button closes the dialog.
            tipsDialog.listener = (buttonType) -> {
                tipsDialog.dismiss();
                if (buttonType == 2) {
                    TaskPresenter taskPresenter = (TaskPresenter) presenter;
                    taskPresenter.refreshTask(""+managerTask.getTask().getId());
                }
            };

        } else if (eventTag.equals("redpack")) {

            Intent intent = new Intent(getContext(), SendRedPackActivity.class);
            intent.putExtra("taskId", managerTask.getTask().getId());
            // Started through the context rather than the fragment's own startActivity.
            getContext().startActivity(intent);
            return;
        } else if (eventTag.equals("addmoney")) {

            InputDialog input = AppUtils.createRaiseRewardDialog(getContext());
            dialog = input;
            input.listener = new InputDialog.InputListener() {
                @Override
                public void onAction(int tag) {
                    // In this listener tag 1 submits and tag 2 only dismisses; any other tag
                    // returns and leaves the dialog open. A failed check also returns before
                    // dismiss, so the user can correct the input.
                    if (tag != 2) {
                        if (tag != 1) {
                            return;
                        }
                        EditText inputEt  = input.inputEdit;
                        if (AppUtils.isEmptyText(inputEt)) {
                            ToastUtils.showToast("请输入金额");
                            return;
                        }
                        BigDecimal money;
                        try {
                            // BigDecimal rejects text such as "abc" or "1.2.3" with
                            // NumberFormatException, which shows the same toast as empty input.
                            money = new BigDecimal(inputEt.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast("请输入金额");
                            return;
                        }
                        // The minimum is compared as a float: "0.2" passes, while "0.19" is
                        // rejected.
                        if (money.floatValue() < 0.20f) {
                            ToastUtils.showToast("请至少提高0.2元");
                            return;
                        }
                        TaskPresenter taskPresenter = (TaskPresenter) presenter;
                        taskPresenter.addMoney(""+managerTask.getTask().getId(), money);
                    }
                    input.dismiss();
                }
            };
        } else if (eventTag.equals("count")) {

            InputDialog input = AppUtils.createAddAmountDialog(getContext());
            dialog = input;
            input.listener = new InputDialog.InputListener() {
                @Override
                public void onAction(int tag) {
                    // Uses the same tags as the raise-reward dialog: 1 submits after checks, 2
                    // just dismisses, and others are ignored.
                    if (tag != 2) {
                        if (tag != 1) {
                            return;
                        }
                        EditText inputEt  = input.inputEdit;
                        if (AppUtils.isEmptyText(inputEt)) {
                            ToastUtils.showToast("请输入数量");
                            return;
                        }
                        int stock;
                        try {
                            // parseInt rejects decimals such as "5.5" and values beyond int range.
                            stock = Integer.parseInt(inputEt.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast("请输入数量");
                            return;
                        }
                        // "4" is rejected and "5" is accepted.
                        if (stock < 5) {
                            ToastUtils.showToast("请至少增加5个名额");
                            return;
                        }
                        TaskPresenter taskPresenter = (TaskPresenter) presenter;
                        taskPresenter.addStock(""+managerTask.getTask().getId(), stock);
                    }
                    input.dismiss();
                }
            };
        } else if (eventTag.equals("fast")) {

            TipsDialog fastDialog = AppUtils.createFastAuditDialog(getContext(), managerTask);
            dialog = fastDialog;
            fastDialog.listener = (tag) -> {
                fastDialog.dismiss();
                if (tag == 2) {
                    TaskPresenter taskPresenter = (TaskPresenter) presenter;

                    // The flag is true only when the task's current auditFast is 0; any other
                    // value sends false.
                    taskPresenter.checkFast(""+managerTask.getTask().getId(), managerTask.getTask().getAuditFast() == 0);
                }
            };
        } else if (eventTag.equals("stop")) {
            TipsDialog stopDialog = new TipsDialog(getContext());
            dialog = stopDialog;
            stopDialog.titleView.setText("提示");
            // isStop is true unless the task already has the stop code. The dialog text, the
            // button label and the flag sent to stopTask all follow it: pause when running, resume
            // when stopped.
            boolean isStop = managerTask.getTask().getState() != TaskState.TASK_STATE_STOP.code;
            String content = isStop ? "任务暂停后将不再对外展示。\n请确定是否暂停？" : "任务恢复后将对外展示。\n请确定是否恢复？";
            stopDialog.contentView.setText(content);
            stopDialog.contentView.setGravity(Gravity.CENTER);
            String btnText = "确定" + (isStop ? "暂停" : "恢复");
            stopDialog.submitView.setText(btnText);
            // Unlike the other dialogs, this one calls the presenter before dismissing.
            stopDialog.listener = (buttonType) -> {
                if (buttonType == 2) {
                    TaskPresenter stopPresenter = (TaskPresenter) presenter;
                    stopPresenter.stopTask(""+managerTask.getTask().getId(), isStop);
                }
                stopDialog.dismiss();
            };
        } else {
            return;
        }
        // Reached only by the dialog branches, each of which assigned dialog.
        dialog.show();
    }

}
