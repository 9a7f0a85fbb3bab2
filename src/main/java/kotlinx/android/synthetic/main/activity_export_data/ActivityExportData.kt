/*
 * Gives an Activity one typed accessor per view of the export-data layout, each calling
 * findViewById with its id on every read. Being inline, each read expands into that lookup where
 * it is used. The file-level Suppress keeps accessors that no code reads from raising warnings.
 */
@file:Suppress("unused")

// Hand-written stand-in for what kotlin-android-extensions would synthesize for
// res/layout/activity_export_data.xml: one extension property per android:id its screen reads, typed by the view tag.
package kotlinx.android.synthetic.main.activity_export_data

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.mitatro.android.jiubang.R
import com.sysaro.android.zxlib.view.EmptyRecyclerView

/**
 * The names back and emptyRecyclerView also exist in the blacklist layout's package; a screen
 * imports the package that matches its own layout.
 */
inline val Activity.back: TextView get() = findViewById(R.id.back)
inline val Activity.title_tv: TextView get() = findViewById(R.id.title_tv)
inline val Activity.start_time_ll: LinearLayout get() = findViewById(R.id.start_time_ll)
inline val Activity.start_time_tv: TextView get() = findViewById(R.id.start_time_tv)
inline val Activity.end_time_ll: LinearLayout get() = findViewById(R.id.end_time_ll)
inline val Activity.end_time_tv: TextView get() = findViewById(R.id.end_time_tv)
inline val Activity.addTimer_tv: TextView get() = findViewById(R.id.addTimer_tv)
inline val Activity.numTv: TextView get() = findViewById(R.id.numTv)
inline val Activity.emptyRecyclerView: EmptyRecyclerView get() = findViewById(R.id.emptyRecyclerView)
inline val Activity.layout_empty: TextView get() = findViewById(R.id.layout_empty)
