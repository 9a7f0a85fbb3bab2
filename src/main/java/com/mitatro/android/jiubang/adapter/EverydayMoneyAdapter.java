/*
 * Shows red-pack detail entries in a RecyclerView. The base adapter inflates item_everyday_money
 * and calls createViewHolder, whose holder binds its views through ButterKnife, and
 * onBindViewHolder copies avatar, nickname, title, money and task title into them.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.util.StringUtil;
import app.ui.base.BaseRecyclerAdapter;

public class EverydayMoneyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, RedPackDetails> {
    public EverydayMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_everyday_money;

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new EverydayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EverydayHolder everydayHolder = (EverydayHolder) holder;
        // Values are read from the inherited item field, and Glide loads the avatar asynchronously
        // into the circular head view.
        Glide.with(context).load(item.getAvatar()).into(everydayHolder.headIv);
        everydayHolder.nicknameTv.setText(item.getNickName());
        // The money text is built by appending "￥", the total money and "元" in that order to
        // StringUtil.newBuilder.
        everydayHolder.moneyTv.setText(StringUtil.newBuilder("￥").append(item.getTotalMoney()).append("元").toString());
        everydayHolder.titleTv.setText(item.getTitle());
        everydayHolder.depictTv.setText(item.getTaskTitle());
    }

    public class EverydayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        public CircleImageView headIv;
        @BindView(R.id.nickname_tv)
        public TextView nicknameTv;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.money_tv)
        public TextView moneyTv;
        @BindView(R.id.depict_tv)
        public TextView depictTv;

        public EverydayHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds EverydayMoneyAdapter$EverydayHolder_ViewBinding by class name
            // and fills the @BindView fields through it, so every id must exist in the item
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
