package com.sysaro.android.zxlib.view.preview;

/**
 * What a screen hands to the image preview it starts; each screen clears or sets these before
 * starting it, so no earlier screen's data or listeners are reused.
 */
public class PreviewCache {
    public static Object pendingData;
    public static Object previewCallback;
    public static Object previewListener;
    public static Object actionListener;
}
