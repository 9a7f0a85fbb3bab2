package modules.app.main.core.device;

import android.content.Context;

import app.device.oaid.OaidHelper;
import modules.common.main.core.callback.OaidCallback;

/** Asks the OAID SDK for the device id and hands it to the callback. */
public class DeviceIdHelper {
    public static OaidHelper registerOaid(Context context, OaidCallback<String> callback) {
        return new OaidHelper(context, callback::saveOaid);
    }
}
