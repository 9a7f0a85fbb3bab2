// Stand-in for the MIIT/MSA OAID SDK's MdidSdkHelper: this host is no device with an OAID provider, so InitSdk
// answers "device not supported" (1008612) and never calls the listener, as the SDK does on such devices.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
