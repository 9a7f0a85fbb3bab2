/*
 * Screen for binding a phone number. The binder's click handlers validate input and call
 * PagePresenter, and this activity reacts through the PageView callbacks. reset shows the loading
 * dialog before a request. showFirstPage hides it and starts a countdown on the code button.
 * showNextPage reports success, sets RESULT_OK and closes.
 */
package com.mitatro.android.jiubang.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;

import app.presenter.profile.PagePresenter;
import app.presenter.profile.PageView;
import app.listeners.BindPhoneCountdownObserver;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity implements PageView {
	
	@BindView(R.id.et_tel)
	public EditText et_tel;
	@BindView(R.id.et_code)
	public EditText et_code;
	@BindView(R.id.getcode_tv)
	public TextView getcode_tv;

	@Override
	public BasePresenter createPresenter() {
		return new PagePresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_bindphone;
	}

	@Override
	public void initView() {
		setStatusBarLightMode(true);
	}

	@Override
	public void initListener() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void reset() {
		((LoadingDialog) loadingDialog).show();
	}

	@Override
	public void showFirstPage() {
		((LoadingDialog) loadingDialog).cancel();
		// The button is disabled before the countdown so a new code cannot be requested while it
		// runs. intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first value at once
		// and then one per second. observeOn delivers each tick on the main thread, so the
		// observer can touch views.
		getcode_tv.setEnabled(false);
		//倒计时
		Observable.intervalRange(0, 60, 0, 1,
				TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BindPhoneCountdownObserver(this));
	}

	@Override
	public void showNextPage() {
		((LoadingDialog) loadingDialog).cancel();
		ToastUtils.showToast("绑定成功");
		// setResult comes before finish so the caller receives RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Only hides the dialog; no message is shown for errors on this screen.
	 */
	@Override
	public void onError2(int errcode, String errmsg) {
		((LoadingDialog) loadingDialog).cancel();
	}

}
