/*
 * Binds blocked IM users to item_blacklist_user rows. onBindViewHolder loads the avatar with
 * Glide, falling back to a local image when loading fails, and shows the nickname, or the user id
 * when the nickname is empty. A click on the state view goes to the listener as a child click
 * tagged "state", with the row's position and user.
 */
package modules.app.android.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import app.ui.base.BaseRecyclerAdapter;
import modules.toolkit.android.core.base.ItemListener;

/**
 * The blocked IM users: avatar, nickname (else the user id) and "移除" (child click "state").
 */
public class BlacklistAdapter extends BaseRecyclerAdapter<BlacklistAdapter.Holder, V2TIMUserFullInfo> {

    public BlacklistAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the listener in the base adapter's field; with none set, taps on the state view do
     * nothing.
     */
    public void setOnItemClickListener(ItemListener.OnItemEvent<V2TIMUserFullInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_blacklist_user;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        V2TIMUserFullInfo item = data.get(position);
        Glide.with(context).load(item.getFaceUrl()).error(R.mipmap.test_head).into(holder.headIv);
        // Example: nickname "" with id "u1" shows "u1"; TextUtils.isEmpty treats null the same as
        // an empty nickname.
        holder.nameTv.setText(TextUtils.isEmpty(item.getNickName()) ? item.getUserID() : item.getNickName());
        holder.stateTv.setOnClickListener(v -> {
            if (listener != null) listener.onItemChildClick(v, "state", position, item);
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView headIv;
        public TextView nameTv, stateTv;

        public Holder(View v) {
            super(v);
            headIv = v.findViewById(R.id.head_iv);
            nameTv = v.findViewById(R.id.name_tv);
            stateTv = v.findViewById(R.id.state_tv);
        }
    }
}
