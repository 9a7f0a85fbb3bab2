/*
 * View contract for screens that show a text body, a title and a loading message.
 */
package app.user.text;

import app.ui.mvp.BaseView;

public interface TextDisplayView extends BaseView {
    public void showText(String data);
    public void showTitle(String data);

    public void showLoading(String msg);
}
