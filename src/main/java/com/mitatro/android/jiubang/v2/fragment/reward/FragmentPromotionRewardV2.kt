/*
 * Shows the promotion reward ranking: the user's invite count, recent friend reward and rank
 * distance, a ranked list in the recycler view, and labels loaded from the "AgentReward" config.
 * The RewardRankPresenter carries both data requests with the companion type, while the
 * ConfigPresenter fills the titles through showConfig. findViews sets the date range, the adapter
 * and the loading dialog and sends the config request; initData sends the user info and list
 * requests. Each callback writes into views reached through findViewCached, whose map is cleared
 * in onDestroyView, and items backs the adapter across refreshes.
 */
package com.mitatro.android.jiubang.v2.fragment.reward

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mitatro.android.jiubang.R
import app.util2.AppUtils
import com.mitatro.android.jiubang.v2.activity.LastIssueRankActivity
import com.mitatro.android.jiubang.v2.activity.V2InviteFriendActivity
import com.mitatro.android.jiubang.v2.adapter.PromotionRewardAdapter
import com.mitatro.android.jiubang.v2.entity.PromotionRewardItem
import com.mitatro.android.jiubang.v2.entity.UserPromotionRewardInfo
import com.mitatro.android.jiubang.v2.mvp.presenter.ConfigPresenter
import com.mitatro.android.jiubang.v2.mvp.presenter.RewardRankPresenter
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView
import com.mitatro.android.jiubang.v2.mvp.view.RewardRankView
import app.ui.base.BaseFragment
import app.util.ActivityUtils
import app.util.ToastUtils
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView
import app.ui.dialog.LoadingDialog

import java.util.Calendar

