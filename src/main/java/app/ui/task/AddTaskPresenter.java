/*
 * Presenter for the add-task screen; it only binds the view through BasePresenter.
 */
package app.ui.task;

import app.net.base.BasePresenter;

public class AddTaskPresenter extends BasePresenter<AddTaskView> {
    public AddTaskPresenter(AddTaskView view) {
        super(view);
    }

    @Override
    public void detachView() {

    }
}
