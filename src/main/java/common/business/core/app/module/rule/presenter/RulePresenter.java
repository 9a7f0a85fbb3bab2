/*
 * Fetches a config setting by key and hands it to a rules page in the shape the server returned.
 * It converts Gson's JsonElement to fastjson objects by way of its JSON text.
 */
package common.business.core.app.module.rule.presenter;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;

import common.business.core.app.module.rule.view.IRuleView;

import app.net.base.BasePresenter;
import app.net.callback.ResultObserver;
import app.util2.AppUtils;

public class RulePresenter extends BasePresenter<IRuleView> {

    public RulePresenter(IRuleView view) {
        super(view);
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Loads the rules setting named key ({title, rule} as HTML); a setting that is not there
     * shows nothing.
     */
    public void loadRule(String key) {
        AppUtils.subscribeResult(model.getConfig(key), new ResultObserver<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                if (view == null) {
                    return;
                }
                // An array goes to onListSuccess and an object to showRuleInfo; null or a bare
                // value reaches neither, and the page gets only onLoadFinished.
                if (data != null && data.isJsonArray()) {
                    view.onListSuccess(JSON.parseArray(data.toString()));
                } else if (data != null && data.isJsonObject()) {
                    view.showRuleInfo(JSON.parseObject(data.toString()));
                }
                view.onLoadFinished();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) {
                    // The error is reported before onLoadFinished, just as on success the data
                    // comes before it.
                    view.onFailure(code, msg);
                    view.onLoadFinished();
                }
            }
        });
    }
}
