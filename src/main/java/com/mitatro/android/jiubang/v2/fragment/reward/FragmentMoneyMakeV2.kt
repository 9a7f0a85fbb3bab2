/*
 * Shows a ranking screen for task rewards: the user's recent reward, task count and rank distance,
 * plus a ranked list, both loaded through a RewardRankPresenter with the companion type, and
 * header labels loaded through a separate ConfigPresenter under the "TaskReward" key. findViews
 * builds the month's date range text, the adapter and the loading dialog, and sends the config
 * request; initData requests user info and the rank list. Results come back through the view
 * callbacks, which write into views reached through findViewCached, whose id-to-view map lasts
 * until onDestroyView clears it. The items list backs the adapter and is refilled by showRankList.
 */
package com.mitatro.android.jiubang.v2.fragment.reward

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mitatro.android.jiubang.R
import app.util2.AppUtils
import com.mitatro.android.jiubang.entity.EventMsg
import com.mitatro.android.jiubang.v2.activity.LastIssueRankActivity
import com.mitatro.android.jiubang.v2.adapter.TaskRewardAdapter
import com.mitatro.android.jiubang.v2.entity.TaskRewardItem
import com.mitatro.android.jiubang.v2.entity.UserTaskRewardInfo
import com.mitatro.android.jiubang.v2.mvp.presenter.ConfigPresenter
import com.mitatro.android.jiubang.v2.mvp.presenter.RewardRankPresenter
import com.mitatro.android.jiubang.v2.mvp.view.ConfigView
import com.mitatro.android.jiubang.v2.mvp.view.RewardRankView
import app.ui.base.BaseFragment
import app.util.ToastUtils
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView
import app.ui.dialog.LoadingDialog

