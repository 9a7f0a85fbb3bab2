/*
 * Binds one Label to the TextView built for it in LabelPopupWindow and, on a click, passes that
 * view and label to selectLabel.
 */
package app.label.popup;

import android.view.View;
import android.widget.TextView;

import com.mitatro.android.jiubang.entity.Label;

public class LabelClickListener implements View.OnClickListener {
    public final LabelPopupWindow popupWindow;
    public final Label label;

    public LabelClickListener(LabelPopupWindow popupWindow, Label label) {
        this.popupWindow = popupWindow;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because LabelPopupWindow attaches this listener only to TextViews.
        popupWindow.selectLabel((TextView) v, label);
    }
}
