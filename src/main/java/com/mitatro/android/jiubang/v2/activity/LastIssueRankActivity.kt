/*
 * Shows three rank pages, promotion, money-making and game rewards, in a ViewPager under a
 * segmented tab bar. initUI labels the tabs and attaches an adapter over the three fragments in
 * that order, and initData picks the starting page from the 1-based type extra. Tapping a tab
 * scrolls the pager and swiping a page updates the tab, keeping both on one index; the right-hand
 * title text opens the rules screen for the page showing.
 */
package com.mitatro.android.jiubang.v2.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.mitatro.android.jiubang.v2.activity.rule.V2RulePromotionRewardActivity
import com.mitatro.android.jiubang.v2.activity.rule.V2RuleUserRewardActivity
import com.mitatro.android.jiubang.v2.fragment.lastrank.V2GameRewardLastRankFragment
import com.mitatro.android.jiubang.v2.fragment.lastrank.V2MakeMoneyLastRankFragment
import com.mitatro.android.jiubang.v2.fragment.lastrank.V2PromotionLastRankFragment
import com.sysaro.android.zxlib.view.tablayout.SegmentTabLayout
import app.ui.pager.TabPagerAdapter as TabFragmentAdapter
import app.ui.base.BaseFragment
import app.util.ActivityUtils
import com.sysaro.android.zxlib.view.tablayout.listener.OnTabSelectListener as TabSelectListener

class LastIssueRankActivity:BaseActivity<Nothing>() {

    /**
     * Handed to the adapter; initUI appends the three fragments, so a second call would add them
     * again.
     */
    private val fragments = mutableListOf<BaseFragment<*>>()
    private val promotionFragment = V2PromotionLastRankFragment()
    private val makeMoneyFragment = V2MakeMoneyLastRankFragment()
    private val gameRewardFragment = V2GameRewardLastRankFragment()

    // 界面标题显示
    private val titles = arrayOf("推广奖励","赚钱奖励", "游戏奖励")

    override fun getLayoutId() = R.layout.activity_layout_last_issue_rank

    override fun createPresenter() = null

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).setOnClickListener { finish() }

        findViewById<TextView>(R.id.title_right_tv).setOnClickListener (NoOpClickListener)

        findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setOnTabSelectListener(object : TabSelectListener {
            override fun onReselect(position: Int) {

            }

            // Animated jump; the null-safe call skips it if the layout has no viewpager.
            override fun onSelect(position: Int) {
                findViewById<ViewPager>(R.id.viewpager)?.setCurrentItem(position, true)
            }
        })

        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Mirrors a swipe back onto the tab bar so the highlighted segment follows the visible
            // page.
            override fun onPageSelected(position: Int) {
                findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setCurrentTab(position)
            }

        })

        findViewById<TextView>(R.id.title_right_tv).setOnClickListener {
            // Picks the rules screen by visible page: 0 opens the promotion rules, 1 and 2 both
            // open the user reward rules, and any other index does nothing.
            when (findViewById<ViewPager>(R.id.viewpager).currentItem) {
                0 -> ActivityUtils.startActivity(getActivity(),V2RulePromotionRewardActivity::class.java)
                1 -> ActivityUtils.startActivity(getActivity(),V2RuleUserRewardActivity::class.java)
                2 -> ActivityUtils.startActivity(getActivity(),V2RuleUserRewardActivity::class.java)
            }
        }

    }

    override fun initData() {
        // The type extra is 1-based: type 1 selects page 0 and type 3 page 2; without the extra
        // the default 1 lands on page 0. No animation.
        findViewById<ViewPager>(R.id.viewpager).setCurrentItem(intent.getIntExtra("type",1)-1,false)
    }

    override fun initUI() {
        findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setTabData(titles)

        // Order must match titles and the page numbers used above: 0 promotion, 1 money-making, 2
        // game.
        fragments.add(promotionFragment)
        fragments.add(makeMoneyFragment)
        fragments.add(gameRewardFragment)

        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = TabFragmentAdapter(supportFragmentManager, fragments)
        // A limit of 2 keeps both neighbours of any page, so with three pages all rank fragments
        // stay alive instead of being rebuilt on swipes.
        viewPager.offscreenPageLimit = 2
    }

    /**
     * Stateless click listener that does nothing, shared as a single object.
     */
    object NoOpClickListener : View.OnClickListener {

        override fun onClick(v: View) {

        }
    }
}
