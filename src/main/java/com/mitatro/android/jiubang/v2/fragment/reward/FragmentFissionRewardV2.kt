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

import shared.app.core.main.util.DialogFactory
import shared.app.core.main.util.MoneyUtils
import shared.app.core.main.ui.adapter.FissionRewardAdapter
import shared.app.core.main.ui.reward.presenter.PageTracker
import shared.app.core.main.ui.reward.presenter.RewardPresenter
import shared.app.core.main.ui.reward.contract.RewardCallback
import shared.app.core.main.ui.reward.contract.RewardView
import shared.lib.core.main.base.BaseFragment
import shared.lib.core.main.base.RecyclerAdapter
import shared.lib.core.main.util.ActivityUtils
import shared.lib.core.main.util.ToastUtils
import shared.lib.core.main.ui.dialog.LoadingDialog

import java.util.Calendar

/**
 * Fission reward stages. User info loads first, and its arrival triggers the list load, so the
 * friend count and current stage are known before rows are bound.
 */
class FragmentFissionRewardV2 : BaseFragment<RewardPresenter<FissionRewardItem, UserFissionRewardInfo>>(), RewardView<FissionRewardItem, UserFissionRewardInfo>, RewardCallback {

    private var adapter: FissionRewardAdapter? = null
    private var rewardInfo: UserFissionRewardInfo? = null
    private var loadingDialog: LoadingDialog? = null

    private val items: MutableList<FissionRewardItem> = mutableListOf()

    /**
     * Passed to the presenter for both the user-info request and the list request, so both
     * requests always use the same rank type.
     */
    private val rankType: Int = 4

    override fun createPresenter(): RewardPresenter<FissionRewardItem, UserFissionRewardInfo> {
        return RewardPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fission_reward_v2
    }

    override fun initData() {
        mPresenter.loadUserInfo(rankType, UserFissionRewardInfo::class.java)
    }

    override fun initUI() {

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. getActualMaximum gives the last day of the
        // current month (28 to 31), so the range always covers the whole current month.
        val time = "活动时间：${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.1-${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        requireView().findViewById<TextView>(R.id.activity_time_tv).text = time

        requireView().findViewById<EmptyView>(R.id.emptyView).showLoading()
        // Once this is linked, the list shows the empty view whenever the adapter has no rows.
        requireView().findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).setEmptyView(requireView().findViewById(R.id.emptyView))
        // Without an attached activity the adapter stays null, and the item click listener in
        // setListeners is then skipped.
        activity?.let {
            adapter = FissionRewardAdapter(it).apply {
                // showRewardList refills this same list in place instead of handing over a new
                // one.
                setData(items)
            }
        }
        requireView().findViewById<EmptyRecyclerView>(R.id.emptyRecyclerView).adapter = adapter
        // Until this runs, every loadingDialog?.show()/cancel() does nothing.
        loadingDialog = DialogFactory.createLoadingDialog(this)
        configPresenter.track("FriendStageReward")
    }

    private val configPresenter: PageTracker by lazy {
        PageTracker(this)
    }

    override fun showUserInfo(userInfo: UserFissionRewardInfo) {
        rewardInfo = userInfo
        requireView().findViewById<TextView>(R.id.fission_money_tv).text = "${MoneyUtils.format(userInfo.currentReward)}￥" //裂变奖励金额
        requireView().findViewById<TextView>(R.id.fission_num_tv).text = "${userInfo.friendGetMoneyCount}人"
        loadingDialog?.cancel()

        // The list is requested only after user info succeeds. If user info fails, the list is
        // never fetched.
        mPresenter.loadList(rankType, FissionRewardItem::class.java)
    }

    override fun showRewardList(period: String, data: MutableList<FissionRewardItem>) {
        items.clear()
        items.addAll(data)
        // If rewardInfo is null, the adapter keeps whatever friend count and stage it had before.
        rewardInfo?.let {
            val friendCount = it.friendGetMoneyCount
            adapter?.setFriendCount(friendCount)
        }
        rewardInfo?.let {
            val stage = it.currentStage
            adapter?.setCurrentStage(stage)
        }
        // This runs after the friend count and stage are set, so rows bind with both values.
        adapter?.notifyDataSetChanged()
    }

    override fun onArrayLoaded(array: JSONArray?) {}

    override fun setListeners() {
        requireView().findViewById<EmptyView>(R.id.emptyView).setOnReloadClickListener(object : EmptyView.OnReloadClickListener {
            override fun onReloadClick(view: EmptyView?) {
                // Retries only the list. The friend count and stage come from the last rewardInfo
                // received.
                mPresenter.loadList(rankType, FissionRewardItem::class.java)
            }
        })
        adapter?.setOnItemClickListener(object : RecyclerAdapter.OnItemClickListener<FissionRewardItem> {
            override fun onItemClick(position: Int, item: FissionRewardItem?) {
            }

            override fun onChildClick(v: View?, action: String?, position: Int, item: FissionRewardItem?) {
                // Only "receive" is handled. Other actions and null items are ignored.
                when(action) {
                    "receive" -> {
                        item?.let {
                            mPresenter.receiveReward(it.stageNum)
                        }
                    }
                }
            }
        })
        requireView().findViewById<TextView>(R.id.now_make_money_tv).setOnClickListener {
            ActivityUtils.start(activity, V2InviteFriendActivity::class.java)
        }
    }

    override fun applyLabels(labels: JSONObject?) {
        // Null labels leave the layout text unchanged. view?. avoids a crash if the view is
        // already gone.
        labels?.let {
            view?.findViewById<TextView>(R.id.reward_title_tv)?.text = it.getString("title")
            view?.findViewById<TextView>(R.id.fission_num_title_tv)?.text = it.getString("currentFriendStageReward") //裂变好友人数标题
            view?.findViewById<TextView>(R.id.fission_money_title_tv)?.text = it.getString("currentReward") //裂变奖励金额标题
            view?.findViewById<TextView>(R.id.banner_tv)?.text = it.getString("banner")
            view?.findViewById<TextView>(R.id.tableTile_tv)?.text = it.getString("tableTile")
        }
    }

    override fun showError(type: Int, code: Int, message: String) {
        // Type 1 shows a reloadable page error. Every other type closes the dialog and toasts.
        when(type) {
            1 ->{
                requireView().findViewById<EmptyView>(R.id.emptyView).showError(message, true)
            }
            else -> {
                loadingDialog?.cancel()
                ToastUtils.show(message)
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

    override fun onRefresh() {
        loadingDialog?.cancel()
        // Reloads user info, which in turn reloads the list.
        initData()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun onFailure(code: Int, message: String?) {
    }
}
