/*
 * Turns text with brace-marked segments into brace-free text in which each outermost braced
 * segment becomes a clickable span. getMsgList finds the segments by counting braces. getMsgBoy
 * strips all braces, maps each segment to its new position and wraps it with ClickSpan, whose
 * callback receives that segment's inner text.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomMsgUtil {
    public final String TAG = "CustomMsgUtil";

    /**
     * A new builder copies str along with any spans it has, so chained calls collect all earlier
     * spans; charStart..charEnd must lie within str or setSpan throws.
     */
    public static SpannableStringBuilder ClickSpan(CharSequence str, int charStart, int charEnd, final View.OnClickListener clickListener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickListener != null)
                    clickListener.onClick(widget);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, charStart, charEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * 去掉花括号，并把花括号内的文字设为可点击
     */
    public static CharSequence getMsgBoy(String input, OnTextClick onTextClick) {
        List<String> msgList = getMsgList(input);
        String original = input;
        // replaceAll takes a regex, so the brace is escaped.
        input = input.replaceAll("\\{", "");
        input = input.replaceAll("\\}", "");
        CharSequence result = input;
        int from = 0;
        for (String msg : msgList) {
            // Each braced segment is found in the original text after the previous one, and its
            // position in the brace-free text skips the braces before it.
            int open = original.indexOf("{" + msg + "}", from);
            from = open + msg.length() + 2;
            // Example: for "a{bc}d{bc}" the first span covers 1..3 of "abcdbc"; the second match
            // starts at 6, and "a{bc}d" minus braces is 4 long, so that span covers 4..6.
            int start = original.substring(0, open).replaceAll("[{}]", "").length();
            // Inner braces are measured out: "{x{y}}" yields segment "x{y}" and the span 0..2 over
            // "xy", while the callback still receives "x{y}".
            result = ClickSpan(result, start, start + msg.replaceAll("[{}]", "").length(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTextClick.onTextClick(msg);
                }
            });
        }
        return result;
    }

    /**
     * 取出最外层花括号内的文字
     */
    public static List<String> getMsgList(String input) {
        List<String> result = new ArrayList<>();
        int start = 0;
        int end = 0;
        int openIndex = 0;
        // start and end count the opening and closing braces seen so far. A segment opens when an
        // opening brace makes start exceed end by one, and closes when the two counts become
        // equal; "{a{b}}c{d}" yields "a{b}" and "d". A leading '}', as in "}{a}", keeps the counts
        // from lining up, so nothing is returned.
        for (int i = 0; i < input.length(); i++) {
            char charStr = input.charAt(i);
            if (charStr == '{') {
                start++;
                if (start == end + 1) {
                    openIndex = i;
                }
            } else if (charStr == '}') {
                end++;
                if (end == start) {
                    result.add(input.substring(openIndex + 1, i));
                }
            }
        }
        return result;
    }

    public interface OnTextClick {
        void onTextClick(String msg);
    }

}
