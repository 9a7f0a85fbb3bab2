/*
 * Factory function object: each invoke() builds a fresh comment presenter bound to the stored
 * view.
 */
package com.mitatro.android.jiubang.dialog

import modules.app.main.core.mvp.comment.MoreCommentView as CommentView
import modules.app.main.core.mvp.comment.MoreCommentPresenter as CommentPresenter

class PresenterProvider(val view: CommentView) : (() -> CommentPresenter) {
    override fun invoke(): CommentPresenter {
        return CommentPresenter(view)
    }
}
