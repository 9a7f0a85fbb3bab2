/*
 * Screen contract for balance pages: BalancePresenter fills the income and expense lists, and
 * BalanceCallback reports success or error.
 */
package app.ui.balance;

import com.mitatro.android.jiubang.entity.BalanceDetailed;

import app.ui.mvp.BaseView;

import java.util.List;

public interface BalanceView extends BaseView {
    void onSuccess();

    void showPayLoading();

    void showIncome(List<BalanceDetailed> records);

    void showExpenses(List<BalanceDetailed> records);
}
