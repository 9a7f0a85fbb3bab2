@file:Suppress("unused")

// Hand-written stand-in for what kotlin-android-extensions would synthesize for
// res/layout/activity_contact_us.xml: one extension property per android:id its screen reads, typed by the view tag.
package kotlinx.android.synthetic.main.activity_contact_us

import android.app.Activity
import android.widget.TextView
import com.mitatro.android.jiubang.R

inline val Activity.back: TextView get() = findViewById(R.id.back)
inline val Activity.contact_tv: TextView get() = findViewById(R.id.contact_tv)
inline val Activity.contact2_tv: TextView get() = findViewById(R.id.contact2_tv)
inline val Activity.contact3_tv: TextView get() = findViewById(R.id.contact3_tv)
