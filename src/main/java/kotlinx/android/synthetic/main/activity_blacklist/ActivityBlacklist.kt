@file:Suppress("unused")

// Hand-written stand-in for what kotlin-android-extensions would synthesize for
// res/layout/activity_blacklist.xml: one extension property per android:id its screen reads, typed by the view tag.
package kotlinx.android.synthetic.main.activity_blacklist

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mitatro.android.jiubang.R
import com.sysaro.android.zxlib.view.EmptyRecyclerView
import com.sysaro.android.zxlib.view.EmptyView

inline val Activity.item_blacklist: LinearLayout get() = findViewById(R.id.item_blacklist)
inline val Activity.head_iv: ImageView get() = findViewById(R.id.head_iv)
inline val Activity.name_tv: TextView get() = findViewById(R.id.name_tv)
inline val Activity.state_tv: TextView get() = findViewById(R.id.state_tv)
inline val Activity.back: TextView get() = findViewById(R.id.back)
inline val Activity.emptyView: EmptyView get() = findViewById(R.id.emptyView)
inline val Activity.emptyRecyclerView: EmptyRecyclerView get() = findViewById(R.id.emptyRecyclerView)
