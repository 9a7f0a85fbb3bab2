/*
 * Shows one system announcement passed in the notice extra: title, creation date and message text,
 * with the back button closing the screen.
 */
package com.mitatro.android.jiubang.v2.activity

import android.widget.FrameLayout
import android.widget.TextView
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.mitatro.android.jiubang.entity.SystemAnnouncement
import app.util.DateUtils

class NoticeDetailActivity:BaseActivity<Nothing>() {
    override fun getLayoutId() = R.layout.activity_notice_detail_v2

    override fun createPresenter(): Nothing? = null

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initUI() {
        // Requires a SystemAnnouncement under the notice extra; the non-null cast throws if it is
        // missing or of another type.
        val notice = intent?.getSerializableExtra("notice") as SystemAnnouncement
        findViewById<TextView?>(R.id.title_tv)?.text = notice.tittle

        // Both time views get the same yyyy-MM-dd text; when createTime is null they keep whatever
        // the layout set.
        notice.createTime?.apply {
            findViewById<TextView?>(R.id.time1_tv)?.text = DateUtils.format(time, "yyyy-MM-dd")
            findViewById<TextView?>(R.id.time2_tv)?.text = DateUtils.format(time, "yyyy-MM-dd")
        }

        findViewById<TextView>(R.id.content_tv).text = notice.message
    }
}
