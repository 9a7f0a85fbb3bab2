/*
 * Binds each CheckResult of the list into an item_task_check row. The base adapter inflates the
 * layout from getLayoutId and wraps each row in a Holder from createViewHolder. onBindViewHolder
 * then fills the holder's cached views from the item at that position.
 */
package modules.app.main.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.CheckResult;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * The users working on a task: avatar, nickname and when they took it.
 */
public class CheckResultAdapter extends BaseRecyclerAdapter<CheckResultAdapter.Holder, CheckResult> {

    public CheckResultAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_check;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CheckResult item = data.get(position);
        // When the avatar fails to load, Glide shows the bundled test_head image instead.
        Glide.with(context).load(item.getAvatar()).error(R.mipmap.test_head).into(holder.headIv);
        holder.userTv.setText(item.getNickName());
        // Without a fetch time the field is cleared, so a recycled row never keeps another user's
        // date.
        holder.dateTv.setText(item.getTaskOrder().getFetchDateTime() == null ? ""
                : "领取时间:" + DateUtils.formatDate(item.getTaskOrder().getFetchDateTime()));
        // Every row reads 进行中, whatever the item holds.
        holder.stateTv.setText("进行中");
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView headIv;
        public TextView userTv, dateTv, stateTv;

        public Holder(View v) {
            super(v);
            headIv = v.findViewById(R.id.head_iv);
            userTv = v.findViewById(R.id.user_tv);
            dateTv = v.findViewById(R.id.date_tv);
            stateTv = v.findViewById(R.id.state_tv);
        }
    }
}
