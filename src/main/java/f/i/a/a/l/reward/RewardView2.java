/*
 * Targets of the reward callbacks: a list, an empty state, or a raw result object.
 */
package f.i.a.a.l.reward;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.reward.Reward;

import java.util.List;

public interface RewardView2 extends BaseView {

    void showLoading();

    void showRewards(List<Reward> rewards);

    void showEmpty();

    void showResult(Object o);
}
