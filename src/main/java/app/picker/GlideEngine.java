/*
 * Lets PictureSelector load its images through Glide, through one shared engine returned by
 * createGlideEngine. The plain, folder and grid loads go straight into the ImageView. The preview
 * load also reports a loading state to PictureSelector's callback, starting it before the request
 * and ending it from Glide's listener.
 */
package app.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The PictureSelector's image engine: every picture it shows (grid, folder, preview) is loaded
 * with Glide.
 */
public class GlideEngine implements ImageEngine {

    public static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: the callback's loading state lasts until Glide has the picture or has failed.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        if (callback != null) {
            // Loading starts before the request is queued. The listener below then ends it exactly
            // once, whether the load succeeds or fails.
            callback.onShowLoading();
        }
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide go on to apply its error handling to the target. The
                // listener only observes the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide set the drawable on imageView as usual.
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a single Bitmap, so an animated source shows as a still frame in the
        // folder list. centerCrop fills the square cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the grid cell and crops the overflow rather than letting the image
        // stretch.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
