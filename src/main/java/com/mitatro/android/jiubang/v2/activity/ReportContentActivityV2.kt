/*
 * Shows the details of one report as a timeline of statements. initUI reads a Report from the
 * launching intent, shows its reason and binds the adapter to the shared steps list. initData then
 * asks the presenter for the task and for the follow-up records. The presenter calls back into
 * onTaskLoaded, which fills the task header, and onReportRecordsLoaded, which rebuilds steps as
 * alternating plaintiff and defendant entries. initUI must run before initData, because initData
 * only sends requests when initUI has set report; errors close the loading dialog and show a
 * toast.
 */
package com.mitatro.android.jiubang.v2.activity

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.mitatro.android.jiubang.entity.Report
import com.mitatro.android.jiubang.entity.Task
import com.mitatro.android.jiubang.v2.entity.ReportStep
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView
import app.util2.AppUtils
import shared.app.main.core.feature.adapter.ReportStepAdapter
import shared.app.main.core.feature.mvp.presenter.ReportContentPresenter
import shared.app.main.core.feature.mvp.view.ReportContentView
import app.util.LogUtils
import app.util.ToastUtils

class ReportContentActivityV2 : BaseActivity<ReportContentPresenter>(), ReportContentView {

    override fun getLayoutId() = R.layout.activity_report_content_v3

    /** The screen's loading dialog under the name this screen uses. */
    private val progressDialog get() = loadingDialog

    override fun createPresenter() = ReportContentPresenter(this)
    override fun showLoading() {
        progressDialog.show()
    }

    /**
     * Called by the presenter with a Task: reveals the hidden title row and ID label, and makes
     * both the title text and the right-hand title view open that task's detail screen by its id.
     */
    override fun onTaskLoaded(b: Task) {
        findViewById<LinearLayout>(R.id.task_title_ll).visibility = View.VISIBLE
        findViewById<TextView>(R.id.task_id_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.task_title_tv).text = b.name
        findViewById<TextView>(R.id.task_title_tv).setOnClickListener {
            AppUtils.openTaskDetail(mActivity, b.id)
        }
        findViewById<TextView>(R.id.title_right_tv).setOnClickListener {
            AppUtils.openTaskDetail(mActivity, b.id)
        }
        findViewById<TextView>(R.id.task_id_tv).text = "任务ID：${b.id}"
    }

    /**
     * Clears and refills the timeline on each call, so a repeated callback replaces the entries
     * rather than adding to them. Order: the report's first plaintiff entry, then the defendant's
     * rebuttal if there is one, then for each record a plaintiff entry and, when toContent exists,
     * a defendant entry. For example, a report with a rebuttal and two records, only the first
     * having toContent, gives 2 + 2 + 1 = 5 steps.
     */
    override fun onReportRecordsLoaded(data: List<JSONObject>) {
        steps.clear()
        val step = ReportStep();
        step.avatar = report?.plaintiffAvatar;
        step.content = JSON.parseObject(report?.plaintiffContent, ReportStep.DataBean::class.java);
        step.nickname = report?.plaintiffName;
        // State 0 marks plaintiff entries and 1 marks defendant entries. Avatar and name always
        // come from the report; only content and time differ per entry.
        step.state = 0;
        step.time = report?.createTime;
        steps.add(step)
        if (report?.defendantContent != null) {
            val step = ReportStep();
            step.avatar = report?.defendantAvatar;
            step.state = 1;
            step.content = JSON.parseObject(report?.defendantContent, ReportStep.DataBean::class.java);
            step.nickname = report?.defendantName;
            step.time = report?.refuteTime;
            steps.add(step)
        }

        // Each record holds both sides' text as JSON strings, which are parsed into DataBean.
        for (list in data) {
            val step = ReportStep();
            step.avatar = report?.plaintiffAvatar;
            step.content =
                    JSON.parseObject(list.getString("fromContent"), ReportStep.DataBean::class.java);
            step.nickname = report?.plaintiffName;
            step.state = 0;
            // Record entries take their time from the record's update fields, not from the report.
            step.time = list.getDate("fromUpdateTime");
            steps.add(step)

            if (list.getString("toContent") != null) {
                val step = ReportStep();
                step.avatar = report?.defendantAvatar;
                step.state = 1;
                step.content =
                        JSON.parseObject(list.getString("toContent"), ReportStep.DataBean::class.java);
                step.nickname = report?.defendantName;
                step.time = list.getDate("toUpdateTime");
                steps.add(step)
            }


        }
        // The list is not handed over again here; the adapter only received steps once, in initUI.
        progressDialog.cancel();
        adapter.notifyDataSetChanged();
    }

    /**
     * The code argument is not used; a null msg falls back to a fixed error text.
     */
    override fun onError(code: Int, msg: String?) {
        LogUtils.log("msg",msg);
        progressDialog.cancel();
        ToastUtils.showToast(msg ?: "数据异常！");
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).setOnClickListener {
            finish()
        }
    }

    /**
     * Set from the intent in initUI; it stays null when the extra is missing or null.
     */
    var report: Report? = null
    private val adapter = ReportStepAdapter(this)
    /**
     * The adapter is bound to steps before the report check, so the list and its empty view are
     * set up even when the report is missing.
     */
    override fun initUI() {
        findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).let { emptyRecyclerView ->
            emptyRecyclerView.setEmptyView(findViewById<EmptyView>(R.id.emptyView))
            findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).adapter = adapter
            adapter.setData(steps)
        }

        // The nullable cast turns a missing extra into null instead of throwing.
        report = intent.getSerializableExtra("report") as Report?;

        if (report == null) {
            ToastUtils.showToast("数据异常！");
            // Returning early leaves the reason view as laid out, and initData then sends no
            // request because it also checks report.
            return;
        }
        report?.let {
            // An empty or null reason hides the reason row entirely.
            if (TextUtils.isEmpty(it.reason)) {
                (findViewById<TextView>(R.id.reason_tv)).visibility =
                        View.GONE;
            } else {
                (findViewById<TextView>(R.id.reason_tv)).visibility =
                        View.VISIBLE;
                (findViewById<TextView>(R.id.reason_tv)).text = it.reason;
            }
        }

    }

    /**
     * The two requests are independent. The report-id request is sent only when id is non-null,
     * but the bizId request is sent whenever a report exists, whatever bizId holds.
     */
    override fun initData() {
        report?.let {
            val id = it.id
            if (id != null) {
                presenter.requestByReportId(id.toInt())
            }
        }


        report?.let {
            val bizId = it.bizId
            presenter.requestByBizId(bizId)
        }
    }

    /**
     * Owned by this screen and shared with the adapter; only onReportRecordsLoaded changes it.
     */
    private val steps: MutableList<ReportStep> = mutableListOf()
}
