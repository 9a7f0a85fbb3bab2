package com.sysaro.android.zxlib.view.nine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Binds one item of a nine-grid into its cell's ImageView.
 */
public abstract class NineGridImageAdapter<T> {

    public abstract void displayImage(Context context, ImageView imageView, T item);
}
