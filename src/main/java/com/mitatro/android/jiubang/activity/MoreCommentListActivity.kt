/*
 * Shows a paged list of comments for the task whose id arrives in the "taskId" intent extra, with
 * one pull-to-refresh layout serving both reload and load-more. initData shows a loading dialog
 * and requests page 1. onRefresh and onLoadMore both go through loadComments, which moves the page
 * counter before asking the presenter. The presenter answers through onCommentsLoaded or onError,
 * which stop the indicators and either replace or extend the comments list before redrawing it.
 */
package com.mitatro.android.jiubang.activity

import android.view.View
import android.widget.FrameLayout
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.entity.Comment
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import modules.app.main.core.adapter.CommentAdapter
import modules.app.main.core.mvp.comment.MoreCommentPresenter
import modules.app.main.core.mvp.comment.MoreCommentView
import app.util.ToastUtils
import app.ui.dialog.LoadingDialog

class MoreCommentListActivity : BaseActivity<MoreCommentPresenter>(), MoreCommentView,
    OnRefreshLoadMoreListener {
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Each id is looked up once and the view is kept in a lazily created map; an id missing from
     * the layout makes findViewById return null, so the final !! throws.
     */
    private fun findViewCached(id: Int): View {
        viewCache = viewCache ?: HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view!!
    }

    private val adapter = CommentAdapter(this)

    private val comments = mutableListOf<Comment>()

    private val pageSize = 25
    /**
     * Number of the last requested page, counted from 1: reset to 1 for a reload, raised by one
     * for each load-more, and lowered again by onError.
     */
    private var page = 1
    override fun getLayoutId() = R.layout.layout_more_comment

    override fun initUI() {
        // taskId stays null if the extra is missing, and it is passed to the presenter as it is.
        taskId = intent.getStringExtra("taskId")
        (findViewCached(R.id.emptyRecyclerView) as EmptyRecyclerView).apply {
            setEmptyView(findViewCached(R.id.layout_empty))
        }
        (findViewCached(R.id.emptyRecyclerView) as EmptyRecyclerView).adapter = adapter

        adapter.setData(comments)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadComments(false)
    }

    override fun initData() {
        (loadingDialog as LoadingDialog).setMessage("正在加载...")
        loadingDialog.show()
        loadComments(false)
    }

    /**
     * Example: after two load-mores page is 3; a pull-to-refresh sets it back to 1 and requests
     * the first 25 comments again.
     */
    private fun loadComments(loadMore: Boolean) {
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        presenter.getComments(taskId, pageSize, page)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadComments(true)
    }

    override fun initListener() {
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).setOnRefreshLoadMoreListener(
            this
        )
        (findViewCached(R.id.back) as FrameLayout).setOnClickListener {
            finish()
        }
    }

    private var taskId: String? = null

    override fun createPresenter(): MoreCommentPresenter {
        return MoreCommentPresenter(this)
    }

    /**
     * Unless isLoadMore is true the list is emptied before the new items are added. A null result
     * adds nothing, but the list is still redrawn. Both finish calls run so that whichever
     * indicator started this load stops.
     */
    override fun onCommentsLoaded(comments: List<Comment>?, isLoadMore: Boolean) {
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishRefresh()
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishLoadMore()
        loadingDialog.cancel()
        if (!isLoadMore) {
            this.comments.clear()
        }
        comments?.apply { this@MoreCommentListActivity.comments.addAll(this) }
        adapter.notifyDataSetChanged()
    }

    override fun onError(what: Int, msg: String?) {
        // Undoes the increment of a failed load-more, e.g. page 4 back to 3, so the next load-more
        // asks for page 4 again; page 1 is never lowered.
        if (page > 1) {
            page--
        }
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishRefresh()
        (findViewCached(R.id.smartRefreshLayout) as SmartRefreshLayout).finishLoadMore()
        loadingDialog.cancel()
        ToastUtils.showToast(msg)
    }
}
