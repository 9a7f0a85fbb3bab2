/*
 * Applies a single span to a character range of a text and returns the builder that holds it.
 * Every public method builds its span object and passes it to span, which decides whether to reuse
 * the caller's builder or copy the text.
 */
package app.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import app.dialog.TipsDialog;

/**
 * Styles the characters start (inclusive) to end (exclusive) of a text.
 */
public class SpanUtils {

    public static SpannableStringBuilder setRelativeSize(CharSequence text, int start, int end, float proportion) {
        return span(text, start, end, new RelativeSizeSpan(proportion));
    }

    public static SpannableStringBuilder setForegroundColor(CharSequence text, int start, int end, int color) {
        return span(text, start, end, new ForegroundColorSpan(color));
    }

    /** style is a {@link Typeface} style, for example Typeface.BOLD. */
    public static SpannableStringBuilder setStyle(CharSequence text, int start, int end, int style) {
        return span(text, start, end, new StyleSpan(style));
    }

    /** A tap on the span calls listener.onAction(0). */
    public static SpannableStringBuilder buildClickableSpan(CharSequence text, int start, int end, final TipsDialog.TipsListener listener) {
        // A ClickableSpan only gets taps when its TextView has a movement method such as
        // LinkMovementMethod. listener must not be null.
        return span(text, start, end, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onAction(0);
            }
        });
    }

    public static SpannableStringBuilder span(CharSequence text, int start, int end, Object what) {
        // An existing SpannableStringBuilder is changed in place and returned, so calls can be
        // chained on one builder. Any other text is copied first.
        SpannableStringBuilder builder = text instanceof SpannableStringBuilder ? (SpannableStringBuilder) text : new SpannableStringBuilder(text);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays unstyled.
        // setForegroundColor("Total 100", 6, 9, c) colours "100". A range outside the text throws
        // IndexOutOfBoundsException.
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
