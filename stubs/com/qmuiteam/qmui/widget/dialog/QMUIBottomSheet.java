// Stand-in for QMUI's QMUIBottomSheet with its BottomListSheetBuilder: a framework Dialog at the bottom of the
// screen, full width, showing an optional title and one row (icon and text) per added item; a tap on a row
// reaches the OnSheetItemClickListener with the row's position and tag.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void show() {
        // This stub shows the dialog straight away at the bottom with no slide-in; QMUI's sheet
        // animates its content up on show and down on dismiss.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class BottomListSheetBuilder {
        private final Context context;
        private final List<Integer> itemImages = new ArrayList<>();
        private final List<String> itemTexts = new ArrayList<>();
        private final List<String> itemTags = new ArrayList<>();
        private CharSequence title;
        private OnSheetItemClickListener onSheetItemClickListener;

        /** needRightMark: whether the chosen row carries a check mark (not drawn here). */
        public BottomListSheetBuilder(Context context, boolean needRightMark) {
            this.context = context;
        }

        public BottomListSheetBuilder addItem(int imageRes, String text, String tag) {
            itemImages.add(imageRes);
            itemTexts.add(text);
            itemTags.add(tag);
            return this;
        }

        public BottomListSheetBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            onSheetItemClickListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (title != null && title.length() > 0) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(padding, padding, padding, padding);
                content.addView(titleView);
            }
            for (int i = 0; i < itemTexts.size(); i++) {
                final int position = i;
                LinearLayout row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(padding, padding, padding, padding);
                if (itemImages.get(i) != 0) {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageResource(itemImages.get(i));
                    imageView.setPadding(0, 0, padding, 0);
                    row.addView(imageView);
                }
                TextView textView = new TextView(context);
                textView.setText(itemTexts.get(i));
                row.addView(textView);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSheetItemClickListener != null) {
                            onSheetItemClickListener.onClick(sheet, v, position, itemTags.get(position));
                        }
                    }
                });
                content.addView(row);
            }
            sheet.setContentView(content);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }
    }
}
