/*
 * Shows a stage-based referral reward screen: the user's current reward and friend count at the
 * top, and a list of reward stages below. Loading is chained. initData asks the presenter for user
 * info, showUserInfo stores it in rewardInfo, and only then requests the stage list. When the list
 * arrives, showRewardList refills the shared items list and passes the stored friend count and
 * current stage to the adapter. Item clicks tagged "receive" ask the presenter to claim that
 * stage. Presenter callbacks drive a blocking loading dialog and an empty/error view.
 */
package com.mitatro.android.jiubang.v2.fragment.reward

import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.v2.activity.V2InviteFriendActivity
import com.mitatro.android.jiubang.v2.entity.FissionRewardItem
import com.mitatro.android.jiubang.v2.entity.UserFissionRewardInfo
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView

import app.util2.AppUtils
import shared.app.core.main.ui.adapter.FissionRewardAdapter
import com.mitatro.android.jiubang.v2.mvp.presenter.ConfigPresenter
import com.mitatro.android.jiubang.v2.mvp.presenter.RewardRankPresenter
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView
import com.mitatro.android.jiubang.v2.mvp.view.RewardRankView
import app.ui.base.BaseFragment
import app.ui.base.BaseRecyclerAdapter
import app.util.ActivityUtils
import app.util.ToastUtils
import app.ui.dialog.LoadingDialog

import java.util.Calendar

/**
 * Plays the view side of RewardRankPresenter for fission rewards and the ConfigView side of
 * ConfigPresenter, which supplies the text labels through applyLabels.
 */
class FragmentFissionRewardV2 : BaseFragment<RewardRankPresenter<FissionRewardItem, UserFissionRewardInfo>>(), RewardRankView<FissionRewardItem, UserFissionRewardInfo>, ConfigView {

    private var adapter: FissionRewardAdapter? = null
    private var rewardInfo: UserFissionRewardInfo? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * The one list given to the adapter in findViews. showRewardList clears and refills this
     * instance in place instead of swapping it for a new list.
     */
    private val items: MutableList<FissionRewardItem> = mutableListOf()

    /**
     * Passed unchanged to every presenter load call in this fragment to choose which ranking the
     * presenter fetches.
     */
    private val rankType: Int = 4

    override fun createPresenter(): RewardRankPresenter<FissionRewardItem, UserFissionRewardInfo> {
        return RewardRankPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fission_reward_v2
    }

    /**
     * Requests only the user info here. The list request is issued from showUserInfo, so
     * rewardInfo is set before the list arrives on this path.
     */
    override fun initData() {
        presenter.loadUserInfo(rankType, UserFissionRewardInfo::class.java)
    }

