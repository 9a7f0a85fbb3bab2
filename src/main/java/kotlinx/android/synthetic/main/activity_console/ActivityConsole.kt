@file:Suppress("unused")

// Hand-written stand-in for what kotlin-android-extensions would synthesize for
// res/layout/activity_console.xml: one extension property per android:id its screen reads, typed by the view tag.
package kotlinx.android.synthetic.main.activity_console

import android.app.Activity
import android.widget.EditText
import com.mitatro.android.jiubang.R

inline val Activity.console_et: EditText get() = findViewById(R.id.console_et)
