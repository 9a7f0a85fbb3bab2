// Stand-in for borjabravo's ReadMoreTextView: text longer than the trim length shows cut, with a clickable
// "collapsed" label that expands it and an "expanded" label that cuts it again.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ReadMoreTextView extends TextView {
    private static final int TRIM_LENGTH = 240;
    private CharSequence text;
    private BufferType bufferType;
    private boolean readMore = true;
    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the XML attributes, so the trim length and labels stay at their defaults
     * unless set in code; the library's ReadMoreTextView takes them from the layout.
     */
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        bufferType = type;
        super.setText(displayed(), type);
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
        setText(text, bufferType);
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
        setText(text, bufferType);
    }

    private CharSequence displayed() {
        if (text == null || text.length() <= TRIM_LENGTH) return text;
        SpannableStringBuilder shown = new SpannableStringBuilder(readMore ? text.subSequence(0, TRIM_LENGTH) : text)
                .append(readMore ? "... " : " ");
        int start = shown.length();
        shown.append(readMore ? trimCollapsedText : trimExpandedText);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                readMore = !readMore;
                setText(text, bufferType);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return shown;
    }
}
