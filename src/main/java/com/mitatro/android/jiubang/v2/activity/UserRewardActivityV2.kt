/*
 * Shows two reward fragments in a ViewPager under a segmented tab bar, with a title control that
 * opens the reward rules screen. initUI gives the tab bar its titles and the pager its fragments
 * in the same order, so each tab index matches its page index. initListener then keeps the two in
 * step both ways: tapping a tab moves the pager, and swiping the pager moves the selected tab. The
 * screen has no presenter and loads no data of its own.
 */
package com.mitatro.android.jiubang.v2.activity

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mitatro.android.jiubang.R
import com.mitatro.android.jiubang.activity.BaseActivity
import com.mitatro.android.jiubang.v2.activity.rule.V2RuleUserRewardActivity
import com.mitatro.android.jiubang.v2.fragment.reward.FragmentGameRewardV2
import com.mitatro.android.jiubang.v2.fragment.reward.FragmentMoneyMakeV2
import com.sysaro.android.zxlib.view.tablayout.SegmentTabLayout
import app.ui.pager.TabPagerAdapter as RewardPagerAdapter
import app.ui.base.BaseFragment
import app.ui.mvp.BasePresenter
import app.util.ActivityUtils
import com.sysaro.android.zxlib.view.tablayout.listener.OnTabSelectListener as OnSegmentTabSelectListener

class UserRewardActivityV2 : BaseActivity<BasePresenter<*, *>>() {
    override fun getLayoutId() = R.layout.activity_layout_user_reward_v2

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_right_tv).setOnClickListener({})
        findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setOnTabSelectListener(object :
                OnSegmentTabSelectListener {
            // A tab tap moves the pager to the same index; tapping the current tab again does
            // nothing.
            override fun onTabSelect(position: Int) = findViewById<ViewPager>(R.id.viewpager).let {
                it.currentItem = position
            }
            override fun onTabReselect(position: Int) {
            }
        })

        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // A swipe or programmatic page change moves the tab bar to match.
            override fun onPageSelected(position: Int) {
                findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setCurrentTab(position)
            }

        })
        // This is the title control's final listener: a tap opens the user reward rule screen.
        findViewById<TextView>(R.id.title_right_tv).setOnClickListener {
            ActivityUtils.startActivity(mActivity, V2RuleUserRewardActivity::class.java)
        }
    }

    /**
     * Page order is list order: index 0 is moneyMakeFragment and index 1 is gameRewardFragment.
     */
    private val fragments = mutableListOf<BaseFragment<*>>()
    val moneyMakeFragment = FragmentMoneyMakeV2()
    val gameRewardFragment = FragmentGameRewardV2()
    /**
     * Kept index-aligned with fragments; the first title belongs to page 0.
     */
    val tabTitles = arrayOf("赚钱奖励", "游戏奖励")
    override fun initUI() {
        findViewById<SegmentTabLayout>(R.id.segmentTabLayout).setTabData(tabTitles)
        fragments.add(moneyMakeFragment)
        fragments.add(gameRewardFragment)
        findViewById<ViewPager>(R.id.viewpager).adapter =
                RewardPagerAdapter(supportFragmentManager, fragments)
    }

    /**
     * Returning null means the screen runs without a presenter.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun initData() {

    }

    /**
     * Returns true in every case.
     */
    fun isOptionEnabled(): Boolean {
        return true
    }

}
