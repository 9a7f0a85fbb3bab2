/*
 * Turns the path emitted by PosterSaveTask into a toast: a non-null path is shown after a saved
 * prefix, and null reports a failed save.
 */
package app.home;

import com.mitatro.android.jiubang.fragment.PostersFragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class PosterSaveConsumer implements Consumer {

    public PosterSaveConsumer(PostersFragment fragment) {

    }

    @Override
    public void accept(Object o) throws Exception {
        String path = (String) o;
        ToastUtils.showToast(path != null ? "已保存:" + path : "保存失败！");
    }

}
