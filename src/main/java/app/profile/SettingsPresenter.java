/*
 * Drives a SettingsView through BaseViewPresenter, so its view must be a UserInfoView. detachView
 * is empty.
 */
package app.profile;

public class SettingsPresenter extends BaseViewPresenter<SettingsView> {

    public SettingsPresenter(SettingsView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
