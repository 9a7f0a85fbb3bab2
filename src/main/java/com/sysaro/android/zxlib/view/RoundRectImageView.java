/*
 * An ImageView that draws its drawable stretched to the view's size and clipped to a rounded
 * rectangle, with an optional stroked border. The constructor reads the corner radius (default 8
 * dp) and border width (default 0). onDraw rasterises the drawable, scales it through a bitmap
 * shader and paints the rounded result. Whenever a drawable is set, this replaces ImageView's own
 * drawing, so the scale type has no effect.
 */
package com.sysaro.android.zxlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sysaro.android.zxlib.R;
import com.sysaro.android.zxlib.utils.DisplayUtils;

@SuppressLint("AppCompatCustomView")

public class RoundRectImageView extends ImageView {
    public int cornerRadius, borderWidth;
    public Paint paint;



    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView, 0, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundRectImageView_image_radius, DisplayUtils.dp2px(8f));//圆角的弧度
        borderWidth = a.getDimensionPixelSize(R.styleable.RoundRectImageView_image_boarder, 0);//外边框线宽
        a.recycle();
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Renders at intrinsic size, or at the view size when the drawable has none (-1).
            int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
            int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
            // Non-opaque drawables get ARGB_8888 so their transparency survives; opaque ones use
            // the smaller RGB_565.
            Bitmap bitmap = Bitmap.createBitmap(
                    dw,
                    dh,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas2 = new Canvas(bitmap);
            drawable.draw(canvas2);

            int w = getWidth(), h = getHeight();
            int rx = cornerRadius;
            int boarder = borderWidth;
            // 按控件尺寸缩放并裁剪为圆角图
            Bitmap roundBitmap;
            if (bitmap == null) {
                roundBitmap = null;
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // x and y are scaled separately, so the aspect ratio is not kept. A 400 × 300
                // image in a 200 × 200 view gets sx 0.5 and sy about 0.67.
                float sx = (float)w * 1.0F / (float)width;
                float sy = (float)h * 1.0F / (float)height;
                Matrix matrix = new Matrix();
                matrix.setScale(sx, sy);
                roundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas roundCanvas = new Canvas(roundBitmap);
                Paint shaderPaint = new Paint(1);
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                bitmapShader.setLocalMatrix(matrix);
                shaderPaint.setShader(bitmapShader);
                // The image rectangle is inset by the border width on every side. For example,
                // border 4 in a 200 px view spans 4 to 196.
                RectF rect = new RectF((float)boarder, (float)boarder, (float)(w - boarder), (float)(h - boarder));
                roundCanvas.drawRoundRect(rect, (float)rx, (float)rx, shaderPaint);
                if (boarder > 0) {
                    Paint boarderPaint = new Paint(1);
                    boarderPaint.setColor(-16711936);
                    boarderPaint.setStyle(Paint.Style.STROKE);
                    // The stroke is centred on the rectangle's edge, so half of it covers the
                    // image and half falls in the inset margin.
                    boarderPaint.setStrokeWidth((float)boarder);
                    roundCanvas.drawRoundRect(rect, (float)rx, (float)rx, boarderPaint);
                }
            }

            // Source and destination are both the view's size, so the rounded bitmap is copied one
            // to one.
            Rect srcRect = new Rect(0, 0, roundBitmap.getWidth(), roundBitmap.getHeight());
            Rect dstRect = new Rect(0, 0, getWidth(), getHeight());
            paint.reset();
            canvas.drawBitmap(roundBitmap, srcRect, dstRect, paint);
        } else {
            super.onDraw(canvas);
        }

    }


}
