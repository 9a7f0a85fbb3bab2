/*
 * Shows the previous period's task-reward ranking. findViews wires the empty view and the adapter,
 * then requests the "OldTaskReward" header config. initData requests ranking type 2 with
 * TaskRewardItem as the row class. The two answers arrive independently in onConfig and
 * showLastRank, so headers and rows can be filled in either order.
 */
package com.mitatro.android.jiubang.v2.fragment.lastrank

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.v2.entity.LastRank
import com.mitatro.android.jiubang.v2.entity.TaskRewardItem

import common.app.android.base.event.JEventBus
import com.mitatro.android.jiubang.v2.adapter.TaskRewardAdapter
import com.mitatro.android.jiubang.v2.mvp.presenter.ConfigPresenter
import common.app.android.base.ui.mvp.presenter.LastRankPresenter
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView
import common.app.android.base.ui.mvp.view.LastRankView
import app.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_make_money_last_rank_v2.*

class V2MakeMoneyLastRankFragment : BaseFragment<LastRankPresenter<TaskRewardItem>>(), LastRankView<TaskRewardItem>, ConfigView {

    override fun createPresenter() = LastRankPresenter<TaskRewardItem>(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_make_money_last_rank_v2
    }

    private val configPresenter: ConfigPresenter by lazy { ConfigPresenter(this) }
    // The adapter is given this list once in findViews. Later results replace its contents rather
    // than the list itself, so the adapter keeps seeing current data.
    private val items = arrayListOf<TaskRewardItem>()
    private var adapter: TaskRewardAdapter? = null

    override fun findViews() {
        emptyView?.showLoading()
        emptyRecyclerView?.setEmptyView(emptyView)

        // Without an attached activity no adapter is made, and the notify call in showLastRank
        // then does nothing.
        activity?.apply {
            adapter = TaskRewardAdapter(this)
            adapter?.setData(items)
        }

        emptyRecyclerView?.adapter = adapter


        //事件接收
        JEventBus.register(this)

        configPresenter.loadConfig("OldTaskReward")
    }

    // Leaves the headers as they were when the config request fails.
    override fun onConfigFailed() {

    }

    override fun onConfigList(t: JSONArray?) {

    }

    override fun onConfig(json: JSONObject?) {

        // Each header is set from its own key in the config object.
        json?.let {
            colRank_tv?.text = it.getString("colRank")
            colMoney_tv?.text = it.getString("colMoney")
            colReward_tv?.text = it.getString("colReward")
        }
    }


    override fun showLastRank(rank: LastRank<TaskRewardItem>) {

        // The old rows are cleared even when the new result has no rankAgent; in that case no
        // change notification is sent.
        items.clear()
        rank.rankAgent?.let {
            items.addAll(it)
            adapter?.notifyDataSetChanged()
        }

        num_tv?.text = rank.period

        // Runs whether or not rows were added.
        emptyView?.showEmpty("暂无上期数据")
    }

    override fun initData() {
        presenter.requestLastRank(2, TaskRewardItem::class.java)
    }

    override fun showLoading() {
        emptyView?.showLoading()
    }

    // Shows the error message in the empty view; the numeric code is not used.
    override fun onError(code: Int, message: String?) {
        emptyView?.showError(message, true)
    }


    override fun initListeners() {
    }
}
