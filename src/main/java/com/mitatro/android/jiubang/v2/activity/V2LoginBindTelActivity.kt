/*
 * Shows the bind-phone layout with a LoginBindTelPresenter created for this view. Every setup hook
 * is empty and onError ignores its arguments, so this screen adds no listeners, UI setup, data
 * loading or error handling.
 */
package com.mitatro.android.jiubang.v2.activity

import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import shared.app.main.core.feature.mvp.presenter.LoginBindTelPresenter
import shared.app.main.core.feature.mvp.view.LoginBindTelView

class V2LoginBindTelActivity : BaseActivity<LoginBindTelPresenter>(), LoginBindTelView {
    override fun getLayoutId() = R.layout.activity_bind_tel_v2
    override fun initListener() {
    }

    override fun createPresenter() = LoginBindTelPresenter(this)

    override fun initUI() {
    }

    override fun initData() {
    }

    override fun onError(code: Int, msg: String?) {
    }
}
