package common.business.core.app.module.rule.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.ui.mvp.BaseView;

/**
 * A rules page: the setting arrives as an object in showRuleInfo or as a list in onListSuccess,
 * and onLoadFinished follows either outcome.
 */
public interface IRuleView extends BaseView {

    void showRuleInfo(JSONObject ruleInfo);

    void onListSuccess(JSONArray data);

    void onFailure(int code, String msg);

    void onLoadFinished();

    @Override
    default void onError2(int code, String msg) {
        onFailure(code, msg);
    }
}
