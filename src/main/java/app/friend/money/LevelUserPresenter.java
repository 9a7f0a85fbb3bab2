/*
 * Presenter for a LevelUserView that issues no requests of its own, while LevelUserCallback reads
 * its view.
 */
package app.friend.money;

import app.net.base.BasePresenter;

public class LevelUserPresenter extends BasePresenter<LevelUserView> {

    public LevelUserPresenter(LevelUserView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
