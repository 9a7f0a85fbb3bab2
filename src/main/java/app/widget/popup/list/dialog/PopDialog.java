package app.widget.popup.list.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list of menu rows from the adapter in a drop-down popup; the listener gets the row clicks.
 */
public class PopDialog {
    public Context context;
    public BaseAdapter adapter;
    public PopupWindow dialog;

    public PopDialog(Context context, int style, BaseAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public void showPopup(int width, int height, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        listView.setBackgroundColor(Color.WHITE);
        dialog = new PopupWindow(listView, width, height, true);
        dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOutsideTouchable(true);
    }

    public void show(View anchor) {
        dialog.showAsDropDown(anchor);
    }
}
