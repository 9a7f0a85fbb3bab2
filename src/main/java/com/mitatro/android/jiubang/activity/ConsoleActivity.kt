/*
 * Runs a debug console: when the editor action fires, the last line of the text box is split on
 * spaces and run as a command. "go c" opens a chat from positional arguments, and "host" with a
 * selector switches the server base URL and environment, with selector 5 taking the URL as its
 * third word. Any exception, such as a missing argument or a non-numeric type, is appended to the
 * text box instead of crashing.
 */
package com.mitatro.android.jiubang.activity

import com.mitatro.android.jiubang.R
import kotlinx.android.synthetic.main.activity_console.*
import modules.app.android.core.Environment
import app.util2.AppUtils
import modules.app.android.core.util.ServerConfig
import app.ui.mvp.BasePresenter
import app.util.LogUtils
import app.util.ToastUtils

/**
 * 描述：调试工具
 */
class ConsoleActivity : BaseActivity<BasePresenter<*,*>?>() {
    override fun getLayoutId(): Int = R.layout.activity_console

    override fun hasPresenter(): Boolean = false

    override fun createPresenter(): BasePresenter<*,*>? = null

    override fun initData() {
    }

    override fun initUI() {
    }

    override fun initListener() {
        console_et.setOnEditorActionListener { v, actionId, event ->
            try {
                // Only the text after the last newline is run; for example "old\ngo c u1" becomes
                // ["go", "c", "u1"].
                execute(
                    console_et.text.toString()
                        .split("\n")[console_et.text.toString().split("\n").size - 1].split(" ")
                )
            } catch (e: Exception) {
                // Appends the exception text, so a bare "host" shows an index error in the box.
                console_et.setText("${console_et.text}$e")
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
    }

    private fun execute(args: List<String>) {
        if (args.isNullOrEmpty()) return
        LogUtils.debug(LogUtils.TAG, "args:$args")
        when (args[0]) {
            "go" -> {
                if (args[1] == "c") {//im会话
                    // The optional words default to an empty name, type 0 and null; for example
                    // "go c u1 Tom 2" calls openChat(this, "u1", "Tom", 2, null).
                    AppUtils.openChat(this, args[2], if (args.size > 3) args[3] else "", if (args.size > 4) args[4].toInt() else 0, if (args.size > 5) args[5] else null)
                }
            }
            "host" -> {
                // An unknown selector changes nothing, but the toast below still shows the current
                // URL.
                when (args[1]) {
                    "1" -> {
                        ServerConfig.setBaseUrl("http://v5.api.example/")
                        ServerConfig.setEnvironment(Environment.RELEASE)
                    }
                    "2" -> {
                        ServerConfig.setBaseUrl("http://pre.api.example/")
                        ServerConfig.setEnvironment(Environment.TEST)
                    }
                    "3" -> {
                        ServerConfig.setBaseUrl("http://gateway.api.example/")
                        ServerConfig.setEnvironment(Environment.TEST)
                    }
                    "4" -> {
                        ServerConfig.setBaseUrl("http://192.168.3.31:8000")
                        ServerConfig.setEnvironment(Environment.RELEASE)
                    }
                    "5" -> {
                        ServerConfig.setBaseUrl(args[2])
                        ServerConfig.setEnvironment(Environment.RELEASE)
                    }
                }
                // The message says the switch takes effect only after a restart.
                ToastUtils.showToast("服务器已切换：${ServerConfig.getBaseUrl()}，重启生效！")
            }
        }
    }
}
