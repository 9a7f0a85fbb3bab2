// Stand-in for QMUI 1.x's QMUIListPopup: a pop-up list of the adapter's rows at an anchor view, built on the
// framework's ListPopupWindow (which places it below the anchor, or above where there is no room below).
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;

public class QMUIListPopup {
    private final ListPopupWindow window;

    /** direction: where the popup opens relative to the anchor; here the window decides where it fits. */
    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        window = new ListPopupWindow(context);
        window.setAdapter(adapter);
        window.setModal(true);
    }

    public void create(int width, int height, AdapterView.OnItemClickListener onItemClickListener) {
        window.setWidth(width);
        window.setHeight(height);
        window.setOnItemClickListener(onItemClickListener);
    }

    public void show(View anchorView) {
        window.setAnchorView(anchorView);
        window.show();
    }

    public void dismiss() {
        window.dismiss();
    }
}
