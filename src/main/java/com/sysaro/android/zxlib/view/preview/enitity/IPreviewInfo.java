/*
 * Contract for a previewable image: its view bounds, image address and caption, made Parcelable so
 * instances can pass through an Intent or Bundle.
 */
package com.sysaro.android.zxlib.view.preview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IPreviewInfo extends Parcelable {

    /**
     * 视图的bounds
     */
    Rect getBounds();

    /**
     * 图片地址
     */
    String getUrl();

    /**
     * 描述文字
     */
    String getDescription();
}
