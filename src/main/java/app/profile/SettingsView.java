/*
 * Adds nothing to UserInfoView. SettingsCallback needs only showUserInfo and the inherited
 * onError2.
 */
package app.profile;

public interface SettingsView extends UserInfoView {
}
