package com.mitatro.android.jiubang.fragment;

import app.ui.base.BaseFragment;
import app.ui.mvp.BaseView;

/**
 * Uses Object as its presenter type and declares no members of its own.
 */
public class GameFragment extends BaseFragment<Object> implements BaseView {
}