import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class FragmentMoneyMakeV2 : BaseFragment<RewardRankPresenter<TaskRewardItem, UserTaskRewardInfo>>(),
    RewardRankView<TaskRewardItem, UserTaskRewardInfo>, ConfigView {


    /**
     * Created on first access, which happens in findViews when the config request is sent.
     */
    private val configPresenter by lazy {
        ConfigPresenter(this)
    }

    /**
     * Built in findViews, so before that showProgress and the cancel calls do nothing. It is shown
     * by showProgress and cancelled by showUserInfo or by a code 2 error.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Passed to the adapter's setData in findViews and refilled in place by showRankList, never
     * reassigned.
     */
    private val items = mutableListOf<TaskRewardItem>()

    private var adapter: TaskRewardAdapter? = null

    override fun createPresenter(): RewardRankPresenter<TaskRewardItem, UserTaskRewardInfo> {
        return RewardRankPresenter(this)
    }

    /**
     * Each text is written only if its view is found. Cancelling the dialog afterwards ends the
     * progress started by showProgress once user info arrives.
     */
    override fun showUserInfo(userInfo: UserTaskRewardInfo) {
        findViewCached(R.id.task_money_tv)?.let {
            (it as TextView).text = userInfo.recentReward
        }
        findViewCached(R.id.task_num_tv)?.let {
            (it as TextView).text = userInfo.recentTaskCount
        }
        findViewCached(R.id.task_rank_tv)?.let {
            (it as TextView).text = userInfo.distance
        }
        progressDialog?.cancel()
    }

    /**
     * A null config leaves every label as the layout defines it. For a present object, a missing
     * key makes getString return null, which clears that label.
     */
    override fun showConfig(config: JSONObject?) {
        config?.let {
            findViewCached(R.id.reward_title_tv)?.let {
                (it as TextView).text = config.getString("title")
            }

            findViewCached(R.id.task_num_title_tv)?.let {
                (it as TextView).text = config.getString("currentTaskCount")
            }

            findViewCached(R.id.task_money_title_tv)?.let {
                (it as TextView).text = config.getString("currentTaskReward")
            }

            findViewCached(R.id.task_rank_title_tv)?.let {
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
        return R.layout.fragment_money_make_reward_v2
    }

    /**
     * The reload button re-requests only the rank list, not user info or config.
     */
    override fun initListeners() {
        (findViewCached(R.id.emptyView) as EmptyView).setOnReloadClickListener(object : EmptyView.OnReloadClickListener {
            override fun onReloadClick(view: EmptyView?) {
                presenter.loadRankList(type, TaskRewardItem::class.java)
            }
        })

        (findViewCached(R.id.now_make_money_tv) as TextView).setOnClickListener {
            // The hosting activity is finished first, then a EventMsg
            // "REQUEST_MAIN_SWITCH_FRAGMENT" carrying 1 is posted.
            activity?.finish()
            // If the fragment has no activity, finish is skipped but the event is still posted.
            EventBus.getDefault().post(EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 1))
        }

        (findViewCached(R.id.last_rank_tv) as TextView).setOnClickListener {
            var intent = Intent(activity,LastIssueRankActivity::class.java)
            // The opened screen gets the same type value this fragment uses for its presenter
            // requests.
            intent.putExtra("type",type)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Both requests use the companion type, and the class arguments match the generic types
        // declared for this fragment's presenter.
        presenter.loadUserInfo(type,UserTaskRewardInfo::class.java)
        presenter.loadRankList(type,TaskRewardItem::class.java)
    }

    override fun findViews() {

        var cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. The range runs from day 1 to
        // getActualMaximum of the current month, so a 30-day month ends in .30 and a 31-day month
        // in .31.
        var timeText = "活动时间：${cal.get(Calendar.YEAR)}.${cal.get(Calendar.MONTH)+1}.1-${cal.get(Calendar.YEAR)}.${cal.get(Calendar.MONTH) + 1}.${cal.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        (findViewCached(R.id.activity_time_tv) as TextView).text = timeText

        (findViewCached(R.id.emptyView) as EmptyView).showLoading()

        var emptyRv = findViewCached(R.id.emptyRecyclerView) as EmptyRecyclerView

        // The same EmptyView is given to the recycler view, already in the loading state set
        // above.
        emptyRv.setEmptyView(findViewCached(R.id.emptyView) as EmptyView?)
        // The adapter needs the activity; without one, adapter stays null and setAdapter receives
        // null.
        activity?.let {
            adapter = TaskRewardAdapter(it)
            adapter?.setData(items)
        }
        emptyRv.setAdapter(adapter)
        progressDialog = AppUtils.createLoadingDialog(this)
        // The reply to this request arrives in showConfig.
        configPresenter.loadConfig("TaskReward")
    }

    override fun showLoadingState() {
        (findViewCached(R.id.emptyView) as EmptyView).showLoading()
    }

    override fun showProgress() {
        progressDialog?.show()
    }

    /**
     * After copying data into items and notifying the adapter, the empty view is switched to its
     * empty message whatever the size of data.
     */
    override fun showRankList(period: String, data: MutableList<TaskRewardItem>) {
        items.clear()
        items.addAll(data)
        adapter?.notifyDataSetChanged()
        (findViewCached(R.id.emptyView) as EmptyView).showEmpty("暂无排行数据")
    }

    /**
     * Code 1 shows the message in the empty view with its reload option; code 2 dismisses the
     * loading dialog and shows a toast; any other code is ignored.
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
     * Left empty, so this and the following callbacks have no effect on this screen.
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
     * Looks up an id once and serves later calls from viewCache. A null result is stored, but
     * since only non-null entries skip the lookup, a missing id is searched again on every call.
     * While the fragment has no view it returns null without caching.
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
     * Clearing the map here makes a recreated view hierarchy get searched afresh instead of
     * returning views from the destroyed one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        /**
         * Sent with every presenter request and as the "type" extra; FragmentPromotionRewardV2
         * uses 1.
         */
        val type = 2
    }
}
