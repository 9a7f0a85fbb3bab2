/*
 * Reacts to a poster-generation stream on behalf of a PostersFragment and shares that fragment's
 * fields. An error shows a failure toast and finishes the host activity. Completion installs a
 * RecyclerView adapter whose pages use fragment.posterBitmaps[position] as their backgrounds, with
 * the page count taken from fragment.themeResIds.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.fragment.PostersFragment;

import app.ui.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PosterObserver implements Observer {
    public final PostersFragment fragment;

    public PosterObserver(PostersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Bitmap bitmap = (Bitmap) o;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("海报生成失败QAQ~~");
        // getActivity() returns null once the fragment is detached, so this line needs the
        // fragment to still be attached.
        fragment.getActivity().finish();
    }

    @Override
    public void onComplete() {
        // The adapter counts pages from themeResIds but reads bitmaps from posterBitmaps, so
        // posterBitmaps needs at least themeResIds.length entries.
        fragment.recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // BgViewHolder is an inner class of PostersFragment, so it has to be created
                // through the fragment instance with fragment.new.
                return fragment.new BgViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_posters, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try{
                    if (holder instanceof PostersFragment.BgViewHolder) {
                        ((PostersFragment.BgViewHolder) holder).bgLayout.setBackground(new BitmapDrawable(fragment.getResources(), fragment.posterBitmaps[position]));
                    }
                }catch (Exception e){
                    // Any failure in binding, such as an index outside posterBitmaps, is printed
                    // and that page keeps its default background.
                    e.printStackTrace();
                }
            }

            @Override
            public int getItemCount() {
                return fragment.themeResIds.length;
            }
        });
        ((LoadingDialog) fragment.adapter).cancel();
    }
}
