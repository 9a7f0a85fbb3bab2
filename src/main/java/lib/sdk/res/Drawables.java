package lib.sdk.res;

import com.mitatro.android.jiubang.R;

/**
 * Images used by the offer-wall pages.
 */
public final class Drawables {
    public static final int icon_return_clicked = R.mipmap.icon_return_clicked;
}
