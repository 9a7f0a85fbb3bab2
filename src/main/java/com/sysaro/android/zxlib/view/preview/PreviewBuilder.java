/*
 * Collects images and options for the image preview, then launches it. Each option goes into one
 * Intent as soon as its setter runs. The images collect in a list that only start() packs into
 * that Intent. Before launching, start() clears PreviewCache.previewListener and stores this
 * builder's action listener there.
 */
package com.sysaro.android.zxlib.view.preview;

import android.app.Activity;
import android.content.Intent;

import com.sysaro.android.zxlib.view.preview.enitity.IPreviewInfo;
import com.sysaro.android.zxlib.view.preview.ui.PreviewActivity;

import java.util.ArrayList;

import lib.widget.preview.listener.PreviewActionListener;

/** Opens PreviewActivity on one or more images; the action listener goes through PreviewCache. */
public class PreviewBuilder {
    public final Activity activity;
    public final Intent intent = new Intent();
    /**
     * Appended in call order; setCurrentIndex picks which of these indexes is shown.
     */
    public final ArrayList<IPreviewInfo> images = new ArrayList<>();
    /**
     * Assigned directly, as there is no setter for it; left null, the preview shows no action
     * button.
     */
    public PreviewActionListener actionListener;

    private PreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    public PreviewBuilder setImage(IPreviewInfo image) {
        images.add(image);
        return this;
    }

    public PreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(PreviewActivity.KEY_POSITION, index);
        return this;
    }

    public PreviewBuilder setDrag(boolean drag) {
        intent.putExtra(PreviewActivity.KEY_DRAG, drag);
        return this;
    }

    public PreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(PreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public void start() {
        intent.putParcelableArrayListExtra(PreviewActivity.KEY_IMAGE_PATHS, images);
        intent.setClass(activity, PreviewActivity.class);
        PreviewCache.previewListener = null;
        PreviewCache.actionListener = actionListener;
        activity.startActivity(intent);
        // Passing zero for both animations opens the preview with no transition.
        activity.overridePendingTransition(0, 0);
    }
}
