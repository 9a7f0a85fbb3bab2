/*
 * Holds two drawable int constants, one assigned in a static initializer.
 */
package app.res;

public final class DrawableRes {
    public static final int icon_return_clicked;
    public static final int ic_loading_error = 2131623985;

    static {
        icon_return_clicked = 2131623988;
    }
}
