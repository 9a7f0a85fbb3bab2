/*
 * Follow-state view for the task details screen. It stores each UserFollow it receives on the
 * activity and renders the VIP badge and follow button from it. After a follow action completes,
 * it asks the activity's second presenter to reload the base show info for the task's user id.
 * Shop info, completion and errors are ignored.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.util2.AppUtils;
import app.shop.follow.UserFollowView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.entity.ShopInfo;
import com.mitatro.android.jiubang.entity.UserFollow;

public class TaskDetailsFollowListener implements UserFollowView {

    public final TaskDetailsActivity activity;

    public TaskDetailsFollowListener(TaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void onFollowDone() {
        // Without a loaded task there is no user id, so nothing is reloaded.
        if (activity.task != null) {
            activity.presenter2.loadBaseShowInfo(activity.task.getUserId());
        }
    }

    @Override
    public void onSuccess(UserFollow userFollow) {

        // The value is stored even when null, so a null result clears the previous follow state
        // without changing any views.
        activity.userFollow = userFollow;
        if (activity.userFollow != null) {
            // Levels 1 and 3 show the month and year badges and levels 0 and 2 hide the badge; any
            // other level leaves the badge as it was.
            switch (activity.userFollow.getVipLevel()) {
                case 0:
                    activity.vip_iv.setVisibility(View.GONE);
                    break;
                case 1:
                    activity.vip_iv.setImageResource(R.mipmap.month_icon);
                    activity.vip_iv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    activity.vip_iv.setVisibility(View.GONE);
                    break;
                case 3:
                    activity.vip_iv.setImageResource(R.mipmap.year_icon);
                    activity.vip_iv.setVisibility(View.VISIBLE);
                    break;
            }
            // Followed users get a gray button with white 已关注 text; otherwise the button gets the
            // contact shape, the primary dark text color and +关注TA.
            if (activity.userFollow.isFollow()) {
                activity.follow_tv.setBackgroundResource(R.drawable.gray_corners);
                activity.follow_tv.setTextColor(Color.WHITE);
                activity.follow_tv.setText("已关注");
            } else {
                activity.follow_tv.setBackgroundResource(R.drawable.contact_shape);
                activity.follow_tv.setTextColor(AppUtils.getPrimaryDarkColor());
                activity.follow_tv.setText("+关注TA");
            }
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError2(int code, String msg) {

    }
}
