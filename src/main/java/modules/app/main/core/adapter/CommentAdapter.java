/*
 * Turns a list of Comment items into item_comment rows. The base adapter inflates the layout and
 * makes a Holder for each row, and onBindViewHolder copies the comment's public fields into that
 * holder's views.
 */
package modules.app.main.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.Comment;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * A task's comments: avatar, nickname, text and time.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentAdapter.Holder, Comment> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Comment item = data.get(position);
        // A failed avatar load falls back to the bundled test_head image.
        Glide.with(context).load(item.avatar).error(R.mipmap.test_head).into(holder.headIv);
        holder.nameTv.setText(item.nickName);
        holder.contentTv.setText(item.content);
        // A null createTime clears the date view, so a recycled row never shows another comment's
        // time.
        holder.dateTv.setText(item.createTime == null ? "" : DateUtils.formatDate(item.createTime));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per row in the constructor, not on every bind.
         */
        public ImageView headIv;
        public TextView nameTv, contentTv, dateTv;

        public Holder(View v) {
            super(v);
            headIv = v.findViewById(R.id.head_iv);
            nameTv = v.findViewById(R.id.name_tv);
            contentTv = v.findViewById(R.id.content_tv);
            dateTv = v.findViewById(R.id.date_tv);
        }
    }
}
