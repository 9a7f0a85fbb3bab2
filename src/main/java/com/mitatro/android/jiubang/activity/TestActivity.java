/*
 * A test screen that reuses the task-details layout to fade the title bar in as the content
 * scrolls. The title bar's background alpha is recomputed from the vertical scroll offset on every
 * scroll callback.
 */
package com.mitatro.android.jiubang.activity;

import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.view.MyScrollView;

import app.net.base.BasePresenter;

public class TestActivity extends BaseActivity {

    @BindView(R.id.scrollView)
    public MyScrollView scrollView;
    @BindView(R.id.title_layout)
    public RelativeLayout titleLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_details2;
    }

    /**
     * No presenter is created, so this screen makes no network calls.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        scrollView.setOnScrollListener( new MyScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int y) {
                // Alpha grows linearly with the scroll offset y, using a factor taken from
                // AppUtils.getDefaultSize(). For example, with a factor of 0.5, y = 300 gives 150.
                // y = 600 gives 300, which is clamped to 255, and any negative result is clamped
                // to 0. This keeps the value inside Color.argb's 0 to 255 range.
                int alpha = (int) (y * (AppUtils.getDefaultSize() * 50 / 254f));
                Log.e("TestActivity", "" + alpha);
                if (alpha > 254) {
                    alpha = 255;
                } else if (alpha <= 0) {
                    alpha = 0;
                }
                titleLayout.setBackgroundColor(Color.argb(alpha, 255, 33, 36));
            }
        });
    }

    @Override
    public void initData() {

    }
}
