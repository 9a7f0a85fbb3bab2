/*
 * Recycler adapter that lists the bidders on a task. getLayoutId and createViewHolder supply the
 * row layout and its holder to the base adapter, and onBindViewHolder fills in the avatar,
 * nickname, bid time, amount and two labels. Every bound value is read from the inherited item,
 * cast to BiddingUser.
 */
package app.task.adapters;

import app.util2.AppUtils;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.BiddingUser;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * 竞价适配器
 */
public class BiddingAdapter extends BaseRecyclerAdapter {
    public BiddingAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_bidding;
    }
    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new BiddingViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BiddingViewHolder viewHolder = (BiddingViewHolder) holder;
        // Glide loads the avatar asynchronously and shows the placeholder head image until the
        // picture arrives.
        Glide.with(context)
                .load(((BiddingUser)item).getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head))
                .into(viewHolder.headImage);
        viewHolder.nicknameView.setText(((BiddingUser) item).getNickName());
        // getCreateTime() must not be null, because its getTime() millis are passed to the
        // formatter with the "yyyy-MM-dd HH:mm" pattern.
        viewHolder.timeView.setText("竞价时间：" + DateUtils.format(((BiddingUser) item).getCreateTime().getTime(), "yyyy-MM-dd HH:mm"));
        // The amount is given a scale of two decimals before the yuan sign is put in front.
        viewHolder.bidView.setText("¥" + ((BiddingUser) item).getMoney().setScale(2));
        // getCategoryId() is unboxed with intValue(), so a null category id throws here; AppUtils
        // turns the int into a task-type name.
        viewHolder.label1View.setText(AppUtils.getTaskTypeName(((BiddingUser) item).getCategoryId().intValue()));
        viewHolder.label2View.setText(((BiddingUser) item).getName());
    }
    /**
     * Holds the six child views of one bidding row, looked up once when the holder is created.
     */
    public class BiddingViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView headImage;
        public TextView nicknameView;
        public TextView timeView;
        public TextView bidView;
        public TextView label1View;
        public TextView label2View;
        public BiddingViewHolder(View itemView) {
            super(itemView);
            this.headImage = (CircleImageView) itemView.findViewById(R.id.head_iv);
            this.nicknameView = (TextView) itemView.findViewById(R.id.nickname_tv);
            this.timeView = (TextView) itemView.findViewById(R.id.time_tv);
            this.bidView = (TextView) itemView.findViewById(R.id.bid_tv);
            this.label1View = (TextView) itemView.findViewById(R.id.label1);
            this.label2View = (TextView) itemView.findViewById(R.id.label2);
        }
    }
}
