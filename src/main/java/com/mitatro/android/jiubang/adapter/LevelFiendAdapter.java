/*
 * Shows LevelUser entries in a RecyclerView. The base adapter inflates item_level_friend,
 * createViewHolder wraps each row in a LevelHolder bound through ButterKnife, and onBindViewHolder
 * copies the friend's avatar, nickname, id, creation time and total share from the inherited item
 * field into the views.
 */
package com.mitatro.android.jiubang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.LevelUser;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.util.StringUtil;
import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

public class LevelFiendAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, LevelUser> {
    public LevelFiendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_level_friend;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new LevelHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelHolder levelHolder = (LevelHolder) holder;
        levelHolder.dateTv.setText(DateUtils.formatDate(item.getFriendCreateTime()));
        // The test_head mipmap is shown as a placeholder while Glide loads the friend's avatar.
        Glide.with(context).load(item.getFriendAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(levelHolder.headIv);
        // The share text appends "+", the total share and "元" in that order, and the id text below
        // prefixes "ID:" to the friend id.
        levelHolder.moneyTv.setText(StringUtil.newBuilder("+").append(item.getTotalShare()).append("元").toString());
        levelHolder.userTv.setText(item.getFriendNickName());
        levelHolder.userIdTv.setText(StringUtil.newBuilder("ID:").append(item.getFriendId()).toString());
    }

    public class LevelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_iv)
        public CircleImageView headIv;
        @BindView(R.id.user_tv)
        public TextView userTv;
        @BindView(R.id.userId_tv)
        public TextView userIdTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.money_tv)
        public TextView moneyTv;
        public LevelHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // LevelFiendAdapter$LevelHolder_ViewBinding, which it finds by class name.
            ButterKnife.bind(this,itemView);
        }
    }
}
