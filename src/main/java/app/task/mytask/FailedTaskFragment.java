/*
 * Tab for the user's tasks with status TASK_STATUS_FAIL. Clicking an item opens
 * NoPassDetailActivity with the MyTask. "btn1" opens TaskDetailsActivity in mode 2 with the task
 * and order ids. "btn2" asks for confirmation before a report, and TipOffListener handles the
 * answer.
 */
package app.task.mytask;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import app.dialog.TipsDialog;
import app.mytask.TaskListPresenter;

import app.util.ToastUtils;

import app.util.SpanUtils;
import com.mitatro.android.jiubang.activity.NoPassDetailActivity;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.entity.MyTask;
import com.mitatro.android.jiubang.enums.TaskStatus;

public class FailedTaskFragment extends BaseMyTaskFragment{

    @Override
    public CharSequence getTitle() {
        return "未通过";
    }

    @Override
    public void requestData(int pageSize, int page) {
        ((TaskListPresenter) presenter).loadTaskList(TaskStatus.TASK_STATUS_FAIL.code, pageSize, page);
    }

    @Override
    public void onButtonClick(View view,  String eventTag, int position, Object object) {
        MyTask task = (MyTask) object;


        if (eventTag.equals("btn1")) {
            Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
            intent.putExtra("mode", 2);
            // taskId is sent as a String, while orderId is the record's id value as it stands.
            intent.putExtra("taskId", ""+task.getTaskId());
            intent.putExtra("orderId", task.getId());
            getContext().startActivity(intent);
        }else if (eventTag.equals("btn2")) {
            TipsDialog tipsDialog = new TipsDialog(getContext());
            tipsDialog.titleView.setText("提示");
            // Characters from index 17 up to 22 of the prompt are colored red; change these
            // indices whenever the text changes.
            SpannableStringBuilder span = SpanUtils.setForegroundColor("*若存在恶意举报，严重者将被封号\n确认举报？", 17,
                    22, Color.RED);
            tipsDialog.contentView.setText(span);
            tipsDialog.contentView.setGravity(Gravity.CENTER);
            tipsDialog.submitView.setText("确定");
            // The listener keeps the fragment, the dialog and the task so it can open the report
            // dialog later.
            tipsDialog.listener = new TipOffListener(this,tipsDialog,task);
            tipsDialog.show();
        }
    }

    @Override
    public void onItemClick(int position, Object o) {
        Intent intent = new Intent(getContext(),NoPassDetailActivity.class);
        // The item is taken from dataList by position rather than from o.
        intent.putExtra("myTask",(MyTask) dataList.get(position));
        startActivity(intent);
    }

}