class FragmentPromotionRewardV2 : BaseFragment<RewardRankPresenter<PromotionRewardItem, UserPromotionRewardInfo>>(),
    RewardRankView<PromotionRewardItem, UserPromotionRewardInfo>, ConfigView {


    /**
     * Lazily built on first use, which is the loadConfig call in findViews.
     */
    private val configPresenter by lazy {
        ConfigPresenter(this)
    }

    /**
     * Null until findViews creates it, so the null-safe show and cancel calls do nothing before
     * then.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Handed to the adapter in findViews and only cleared and refilled after that, never replaced.
     */
    private val items = mutableListOf<PromotionRewardItem>()

    private var adapter: PromotionRewardAdapter? = null



    override fun createPresenter(): RewardRankPresenter<PromotionRewardItem, UserPromotionRewardInfo> {
        return RewardRankPresenter(this)
    }

    /**
     * Sets the three figures where their views exist, then cancels the loading dialog opened by
     * showProgress.
     */
    override fun showUserInfo(userInfo: UserPromotionRewardInfo) {
        findViewCached(R.id.invite_num_tv)?.let {
            (it as TextView).text = userInfo.myIntiteCount
        }
        findViewCached(R.id.invite_money_tv)?.let {
            (it as TextView).text = userInfo.recentFriendReward
        }
        findViewCached(R.id.invite_rank_tv)?.let {
            (it as TextView).text = userInfo.distance
        }
        progressDialog?.cancel()
    }

    /**
     * Nothing changes on a null config; a key missing from a present one yields null from
     * getString and blanks that label.
     */
    override fun showConfig(config: JSONObject?) {
        config?.let {
            findViewCached(R.id.reward_title_tv)?.let {
                (it as TextView).text = config.getString("title")
            }

            findViewCached(R.id.invite_money_title_tv)?.let {
                (it as TextView).text = config.getString("currentAgentReward")
            }

            findViewCached(R.id.invite_rank_title_tv)?.let {
                (it as TextView).text = config.getString("currentRank")
            }

            findViewCached(R.id.banner_tv)?.let {
                (it as TextView).text = config.getString("banner")
            }

            findViewCached(R.id.colRank_tv)?.let {
                (it as TextView).text = config.getString("colRank")
            }

            findViewCached(R.id.colMoney_tv)?.let {
                (it as TextView).text = config.getString("colMoney")
            }

            findViewCached(R.id.colReward_tv)?.let {
                (it as TextView).text = config.getString("colReward")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_promotion_reward_v2
    }

    /**
     * Reloading from the empty view repeats only the rank list request.
     */
    override fun initListeners() {
        (findViewCached(R.id.emptyView) as EmptyView).setOnReloadClickListener(object : EmptyView.OnReloadClickListener {
            override fun onReloadClick(view: EmptyView?) {
                presenter.loadRankList(type, PromotionRewardItem::class.java)
            }
        })

        (findViewCached(R.id.now_make_money_tv) as TextView).setOnClickListener {
            // Unlike the task reward screen, this button opens the invite screen and leaves the
            // current activity running.
            ActivityUtils.startActivity(activity, V2InviteFriendActivity::class.java)
        }

        (findViewCached(R.id.last_rank_tv) as TextView).setOnClickListener {
            var intent = Intent(activity,LastIssueRankActivity::class.java)
            // The same type value used for this fragment's requests is passed on as the "type"
            // extra.
            intent.putExtra("type",type)
            startActivity(intent)
        }
    }

    override fun initData() {

        // User info and rank list are requested together, both keyed by the companion type.
        presenter.loadUserInfo(type,UserPromotionRewardInfo::class.java)
        presenter.loadRankList(type,PromotionRewardItem::class.java)
    }

    override fun findViews() {
        var cal = Calendar.getInstance()
        // The +1 turns the zero-based Calendar.MONTH into the calendar month; the end day is that
        // month's actual length, such as 28 or 29 for February.
        var timeText = "活动时间：${cal.get(Calendar.YEAR)}.${cal.get(Calendar.MONTH)+1}.1-${cal.get(Calendar.YEAR)}.${cal.get(Calendar.MONTH) + 1}.${cal.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        (findViewCached(R.id.activity_time_tv) as TextView).text = timeText
        (findViewCached(R.id.emptyView) as EmptyView).showLoading()
        var emptyRv = findViewCached(R.id.emptyRecyclerView) as EmptyRecyclerView

        // The recycler view gets the EmptyView that was just put into its loading state.
        emptyRv.setEmptyView(findViewCached(R.id.emptyView) as EmptyView?)
        // With no activity attached, adapter is never created and the recycler view gets null.
        activity?.let {
            adapter = PromotionRewardAdapter(it)
            adapter?.setData(items)
        }
        emptyRv.setAdapter(adapter)
        progressDialog = AppUtils.createLoadingDialog(this)
        // Its result comes back through showConfig.
        configPresenter.loadConfig("AgentReward")
    }

    override fun showLoadingState() {
        (findViewCached(R.id.emptyView) as EmptyView).showLoading()
    }

    override fun showProgress() {
        progressDialog?.show()
    }

    /**
     * The incoming data replaces the whole list, the adapter is notified, and the empty view shows
     * its empty message regardless of how many rows arrived.
     */
    override fun showRankList(period: String, data: MutableList<PromotionRewardItem>) {
        items.clear()
        items.addAll(data)
        adapter?.notifyDataSetChanged()
        (findViewCached(R.id.emptyView) as EmptyView).showEmpty("暂无排行数据")
    }

    /**
     * Code 1 puts the message in the empty view with reload; code 2 closes the dialog and toasts
     * the message; any other code does nothing.
     */
    override fun showError(code: Int, subCode: Int, msg: String) {
        when (code) {
            1 -> {
                (findViewCached(R.id.emptyView) as EmptyView).showError(msg, true)
            }

            2 -> {
                progressDialog?.cancel()
                ToastUtils.showToast(msg)
            }
        }
    }

    /**
     * These callbacks are empty, so they change nothing on this screen.
     */
    override fun onArrayLoaded(array: JSONArray?) {

    }

    override fun onPageStart() {

    }

    override fun onMessage(code: Int, message: String?) {
    }

    override fun onPageStop() {

    }


    // Views looked up by id, kept until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Caches each id after its first lookup. Null results are stored but looked up again on later
     * calls, and without a fragment view it returns null and caches nothing.
     */
    fun findViewCached(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![resId]
        if (v == null) {
            val root = view ?: return null
            v = root.findViewById<View>(resId)
            viewCache!![resId] = v
        }
        return v
    }

    /**
     * Dropping the cached views here keeps a new view hierarchy from being served views of the
     * destroyed one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    companion object{
        /**
         * Used for every presenter request and the history screen's extra; FragmentMoneyMakeV2
         * uses 2.
         */
        val type = 1
    }
}