    override fun findViews() {

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so +1 gives the month as people number it.
        // getActualMaximum(DAY_OF_MONTH) gives the last day of that month (28 to 31), so the label
        // always covers day 1 to the end of the current month.
        val time = "活动时间：${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.1-${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        requireView().findViewById<TextView>(R.id.activity_time_tv).text = time

        // Starts the empty view in its loading state so the list area shows progress until data or
        // an error arrives.
        requireView().findViewById<EmptyView>(R.id.emptyView).showLoading()
        requireView().findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).setEmptyView(requireView().findViewById(R.id.emptyView))
        // The adapter is built only when the fragment is attached to an activity. If activity is
        // null, adapter stays null and every later adapter?. call does nothing.
        activity?.let {
            adapter = FissionRewardAdapter(it).apply {
                setData(items)
            }
        }
        requireView().findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).adapter = adapter
        loadingDialog = AppUtils.createLoadingDialog(this)
        configPresenter.track("FriendStageReward")
    }

    /**
     * Created on first use, which is the track call in findViews. The fragment passes itself as
     * the ConfigView.
     */
    private val configPresenter: ConfigPresenter by lazy {
        ConfigPresenter(this)
    }

    /**
     * Uses requireView, so this must only be called while the fragment's view exists, or it throws
     * IllegalStateException.
     */
    override fun showUserInfo(userInfo: UserFissionRewardInfo) {
        rewardInfo = userInfo
        requireView().findViewById<TextView>(R.id.fission_money_tv).text = "${AppUtils.stripTrailingZeros(userInfo.currentReward)}￥" //裂变奖励金额
        requireView().findViewById<TextView>(R.id.fission_num_tv).text = "${userInfo.friendGetMoneyCount}人"
        loadingDialog?.cancel()

        // Fetches the list after user info has been shown, so showRewardList can read
        // friendGetMoneyCount and currentStage from rewardInfo.
        presenter.loadList(rankType, FissionRewardItem::class.java)
    }

    override fun showRewardList(period: String, data: MutableList<FissionRewardItem>) {
        items.clear()
        items.addAll(data)
        // If user info has not arrived, for example after a reload following a failed user-info
        // call, these adapter settings are skipped and keep their previous values.
        rewardInfo?.let {
            val friendCount = it.friendGetMoneyCount
            adapter?.setFriendCount(friendCount)
        }
        rewardInfo?.let {
            val stage = it.currentStage
            adapter?.setCurrentStage(stage)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onArrayLoaded(array: JSONArray?) {}

    override fun initListeners() {
        // Retrying from the error view reloads only the list. It reuses whatever rewardInfo was
        // stored last and does not fetch user info again.
        requireView().findViewById<EmptyView>(R.id.emptyView).setOnReloadClickListener(object : EmptyView.OnReloadClickListener {
            override fun onReloadClick(view: EmptyView?) {
                presenter.loadList(rankType, FissionRewardItem::class.java)
            }
        })
        // Depends on the adapter already built in findViews. If adapter is null, no item listener
        // is attached and stage claims cannot be triggered.
        adapter?.listener = object : BaseRecyclerAdapter.OnItemClickListener<FissionRewardItem> {
            override fun onItemClick(position: Int, item: FissionRewardItem?) {
            }

            override fun onItemChildClick(v: View?, action: String?, position: Int, item: FissionRewardItem?) {
                // Only the "receive" child action is handled. It claims the tapped item's
                // stageNum, and a null item or any other action is ignored.
                when(action) {
                    "receive" -> {
                        item?.let {
                            presenter.receiveReward(it.stageNum)
                        }
                    }
                }
            }
        }
        requireView().findViewById<TextView>(R.id.now_make_money_tv).setOnClickListener {
            ActivityUtils.startActivity(activity, V2InviteFriendActivity::class.java)
        }
    }

    override fun applyLabels(labels: JSONObject?) {
        labels?.let {
            view?.findViewById<TextView>(R.id.reward_title_tv)?.text = it.getString("title")
            view?.findViewById<TextView>(R.id.fission_num_title_tv)?.text = it.getString("currentFriendStageReward") //裂变好友人数标题
            view?.findViewById<TextView>(R.id.fission_money_title_tv)?.text = it.getString("currentReward") //裂变奖励金额标题
            view?.findViewById<TextView>(R.id.banner_tv)?.text = it.getString("banner")
            view?.findViewById<TextView>(R.id.tableTile_tv)?.text = it.getString("tableTile")
        }
    }

    /**
     * Type 1 means a page-level failure: the empty view shows the message with a reload option.
     * Any other type closes the loading dialog and shows the message as a toast instead.
     */
    override fun showError(type: Int, code: Int, message: String) {
        when(type) {
            1 ->{
                requireView().findViewById<EmptyView>(R.id.emptyView).showError(message, true)
            }
            else -> {
                loadingDialog?.cancel()
                ToastUtils.showToast(message)
            }
        }
    }

    override fun onRefreshProgress() {
        loadingDialog?.show()
    }

    override fun showPageLoading() {
        requireView().findViewById<EmptyView>(R.id.emptyView).showLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Closes any open dialog and restarts the full chain: user info, then list.
     */
    override fun onRefresh() {
        loadingDialog?.cancel()
        initData()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun onFailure(code: Int, message: String?) {
    }
}
