/*
 * Drives a form for composing a reward task of one type, given by the required "taskType" intent
 * extra. initView takes the task from an "addTask" extra (edit mode 1) or, in new mode 0, from the
 * first locally stored Task with the same category id, or from a fresh Task. initData copies that
 * task into the form, and typing in price or quota recomputes the displayed total. Radio listeners
 * keep device, fetchType and fetchNum in fields. validateAndFillTask writes the form and those
 * fields back into the Task, and onPause in new mode stores it with ORMLite, creating or updating
 * it.
 */
package com.mitatro.android.jiubang.activity.publishtask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnTextChanged;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BaseActivity;
import com.mitatro.android.jiubang.entity.AddTask;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.mitatro.android.jiubang.entity.UserInfo;

import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import app.ui.mvp.BasePresenter;
import app.util.DbHelper;
import app.util.ToastUtils;
import app.util.SpanUtils;
import app.util.LogUtils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

/**
 * Listens to its own radio group and radio buttons; both onCheckedChanged overloads feed the
 * device and fetch fields that validateAndFillTask copies into the task.
 */
public class PublishActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * 0 means a new task: fields stay editable and the task is saved on every pause. 1 means the
     * task came from the intent: price, quota and name are locked, and nothing is saved or
     * reloaded.
     */
    public int editMode;
    /**
     * Non-null after initView, because new mode creates one when no extra was passed; the methods
     * below read its Task without a null check.
     */
    public AddTask addTask;
    /**
     * Last total set by afterTextChanged; stays null until price and quota both parse, and is
     * copied into the task unchanged.
     */
    public BigDecimal totalMoney;
    /**
     * Its code from AppUtils.getTaskTypeCode selects the minimum price, the minimum quota and the
     * stored draft to reuse.
     */
    public String taskType;

    @BindView(R.id.et_price)
    public EditText et_price;

    @BindView(R.id.et_title)
    public EditText et_title;

    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.et_maxStock)
    public EditText et_maxStock;

    @BindView(R.id.et_depict)
    public EditText et_depict;

    @BindView(R.id.tv_totalPrice)
    public TextView tv_totalPrice;

    @BindView(R.id.rg_device)
    public RadioGroup rg_device;

    @BindView(R.id.rg_num)
    public RadioGroup rg_num;

    @BindView(R.id.price_layout)
    public View price_layout;

    @BindView(R.id.tips_tv)
    public TextView tips_tv;

    @BindView(R.id.tv_submissionTime)
    public TextView tv_submissionTime;

    @BindView(R.id.tv_checkTime)
    public TextView tv_checkTime;

    @BindView(R.id.tv_repeat)
    public TextView tv_repeat;


    @BindView(R.id.radio_1)
    public AppCompatRadioButton radio1;

    @BindView(R.id.radio_2)
    public AppCompatRadioButton radio2;

    @BindView(R.id.title_tv)
    public TextView title_tv;


    /**
     * Defaults used until initData loads a task; the two times are hours, and a stored zero is
     * later replaced by these same values.
     */
    public Integer taskTime = 1;
    public Integer auditTime = 24;
    public Integer fetchType = 1;
    public Integer fetchNum = 1;
    public Integer device = 0;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            taskType = intent.getStringExtra("taskType");
            addTask = (AddTask) intent.getSerializableExtra("addTask");
            // Only checked when an intent exists; an empty type stops the screen, since every
            // lookup below depends on it.
            if (TextUtils.isEmpty(taskType)) {
                throw new RuntimeException("任务类型不能为null!!!");
            }
        }

        if (addTask == null) {
            editMode = 0;
            addTask = new AddTask();

            // Reusing the stored task of this category lets a new-mode screen resume earlier
            // unsaved input.
            Task task = findExistingTask();
            if (task == null) {
                task = new Task();
                // A random UUID with its hyphens removed gives a 32-character id; steps are later
                // looked up by this id.
                task.setDbId(UUID.randomUUID().toString().replace("-", ""));//保存的时候设置了userId
            }
            addTask.setTask(task);

            // Must run after setTask, because loadTaskSteps reads the id from addTask's task.
            List<TaskStep> steps = loadTaskSteps();
            addTask.setSteps(steps);

        } else {
            editMode = 1;
        }

        String str = "提示：\n1.服务费普通会员12%,月度会员10%，季度会员9%、年度会员8%。\n2.提交同类悬赏平台的相关任务，一律封号处理。\n3.部分金融、理财、支付类任务，必须缴纳保证金才可发布。";
        TextView tv = tips_tv;
        // The red span covers three characters from the first match, so the searched word and the
        // length 3 must change together.
        int endIndex = str.indexOf("保证金");
        tv.setText(SpanUtils.setForegroundColor(str,endIndex,endIndex+3, Color.RED));
    }

    /**
     * With validate true it returns false after toasting the first failing check and leaves the
     * task untouched. Otherwise it fills the task and returns true. With validate false a
     * non-numeric price or quota throws NumberFormatException partway through.
     */
    public boolean validateAndFillTask(Task task, boolean validate) {
        if (validate) {
            String message = null;
            if (TextUtils.isEmpty(et_name.getText())) {
                message = "请填写项目名称";
            } else if (TextUtils.isEmpty(et_title.getText())) {
                message = "请填写悬赏标题";
            } else if(et_title.getText().length()>10){
                message = "悬赏标题最多10个字符。";
            } else if (AppUtils.isEmptyText(et_depict)) {
                message = "请填写任务描述";
            } else if (TextUtils.isEmpty(et_price.getText())) {
                message = "请输入悬赏单价";
            } else if (TextUtils.isEmpty(et_maxStock.getText())) {
                message = "请输入悬赏名额";
            } else {
                int categoryId = AppUtils.getTaskTypeCode(taskType);
                BigDecimal minPrice = new BigDecimal(AppUtils.getTextOrDefault(et_price, "0"));
                BigDecimal minMoney = AppUtils.getTaskPrice(categoryId);
                // Passes only when the entered price is at least the minimum: BigDecimal.max
                // returns the receiver on a tie. Example: minimum 0.5, price 0.3 gives max 0.5,
                // not equal to 0.3, so the minimum-price message is shown. A null minimum also
                // ends here.
                if (minMoney != null && (minPrice.max(minMoney).equals(minPrice))) {
                    int maxStock = Integer.parseInt(AppUtils.getTextOrDefault(et_maxStock, "0"));
                    int minStock = AppUtils.getTaskLimit(categoryId);
                    // True only when the quota is below the minimum. Example: minimum 10, quota 5
                    // gives max 10, not 5, so the quota message is shown.
                    if (Math.max(maxStock, minStock) != maxStock) {
                        message = "该任务类型最低悬赏名额为" + AppUtils.getTaskLimit(AppUtils.getTaskTypeCode(taskType)) + "个";
                    }
                } else {
                    message = "该任务类型最低悬赏单价为" + AppUtils.getTaskPrice(AppUtils.getTaskTypeCode(taskType)) + "元";
                }
            }
            if (message != null) {
                ToastUtils.showToast(message);
                return false;
            }
        }

        UserInfo userInfo = App.userInfo;
        if (userInfo != null) {
            // The user id is stored as a string and parsed here; with no logged-in user the task
            // keeps its earlier owner fields.
            task.setUserId(Integer.parseInt(userInfo.getId()));
            task.setAvatar(App.userInfo.getAvatar());
        }

        task.setName(AppUtils.getEditTextValue(et_name));
        task.setTitle(AppUtils.getEditTextValue(et_title));
        // An empty price becomes null; initData shows a null price as an empty field.
        task.setMoney(AppUtils.isEmptyText(et_price) ? null : new BigDecimal(AppUtils.getEditTextValue(et_price)));
        task.setMaxStock(AppUtils.isEmptyText(et_maxStock) ? 0 : new Integer(AppUtils.getEditTextValue(et_maxStock)));
        // The remaining stock starts equal to the quota.
        task.setCurrentStock(AppUtils.isEmptyText(et_maxStock) ? 0 : new Integer(AppUtils.getEditTextValue(et_maxStock)));
        task.setCategoryId(AppUtils.getTaskTypeCode(taskType));
        task.setRemark(AppUtils.getTextOrDefault(et_depict, ""));
        task.setTotalMoney(totalMoney);
        task.setDevice(device);
        task.setTaskTime(taskTime);
        task.setAuditTime(auditTime);
        task.setFetchType(fetchType);
        task.setFetchNum(fetchNum);
        return true;
    }

    @Override
    public void initData() {
        // Defaults first, so a task with an unknown device or fetchType value still leaves a
        // selection.
        rg_num.check(R.id.radio_1);
        rg_device.check(R.id.radio_device_0);

        if (!TextUtils.isEmpty(taskType)) {
            title_tv.setText("发布悬赏(" + taskType + ")");
        }
        // The hint shows the category's minimum unit price.
        et_price.setHint(new StringBuilder().append(AppUtils.getTaskPrice(AppUtils.getTaskTypeCode(taskType))).append("元起").toString());
        et_maxStock.setText("最少" + AppUtils.getTaskLimit(AppUtils.getTaskTypeCode(taskType)) + "人");
        if (addTask != null && addTask.getTask() != null) {
            Task task = addTask.getTask();
            et_name.setText(task.getName());
            et_title.setText(task.getTitle());
            taskTime = task.getTaskTime();
            // A stored zero counts as unset and falls back to the default.
            taskTime = taskTime == 0 ? 1 : taskTime;
            // Above 24 hours the label shows whole days by integer division: 72 gives 3 days, 36
            // gives 1 day, and exactly 24 stays in hours.
            tv_submissionTime.setText(taskTime > 24 ? "限制" + (taskTime / 24) + "天内提交" : "限制" + taskTime + "小时内提交");

            auditTime = task.getAuditTime();
            auditTime = auditTime == 0 ? 24 : auditTime;
            tv_checkTime.setText(auditTime > 24 ? "限制" + (auditTime / 24) + "天内审核" : "限制" + auditTime + "小时内审核");

            et_depict.setText(task.getRemark());

            this.device = task.getDevice();
            switch (this.device) {
                case 0:
                    rg_device.check(R.id.radio_device_0);
                    break;
                case 1:
                    rg_device.check(R.id.radio_device_1);
                    break;
                case 2:
                    rg_device.check(R.id.radio_device_2);
                    break;
            }


            fetchType = task.getFetchType();
            fetchNum = task.getFetchNum();
            fetchNum = fetchNum == 0 ? 1 : fetchNum;

            switch (fetchType) {
                case 1:
                    radio1.setChecked(true);
                    radio2.setChecked(false);
                    break;
                case 2:
                    radio1.setChecked(false);
                    radio2.setChecked(true);
                    break;
            }
            tv_repeat.setText(fetchNum + "次");


            if (task.getMoney() == null) {
                et_price.setText("");
            } else {
                et_price.setText(new StringBuilder().append(task.getMoney()).toString());
            }

            // A quota of 0 is shown as an empty field, not as "0".
            if (task.getMaxStock() == 0) {
                et_maxStock.setText("");
            } else {
                et_maxStock.setText(new StringBuilder().append(task.getMaxStock()).toString());
            }

            // Recomputes the total from the loaded price and quota.
            afterTextChanged();


            if (editMode == 0) {
                price_layout.setEnabled(true);
                et_price.setEnabled(true);
                et_maxStock.setEnabled(true);
                et_name.setEnabled(true);
            } else {
                price_layout.setEnabled(false);
                et_price.setEnabled(false);
                et_maxStock.setEnabled(false);
                et_name.setEnabled(false);
            }

            // Gray text marks the fields locked in edit mode.
            int color = editMode == 0 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.gray_99);
            et_price.setTextColor(color);
            et_maxStock.setTextColor(color);
            tv_totalPrice.setTextColor(color);
        }
    }

    @Override
    public void onPause() {
        if (editMode == 0) {
            // Runs with validate false so half-filled fields are still saved. A price or quota
            // that is no number leaves the fields after it unfilled.
            try {
                validateAndFillTask(addTask.getTask(), false);
            } catch (NumberFormatException e) {
                LogUtils.error(e);
            }
            Task task = addTask.getTask();
            // Creates or updates depending on whether a task of this category is already stored.
            // On later pauses the one created here is found, so the update branch runs.
            if (findExistingTask() == null) {
                OrmLiteSqliteOpenHelper helper = DbHelper.getInstance();
                // Holds the shared helper's monitor during the write; failures are only logged,
                // and the screen still pauses.
                synchronized (helper) {
                    if (task != null) {
                        try {
                            DaoManager.createDao(helper.getConnectionSource(), Task.class).create(task);
                        } catch (SQLException e) {
                            LogUtils.error(e);
                        }
                    }
                }
            } else {
                OrmLiteSqliteOpenHelper helper = DbHelper.getInstance();
                synchronized (helper) {
                    try {
                        DaoManager.createDao(helper.getConnectionSource(), Task.class).update(task);
                    } catch (SQLException e) {
                        LogUtils.error(e);
                    }
                }
            }
        }
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basepublish;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    public void initListener() {
        // rg_num is not registered; its two buttons are listened to one by one, so fetchType comes
        // from their tags.
        rg_device.setOnCheckedChangeListener(this);
        radio1.setOnCheckedChangeListener(this);
        radio2.setOnCheckedChangeListener(this);
    }


    /**
     * Returns the first stored task with this category code, or null when the query returns null
     * or nothing. Called from initView and from each new-mode onPause.
     */
    public final Task findExistingTask() {
        List<Task> dbTasks = DbHelper.getInstance().queryByField(Task.class, "categoryId", AppUtils.getTaskTypeCode(taskType));
        return dbTasks != null && dbTasks.size() > 0 ? dbTasks.get(0) : null;
    }

    public final List<TaskStep> loadTaskSteps() {
        // Steps are linked to the task through its dbId.
        return DbHelper.getInstance().queryByField(TaskStep.class, "dbId", addTask.getTask().getDbId());
    }

    /**
     * Total = price × quota × (1 + service rate), rounded up to 2 decimals. Example: price 1.5,
     * quota 10, rate 0.12 gives 15 + 1.8 = 16.80. Price 0.01, quota 1 gives 0.0112, which rounds
     * up to 0.02.
     */
    @OnTextChanged
    public void afterTextChanged() {
        try {
            if (AppUtils.isEmptyText(et_price) || AppUtils.isEmptyText(et_maxStock)) {
                tv_totalPrice.setText("0.00元（单价x名额+手续费）");
            } else {
                BigDecimal price = new BigDecimal(et_price.getText().toString());
                BigDecimal maxStock = new BigDecimal(et_maxStock.getText().toString());
                // Going through a string gives the rate's decimal digits, not the exact binary
                // value of a double.
                BigDecimal serverRate = new BigDecimal("" + AppUtils.getVipInfo().getServerCost());
                totalMoney = price.multiply(maxStock).add(price.multiply(maxStock).multiply(serverRate)).setScale(2, BigDecimal.ROUND_UP);
                tv_totalPrice.setText(totalMoney.toString() + "元（单价x名额+手续费）");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 reloads the steps from the database in new mode only; RESULT_OK closes this screen.
        if (resultCode == 2001) {
            if (editMode == 1) {
                return;
            }
            List<TaskStep> steps = loadTaskSteps();
            addTask.setSteps(steps);
        } else if (resultCode == Activity.RESULT_OK) {
            finish();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button being checked is handled, so unchecking the other one does not reset
        // fetchType. Its tag must hold an integer, or parseInt throws.
        if (isChecked) {
            fetchType = Integer.parseInt(buttonView.getTag().toString());
            //类型1时接手次数固定为1次且不可主动修改
            switch (fetchType) {
                case 1:
                    tv_repeat.setEnabled(false);
                    tv_repeat.setText("1次");
                    fetchNum = 1;
                    break;
                case 2:
                    // Type 2 unlocks the repeat count but keeps the current fetchNum.
                    tv_repeat.setEnabled(true);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 arrives when the group's selection is cleared.
        if (checkedId == -1) {
            return;
        }
        if (group == rg_num) {
            return;
        }
        if (group == rg_device) {
            // The device code is read from the checked button's tag, so every device radio button
            // needs a numeric tag.
            device = Integer.parseInt(findViewById(checkedId).getTag().toString());
        }
    }
}
