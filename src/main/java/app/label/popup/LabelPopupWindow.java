/*
 * Shows labels as a grid of tappable text cells in a full-width popup and highlights the chosen
 * one. The constructor builds one TextView per Label, each with a LabelClickListener that calls
 * back into selectLabel, and then selects the first label. Once selectListener is set, each
 * selection also drives a TaskListFragment reload that uses the label's tag as the status filter.
 */
package app.label.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Label;
import com.mitatro.android.jiubang.fragment.TaskListFragment;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class LabelPopupWindow extends PopupWindow {
    /**
     * Cell width in units of AppUtils.getDefaultSize(); with a unit of 2, a cell is 130 wide.
     */
    private static final int CHILD_SIZE = 65;
    public Context context;
    public final List<Label> labels;
    public LabelSelectListener selectListener;
    public TextView selectedView;
    public Label selectedLabel;

    public LabelPopupWindow(Context context, List<Label> labels) {
        super(context);
        this.context = context;
        this.labels = labels;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_label, null, false);

        QMUIFloatLayout floatLayout = contentView.findViewById(R.id.floatLayout);
        for (Label label : labels) {
            TextView childView = new TextView(context);
            childView.setText(label.getTitle());
            childView.setTag(label.getTag());
            childView.setGravity(Gravity.CENTER);
            childView.setTextSize(12);
            int vertical = AppUtils.getDefaultSize() * 5;
            childView.setPadding(0, vertical, 0, vertical);
            childView.setOnClickListener(new LabelClickListener(this, label));
            // selectedLabel is still null while the constructor runs, so the actual highlight
            // comes from the selectLabel call at the end.
            if (selectedLabel == label) {
                selectedView = childView;
                childView.setTextColor(Color.WHITE);
                childView.setBackground(new ColorDrawable(AppUtils.getPrimaryDarkColor()));
            } else {
                childView.setTextColor(Color.BLACK);
                childView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
            floatLayout.addView(childView, AppUtils.getDefaultSize() * CHILD_SIZE, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /* * 设置contentView  */
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A non-null background drawable together with setOutsideTouchable lets touches outside
        // the popup dismiss it; color 0 is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        //设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_anim_alpha);

        // Requires a non-empty list, because get(0) throws otherwise; selectListener is still null
        // here, so this only highlights the first cell and triggers no load.
        selectLabel((TextView) floatLayout.getChildAt(0), labels.get(0));
    }

    public final void selectLabel(TextView targetView, Label label) {
        selectedLabel = label;
        if (selectedView != null) {
            selectedView.setTextColor(Color.BLACK);
            selectedView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        selectedView = targetView;
        selectedView.setTextColor(Color.WHITE);
        selectedView.setBackground(new ColorDrawable(AppUtils.getPrimaryDarkColor()));
        // selectListener is cast to TaskListFragment and the label tag to Integer, so both must
        // have those types; the page is reset to 1 before loadData.
        if (selectListener != null) {
            ((TaskListFragment) selectListener).pageIndex = 1;
            Integer status = (Integer) label.getTag();
            ((TaskListFragment) selectListener).statusFilter = status;
            ((TaskListFragment) selectListener).loadData(true, false);
        }
    }

    public interface LabelSelectListener {

    }
}
