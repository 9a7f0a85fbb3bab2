/*
 * Hosts a single InvitationFragment, which initUI places into the content layout with a fragment
 * replace transaction. The screen has no presenter, listeners or data loading of its own.
 */
package com.mitatro.android.jiubang.v2.activity

import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.mitatro.android.jiubang.fragment.InvitationFragment
import app.ui.mvp.BasePresenter

class V2InviteFriendActivity : BaseActivity<BasePresenter<*, *>>() {
    override fun getLayoutId() = R.layout.activity_invite_friend
    override fun initListener() {
    }

    override fun createPresenter(): BasePresenter<*, *> ?= null

    override fun initData() {
    }

    val invitationFragment = InvitationFragment()
    override fun initUI() {
        supportFragmentManager.beginTransaction().replace(R.id.content_layout, invitationFragment)
                .commit()
    }

}
