// Stand-in for the MIIT/MSA OAID SDK's JLibrary: loads the SDK's native part; this host has none to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
