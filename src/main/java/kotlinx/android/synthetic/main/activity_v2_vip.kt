// Stands for the Kotlin Android Extensions synthetic views of layout activity_v2_vip (an activity's views by id).
package kotlinx.android.synthetic.main.activity_v2_vip

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mitatro.android.jiubang.R
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.sysaro.android.zxlib.view.CircleImageView

val Activity.back: TextView get() = findViewById(R.id.back)
val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)
val Activity.tabLayout: QMUITabSegment get() = findViewById(R.id.tabLayout)
val Activity.user_head_iv: CircleImageView get() = findViewById(R.id.user_head_iv)
val Activity.user_type_tv: TextView get() = findViewById(R.id.user_type_tv)
val Activity.expired_date_tv: TextView get() = findViewById(R.id.expired_date_tv)
