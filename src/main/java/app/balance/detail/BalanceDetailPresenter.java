/*
 * Requests balance history pages through the model and turns the reply's records array into
 * BalanceDetailed items for the view. Gson parses dates in yyyy-MM-dd HH:mm:ss form and gets the
 * list type from BalanceDetailTypeToken.
 */
package app.balance.detail;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;

import app.util2.AppUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mitatro.android.jiubang.entity.BalanceDetailed;

import java.util.List;

//余额明细界面数据请求
public class BalanceDetailPresenter extends BasePresenter<BalanceDetailView> {

    public BalanceDetailPresenter(BalanceDetailView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }

    //加载余额明细数据
    public void loadBalanceDetails(int index, int moreFlag){
        AppUtils.subscribeResult(model.getPayBillHistory(index, moreFlag), new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                JsonObject obj = (JsonObject) data;
                // Parsing happens only while a view is attached; a reply that arrives after the
                // view is gone is dropped.
                if(view != null){
                    List<BalanceDetailed> details = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").
                            create().fromJson(obj.get("records"), new BalanceDetailTypeToken().getType());
                    // Example: moreFlag 1 sends the list to showMoreBalanceDetails; 0 or any other
                    // value sends it to showBalanceDetails.
                    if(moreFlag == 1){//加载更多时使用
                        view.showMoreBalanceDetails(details);
                    } else {//刷新时使用
                        view.showBalanceDetails(details);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(view != null){
                    view.onError2(code, msg);
                }
            }
        });
    }

}
