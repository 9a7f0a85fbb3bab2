/*
 * Fetches one page of bill history and hands the parsed records to the balance screen, as income
 * or as expenses according to the type the caller passes.
 */
package app.ui.balance;

import app.util2.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mitatro.android.jiubang.entity.BalanceDetailed;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import java.util.List;

public class BalancePresenter extends BasePresenter<BalanceView> {
    public BalancePresenter(BalanceView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }

    /**
     * Page and type go to model.getTaskBillHistory unchanged. Type also picks the view method: 1
     * means income and any other value means expenses, so type 2 leads to showExpenses.
     */
    public void loadRecords(int page, int type) {
        AppUtils.subscribeResult(model.getTaskBillHistory(page, type), new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                JsonObject jsonObject = (JsonObject) data;
                if (view != null) {
                    // Record dates are parsed with this pattern. If the reply has no records
                    // field, Gson gets null and the view receives a null list.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    List<BalanceDetailed> list = gson.fromJson(jsonObject.get("records"), new BalanceListType().getType());
                    if (type == 1) {
                        view.showIncome(list);
                    } else {
                        view.showExpenses(list);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) {
                    view.showError(code, msg);
                }
            }
        });
    }
}
