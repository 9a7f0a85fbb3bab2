/*
 * A frame that shows either a small loading indicator or a block with a message and an optional
 * reload button, inflated from layout_emptyview. The show methods switch between these two states.
 * A tap on the reload button is reported to whichever of the two listener kinds has been set.
 */
package com.sysaro.android.zxlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysaro.android.zxlib.R;

public class EmptyView extends FrameLayout implements View.OnClickListener {

    public MiniLoadingView loadingView;
    public TextView emptyTipsTv;
    public TextView emptyReloadTv;
    public LinearLayout emptyTipsLayout;
    public ReloadClickListener reloadClickListener;
    public OnReloadClickListener onReloadClickListener;
    /** Other names callers use: the tips block, its text and the reload button. */
    public View errorView;
    public TextView errorTv;
    public TextView reloadView;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(getContext(), R.layout.layout_emptyview, this);
        loadingView = (MiniLoadingView) findViewById(R.id.mini_loading_view);
        emptyTipsTv = (TextView) findViewById(R.id.empty_tips_tv);
        emptyReloadTv = (TextView) findViewById(R.id.empty_reload_tv);
        emptyTipsLayout = (LinearLayout) findViewById(R.id.empty_tips_layout);
        emptyReloadTv.setOnClickListener(this);
        // These aliases refer to the same view objects as the fields above, so a change through
        // either name affects the same view.
        errorView = emptyTipsLayout;
        errorTv = emptyTipsTv;
        reloadView = emptyReloadTv;
    }

    @Override
    public void onClick(View v) {
        // When both listeners are set, both run: the OnReloadClickListener first, then the
        // ReloadClickListener.
        if (v==emptyReloadTv){
            if (onReloadClickListener != null) {
                onReloadClickListener.onReloadClick(this);
            }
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

    /**
     * The two setOnReloadClickListener overloads store into separate fields, so setting one does
     * not replace the other. A lambda's arity picks the overload: no parameters for
     * ReloadClickListener, one for OnReloadClickListener.
     */
    public void setOnReloadClickListener(ReloadClickListener reloadClickListener) {
        this.reloadClickListener = reloadClickListener;
    }

    public interface ReloadClickListener{
      void reloadData();
    }

    public void setOnReloadClickListener(OnReloadClickListener onReloadClickListener) {
        this.onReloadClickListener = onReloadClickListener;
    }

    public interface OnReloadClickListener {
        void onReloadClick(EmptyView emptyView);
    }

    /**
     * Shows message in place of the loading view, with the reload button when showReload is true.
     */
    public void showEmptyMessage(String message, boolean showReload) {
        loadingView.setVisibility(GONE);
        emptyTipsLayout.setVisibility(VISIBLE);
        emptyTipsTv.setText(message);
        emptyReloadTv.setVisibility(showReload ? VISIBLE : GONE);
    }

    /** Shows the loading view alone. */
    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        emptyTipsLayout.setVisibility(GONE);
    }

    /** Shows message with no reload button (the list had no rows). */
    public void showEmpty(String message) {
        showEmptyMessage(message, false);
    }

    /**
     * Same effect as showEmpty: the message is shown and the reload button is hidden.
     */
    public void setEmptyText(String message) {
        showEmptyMessage(message, false);
    }

    /**
     * Delegates unchanged to showEmptyMessage.
     */
    public void showError(String message, boolean showReload) {
        showEmptyMessage(message, showReload);
    }
}
