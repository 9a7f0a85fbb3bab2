/*
 * Fragment base that inflates its layout once and reuses the root view whenever the fragment's
 * view is recreated. Setup (bind views, findViews, initData, initListeners) runs lazily, only once
 * a root view exists and the fragment is marked visible to the user. onCreate creates the
 * presenter. onDestroy detaches the presenter, clears its view, model and retrofit, unbinds the
 * views and drops the cached root. Changes in visibility are passed to onUserVisible.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.mvp.BasePresenter;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public Context context;

    public abstract int getLayoutId();

    public abstract void findViews();

    public abstract void initData();

    public CharSequence title;

    public abstract void initListeners();

    public View rootView;
    public Unbinder unbinder;

    public P presenter = null;

    /**
     *创建与当前类关联的Presenter对象
     */
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("BaseFragment","onDestroy");
        // detachView is called before the fields are nulled, so the presenter can still reach its
        // view and model while it detaches.
        if (presenter != null) {
            presenter.detachView();
            presenter.view = null;
            presenter.model = null;
            presenter.retrofit = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootView=null;
    }

    /**
     * Returns the context saved in onAttach. onDetach is not overridden, so this still returns
     * that context after the fragment detaches.
     */
    @Override
    public Context getContext() {
        return this.context;
    }


    /**
     * Stays true until initView finishes setup. onCreateView sets it to true again whenever it
     * inflates a new root view.
     */
    public boolean needInit = true;

    // 可见状态变化时回调，子类按需重写
    public void onUserVisible(boolean isVisible) {
    }

    public boolean visibleHint = false;

    /**
     * Called from both onViewCreated and setUserVisibleHint, and whichever call comes last with a
     * root view and a true hint does the setup. In a pager, for example, setUserVisibleHint(false)
     * returns early, onViewCreated returns early, and the later setUserVisibleHint(true) binds the
     * views. The needInit guard turns every later call into a no-op.
     */
    public final synchronized void initView() {
        if (!needInit) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (null == rootView)
            return;
        unbinder = ButterKnife.bind(this, rootView);
        findViews();
        initData();
        initListeners();
        needInit = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached root is returned as is, so needInit stays false and setup is not repeated when
        // the view is recreated, for example when returning from the back stack.
        if (rootView == null) {
            needInit = true;
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initView runs before the visibility callback, so onUserVisible(true) sees views that are
        // already bound when setup succeeds.
        initView();
        // visibleHint starts out false, so the first true hint fires onUserVisible(true). Repeated
        // identical hints fire nothing.
        if (isVisibleToUser != visibleHint) {
            visibleHint = isVisibleToUser;
            onUserVisible(isVisibleToUser);
        }
    }

    public CharSequence getTitle() {
        return title;
    }
}
