/*
 * Lets the user reach customer service: each of three buttons asks the presenter for a service ID
 * with its own number. The presenter shows loading, and once an ID arrives the dialog closes and
 * an IM chat opens with that ID. Errors only dismiss the dialog, with no message.
 */
package com.mitatro.android.jiubang.activity

import com.mitatro.android.jiubang.R
import kotlinx.android.synthetic.main.activity_contact_us.*
import modules.app.android.core.ui.contact.ContactUSPresenter
import modules.app.android.core.ui.contact.ContactUSView
import app.util2.AppUtils

/**
 * 描述：联系我们
 */
class ContactUSActivity : BaseActivity<ContactUSPresenter>(), ContactUSView {

    override fun initListener() {
        back.setOnClickListener {
            finish()
        }
        contact_tv.setOnClickListener {
            presenter.requestService(1)
        }
        contact2_tv.setOnClickListener {
            presenter.requestService(2)
        }
        contact3_tv.setOnClickListener {
            presenter.requestService(3)
        }
    }

    override fun createPresenter(): ContactUSPresenter = ContactUSPresenter(this)

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun onServiceIdReceived(serviceId: String) {
        loadingDialog.cancel()
        // The chat title is a fixed prefix plus the ID, and 7 is passed as the type argument.
        AppUtils.openChat(this, serviceId, "客服$serviceId", 7, null)
    }

    override fun onError(code: Int, msg: String?) {
        loadingDialog.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun initData() {
    }

    override fun initUI() {
    }
}
