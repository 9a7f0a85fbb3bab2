/*
 * Shows one rule page loaded by the key "TaskRule". initUI builds a RulePresenter with this
 * activity as its view and asks it to load that rule. showRuleInfo writes the JSON "title" to the
 * title view and renders the JSON "rule" HTML in rule_tv. The back view closes the activity. The
 * failure and list callbacks do nothing, so the page stays empty if loading fails.
 */
package com.mitatro.android.jiubang.v2.activity.rule;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BaseActivity;

import widget.html.image.HtmlImageGetter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import common.business.core.app.module.rule.presenter.RulePresenter;
import common.business.core.app.module.rule.view.IRuleView;
import app.net.base.BasePresenter;

/***
 * 用户悬赏规则
 */
public class V2RuleUserRewardActivity extends BaseActivity implements IRuleView {


    @BindView(R.id.rule_title_tv)
    public TextView rule_title_tv;
    @BindView(R.id.rule_tv)
    public HtmlTextView rule_tv;


    /**
     * Created in initUI with this activity as its view, because createPresenter returns null.
     */
    public RulePresenter presenter;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUI() {
        presenter = new RulePresenter(this);
        presenter.loadRule("TaskRule");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onLoadFinished() {

    }

    @OnClick(R.id.back)
    public void back(){
        this.finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_user_reward;
    }


    @Override
    public void showRuleInfo(JSONObject ruleInfo) {
        rule_title_tv.setText(ruleInfo.getString("title"));
        // HtmlImageGetter receives rule_tv and supplies the drawables for image tags found in the
        // rule HTML.
        rule_tv.setHtml(ruleInfo.getString("rule"), new HtmlImageGetter(rule_tv));
    }


    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onListSuccess(JSONArray data) {

    }
}
