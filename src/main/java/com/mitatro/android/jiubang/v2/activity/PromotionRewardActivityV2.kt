/*
 * Hosts two reward pages, promotion and fission, in a ViewPager driven by a segmented tab bar.
 * initUI sets the tab labels, attaches an adapter over the two fragments and reads the starting
 * page from the index extra; initData then moves the pager there. Tab taps and page swipes each
 * push their position to the other widget, and the right-hand title text opens the rules screen
 * matching the visible page.
 */
package com.mitatro.android.jiubang.v2.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.mitatro.android.jiubang.v2.activity.rule.V2RuleFissionRewardActivity
import com.mitatro.android.jiubang.v2.activity.rule.V2RulePromotionRewardActivity
import com.mitatro.android.jiubang.v2.fragment.reward.FragmentFissionRewardV2
import com.mitatro.android.jiubang.v2.fragment.reward.FragmentPromotionRewardV2
import com.sysaro.android.zxlib.view.tablayout.SegmentTabLayout
import app.ui.pager.TabPagerAdapter as TabFragmentAdapter
import app.ui.base.BaseFragment
import app.ui.mvp.BasePresenter
import app.util.ActivityUtils
import com.sysaro.android.zxlib.view.tablayout.listener.OnTabSelectListener as TabSelectListener

class PromotionRewardActivityV2 : BaseActivity<BasePresenter<*, *>>() {

    /**
     * Starting page, 0-based; only initUI assigns it from the intent.
     */
    private var initialIndex = 0

    private val fragments = mutableListOf<BaseFragment<*>>()
    private val promotionFragment = FragmentPromotionRewardV2()
    private val fissionFragment = FragmentFissionRewardV2()

    // 界面标题显示
    private val titles = arrayOf("推广奖励","裂变奖励")

    /**
     * Overrides the base setting so this screen uses a translucent status bar.
     */
    override fun isTranslucentStatusBar() = true

    override fun getLayoutId() = R.layout.activity_layout_user_reward_v2

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.title_right_tv).setOnClickListener (NoOpClickListener)

        findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setOnTabSelectListener(object : TabSelectListener {
            override fun onReselect(position: Int) {

            }

            override fun onSelect(position: Int) {
                // The one-argument form leaves the scroll animation to ViewPager's default.
                findViewById<ViewPager>(R.id.viewpager).setCurrentItem(position)
            }
        })

        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted segment on the page just swiped to.
                findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setCurrentTab(position)
            }

        })

        findViewById<TextView>(R.id.title_right_tv).setOnClickListener {
            // Page 0 opens the promotion rules; every other page, here only 1, opens the fission
            // rules.
            if(findViewById<ViewPager>(R.id.viewpager).currentItem == 0) {
                ActivityUtils.startActivity(getActivity(), V2RulePromotionRewardActivity::class.java)
            }else {
                ActivityUtils.startActivity(getActivity(), V2RuleFissionRewardActivity::class.java)
            }
        }
    }

    override fun initData() {
        // Reads initialIndex as initUI stored it; until initUI runs it holds 0, the promotion
        // page. Animated scroll.
        findViewById<ViewPager>(R.id.viewpager).setCurrentItem(initialIndex, true)
    }

    override fun initUI() {
        findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setTabData(titles)

        // Adding order fixes page positions: 0 promotion, 1 fission, matching titles and the rule
        // switch above.
        fragments.add(promotionFragment)
        fragments.add(fissionFragment)

        findViewById<ViewPager>(R.id.viewpager).adapter = TabFragmentAdapter(supportFragmentManager, fragments)
        // The index extra is 0-based, unlike the 1-based type extra of LastIssueRankActivity:
        // index 1 opens the fission page, and no extra means page 0.
        initialIndex = intent.getIntExtra("index", 0)
    }

    object NoOpClickListener : View.OnClickListener {

        override fun onClick(v: View) {

        }
    }
}
