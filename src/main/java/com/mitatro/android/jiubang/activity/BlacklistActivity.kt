/*
 * Shows a blacklist in a recycler view and lets the user remove entries, plus an optional
 * single-user row, driven by the "userId" extra, that adds that user to or removes them from the
 * list. initUI binds the adapter to the shared list, and initData shows loading and asks the
 * presenter for the list. onBlacklistLoaded refills the list and then requests the single user's
 * info, which returns through showBlacklistItem. Add or remove results arrive in
 * onBlacklistChanged, which calls initData again, so the list and the row are rebuilt after each
 * change.
 */
package com.mitatro.android.jiubang.activity

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.mitatro.android.jiubang.R
import com.sysaro.android.zxlib.view.EmptyView
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.android.synthetic.main.activity_blacklist.*
import modules.app.android.core.adapter.BlacklistAdapter
import modules.app.android.core.ui.blacklist.BlacklistPresenter
import modules.app.android.core.ui.blacklist.BlacklistView
import modules.toolkit.android.core.base.ItemListener
import app.util.ToastUtils

/**
 * 描述：黑名单
 */
class BlacklistActivity : BaseActivity<BlacklistPresenter>(), BlacklistView {

    /**
     * Receives the blacklist list through setData in initUI, so changes to that list show up after
     * notifyDataSetChanged.
     */
    private val adapter = BlacklistAdapter(this)

    /**
     * Read from the intent in initUI; when null, the single-user row is never loaded and its click
     * handlers do nothing.
     */
    private var userId: String? = null

    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private val blacklist: ArrayList<V2TIMUserFullInfo> = arrayListOf()

    override fun onLoadFailed(code: Int, msg: String) {
        // Clearing first keeps stale entries from showing next to the error view, which offers a
        // reload.
        blacklist.clear()
        adapter.notifyDataSetChanged()
        emptyView.showError(msg, true)
    }

    override fun initListener() {
        adapter.setOnItemClickListener(object : ItemListener.OnItemEvent<V2TIMUserFullInfo> {
            override fun onItemClick(position: Int, data: V2TIMUserFullInfo?) {

            }

            override fun onChildClick(view: View?, tag: String?, position: Int, data: V2TIMUserFullInfo?) {
                // Only child clicks tagged "state" on a row with data remove that user; plain item
                // clicks are ignored.
                if (tag == "state" && data != null) {
                    data.userID?.let { presenter.removeFromBlacklist(it) }
                }
            }

        })
        emptyView.setOnReloadClickListener(object : EmptyView.OnReloadClickListener {
            override fun onReloadClick(v: EmptyView?) {
                initData()
            }
        })
        back?.setOnClickListener {
            finish()
        }
    }

    override fun createPresenter(): BlacklistPresenter = BlacklistPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_blacklist
    }

    override fun showBlacklistItem(info: V2TIMUserFullInfo) {
        item_blacklist.visibility = View.VISIBLE
        Glide.with(this).load(info.faceUrl).error(R.mipmap.test_head).into(head_iv)
        // Falls back to the user ID when the nickname is null or empty.
        name_tv.text = if (info.nickName != null && info.nickName != "") info.nickName else info.userID
        // Matches by userID. For example, if the list holds "u1" and info.userID is "u1", the row
        // gets the remove label and its click calls removeFromBlacklist.
        var isExist = false
        blacklist.forEach {
            if (it.userID == info.userID) {
                isExist = true
            }
        }
        if (isExist) {
            state_tv.text = "移除"
            // Uses the userId field rather than info.userID; the two match because loadUserInfo is
            // called with userId.
            state_tv.setOnClickListener {
                userId?.let { it1 -> presenter.removeFromBlacklist(it1) }
            }
        } else {
            state_tv.text = "加入"
            state_tv.setOnClickListener {
                userId?.let { it1 -> presenter.addToBlacklist(it1) }
            }
        }


        emptyView.emptyTipsTv.setTextColor(Color.parseColor("#AAAAAA"))
        emptyView.setEmptyText("黑名单空空如也哦~~")
        adapter.notifyDataSetChanged()
    }

    override fun onBlacklistLoaded(data: List<V2TIMUserFullInfo>) {
        blacklist.clear()
        blacklist.addAll(data)
        adapter.notifyDataSetChanged()
        // Requesting the user info only after the list is filled lets showBlacklistItem check
        // membership against fresh data.
        userId?.let {
            presenter.loadUserInfo(it)
        }
    }

    override fun onBlacklistChanged(type: Int) {
        loadingDialog.cancel()
        // Type 1 shows the added toast and type 2 the removed toast; any other value shows nothing
        // but still reloads.
        when (type) {
            1 ->
                ToastUtils.showToast("已拉黑")
            2 ->
                ToastUtils.showToast("已移除")
        }
        initData()
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun initData() {
        emptyView.showLoading()
        presenter.loadBlacklist()
    }

    override fun initUI() {
        userId = intent.getStringExtra("userId")
        emptyRecyclerView.setEmptyView(emptyView)
        emptyRecyclerView.adapter = adapter
        adapter.setData(blacklist)
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtils.showToast(msg)
        loadingDialog.cancel()
    }
}
