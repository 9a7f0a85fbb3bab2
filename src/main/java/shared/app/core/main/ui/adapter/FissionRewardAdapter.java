/*
 * Renders the fission reward stages and lets the host react to a claim through the base adapter's
 * listener. The host sets friendCount and currentStage, and then the rows are bound. Each row
 * compares its stage number with currentStage to decide whether it can be claimed.
 */
package shared.app.core.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.v2.entity.FissionRewardItem;

import app.ui.base.BaseRecyclerAdapter;

/**
 * The stages of the fission ladder: friends needed, reward, and "领取" (child click "receive") on
 * the stages the user has reached.
 */
public class FissionRewardAdapter extends BaseRecyclerAdapter<FissionRewardAdapter.Holder, FissionRewardItem> {

    public int friendCount;
    public int currentStage;

    public FissionRewardAdapter(Context context) {
        super(context);
    }

    /**
     * The setters only store the value. Rows already on screen keep their old text until they are
     * bound again.
     */
    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fission_reward_v2;
    }

    @Override
    public Holder createViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FissionRewardItem item = data.get(position);
        holder.stageTv.setText("第" + item.getStageNum() + "阶段：邀请" + item.getMaxNum() + "人赚钱");
        holder.rewardTv.setText(item.getReward() + "元");
        // A stage is reached when its number is at most currentStage. For example, with
        // currentStage 2 and friendCount 4, a stage 3 that needs 10 friends shows "4/10", while
        // stage 2 shows 领取.
        boolean reached = item.getStageNum() <= currentStage;
        holder.receiveTv.setText(reached ? "领取" : friendCount + "/" + item.getMaxNum());
        // Unreached rows get a null listener, so a recycled holder can't keep the claim click of
        // an earlier row.
        holder.receiveTv.setOnClickListener(!reached ? null : v -> {
            if (listener != null) listener.onItemChildClick(v, "receive", position, item);
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView stageTv, rewardTv, receiveTv;

        public Holder(View v) {
            super(v);
            stageTv = v.findViewById(R.id.stage_tv);
            rewardTv = v.findViewById(R.id.reward_tv);
            receiveTv = v.findViewById(R.id.receive_tv);
        }
    }
}
