package com.mitatro.android.jiubang.dialog

import shared.ui.app.core.dialog.CommentView
import shared.ui.app.core.mvp.presenter.CommentPresenter

/**
 * A factory: each invoke() builds a new CommentPresenter bound to the same view.
 */
class PresenterProvider(val view: CommentView) : (() -> CommentPresenter) {
    override fun invoke(): CommentPresenter {
        return CommentPresenter(view)
    }
}
