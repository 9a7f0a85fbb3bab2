// Stand-in for the ToMee (聚享玩) offer-wall SDK's ApkInstallReceiver: told of installed packages; the offer wall
// has nothing to report on this host, so it ignores them.
package com.toomee.mengplus.manager.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ApkInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
