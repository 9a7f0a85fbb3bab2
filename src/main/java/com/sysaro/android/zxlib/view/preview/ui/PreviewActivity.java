/*
 * Shows one image full screen from what the launching screen put in the Intent and in
 * PreviewCache. onCreate builds a black FrameLayout and loads the chosen image's URL with Glide.
 * It makes a tap close the screen unless that is turned off. When PreviewCache holds a
 * PreviewActionListener, it also adds a bottom-end button that passes this screen and the shown
 * image to it.
 */
package com.sysaro.android.zxlib.view.preview.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sysaro.android.zxlib.view.preview.PreviewCache;
import com.sysaro.android.zxlib.view.preview.enitity.IPreviewInfo;

import java.util.ArrayList;

import lib.widget.preview.listener.PreviewActionListener;

/**
 * Full-screen view of the image at KEY_POSITION of KEY_IMAGE_PATHS; a tap on the image closes it
 * unless KEY_SINGLE_FLING is false, and
 * when a screen left an action listener in PreviewCache, an action button hands the image to it.
 */
public class PreviewActivity extends Activity {
    /**
     * PreviewBuilder writes its extras under these keys, so the two sides must use the same
     * strings.
     */
    public static final String KEY_POSITION = "com.xuexiang.xui.widget.preview.KEY_POSITION";
    public static final String KEY_IMAGE_PATHS = "com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS";
    public static final String KEY_DRAG = "com.xuexiang.xui.widget.preview.KEY_DRAG";
    public static final String KEY_SINGLE_FLING = "com.xuexiang.xui.widget.preview.KEY_SINGLE_FLING";

    /**
     * Stays null when the list is missing or the position is out of range; the action button then
     * hands null to the listener.
     */
    public IPreviewInfo image;
    public TextView actionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        ArrayList<IPreviewInfo> images = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        // Example: with three images, position 3 fails this check and the screen stays black with
        // no image.
        if (images != null && position < images.size()) {
            image = images.get(position);
            Glide.with(this).load(image.getUrl()).into(imageView);
        }
        // The default is true, so a launcher that never set KEY_SINGLE_FLING still gets
        // tap-to-close.
        if (getIntent().getBooleanExtra(KEY_SINGLE_FLING, true)) {
            imageView.setOnClickListener(v -> finish());
        }
        // Captured once in a final local, so the button keeps this listener even if PreviewCache
        // changes later.
        final Object listener = PreviewCache.actionListener;
        if (listener instanceof PreviewActionListener) {
            actionTv = new TextView(this);
            actionTv.setText("保存/识别");
            actionTv.setTextColor(Color.WHITE);
            actionTv.setPadding(32, 24, 32, 24);
            actionTv.setOnClickListener(v -> ((PreviewActionListener) listener).onAction(this, image));
            root.addView(actionTv, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }
}
