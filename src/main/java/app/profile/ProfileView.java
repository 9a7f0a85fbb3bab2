/*
 * Adds showSuccess to the user-info contract. ProfileActionCallback calls it after a successful
 * action.
 */
package app.profile;

public interface ProfileView extends UserInfoView {
    void showSuccess();
}
