package com.widget.android.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A drop-down list of the adapter's rows below an anchor view; init builds the window.
 */
public class PopupDialog {

    public final Context context;
    public final BaseAdapter adapter;
    public PopupWindow popupWindow;

    /** direction: where the list opens; it always drops down below the anchor here. */
    public PopupDialog(Context context, int direction, BaseAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public void init(int width, int height, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
