/*
 * Adapter for a list of recharge orders. Each row shows the order's creation time, order id,
 * amount, a payment-source icon and a status title. Row views are recycled through a
 * RechargeHistoryHolder stored in the view's tag. Any exception while filling a row is logged, and
 * the row is blanked so it doesn't keep another order's values.
 */
package app.task.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Order;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.ui.base.BaseListAdapter;
import app.util.DateUtils;
import app.util.LogUtils;

public class RechargeHistoryAdapter extends BaseListAdapter<Order> {

    public RechargeHistoryAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Inflate and attach a holder only for a fresh row; a recycled convertView already
            // carries its holder in the tag, so findViewById runs once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_history, null, false);
                convertView.setTag(new RechargeHistoryHolder(convertView));
            }
            RechargeHistoryHolder holder = (RechargeHistoryHolder) convertView.getTag();


            final Order data = this.data.get(position);
            // Pattern "MM-dd HH:mm" renders, for example, the seventh of March at 14:05 as "03-07
            // 14:05".
            holder.dateView.setText(DateUtils.formatDate("MM-dd HH:mm", data.getCreateTime()));
            holder.idView.setText("订单编号：" + data.getOrderId());
            holder.moneyView.setText("+" + data.getMoney() + "元");
            // Source 10 picks the WeChat icon and 11 the Alipay icon; any other source leaves
            // iconId at 0.
            int iconId = 0;
            switch (data.getSource()) {
                case 10:
                    //微信
                    iconId = R.mipmap.weixin;
                    break;
                case 11:
                    //支付宝
                    iconId = R.mipmap.zfb;
                    break;
                default:
                    break;
            }
            Glide.with(context).load(iconId).apply(new RequestOptions().placeholder(R.mipmap.logo)).into(holder.avatarView);
            // Status 1 shows processing, 2 shows recharge succeeded, 3 shows cancelled; any other
            // value clears the title so a recycled row shows no old status.
            switch (data.getStatus()) {
                case 1:
                    holder.titleView.setText("订单处理中");
                    break;
                case 2:
                    holder.titleView.setText("充值成功");
                    break;
                case 3:
                    holder.titleView.setText("订单已取消");
                    break;
                default:
                    holder.titleView.setText("");
                    break;
            }
        } catch (Exception e) {
            LogUtils.error(e);
            // The tag check covers a failure before the holder was attached, such as during
            // inflation, when there are no holder views to reset.
            if (convertView != null && convertView.getTag() instanceof RechargeHistoryHolder) {
                RechargeHistoryHolder failed = (RechargeHistoryHolder) convertView.getTag();
                failed.dateView.setText("");
                failed.idView.setText("");
                failed.moneyView.setText("");
                failed.titleView.setText("");
                // Clearing the Glide request first stops a pending icon load from landing on the
                // row after the logo is set.
                Glide.with(context).clear(failed.avatarView);
                failed.avatarView.setImageResource(R.mipmap.logo);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once by id when the row is inflated.
     */
    public class RechargeHistoryHolder {
        public View itemView;
        public CircleImageView avatarView;
        public TextView titleView;
        public TextView idView;
        public TextView moneyView;
        public TextView dateView;

        public RechargeHistoryHolder(View convertView) {
            itemView = convertView;
            avatarView = (CircleImageView) convertView.findViewById(R.id.image_iv);
            titleView = (TextView) convertView.findViewById(R.id.title_tv);
            moneyView = (TextView) convertView.findViewById(R.id.money_tv);
            idView = (TextView) convertView.findViewById(R.id.id_tv);
            dateView = (TextView) convertView.findViewById(R.id.date_tv);

        }
    }
}
