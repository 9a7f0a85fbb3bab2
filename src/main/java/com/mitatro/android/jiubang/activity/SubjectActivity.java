/*
 * Loads a list of questions through SubjectPresenter and shows one at a time. initData resets to
 * the first question and subscribes to the model's list; the callback reports through onComplete,
 * onSuccess or the error methods. onSuccess copies the list into subjects and calls afterInit,
 * which fills the counter title, the question text, the optional answer line and the two options
 * in the adapter. The empty view shows a loading or error state, and its reload action runs
 * initData again.
 */
package com.mitatro.android.jiubang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.adapter.SubjectAdapter;
import com.mitatro.android.jiubang.entity.Subject;
import com.sysaro.android.zxlib.view.EmptyView;

import app.util2.AppUtils;
import app.subject.SubjectListCallback;
import app.subject.SubjectPresenter;
import app.subject.SubjectView;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends BaseActivity implements SubjectView {
	@BindView(R.id.emptyView)
	public EmptyView emptyView;
	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;
	/**
	 * The list is cleared and refilled but never replaced, so it is never null.
	 */
	public List<Subject> subjects = new ArrayList<>();
	public SubjectAdapter adapter;
	public int currentIndex;
	/**
	 * Nothing here sets this, so the answer line stays hidden unless other code changes it.
	 */
	public boolean showAnswer;
	@BindView(R.id.answer_tv)
	public TextView answerTv;
	@BindView(R.id.subject_title_tv)
	public TextView subjectTitleTv;
	@BindView(R.id.back)
	public FrameLayout back;
	@BindView(R.id.title_tv)
	public TextView title_tv;

	@Override
	public BasePresenter createPresenter() {
		return new SubjectPresenter(this);
	}

	@Override
	public void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		adapter = new SubjectAdapter(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void initListener() {
		emptyView.setOnReloadClickListener(this::initData);
	}

	@Override
	public void afterInit() {
		// With an empty list, or an index past its end, the screen is left unchanged.
		if (null != subjects && subjects.size() > currentIndex) {
			Subject subject = subjects.get(currentIndex);
			// Example: currentIndex 2 in a list of 10 shows "3/10".
			title_tv.setText((currentIndex + 1) + "/" + subjects.size());
			subjectTitleTv.setText(subject.getQuestionContent());
			if (showAnswer) {
				// getRightOption is treated as 1-based: 65 is 'A', so option 1 shows A and option
				// 2 shows B.
				char c = (char) (65 + subject.getRightOption() - 1);
				answerTv.setText("正确答案：" + c);
				answerTv.setVisibility(View.VISIBLE);
			} else {
				answerTv.setVisibility(View.GONE);
			}
			List<String> options = new ArrayList<>();
			options.add(subject.getOptionOne());
			options.add(subject.getOptionTwo());
			// -1 clears the previous question's selection before the new options are shown.
			adapter.selectedPosition = -1;
			adapter.data = options;
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	public void initData() {
		currentIndex = 0;
		SubjectPresenter subjectPresenter = (SubjectPresenter) presenter;
		AppUtils.subscribeResult(subjectPresenter.model.getQuestionList(), new SubjectListCallback(subjectPresenter));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_subject;
	}

	@Override
	public void onComplete() {
		// This callback shows the loading view and hides the error view.
		emptyView.setVisibility(View.VISIBLE);
		emptyView.loadingView.setVisibility(View.VISIBLE);
		emptyView.errorView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(List<Subject> data) {
		emptyView.setVisibility(View.GONE);
		// A null result keeps the previous list, but afterInit still runs.
		if (null != data) {
			subjects.clear();
			subjects.addAll(data);
		}
		afterInit();
	}

	@Override
	public void onError2(int code, String message) {
		onError(code, message);
	}

	@Override
	public void onError(int code, String message) {
		// Error state: the loading view is hidden and the error text and reload view are shown;
		// reload calls initData through the listener set in initListener.
		emptyView.errorView.setVisibility(View.VISIBLE);
		emptyView.loadingView.setVisibility(View.GONE);
		emptyView.errorTv.setVisibility(View.VISIBLE);
		emptyView.errorTv.setText("加载失败");
		emptyView.reloadView.setVisibility(View.VISIBLE);
	}
}
