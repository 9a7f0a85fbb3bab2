/*
 * Lists the eight reputation levels, level_0 to level_7, each with an icon, title and score range,
 * in a vertical RecyclerView. initData builds the levels as fixed data and hands them to
 * ReputationAdapter, which reports taps back here through its listener field. A tap on a child
 * tagged "button" opens MainActivity and posts an EventBus message asking it to switch fragment; a
 * row tap calls onLevelSelected.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.ReputationAdapter;
import com.mitatro.android.jiubang.adapter.ReputationAdapter.ReputationItem;
import com.mitatro.android.jiubang.entity.EventMsg;

import app.ui.base.BaseRecyclerAdapter;
import app.net.base.BasePresenter;
import app.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReputationActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Becomes the adapter's data by reference once initData assigns it.
     */
    public List<ReputationItem> levels = new ArrayList<>();
    public ReputationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter must exist before initListener attaches this activity to it.
        adapter = new ReputationAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.listener = this;
    }

    @Override
    public void initData() {
        // Clearing first keeps the list at eight entries if initData runs again.
        levels.clear();

        // Uses one item object per level, added in ascending score order; the first level has only
        // an upper bound and the last only a lower bound.
        ReputationItem item = new ReputationItem();
        item.avatar = R.mipmap.level_0;
        item.name = "小白用户";
        item.score = "信誉积分<1";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_1;
        item.name = "书童用户";
        item.score = "信誉积分1——100";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_2;
        item.name = "秀才用户";
        item.score = "信誉积分100——1000";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_3;
        item.name = "举人用户";
        item.score = "信誉积分1000——2000";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_4;
        item.name = "进士用户";
        item.score = "信誉积分2000——10000";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_5;
        item.name = "探花用户";
        item.score = "信誉积分10000——50000";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_6;
        item.name = "榜眼用户";
        item.score = "信誉积分50000——100000";
        levels.add(item);

        item = new ReputationItem();
        item.avatar = R.mipmap.level_7;
        item.name = "状元用户";
        item.score = "信誉积分>100000";
        levels.add(item);

        // The adapter holds this same list instance, now with all eight levels.
        adapter.data = levels;
    }

    @Override
    public void onItemClick(int position, Object object) {
        ReputationItem item = (ReputationItem) object;
        onLevelSelected();
    }

    @Override
    public void onItemChildClick(View view, String childTag, int position, Object object) {
        ReputationItem item = (ReputationItem) object;
        handleButtonAction(childTag);
    }

    public void onLevelSelected() {

    }

    /**
     * tag must be non-null because equals is called on it; any tag other than "button" does
     * nothing.
     */
    public void handleButtonAction(String tag) {
        if (tag.equals("button")) {
            ActivityUtils.startActivity(this, MainActivity.class);
            // The post is not sticky, so only subscribers registered on the default bus at this
            // moment receive it; the int 1 goes along with the request.
            EventBus.getDefault().post(new EventMsg("REQUEST_MAIN_SWITCH_FRAGMENT", 1));
        }
    }
}
