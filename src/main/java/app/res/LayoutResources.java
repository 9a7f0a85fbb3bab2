package app.res;

import com.mitatro.android.jiubang.R;

/**
 * Layouts used by the offer-wall pages.
 */
public final class LayoutResources {
    public static final int activity_xq_web = R.layout.activity_xq_web;
}
