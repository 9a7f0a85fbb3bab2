/*
 * Builds one invite poster bitmap per theme on a background thread for a horizontal pager, and
 * frees the bitmaps when the fragment is destroyed. findViews shows a loading dialog and starts
 * the build; each poster is stored in posterBitmaps, and the stream's completion reaches
 * PosterObserver on the main thread. The array object is also the lock shared by the build loop
 * and onDestroy. A null posterBitmaps field signals that the fragment is gone.
 */
package com.mitatro.android.jiubang.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import app.home.PosterObserver;
import app.share.InvitePoster;
import app.ui.base.BaseFragment;
import app.net.base.BasePresenter;
import app.util.StorageUtils;
import app.ui.base.BaseDialog;
import app.ui.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PostersFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    public RecyclerViewPager recyclerView;
    /**
     * One slot per theme, indexed like themeResIds; a slot stays null until its poster is built.
     */
    public Bitmap posterBitmaps[];

    public int themeResIds[] = new int[]{R.mipmap.qrcode_theme1, R.mipmap.qrcode_theme2, R.mipmap.qrcode_theme3};
    public BaseDialog adapter;

    public int currentPage = 0;
    /**
     * key and shareUrl are fixed when the fragment is constructed, so the share link embeds the
     * user id encoding current at that time.
     */
    public final String key = AppUtils.getEncodedUserId();

    public final String shareUrl = new StringBuilder("http://down.example/").append(key).toString();
    public final String imageDir = StorageUtils.getSdcardPath() + "/images";

    /**
     * Field initializers run before this body, so themeResIds already holds its three entries when
     * the array is sized.
     */
    public PostersFragment(){
        posterBitmaps = new Bitmap[themeResIds.length];
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_posters;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Track the page currently shown by the pager
        RecyclerViewPager.OnPageChangedListener listener = (position, currentPage) -> this.currentPage = currentPage;
        // The pager's listener list is created here if it is absent, since calling add on a null
        // list would throw.
        if (recyclerView.mOnPageChangedListeners == null) {
            recyclerView.mOnPageChangedListeners = new ArrayList<>();
        }
        recyclerView.mOnPageChangedListeners.add(listener);
    }

    @Override
    public void findViews() {
        adapter = new LoadingDialog(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((LoadingDialog) adapter).setMessage("正在生成...");
        ((LoadingDialog) adapter).show();

        // The local keeps the lock object reachable after onDestroy nulls the field. For example,
        // if the fragment is destroyed while poster 1 of 0..2 is being built, onDestroy recycles
        // slot 0 and nulls the field; the loop then recycles poster 1 and breaks.
        final Bitmap[] bitmaps = posterBitmaps;
        Observable.create(e -> {
            for (int i = 0; i < themeResIds.length; i++) {
                Bitmap poster = InvitePoster.buildPoster(getActivity(), shareUrl, i);
                synchronized (bitmaps) {
                    if (posterBitmaps == null) {
                        if (poster != null) {
                            poster.recycle();
                        }
                        break;
                    }
                    bitmaps[i] = poster;
                }
            }
            // The stream emits no items; posters travel through the shared array, and only
            // completion is signalled.
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PosterObserver(this));

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bitmap[] bitmaps = posterBitmaps;
        // Locks the same array as the build loop, so no poster can be stored between the recycling
        // step and the nulling of the field.
        synchronized (bitmaps) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            posterBitmaps = null;
        }
    }

    public class BgViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout bgLayout;

        public BgViewHolder(View view) {
            super(view);
            bgLayout = (FrameLayout) view.findViewById(R.id.bg_layout);
        }
    }

}
