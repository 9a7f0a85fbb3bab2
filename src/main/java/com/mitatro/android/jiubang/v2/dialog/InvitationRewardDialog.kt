/*
 * Drives a three-state invitation reward dialog from the presenter's callbacks. The constructor's
 * dialogType picks the first state, and updateView rewrites the description, button label, tip
 * visibility and button action for that state. In state 2 a click asks the presenter to open the
 * red packet. onReward then stores the amount, moves to state 3 and redraws, while onError only
 * shows a toast. From construction on, the action button runs an endless scale animation.
 */
package com.mitatro.android.jiubang.v2.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.mvp.invitation.presenter.InvitationRewardPresenter
import com.mitatro.android.jiubang.mvp.invitation.view.RewardView
import com.mitatro.android.jiubang.util.AnimationHelper
import app.ui.base.BaseDialog
import app.util.SpanUtils
import app.util.ToastUtils
import java.math.BigDecimal

/**
 * 邀请赏
 */
class InvitationRewardDialog(
    fragment: Fragment,
    private var dialogType: Int
) : BaseDialog(fragment), RewardView {

    /**
     * Built lazily on first access; in this class that is the first button click in state 2.
     */
    private val presenter by lazy {
        InvitationRewardPresenter(this)
    }

    /**
     * Null until onReward runs. State 3 renders it with a string template.
     */
    private var reward: BigDecimal? = null

    init {
        updateView()
        startPulseAnimation()
        setupCloseListener()
    }

    override fun initViews() {}

    /**
     * Each call replaces btn_tv's click listener, so only the current state's action runs. A
     * dialogType other than 1, 2 or 3 leaves every view unchanged.
     */
    fun updateView() {
        when (dialogType) {
            1 -> {
                findViewById<TextView>(R.id.depict_tv)?.text = "您还未邀请徒弟"
                findViewById<TextView>(R.id.btn_tv)?.text = "马上邀请"
                findViewById<TextView>(R.id.tips_tv)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_tv)?.setOnClickListener {
                    dismiss()
                    AnimationHelper.play(activity, activity.window.decorView, 0)
                }
            }

            2 -> {
                findViewById<TextView>(R.id.depict_tv)?.text = "恭喜您获得红包"
                findViewById<TextView>(R.id.btn_tv)?.text = "拆红包"
                findViewById<TextView>(R.id.tips_tv)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_tv)?.setOnClickListener {
                    presenter.openRedPacket()
                }
            }

            3 -> {
                // For a reward of 8.50 this gives "8.50元", with length 5 and lastIndex 4, so the
                // span below covers only the final 元, with factor 0.5F.
                val rewardStr = "${reward}元"
                findViewById<TextView>(R.id.depict_tv)?.text = SpanUtils.setRelativeSize(
                    rewardStr,
                    rewardStr.lastIndex, rewardStr.length, 0.5F
                )
                findViewById<TextView>(R.id.btn_tv)?.text = "已拆完继续邀请"
                // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift
                // after state 2.
                findViewById<TextView>(R.id.tips_tv)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.btn_tv)?.setOnClickListener {
                    dismiss()
                    AnimationHelper.play(activity, activity.window.decorView, 0)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_invitation_reward

    override fun onReward(reward: BigDecimal?) {
        this.reward = reward
        // The amount is stored before the state changes because branch 3 reads it during this
        // redraw.
        dialogType = 3
        updateView()
    }

    /**
     * Leaves dialogType and the views as they are, so in state 2 the button still calls
     * openRedPacket.
     */
    override fun onError(code: Int, message: String?) {
        ToastUtils.showToast(message)
    }

    fun setupCloseListener() {
        findViewById<ImageView>(R.id.close_iv)?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Scales between 90% and 110%, taking one second each way and reversing forever. Pivot values
     * are fractions of the button's own size, so it pulses about its centre.
     */
    fun startPulseAnimation() {
        val animation = ScaleAnimation(
            0.9f, 1.1f,
            0.9f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }

        findViewById<TextView>(R.id.btn_tv)?.startAnimation(animation)

    }
}
