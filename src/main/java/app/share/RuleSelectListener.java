/*
 * Opens one of four rule screens from a QMUIListPopup and then closes the popup.
 */
package app.share;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.mitatro.android.jiubang.activity.rule.RuleOrderActivity;
import com.mitatro.android.jiubang.activity.rule.RulePublishActivity;
import com.mitatro.android.jiubang.activity.rule.RuleReportActivity;
import com.mitatro.android.jiubang.activity.rule.RuleReputationActivity;

import app.util.ActivityUtils;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

public final class RuleSelectListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final QMUIListPopup dialog;

    public RuleSelectListener(Activity activity, QMUIListPopup dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 map in order to the publish, order, report and reputation rule
        // activities, so the popup's items must be listed in that order; any other position opens
        // nothing.
        switch (position) {
            case 0:
                ActivityUtils.startActivity(activity, RulePublishActivity.class);
                break;
            case 1:
                ActivityUtils.startActivity(activity, RuleOrderActivity.class);
                break;
            case 2:
                ActivityUtils.startActivity(activity, RuleReportActivity.class);
                break;
            case 3:
                ActivityUtils.startActivity(activity, RuleReputationActivity.class);
                break;
        }
        // Dismissed after every click, including a position that matches no case.
        dialog.dismiss();
    }
}
