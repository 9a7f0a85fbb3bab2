/*
 * Recycler adapter for the review list of submitted task orders. Each row shows the submitter's
 * avatar and nickname, the submission time and a review-state label. The rows are drawn as one
 * rounded card, so each row's background and divider depend on its position in the inherited data
 * list.
 */
package app.task.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.CheckResult;
import com.mitatro.android.jiubang.enums.TaskStatus;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.ui.base.BaseRecyclerAdapter;
import app.util.DateUtils;

public class CheckAdapter extends BaseRecyclerAdapter {

    public CheckAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_check;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new CheckViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckViewHolder viewHolder = (CheckViewHolder) holder;
        // Picks the card shape. With three rows, position 0 gets rounded top corners and a
        // divider, 1 gets plain white with a divider, and 2 gets rounded bottom corners and no
        // divider. A single row at position 0 fails the first test and falls to the fully rounded
        // case.
        if (position == data.size() - 1 && position != 0) {
            viewHolder.bgLayout.setBackgroundResource(R.drawable.corners_bottom_white);
            viewHolder.lineView.setVisibility(View.GONE);
        } else if (position == 0 && data.size() == 1) {
            viewHolder.bgLayout.setBackgroundResource(R.drawable.corners_white);
            viewHolder.lineView.setVisibility(View.GONE);
        } else if (position == 0) {
            viewHolder.bgLayout.setBackgroundResource(R.drawable.corners_top_white);
            viewHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bgLayout.setBackgroundResource(R.color.white);
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(((CheckResult)item).getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head))
                .into(viewHolder.headImage);
        viewHolder.userView.setText((((CheckResult) item).getNickName()));
        // The submission time and the state both come from the nested task order, which must not
        // be null.
        viewHolder.dateView.setText("提交时间:" + DateUtils.formatDate(((CheckResult) item).getTaskOrder().getSubmitDateTime()));
        String state;
        // The switch uses the ordinal, which is the constant's declaration index in TaskStatus, so
        // reordering that enum changes which state gets which label. Ordinals 3, 4 and 5 get
        // labels, and every other state shows empty text.
        switch (TaskStatus.fromCode(((CheckResult) item).getTaskOrder().getState()).ordinal()) {
            case 3:
                state = "未审核";
                break;
            case 4:
                state = "已通过";
                break;
            case 5:
                state = "不通过";
                break;
            default:
                state = "";
                break;
        }
        viewHolder.stateView.setText(state);
    }


    /**
     * Holds a row's avatar, its texts, the background container and the divider line.
     */
    public class CheckViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView headImage;
        public TextView userView;
        public TextView dateView;
        public TextView stateView;
        public View bgLayout;
        public View lineView;

        public CheckViewHolder(View itemView) {
            super(itemView);
            this.headImage = itemView.findViewById(R.id.head_iv);
            this.userView = itemView.findViewById(R.id.user_tv);
            this.dateView = itemView.findViewById(R.id.date_tv);
            this.stateView = itemView.findViewById(R.id.state_tv);
            this.bgLayout = itemView.findViewById(R.id.bg_layout);
            this.lineView = itemView.findViewById(R.id.line);
        }
    }
}
