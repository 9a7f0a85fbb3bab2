// Stand-in for android-gif-drawable's GifDrawable (its native decoder can't load under Robolectric): shows the
// GIF's first frame, decoded by the framework (BitmapFactory), and times the animation from the file's own frame
// delays (Graphic Control Extension blocks): after start(), each of loopCount loops of the summed delays ends
// with a call to the listeners on the main looper. loopCount 0 plays forever.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Animatable {
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int duration;
    private final int numberOfFrames;
    /**
     * Starts at 0 whatever the file says; the library reads the initial loop count from the GIF's
     * own looping extension.
     */
    private int loopCount;
    private boolean running;
    private int loopNumber;
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            int ended = loopNumber++;
            if (loopNumber >= loopCount) {
                running = false;
            } else {
                handler.postAtTime(this, SystemClock.uptimeMillis() + duration);
            }
            for (AnimationListener listener : listeners) listener.onAnimationCompleted(ended);
        }
    };

    public GifDrawable(Resources res, int id) throws IOException {
        // The library scales a resource GIF's size by the resource density; here the bytes are
        // decoded as they are, so the intrinsic size is the raw pixel size.
        this(readAll(res.openRawResource(id)));
    }

    public GifDrawable(byte[] bytes) throws IOException {
        if (!isGif(bytes)) throw new IOException("not a GIF file");
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int[] frames = parseDelays(bytes);
        numberOfFrames = frames[0];
        duration = frames[1];
    }

    static boolean isGif(byte[] bytes) {
        return bytes.length > 13 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
    }

    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Walks the GIF blocks; returns {frame count, summed frame delays in ms}. */
    private static int[] parseDelays(byte[] b) {
        int frames = 0;
        int total = 0;
        int delay = 0;
        int pos = 13;
        if ((b[10] & 0x80) != 0) pos += 3 << ((b[10] & 7) + 1);
        while (pos < b.length) {
            int block = b[pos++] & 0xff;
            if (block == 0x21 && pos + 1 < b.length) {
                int label = b[pos++] & 0xff;
                if (label == 0xF9 && pos + 4 < b.length) delay = ((b[pos + 2] & 0xff) | (b[pos + 3] & 0xff) << 8) * 10;
                pos = skipSubBlocks(b, pos);
            } else if (block == 0x2C && pos + 9 <= b.length) {
                int packed = b[pos + 8] & 0xff;
                pos += 9;
                if ((packed & 0x80) != 0) pos += 3 << ((packed & 7) + 1);
                pos = skipSubBlocks(b, pos + 1);
                frames++;
                // Like browsers, delays under 20 ms play as 100 ms.
                total += delay < 20 ? 100 : delay;
                delay = 0;
            } else {
                break;
            }
        }
        return new int[]{frames, total};
    }

    private static int skipSubBlocks(byte[] b, int pos) {
        while (pos < b.length) {
            int size = b[pos++] & 0xff;
            if (size == 0) break;
            pos += size;
        }
        return pos;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    /** Summed frame delays of one loop, in ms. */
    public int getDuration() {
        return duration;
    }

    public int getNumberOfFrames() {
        return numberOfFrames;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        loopNumber = 0;
        if (loopCount > 0) handler.postAtTime(loopEnd, SystemClock.uptimeMillis() + duration);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the first frame is ever drawn, running or not; the library's drawable steps through
        // every frame while the animation runs.
        if (firstFrame != null) canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
