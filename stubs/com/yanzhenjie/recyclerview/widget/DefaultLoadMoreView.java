// Stand-in for SwipeRecyclerView's widget.DefaultLoadMoreView: the last row of the list, showing a spinner while
// more is loading, a message when the data is empty, there is no more, or loading failed, and nothing otherwise.
package com.yanzhenjie.recyclerview.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DefaultLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public DefaultLoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        messageView = new TextView(context);
        addView(progressBar);
        addView(messageView);
        setVisibility(INVISIBLE);
    }

    private void show(boolean loading, CharSequence message) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageView.setText(message);
    }

    @Override
    public void onLoading() {
        show(true, "正在加载…");
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        if (hasMore) setVisibility(INVISIBLE);
        else show(false, dataEmpty ? "暂时没有数据" : "没有更多数据了");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        show(false, TextUtils.isEmpty(errorMessage) ? "加载出错了" : errorMessage);
    }
}
