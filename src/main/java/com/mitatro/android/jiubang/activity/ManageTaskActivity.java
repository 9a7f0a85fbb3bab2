/*
 * Hosts six task-management fragments in a ViewPager with a tab strip. It opens on the tab given
 * by the "index" extra and loads check notices, which it releases on destroy. It also makes the
 * publish button draggable. initListener attaches this class as the button's touch listener, and
 * the binding attaches a click listener to the same view. onTouch tells a drag from a tap, so only
 * a tap reaches the click. currentPage tracks the selected tab through onPageSelected.
 */
package com.mitatro.android.jiubang.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.qcloud.tim.uikit.UnReadManager;
import com.tencent.qcloud.tim.uikit.config.SysUserConfig;

import app.manager.task.FailedManageTaskFragment;
import app.manager.task.ManageTaskFragment;
import app.manager.task.OffTaskPage;
import app.manager.task.StopTaskPage;
import app.manager.task.ViolationTaskPage;
import app.manager.task.WaitTaskPage;
import app.share.SystemNoticeLoader;
import app.ui.base.BaseFragment;
import app.ui.mvp.BasePresenter;
import app.ui.pager.TabPagerAdapter;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageTaskActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener {

    @BindView(R.id.tabLayout)
    public QMUITabSegment tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.publish_iv)
    public View publish_iv;
    /**
     * The default of 1 selects the second fragment in the list, ManageTaskFragment, when no
     * "index" extra is given.
     */
    public int currentPage;

    /**
     * The order of this list fixes the tab order, so "index" values passed by callers depend on
     * it.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * These hold the raw screen position from ACTION_DOWN, which later events measure the drag
     * distance from.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Set during a drag and cleared on the next up or cancel, so each gesture starts as a possible
     * tap.
     */
    public boolean isMoving;

    public SystemNoticeLoader checkNoticeHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_task;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        currentPage = getIntent().getIntExtra("index", 1);
        // Clearing first keeps the list at exactly six fragments if initView runs again on the
        // same instance.
        fragments.clear();
        fragments.add(new WaitTaskPage());
        fragments.add(new ManageTaskFragment());
        fragments.add(new StopTaskPage());
        fragments.add(new FailedManageTaskFragment());
        fragments.add(new OffTaskPage());
        fragments.add(new ViolationTaskPage());
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setDefaultNormalColor(getResources().getColor(R.color.gray_66));
        tabLayout.setDefaultSelectedColor(getResources().getColor(R.color.colorPrimaryDark));
        tabLayout.setTabTextSize(ToastUtils.dpToPx(14.0F));
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(currentPage);
        checkNoticeHelper = new SystemNoticeLoader();
        checkNoticeHelper.loadChatNotices(SysUserConfig.CHECK_NOTICE.getId());
        // The unchecked counter is reset to zero once the page is opened.
        UnReadManager.getInstance().setUncheck(0);
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        publish_iv.setOnTouchListener(this);
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroy() {
        if (checkNoticeHelper != null) {
            // Releases what loadChatNotices set up in initView; the null check covers a destroy
            // that happens before initView has run.
            checkNoticeHelper.destroyChat2();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        currentPage=i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            downRawX=event.getRawX();
            downRawY=event.getRawY();
        }
        if (event.getAction()==MotionEvent.ACTION_MOVE){
            LogUtils.debug(LogUtils.TAG, new StringBuilder("移动中 X:")
                    .append(Math.abs(event.getRawX()-downRawX))
                    .append("  Y:")
                    .append(Math.abs(event.getRawY()-downRawY)).toString());
            // Drag the button once the finger has moved past the threshold
            if (Math.abs(event.getRawX()-downRawX)>10.0F || Math.abs(event.getRawY()-downRawY)>10.0F){
                isMoving=true;
                // event.getX is relative to the view, so this centres the button under the finger.
                // For example, with a width of 100 and a touch at x=80, the view moves right by
                // 30.
                v.setX(v.getX()+event.getX()-v.getWidth()/2);
                v.setY(v.getY()+event.getY()-v.getHeight()/2);
            }
        }
        if (event.getAction()==MotionEvent.ACTION_CANCEL|| event.getAction()==MotionEvent.ACTION_UP){
            LogUtils.debug(LogUtils.TAG, "抬起手指");
            if (isMoving){
                LogUtils.debug(LogUtils.TAG, "移动后抬起手指");
                isMoving=false;
                // Returning true consumes the up event, so View.onTouchEvent never runs and the
                // click listener from the binding does not fire after a drag.
                return true;
            }
        }
        // Returning false on a tap lets the normal click handling run and open the publish screen.
        return false;
    }
}
