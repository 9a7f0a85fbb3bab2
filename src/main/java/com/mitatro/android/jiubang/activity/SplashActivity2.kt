/*
 * Splash screen that waits one second, plays a launch GIF once and then routes the user. initUI
 * sets up an edge-to-edge window, registers for the OAID (which is only logged) and posts
 * startRunnable on the shared Global handler. onDestroy removes that callback so it cannot run
 * after the activity is gone. When the GIF finishes, a logged-in session gets the privacy policy
 * dialog; otherwise MainActivity starts and the splash closes.
 */
package com.mitatro.android.jiubang.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.mitatro.android.jiubang.R
import modules.app.main.core.device.DeviceIdHelper
import modules.app.main.core.util.SessionManager
import modules.app.main.core.widget.dialog.PrivacyPolicyDialog
import app.ui.mvp.BasePresenter
import modules.common.main.core.callback.OaidCallback
import modules.common.main.core.util.Global
import app.util.LogUtils
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class SplashActivity2 : BaseActivity<BasePresenter<*, *>>() {
    private object OaidSaver : OaidCallback<String> {
        override fun saveOaid(oaid: String?) {
            LogUtils.log("OAID", oaid)
        }
    }

    private var viewCache: HashMap<Int, View>? = null

    private var startRunnable: Runnable? = null

    private fun findViewCached(id: Int): View {
        viewCache = viewCache ?: HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view!!
    }

    /**
     * 初始化控件
     */
    override fun initUI() {
        // If the activity isn't the root of its task, it closes at once and none of the setup
        // below runs, so no runnable is posted.
        if (!isTaskRoot) {
            finish()
            return
        }
        val decorView: View = getWindow().getDecorView()
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        // Make the content go edge-to-edge
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        DeviceIdHelper.registerOaid(this, OaidSaver)
        startRunnable = object : Runnable {
            override fun run() {
                (findViewCached(R.id.gifView) as GifImageView).setImageResource(R.mipmap.lanuch)
                (findViewCached(R.id.gifView) as GifImageView).setFreezesAnimation(false)
                val gif = (findViewCached(R.id.gifView) as GifImageView).drawable as GifDrawable
                // Plays the animation a single time, so the listener below fires after that one
                // pass.
                gif.loopCount = 1
                gif.addAnimationListener {
                    if (SessionManager.isLoggedIn()) {
                        PrivacyPolicyDialog(this@SplashActivity2).show()
                    } else {
                        startActivity(
                            Intent(
                                baseActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    }
                }
                // The background view is hidden only once the GIF is set, right before playback
                // starts.
                findViewCached(R.id.bgView).visibility = View.GONE
                gif.start()
            }
        }
        Global.getInstance().handler.postDelayed(startRunnable!!, 1000)
    }

    override fun onDestroy() {
        startRunnable?.let { Global.getInstance().handler.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * This screen uses no presenter.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
