/*
 * Lets the user pick a time range and request a data export for the ManagerTask passed in the
 * intent, and lists that task's past exports. initUI reads the task and binds the adapter to
 * exportList. initData loads the list by task ID, and onExportListLoaded refills it. The start
 * picker is limited to the last 30 days, and the end picker runs from the chosen start up to now.
 * The add button needs both times before it calls exportData, and onOperationSuccess reloads the
 * list. showTips and showExportCount show progress text and the remaining daily export count.
 */
package com.mitatro.android.jiubang.activity

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.entity.ExportData
import com.mitatro.android.jiubang.entity.ManagerTask
import kotlinx.android.synthetic.main.activity_export_data.*
import modules.app.android.core.adapter.ExportAdapter
import modules.app.android.core.theme.ThemeColor
import modules.app.android.core.ui.export.ExportDataPresenter
import modules.app.android.core.ui.export.ExportDataView
import app.util.SpanUtils
import app.util.DateUtils
import app.util.ToastUtils
import java.util.Calendar
import java.util.Date
import app.ui.dialog.LoadingDialog

/**
 * 描述：数据导出
 */
class ExportDataActivity : BaseActivity<ExportDataPresenter>(), ExportDataView {

    /**
     * Set from the intent in initUI; when null, initData and the add button do nothing.
     */
    var managerTask: ManagerTask? = null

    var startTime: Date? = null

    var endTime: Date? = null

    private var adapter: ExportAdapter? = null

    private val exportList: ArrayList<ExportData> = arrayListOf()

    override fun initListener() {
        back.setOnClickListener {
            finish()
        }
        start_time_ll.setOnClickListener {
            showTimePicker(object : OnTimeSelectListener{
                override fun onTimeSelect(date: Date, v: View?) {
                    startTime = date
                    start_time_tv.text = DateUtils.format(date.time,"yyyy年MM月dd日 HH:mm")
                    // Picking a new start clears the end, so the end can never be left before a
                    // changed start.
                    endTime = null
                    end_time_tv.text = "请选择时间段的结束时间"
                }

            },startTime,1)
        }
        end_time_ll.setOnClickListener {
            // The end picker's lower bound comes from startTime, so it cannot open without one.
            if (startTime==null){
                ToastUtils.showToast("请先选择开始时间！")
                return@setOnClickListener
            }
            showTimePicker(object :OnTimeSelectListener{
                override fun onTimeSelect(date: Date, v: View?) {
                    endTime = date
                    end_time_tv.text = DateUtils.format(date.time,"yyyy年MM月dd日 HH:mm")
                }

            },startTime,2)
        }
        addTimer_tv.setOnClickListener {
            if (startTime==null||endTime==null){
                ToastUtils.showToast("请先选择时间范围！")
               return@setOnClickListener
            }
            managerTask?.run {
                // Both bounds are required, and each is formatted by DateUtils.formatDate.
                presenter.exportData(task.id, DateUtils.formatDate(startTime), DateUtils.formatDate(endTime))
            }
        }
    }

    override fun showExportCount(count: Int) {
        val text = "今日剩余导出次数:${count}次"
        // For count 3 the prefix takes nine characters, so startIndex is 9 and the single digit at
        // index 9 is colored red; the prefix has no digits, so indexOf finds the count.
        val startIndex = text.indexOf("$count")
        numTv.text = SpanUtils.setForegroundColor(text,startIndex,startIndex+"$count".length, Color.RED)
    }

    override fun createPresenter(): ExportDataPresenter = ExportDataPresenter(this)

    //时间选择器
    private fun showTimePicker(listener: OnTimeSelectListener, startTime:Date?,type: Int) {
        //控制时间范围
        val startDate = Calendar.getInstance()
        // Both pickers allow times only up to the current moment.
        val endDate = Calendar.getInstance()
        when (type) {
            1 -> {
                startDate.add(Calendar.DATE, -30)
            }
            2 -> {
                // Reads the field rather than the parameter; both hold the same value, and the
                // caller's null check keeps it set.
                startDate.time = Date(this.startTime?.time!!)
            }
        }

        val builder = TimePickerBuilder(this, listener)
        // Shows year, month, day, hour and minute wheels and hides seconds.
        builder.setType(booleanArrayOf(true, true, true, true, true, false))
        builder.setCancelColor(ThemeColor.getThemeColor())
        builder.setSubmitColor(ThemeColor.getThemeColor())
        builder.setRangDate(startDate, endDate).isCyclic(true)
        val pickerView = builder.build()
        val calendar = Calendar.getInstance()
        // Opens at the given start time or at now, so the end picker starts at the chosen start.
        if (startTime == null) {
            calendar.time = Date()
        } else {
            calendar.time = startTime
        }
        pickerView.setDate(calendar)
        pickerView.show()
    }

    override fun onOperationSuccess() {
        loadingDialog.cancel()
        // Reloads so the new export appears in the list.
        initData()
        ToastUtils.showToast("操作成功！")
    }

    /**
     * The cast is needed because setMessage belongs to LoadingDialog; the same dialog is closed by
     * the load, success and error callbacks.
     */
    override fun showTips(tips: String) {
        (loadingDialog as LoadingDialog).setMessage(tips)
        loadingDialog.show()
    }

    override fun initData() {
        managerTask?.task?.id?.let {
            // The ID is converted to Int here, while exportData receives task.id as is.
            presenter.loadExportList(it.toInt())
        }
    }

    override fun initUI() {
        managerTask = intent.getSerializableExtra("managerTask") as ManagerTask?
        managerTask?.run {
            title_tv.text = "数据导出（${task.name}）"
        }
        emptyRecyclerView.setEmptyView(layout_empty)
        adapter = ExportAdapter(this)
        adapter?.run {
            setData(exportList)
            emptyRecyclerView.adapter = this
        }
    }

    override fun onExportListLoaded(list: ArrayList<ExportData>) {
        exportList.clear()
        exportList.addAll(list)
        loadingDialog.cancel()
        adapter?.notifyDataSetChanged()
    }

    override fun onError(code: Int, msg: String?) {
        loadingDialog.cancel()
        ToastUtils.showToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_export_data
    }
}
