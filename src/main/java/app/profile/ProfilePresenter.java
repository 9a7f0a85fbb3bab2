/*
 * Drives a ProfileView, which inherits the UserInfoView limit from BaseViewPresenter. detachView
 * is empty.
 */
package app.profile;

public class ProfilePresenter extends BaseViewPresenter<ProfileView> {
    public ProfilePresenter(ProfileView view) {
        super(view);
    }

    @Override
    public void detachView() {
    }
}
