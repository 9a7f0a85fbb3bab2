// Stand-in for TUIKit's PopMenuAdapter: pop-up menu rows built in code, a RelativeLayout holding a LinearLayout
// holding the label TextView, whose id is the app's "pop_menu_label" id resource.
package com.tencent.qcloud.tim.uikit.component.action;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopMenuAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        RelativeLayout row = new RelativeLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        label.setId(context.getResources().getIdentifier("pop_menu_label", "id", context.getPackageName()));
        label.setText(getItem(position).getActionName());
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        content.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
