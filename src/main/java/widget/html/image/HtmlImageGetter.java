/*
 * Serves as the Html.ImageGetter for one TextView. getDrawable has to return at once, so it
 * returns an empty placeholder and lets Glide fill it in later from the main-thread callback.
 */
package widget.html.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of HTML shown in a TextView with Glide. Each image starts empty and, once
 * loaded, is fitted to the text view's width and the text is laid out again.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    public final TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        // Zero bounds keep the image from taking any space until the bitmap arrives.
        holder.setBounds(0, 0, 0, 0);
        Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // If the view isn't laid out yet, maxWidth is not positive and the bitmap keeps
                // its own width. Wider bitmaps are shrunk to fit; narrower ones are never
                // enlarged.
                int width = maxWidth > 0 ? Math.min(maxWidth, resource.getWidth()) : resource.getWidth();
                // Height keeps the aspect ratio, so a 1000x500 bitmap with maxWidth 600 becomes
                // 600x300. Math.max avoids dividing by zero.
                int height = resource.getHeight() * width / Math.max(1, resource.getWidth());
                holder.addLevel(1, 1, new BitmapDrawable(textView.getResources(), resource));
                // Switching to level 1 makes the placeholder draw the bitmap just added.
                holder.setLevel(1);
                holder.setBounds(0, 0, width, height);
                // Setting the same text again makes the view measure and lay out its spans afresh,
                // which picks up the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}
