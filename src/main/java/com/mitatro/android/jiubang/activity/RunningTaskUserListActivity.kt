/*
 * Lists the users of a running task as CheckResult rows in a pull-to-refresh list; the task comes
 * from the ManagerTask passed as the "taskManager" extra. Refresh and load-more both go through
 * loadPage, which moves the page counter and asks the presenter for that task's users. Replies
 * come back through onDataLoaded or onError. Tapping a row opens a chat with that row's user.
 * loadPage does nothing until initUI has set managerTask.
 */
package com.mitatro.android.jiubang.activity

import android.view.View
import android.widget.FrameLayout
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.entity.CheckResult
import com.mitatro.android.jiubang.entity.ManagerTask
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import modules.app.main.core.adapter.CheckResultAdapter
import modules.app.main.core.mvp.taskuser.TaskUserPresenter
import modules.app.main.core.mvp.taskuser.TaskUserView
import app.util2.AppUtils
import app.ui.base.BaseRecyclerAdapter
import app.util.ToastUtils

class RunningTaskUserListActivity : BaseActivity<TaskUserPresenter>(), TaskUserView,
    OnRefreshLoadMoreListener {
    private var viewCache: HashMap<Int, View>? = null
    private fun findViewCached(id: Int): View {
        viewCache = viewCache ?: HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view!!
    }

    override fun getLayoutId() = R.layout.activity_running_user_list

    private var managerTask: ManagerTask? = null

    override fun initUI() {
        // The cast is to the non-null type ManagerTask, so a missing extra throws here rather than
        // leaving managerTask null.
        managerTask = intent.getSerializableExtra("taskManager") as ManagerTask
        (findViewCached(R.id.emptyRecyclerView) as EmptyRecyclerView).apply {
            setEmptyView(findViewCached(R.id.layout_empty))
        }
        (findViewCached(R.id.emptyRecyclerView) as EmptyRecyclerView).adapter = adapter

        adapter.setData(results)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadPage(false)
    }

    /**
     * Starts the refresh indicator and requests page 1; onDataLoaded or onError stops the
     * indicator once the presenter replies.
     */
    override fun initData() {
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).autoRefresh()
        loadPage(false)
    }

    private var page = 1
    private val pageSize = 25
    /**
     * Uses the id of managerTask's task. Example: with page at 2, a load-more requests page 3 with
     * 25 users per page, while a refresh requests page 1.
     */
    private fun loadPage(loadMore: Boolean) {
        managerTask?.apply {
            if (loadMore) {
                page++
            } else {
                page = 1
            }
            presenter.getUsers(task.id, pageSize, page)
        }
    }

    private val results = mutableListOf<CheckResult>()
    private val adapter = CheckResultAdapter(this)


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadPage(true)
    }

    override fun initListener() {
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).setOnRefreshLoadMoreListener(
            this
        )
        (findViewCached(R.id.back) as FrameLayout).setOnClickListener {
            finish()
        }
        // A row tap opens a chat, passing the order's userId as a string and the row's nickName
        // along with fixed extra arguments; a null row is ignored.
        adapter.listener = object : BaseRecyclerAdapter.OnItemClickListener<CheckResult> {
            override fun onItemClick(position: Int, t: CheckResult?) {
                t?.apply {
                    AppUtils.openChat(baseActivity, taskOrder.userId.toString(), nickName, 5, null)
                }
            }

            // Clicks on views inside a row do nothing.
            override fun onItemChildClick(view: View?, tag: String?, position: Int, t: CheckResult?) {
            }

        }

    }

    override fun createPresenter(): TaskUserPresenter {
        return TaskUserPresenter(this)
    }

    /**
     * Both indicators are stopped because the failed request could have come from either refresh
     * or load-more. A failed load-more steps the page counter back.
     */
    override fun onError(what: Int, msg: String?) {
        // Example: a load-more from page 2 raised page to 3; if that request fails, page goes back
        // to 2.
        if (page > 1) {
            page--
        }
        ToastUtils.showLongToast(msg)
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishRefresh()
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishLoadMore()
    }

    /**
     * Unless isLoadMore is true the previous results are cleared first, then data is appended and
     * the whole list is redrawn.
     */
    override fun onDataLoaded(data: List<CheckResult>, isLoadMore: Boolean) {
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishRefresh()
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishLoadMore()

        if (!isLoadMore) {
            results.clear()
        }
        results.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
