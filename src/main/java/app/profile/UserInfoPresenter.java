/*
 * Drives a plain UserInfoView through BaseViewPresenter, with an empty detachView.
 */
package app.profile;

public class UserInfoPresenter extends BaseViewPresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
