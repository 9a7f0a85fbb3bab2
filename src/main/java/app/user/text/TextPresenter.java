/*
 * Presenter for TextDisplayView with an empty detachView that does not call the base version.
 */
package app.user.text;

import app.net.base.BasePresenter;

public class TextPresenter extends BasePresenter<TextDisplayView> {
    public TextPresenter(TextDisplayView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
