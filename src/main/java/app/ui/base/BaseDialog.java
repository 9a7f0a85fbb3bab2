/*
 * Inflates the subclass layout into a dialog styled with R.style.mDialog, binds ButterKnife fields
 * to the dialog, and then calls initViews. The dialog can be cancelled with Back but not by
 * touching outside it. getLayoutId and initViews run inside the superclass constructor, before the
 * subclass's own field initializers, so they must not rely on those fields.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.common.R;

public abstract class BaseDialog extends Dialog {

    public Activity activity;
    public View d_contentView;
    public OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onButtonClick(Dialog dialog, int postion);
    }

    public abstract int getLayoutId();

    public BaseDialog(Activity _activity) {
        super(_activity, R.style.mDialog);
        this.activity = _activity;
        final LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // The layout is inflated with no parent, so the root view gets no layout params from a
        // container; the inflated view is kept in d_contentView.
        setContentView(d_contentView = inflater.inflate(getLayoutId(), null,
                false));
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // This runs after ButterKnife.bind, so bound views are already set when initViews uses
        // them.
        initViews();
    }

    public abstract void initViews();

    /**
     * Call this only while the fragment is attached, so that getActivity returns the host
     * activity.
     */
    public BaseDialog(Fragment fragment) {
        this(fragment.getActivity());
    }

}
