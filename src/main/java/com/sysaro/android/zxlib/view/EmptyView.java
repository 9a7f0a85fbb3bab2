package com.sysaro.android.zxlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysaro.android.zxlib.R;

/**
 * Inflates layout_emptyview into itself and exposes the loading view, tip text and reload button.
 */
public class EmptyView extends FrameLayout implements View.OnClickListener {

    public MiniLoadingView loadingView;
    public TextView emptyTipsTv;
    public TextView emptyReloadTv;
    public LinearLayout emptyTipsLayout;
    public ReloadClickListener reloadClickListener;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as root, the layout's children are attached to this FrameLayout. The lookups
        // below need those ids, or the listener call throws.
        FrameLayout.inflate(getContext(), R.layout.layout_emptyview, this);
        loadingView = (MiniLoadingView) findViewById(R.id.mini_loading_view);
        emptyTipsTv = (TextView) findViewById(R.id.empty_tips_tv);
        emptyReloadTv = (TextView) findViewById(R.id.empty_reload_tv);
        emptyTipsLayout = (LinearLayout) findViewById(R.id.empty_tips_layout);
        emptyReloadTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the reload text triggers a reload, and only if a listener is set.
        if (v==emptyReloadTv){
            if (reloadClickListener!=null){
                reloadClickListener.reloadData();
            }
        }
    }

    public TextView getEmptyReloadTv() {
        return emptyReloadTv;
    }

    public TextView getEmptyTipsTv() {
        return emptyTipsTv;
    }

    public void setOnReloadClickListener(ReloadClickListener reloadClickListener) {
        this.reloadClickListener = reloadClickListener;
    }

    public interface ReloadClickListener{
      void reloadData();
    }
}
