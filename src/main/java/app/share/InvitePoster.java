/*
 * Renders an invite poster bitmap from a theme frame image, App.userInfo's id as an invite code,
 * and a QR code for a URL built by ToastUtils.createQRCode with the logo bitmap. buildPoster draws
 * synchronously and blocks on a Glide load for the logo, so generateAsync runs it on an io thread
 * and hands the bitmap to a ResultCallback on the main thread. Each theme index picks a frame from
 * themeImages and its own QR size, colours and vertical offsets.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;

import app.util2.AppUtils;
import app.ui.callback.ResultCallback;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InvitePoster {

    /**
     * Frame images indexed by themeIndex; buildPoster handles exactly the indexes 0 to 2 of these
     * three entries.
     */
    public static final int[] themeImages = {
            R.mipmap.qrcode_theme1,
            R.mipmap.qrcode_theme2,
            R.mipmap.qrcode_theme3
    };

    /**
     * The output has the size of the chosen frame; vertical positions are design offsets scaled by
     * AppUtils.getDefaultSize(), horizontal ones centre on the bitmap. An index other than 0, 1 or
     * 2 matches no case and returns null. App.userInfo must be set before this runs.
     */
    public static Bitmap buildPoster(Context context, String url, int themeIndex) throws Exception {
        Bitmap bitmap = null;
        Paint mPaint = new Paint();

        switch (themeIndex) {
            case 0:
                Bitmap bitmap1 = ToastUtils.createQRCode(url, getLoginIcon(context), ToastUtils.dpToPx(200), ToastUtils.dpToPx(200));

                Bitmap frame = BitmapFactory.decodeResource(context.getResources(), themeImages[themeIndex]);

                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(context.getResources().getColor(R.color.red_48));
                mPaint.setAntiAlias(true);
                mPaint.setStrokeWidth(10);
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mPaint.setTextSize(ToastUtils.spToPx(20));

                // Draws onto a fresh ARGB_8888 bitmap the size of the frame, because a Canvas
                // needs a mutable bitmap and decodeResource returns an immutable one.
                bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(frame, 0, 0, mPaint);
                // With Align.CENTER, x is the text's centre and y its baseline; vertical offsets
                // are multiplied by AppUtils.getDefaultSize().
                canvas.drawText("邀请码:" + App.userInfo.getId(), (bitmap.getWidth() / 2), 235 * (AppUtils.getDefaultSize()), mPaint);

                // The same Paint serves every draw, so each setting carries forward; this switches
                // to a regular 13 sp face for the second text line.
                mPaint.setTypeface(Typeface.DEFAULT);
                mPaint.setTextSize(ToastUtils.spToPx(13));
                canvas.drawText("新人扫码下载赏帮赚APP赢更多好礼", (bitmap.getWidth() / 2), 260 * (AppUtils.getDefaultSize()), mPaint);
                // Centres the QR code with its top at 310 scaled units: for a 1080 px wide frame
                // and a 600 px code the destination runs from x 240 to 840, and with a scale of 3
                // from y 930 to 1530.
                canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight()), new Rect(bitmap.getWidth() / 2 - bitmap1.getWidth() / 2, 310 * (AppUtils.getDefaultSize()), bitmap.getWidth() / 2 + bitmap1.getWidth() / 2, 310 * (AppUtils.getDefaultSize()) + bitmap1.getHeight()), mPaint);
                break;
            case 1:
                // Theme 1: a 150 dp QR code drawn first, then the invite code below it.
                bitmap1 = ToastUtils.createQRCode(url, getLoginIcon(context), ToastUtils.dpToPx(150), ToastUtils.dpToPx(150));
                frame = BitmapFactory.decodeResource(context.getResources(), themeImages[themeIndex]);

                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(context.getResources().getColor(R.color.red_48));
                mPaint.setAntiAlias(true);
                mPaint.setStrokeWidth(10);
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mPaint.setTextSize(ToastUtils.spToPx(20));

                bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.drawBitmap(frame, 0, 0, mPaint);
                canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight()), new Rect(bitmap.getWidth() / 2 - bitmap1.getWidth() / 2, 400 * (AppUtils.getDefaultSize()), bitmap.getWidth() / 2 + bitmap1.getWidth() / 2, 400 * (AppUtils.getDefaultSize()) + bitmap1.getHeight()), mPaint);

                mPaint.setColor(context.getResources().getColor(R.color.purple_f9));
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mPaint.setTextSize(ToastUtils.spToPx(20));
                // The baseline is 435 scaled units plus the code's height from the top, which puts
                // it 35 scaled units below the QR code's bottom edge, since the code starts at
                // 400.
                canvas.drawText("邀请码:" + App.userInfo.getId(), (bitmap.getWidth() / 2), 435 * (AppUtils.getDefaultSize()) + bitmap1.getHeight(), mPaint);
                break;
            case 2:
                // Theme 2: black invite text with its baseline at 370 scaled units, just above a
                // 145 dp QR code whose top is at 380.
                bitmap1 = ToastUtils.createQRCode(url, getLoginIcon(context), ToastUtils.dpToPx(145), ToastUtils.dpToPx(145));
                frame = BitmapFactory.decodeResource(context.getResources(), themeImages[themeIndex]);

                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setAntiAlias(true);
                mPaint.setStrokeWidth(10);
                mPaint.setColor(context.getResources().getColor(R.color.black));
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mPaint.setTextSize(ToastUtils.spToPx(20));

                bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.drawBitmap(frame, 0, 0, mPaint);
                canvas.drawText("邀请码:" + App.userInfo.getId(), (bitmap.getWidth() / 2), 370 * (AppUtils.getDefaultSize()), mPaint);
                canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight()), new Rect(bitmap.getWidth() / 2 - bitmap1.getWidth() / 2, 380 * (AppUtils.getDefaultSize()), bitmap.getWidth() / 2 + bitmap1.getWidth() / 2, 380 * (AppUtils.getDefaultSize()) + bitmap1.getHeight()), mPaint);
                break;
        }
        return bitmap;
    }

    /**
     * Subscribes at once and drops the Disposable, so the work runs to the end regardless of the
     * caller. On success callback.onResult gets the poster on the main thread; on error the stack
     * trace is printed and the callback is not called. A null poster from an unknown themeIndex is
     * rejected by RxJava 2's onNext and also ends on the error path.
     */
    public static void generateAsync(final Context context, final String url, final int themeIndex, final ResultCallback<Bitmap> callback) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(buildPoster(context, url, themeIndex));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        callback.onResult(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Waits on submit().get(), a blocking call that has to run off the main thread, as it does
     * under generateAsync.
     */
    private static Bitmap getLoginIcon(Context context) throws Exception{
        return Glide.with(context)
                .asBitmap()
                .load(R.mipmap.logo)
                .submit()
                .get();
    }
}
