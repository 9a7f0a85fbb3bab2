/*
 * Callback contract the sign request reports into, implemented by ImLoginManager; onError2 comes
 * from BaseView.
 */
package app.chat.login;

import app.ui.mvp.BaseView;

public interface ImLoginView extends BaseView {
    void loginWithSign(String sign);
}
