/*
 * Shows one rules image from a fixed remote URL and opens it in a full-screen preview when tapped.
 * initUI loads the image into rules_iv with Glide, and initListener wires the tap to
 * PreviewBuilder and the back button to finish().
 */
package com.mitatro.android.jiubang.activity.rule

import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.sysaro.android.zxlib.view.preview.PreviewBuilder
import com.sysaro.android.zxlib.view.preview.enitity.ImageViewInfo
import app.ui.mvp.BasePresenter

class RulePunishmentActivity : BaseActivity<BasePresenter<*, *>>() {
    override fun getLayoutId() = R.layout.activity_rule_punishment

    /**
     * No presenter is created; the screen loads nothing beyond the image.
     */
    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun initListener() {
        findViewById<ImageView>(R.id.rules_iv).setOnClickListener {
            val info = ImageViewInfo("http://cdn.example/commonImages/rules.png")
            // Fills info.bounds with the tapped view's visible rectangle in screen coordinates, so
            // the preview receives where the thumbnail sits.
            it.getGlobalVisibleRect(info.bounds)
            PreviewBuilder.from(this).apply {
                setCurrentIndex(0)
                setImage(info)
                setSingleFling(false)
                start()
            }
        }
        // The safe call skips the listener if the layout has no back view.
        findViewById<FrameLayout>(R.id.back)?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initUI() {
        // Uses the same URL as the preview in initListener, so tapping shows the image already on
        // screen.
        Glide.with(this).load("http://cdn.example/commonImages/rules.png").into(findViewById<ImageView>(R.id.rules_iv))
    }
}
