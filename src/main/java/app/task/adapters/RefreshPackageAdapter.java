/*
 * RecyclerView adapter for refresh packages shown as selectable cards with a count and a price.
 * The card whose position equals selectedPosition is drawn selected; every other card is drawn
 * unselected. The count and price text come from the inherited item field cast to RefreshPackage.
 * A failure while binding is logged and the row is left as is.
 */
package app.task.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.RefreshPackage;

import app.ui.base.BaseRecyclerAdapter;
import app.util.LogUtils;

public class RefreshPackageAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new RefreshPackageHolder(itemView);
    }

    public RefreshPackageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_refresh_package;
    }

    /**
     * Position of the highlighted package, 0 by default so the first card starts selected; callers
     * that change it must refresh the adapter for the highlight to move.
     */
    public int selectedPosition = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RefreshPackageHolder viewHolder = (RefreshPackageHolder) holder;
        try {
            // Both branches set the state explicitly because holders are reused, and a recycled
            // card may still be selected from its previous position.
            if (selectedPosition == position) {
                viewHolder.itemLayout.setSelected(true);
            } else {
                viewHolder.itemLayout.setSelected(false);
            }

            // A package with num 10 and money 6 reads "10次" and "￥6元".
            viewHolder.numView.setText(((RefreshPackage) item).getNum() + "次");
            viewHolder.moneyView.setText("￥" + ((RefreshPackage) item).getMoney() + "元");
        } catch (Exception e) {
            LogUtils.error(e);
        }

    }

    public class RefreshPackageHolder extends RecyclerView.ViewHolder {
        public TextView numView;
        public TextView moneyView;
        public View itemLayout;

        public RefreshPackageHolder(View itemView) {
            super(itemView);
            numView = (TextView) itemView.findViewById(R.id.num_tv);
            moneyView = (TextView) itemView.findViewById(R.id.money_tv);
            itemLayout = itemView.findViewById(R.id.layout_item);
        }
    }
}
