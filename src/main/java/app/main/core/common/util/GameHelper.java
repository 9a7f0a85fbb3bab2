// Stands for the app's entry into the game offer-wall SDK, which supplies the game tab's page. That SDK is not
// on this host, so no game page is ever supplied and the game tab shows its prompt.
package app.main.core.common.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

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
     * The SDK's game page, or null when there is none.
     */
    public Fragment getGameFragment() {
        return null;
    }
}
