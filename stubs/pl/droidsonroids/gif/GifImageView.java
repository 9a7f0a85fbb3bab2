// Stand-in for android-gif-drawable's GifImageView: an ImageView that shows a GIF resource as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;


public class GifImageView extends ImageView {
    private boolean freezesAnimation;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySource(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applySource(attrs);
    }

    /** A GIF given as android:src in the layout becomes a GifDrawable, as with setImageResource. */
    private void applySource(AttributeSet attrs) {
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        try {
            byte[] bytes = GifDrawable.readAll(getResources().openRawResource(resId));
            if (GifDrawable.isGif(bytes)) {
                setImageDrawable(new GifDrawable(bytes));
                return;
            }
        } catch (Exception e) {
            // not a raw resource (e.g. a vector or colour): shown by ImageView
        }
        super.setImageResource(resId);
    }

    /** Whether the animation position is kept across a configuration change. */
    public void setFreezesAnimation(boolean freezesAnimation) {
        this.freezesAnimation = freezesAnimation;
    }
}
