/*
 * Click handler that starts a QQ link share for the held activity through the ShareManager
 * singleton, which loads the logo first.
 */
package app.share;

import android.app.Activity;
import android.view.View;

public final class QqShareClickListener implements View.OnClickListener {

    public final Activity activity;

    public QqShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().shareToQq(activity);
    }
}
