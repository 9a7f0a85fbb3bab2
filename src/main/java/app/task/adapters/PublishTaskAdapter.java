/*
 * Recycler adapter for the tasks a user has published. Each bind reads the TaskInfo at the
 * position from the inherited data list and fills in the avatar, title, completion count,
 * remaining stock, reward and two labels. It then toggles the badges for VIP level, credit,
 * recommendation and red packet, and attaches a PublishItemClickListener that reports the row
 * click.
 */
package app.task.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskInfo;

import app.ui.base.BaseRecyclerAdapter;

/**
 * 发布的任务适配器
 */
public class PublishTaskAdapter extends BaseRecyclerAdapter {

    public PublishTaskAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_publish_task;
    }
    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new PublishTaskViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PublishTaskViewHolder viewHolder = (PublishTaskViewHolder) holder;
        final TaskInfo info = (TaskInfo) data.get(position);
        Glide.with(context)
                .load(info.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head))
                .into(viewHolder.headImage);

        viewHolder.titleView.setText(info.getTitle());
        // Counts carry unit suffixes, so success 3 reads "3人" and stock 20 reads "20个"; the reward
        // gets a leading plus, so 1.5 gives "+1.5元".
        viewHolder.peopleNumView.setText(info.getSuccess() + "人");
        viewHolder.numView.setText(info.getCurrentStock() + "个");
        viewHolder.moneyView.setText("+" + info.getMoney() + "元");
        viewHolder.label1View.setText("编号:" + info.getId());
        viewHolder.label2View.setText(info.getName());

        // Levels 1 to 3 choose the monthly, seasonal or yearly icon and show it, and level 0 hides
        // it. Each visible case sets the visibility explicitly because the holder may be recycled
        // from a row where the icon was hidden.
        switch (info.getVipLevel()) {
            case 1: // 月度vip
                viewHolder.vipIcon.setImageResource(R.mipmap.month);
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
                break;
            case 2: // 季度vip
                viewHolder.vipIcon.setImageResource(R.mipmap.season);
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
                break;
            case 3: // 年度vip
                viewHolder.vipIcon.setImageResource(R.mipmap.year);
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
                break;
            case 0: // 非vip
                viewHolder.vipIcon.setVisibility(View.GONE);
        }
        // intValue() drops the fraction, so a credit amount of 0.5 counts as zero and hides the
        // badge; only amounts of at least 1 show it.
        if (info.getCreditMoney().intValue() > 0) { // 报赏
            viewHolder.baoView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.baoView.setVisibility(View.GONE);
        }
        // Each of these badges is set both ways, so a recycled holder does not keep a badge from
        // its previous task.
        if (info.isRecommend()) { // 推荐
            viewHolder.dingView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dingView.setVisibility(View.GONE);
        }
        //是否红包
        if(info.getRedPacket()==1){ //发布过红包
            viewHolder.redEnvelopView.setVisibility(View.VISIBLE);
        }else { //未发布过红包
            viewHolder.redEnvelopView.setVisibility(View.GONE);
        }
        // A new listener is made on every bind, so its stored position matches the row's current
        // index in data.
        viewHolder.itemView.setOnClickListener(new PublishItemClickListener(this, position));
    }

    /**
     * Looks up the row's eleven child views once; three of them are image views (avatar, VIP icon
     * and red-envelope marker).
     */
    public class PublishTaskViewHolder extends RecyclerView.ViewHolder {

        public ImageView headImage;
        public TextView titleView;
        public TextView peopleNumView;
        public TextView numView;
        public TextView moneyView;
        public TextView label1View;
        public TextView label2View;
        public TextView baoView;
        public TextView dingView;
        public ImageView vipIcon;
        public ImageView redEnvelopView;

        public PublishTaskViewHolder(View itemView) {
            super(itemView);
            this.headImage = (ImageView) itemView.findViewById(R.id.head_iv);
            this.titleView = (TextView) itemView.findViewById(R.id.title_tv);
            this.peopleNumView = (TextView) itemView.findViewById(R.id.people_num_tv);
            this.numView = (TextView) itemView.findViewById(R.id.num_tv);
            this.moneyView = (TextView) itemView.findViewById(R.id.money_tv);
            this.label1View = (TextView) itemView.findViewById(R.id.label1);
            this.label2View = (TextView) itemView.findViewById(R.id.label2);
            this.baoView = (TextView) itemView.findViewById(R.id.bao_tv);
            this.dingView = (TextView) itemView.findViewById(R.id.ding_tv);
            this.vipIcon = (ImageView) itemView.findViewById(R.id.vip_iv);
            this.redEnvelopView=(ImageView) itemView.findViewById(R.id.red_envelop);
        }
    }

}
