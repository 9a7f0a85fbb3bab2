package app;

import com.mitatro.android.jiubang.R;

/**
 * The attribute sets of the app's custom views (res/values/attrs.xml).
 */
public final class Styleables {
    public static final int[] VerticalView = R.styleable.VerticalView;
    public static final int[] SmallBallView = R.styleable.SmallBallView;
    public static final int[] RewardView = R.styleable.RewardView;
}
