/*
 * Writes the bitmap on the fragment's current page as a PNG into fragment.imageDir, creating the
 * directory first if needed. It emits a single path or null, which PosterSaveConsumer turns into a
 * toast.
 */
package app.home;

import android.graphics.Bitmap;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.fragment.PostersFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class PosterSaveTask implements ObservableOnSubscribe<String> {
    public final PostersFragment fragment;

    public PosterSaveTask(PostersFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // currentPage indexes posterBitmaps directly, so it must lie within the array's bounds.
        Bitmap bitmap = fragment.posterBitmaps[fragment.currentPage];
        File dir = new File(fragment.imageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is fixed, so each save replaces the previous poster.png in the same
        // directory.
        File file = new File(dir, "poster.png");
        // Emits the saved file's path, or null when writing the PNG failed
        if (AppUtils.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG, false)) {
            emitter.onNext(file.getAbsolutePath());
        } else {
            emitter.onNext(null);
        }
    }
}
