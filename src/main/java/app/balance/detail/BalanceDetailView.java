package app.balance.detail;

import app.ui.mvp.BaseView;

import com.mitatro.android.jiubang.entity.BalanceDetailed;

import java.util.List;

//余额明细界面的视图接口
public interface BalanceDetailView extends BaseView {

    //显示更多余额明细
    void showMoreBalanceDetails(List<BalanceDetailed> details);
    //显示余额明细
    void showBalanceDetails(List<BalanceDetailed> details);
}
