/*
 * Binds the posters fragment's pager and its two action buttons. The save button runs a
 * PosterSaveTask on an io thread and delivers the result to a PosterSaveConsumer on the main
 * thread. The invite button opens a share popup at the bottom of the screen for the page currently
 * shown. unbind clears the pager field and both listeners, and it throws if called twice.
 */
package com.mitatro.android.jiubang.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import app.home.PosterSaveConsumer;
import app.home.PosterSaveTask;
import app.share.SharePopupListener;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostersFragment_ViewBinding implements Unbinder {

  public PostersFragment target;

  public View saveLayoutView;

  public View inviteLayoutView;

  public PostersFragment_ViewBinding(final PostersFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'recyclerView'",RecyclerViewPager.class);
    view = Utils.findRequiredView(source,R.id.save_layout,"method 'save_layout'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each accepted click starts a new, independent save stream; debouncing drops only the
        // repeats that arrive within the same frame.
        Observable.create(new PosterSaveTask(target)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PosterSaveConsumer(target));
      }
    });
    view = Utils.findRequiredView(source,R.id.invite_layout,"method 'invite'");
    inviteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FragmentActivity activity = target.getActivity();
        View rootView = target.rootView;
        // The page index is read at click time, so sharing uses the poster that is visible when
        // the button is tapped.
        int currentPage = target.currentPage;
        View shareView = LayoutInflater.from(activity).inflate(R.layout.diglog_share, null, false);
        PopupWindow popupWindow = ToastUtils.createPopupWindow(activity, shareView, -2, -2);
        // The value -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width.
        // Gravity 80 is Gravity.BOTTOM, which anchors the popup to the bottom of rootView's
        // window.
        popupWindow.setWidth(-1);
        popupWindow.showAtLocation(rootView, 80, 0, 0);
        View cancel = shareView.findViewById(R.id.cancel);
        View wx = shareView.findViewById(R.id.wx);
        View pyq = shareView.findViewById(R.id.pyq);
        View qq = shareView.findViewById(R.id.qq);
        View shareLink = shareView.findViewById(R.id.shareLink);
        // One listener instance serves all five buttons; it is given every button view, the popup,
        // the activity and the page index.
        SharePopupListener listener = new SharePopupListener(cancel, popupWindow, wx, activity, currentPage, pyq, qq, shareLink);
        cancel.setOnClickListener(listener);
        wx.setOnClickListener(listener);
        pyq.setOnClickListener(listener);
        qq.setOnClickListener(listener);
        shareLink.setOnClickListener(listener);
      }
    });
  }

  @Override
  public void unbind() {
    PostersFragment target = this.target;
    // Same guard as the other bindings: target is nulled first, so a second unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    inviteLayoutView.setOnClickListener(null);
    inviteLayoutView = null;
  }
}
