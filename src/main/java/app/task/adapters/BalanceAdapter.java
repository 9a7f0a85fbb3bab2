/*
 * Binds balance-history entries from the inherited data list into list rows, reusing each row's
 * holder stored as the view tag. For each entry it shows a label, the formatted creation time and
 * a signed, colored amount.
 */
package app.task.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.BalanceDetailed;

import app.ui.base.BaseListAdapter;
import app.util.DateUtils;
import app.util.LogUtils;

/**
 * 余额明细适配器
 */

public class BalanceAdapter extends BaseListAdapter<BalanceDetailed> {
    public BalanceAdapter(Context context) {
        super(context);
    }
    /**
     * Any exception is logged, and a row can still show partly bound or leftover values.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        try {
            if (convertView == null) {
                // A row is inflated only when no recycled view is given, and the holder is
                // attached as its tag so later calls skip the findViewById lookups.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_balance,null,false);
                convertView.setTag(new BalanceViewHolder(convertView));
            }
            BalanceViewHolder viewHolder = (BalanceViewHolder) convertView.getTag();
            BalanceDetailed detailed = data.get(i);
            // The tag code is mapped to a label through BalanceDetailed.Tag; when that label is
            // null or empty, the entry's remark is shown instead.
            String tag = BalanceDetailed.Tag(detailed.getTag());
            if (TextUtils.isEmpty(tag)) {
                tag = detailed.getRemark();
            }

            viewHolder.remarkView.setText(tag);
            viewHolder.dateView.setText(DateUtils.formatDate("MM-dd HH:mm",detailed.getCreateTime()));

            // Type 1 shows the amount in red with a plus sign, so money 12.5 reads "+12.5元"; type
            // 2 shows it in black with a minus sign.
            if (detailed.getType() == 1) { // 收入
                viewHolder.moneyView.setTextColor(context.getResources().getColor(R.color.red_3b));
                viewHolder.moneyView.setText("+" + detailed.getMoney() +"元");
            }
            else if (detailed.getType() == 2) { // 支出
                viewHolder.moneyView.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.moneyView.setText("-" + detailed.getMoney() + "元");
            }

        } catch (Exception e) {
            LogUtils.error(e);
        }
        return convertView;
    }

    /**
     * Caches the three text views of a row so that a recycled row is rebound without searching its
     * layout again.
     */
    public class BalanceViewHolder {
        public View rootView;
        public TextView remarkView;
        public TextView dateView;
        public TextView moneyView;

        public BalanceViewHolder(View itemView) {
            this.rootView = itemView;
            this.remarkView = (TextView) itemView.findViewById(R.id.remark_tv);
            this.dateView = (TextView) itemView.findViewById(R.id.date_tv);
            this.moneyView = (TextView) itemView.findViewById(R.id.money_tv);
        }
    }

}
