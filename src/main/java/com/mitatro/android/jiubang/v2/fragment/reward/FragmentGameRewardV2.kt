/*
 * Shows a monthly game-contest reward screen with the user's recent reward and ranking gap, and a
 * ranking list. initData asks RewardRankPresenter for the user info and the rank list one after
 * the other, without waiting between them. The presenter answers through showUserInfo and
 * showRewardList. showRewardList refills the items list given to the adapter and notifies it.
 * Buttons either finish the host activity and post an EventBus message, or open
 * LastIssueRankActivity for this same rank type. Presenter error types decide between the page
 * error view and a toast.
 */
package com.mitatro.android.jiubang.v2.fragment.reward

import android.content.Intent
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.v2.activity.LastIssueRankActivity
import com.mitatro.android.jiubang.v2.entity.GameRewardItem
import com.mitatro.android.jiubang.v2.entity.UserGameRewardInfo
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView

import app.util2.AppUtils
import com.mitatro.android.jiubang.entity.EventMsg
import com.mitatro.android.jiubang.v2.adapter.GameRewardAdapter
import com.mitatro.android.jiubang.v2.mvp.presenter.ConfigPresenter
import com.mitatro.android.jiubang.v2.mvp.presenter.RewardRankPresenter
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView
import com.mitatro.android.jiubang.v2.mvp.view.RewardRankView
import app.ui.base.BaseFragment
import app.util.ToastUtils
import app.ui.dialog.LoadingDialog

import org.greenrobot.eventbus.EventBus

import java.util.Calendar

class FragmentGameRewardV2 : BaseFragment<RewardRankPresenter<GameRewardItem, UserGameRewardInfo>>(), RewardRankView<GameRewardItem, UserGameRewardInfo>, ConfigView {
    override fun onRefreshProgress() {

    }

    private var adapter: GameRewardAdapter? = null
    private var loadingDialog: LoadingDialog? = null

    private val items: MutableList<GameRewardItem> = mutableListOf()

    /**
     * Passed to every presenter load call and forwarded as the "type" extra to
     * LastIssueRankActivity.
     */
    private val rankType: Int = 3

    override fun createPresenter(): RewardRankPresenter<GameRewardItem, UserGameRewardInfo> {
        return RewardRankPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_reward_v2
    }

    /**
     * Both requests are issued immediately, and the two responses may arrive in either order
     * because each callback updates separate views.
     */
    override fun initData() {
        presenter.loadUserInfo(rankType, UserGameRewardInfo::class.java)
        presenter.loadRankList(rankType, GameRewardItem::class.java)
    }

    override fun findViews() {

        val calendar = Calendar.getInstance()
        // Zero-based Calendar.MONTH is shifted by +1. The end day comes from getActualMaximum, so
        // the range always spans the whole current month.
        val time = "活动时间：${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.1-${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        requireView().findViewById<TextView>(R.id.activity_time_tv).text = time

        requireView().findViewById<EmptyView>(R.id.emptyView).showLoading()
        requireView().findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).setEmptyView(requireView().findViewById(R.id.emptyView))
        activity?.let {
            adapter = GameRewardAdapter(it).apply {
                setData(items)
            }
        }
        requireView().findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).adapter = adapter
        loadingDialog = AppUtils.createLoadingDialog(this)
        configPresenter.track("GameReward")
    }

    /**
     * Lazily created on its first use in findViews.
     */
    private val configPresenter: ConfigPresenter by lazy {
        ConfigPresenter(this)
    }
    /**
     * Uses view?. safe calls, so a response arriving after the view is destroyed updates nothing,
     * but still closes the dialog.
     */
    override fun showUserInfo(userInfo: UserGameRewardInfo) {
        view?.findViewById<TextView>(R.id.game_money_tv)?.text = userInfo.recentReward
        view?.findViewById<TextView>(R.id.game_rank_tv)?.text = userInfo.distance
        loadingDialog?.cancel()
    }

    override fun showRewardList(period: String, data: MutableList<GameRewardItem>) {
        items.clear()
        items.addAll(data)
        adapter?.notifyDataSetChanged()

        // The empty-state text is set only once a list response has arrived. Before that, the
        // empty view keeps the loading state set in findViews.
        requireView().findViewById<EmptyView>(R.id.emptyView).setEmptyText("暂无排行数据")

    }

    override fun onArrayLoaded(array: JSONArray?) {}

    override fun initListeners() {
        // A retry reloads only the rank list and not the user info.
        requireView().findViewById<EmptyView>(R.id.emptyView).setOnReloadClickListener(object : EmptyView.OnReloadClickListener {
            override fun onReloadClick(view: EmptyView?) {
                presenter.loadRankList(rankType, GameRewardItem::class.java)
            }
        })
        requireView().findViewById<TextView>(R.id.now_make_money_tv).setOnClickListener {
            // The host activity is finished first, and the message is then posted on the default
            // EventBus for any subscriber to handle.
            activity?.finish()
            EventBus.getDefault().post(EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 3))
        }
        requireView().findViewById<TextView>(R.id.last_rank_tv).setOnClickListener {
            // Passes this fragment's rankType so the opened screen works with the same ranking
            // kind.
            val intent = Intent(activity, LastIssueRankActivity::class.java)
            intent.putExtra("type", rankType)
            startActivity(intent)
        }
    }

    override fun applyLabels(labels: JSONObject?) {
        labels?.let {
            view?.findViewById<TextView>(R.id.reward_title_tv)?.text = it.getString("title")
            view?.findViewById<TextView>(R.id.game_money_title_tv)?.text = it.getString("currentGameReward") //当期竞赛奖励
            view?.findViewById<TextView>(R.id.game_rank_title_tv)?.text = it.getString("currentRank") //当期竞赛排行
            view?.findViewById<TextView>(R.id.banner_tv)?.text = it.getString("banner")
            view?.findViewById<TextView>(R.id.colRank_tv)?.text = it.getString("colRank") //列表排行 标题
            view?.findViewById<TextView>(R.id.colMoney_tv)?.text = it.getString("colMoney") //列表现金 标题
            view?.findViewById<TextView>(R.id.colReward_tv)?.text = it.getString("colReward") //列表奖励 标题
        }
    }

    /**
     * Type 1 shows the message on the page's empty view with reload. Type 2 closes the loading
     * dialog and shows a toast. Type 0 and any other type are ignored.
     */
    override fun showError(type: Int, code: Int, message: String) {
        when(type) {
            0 ->{

            }
            1 ->{
                requireView().findViewById<EmptyView>(R.id.emptyView).showError(message, true)
            }
            2 ->{
                loadingDialog?.cancel()
                ToastUtils.showToast(message)
            }
            else -> {

            }
        }
    }

    override fun showPageLoading() {
        requireView().findViewById<EmptyView>(R.id.emptyView).showLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun onRefresh() {
    }

    override fun onFailure(code: Int, message: String?) {
    }
}
