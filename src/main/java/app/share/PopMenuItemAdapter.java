/*
 * Restyles each row produced by the chat kit's PopMenuAdapter, giving it a fixed height of 30
 * default-size units and a centered 12sp label.
 */
package app.share;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAdapter;

public final class PopMenuItemAdapter extends PopMenuAdapter {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = super.getView(position, convertView, parent);
        // Relies on the parent's row being a RelativeLayout whose first child is a LinearLayout;
        // any other layout makes these casts throw.
        RelativeLayout tempLayout = (RelativeLayout) result;
        LinearLayout childLayout = (LinearLayout) tempLayout.getChildAt(0);
        childLayout.getLayoutParams().height = AppUtils.getDefaultSize() * 30;
        TextView label = result.findViewById(R.id.pop_menu_label);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(12);
        return result;
    }
}
