package modules.app.main.core.util;

import com.mitatro.android.jiubang.App;

/** Whether a user is signed in on this device. */
public class SessionManager {
    public static boolean isLoggedIn() {
        return App.userInfo != null;
    }
}
