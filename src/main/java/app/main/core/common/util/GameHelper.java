// Stands for the app's entry into the game offer-wall SDK, which supplies the game tab's page (on this host the
// SDK's stand-in, game.sdk.GamePageFragment) for the signed-in user.
package app.main.core.common.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mitatro.android.jiubang.App;

import game.sdk.GamePageFragment;

public class GameHelper {

    public static GameHelper instance;

    public Context context;

    public static void init(Context context) {
        getInstance().context = context.getApplicationContext();
    }

    public static GameHelper getInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
        return instance;
    }

    /**
     * The SDK's game page for the signed-in user, or null when nobody is signed in.
     */
    public Fragment getGameFragment() {
        return App.userInfo == null ? null : GamePageFragment.newInstance(App.userInfo.id);
    }
}
