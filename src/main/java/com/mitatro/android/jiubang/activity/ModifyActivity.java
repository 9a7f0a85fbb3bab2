/*
 * Shows a single text field for editing one value, labelled by the "target" intent extra, which
 * fills both the hint and the title. The value is handed back to the caller by the click handlers
 * in the view binding.
 */
package com.mitatro.android.jiubang.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;

import app.net.base.BasePresenter;

public class ModifyActivity extends BaseActivity {
  @BindView(R.id.title_tv)
  public TextView title_tv;
  @BindView(R.id.ed_modify)
  public EditText ed_modify;

  /**
   * The label from the intent; the binding also uses it in the empty-input toast.
   */
  public String target;

  @Override
  public boolean isTranslucentStatusBar() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_modify;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initView() {
    target = getIntent().getStringExtra("target");
    // With a missing or empty label, the layout's own hint and title stay unchanged.
    if (!TextUtils.isEmpty(target)) {
      ed_modify.setHint(new StringBuilder("请输入").append(target).toString());
      title_tv.setText(new StringBuilder("修改").append(target).toString());
    }
    ed_modify.requestFocus();
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {

  }

}
