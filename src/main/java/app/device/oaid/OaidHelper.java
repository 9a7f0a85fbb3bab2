/*
 * Reads the device OAID through the mdid SDK. The constructor initializes JLibrary, ignoring and
 * printing any exception, then starts the SDK with this object as the listener. The SDK later
 * calls OnSupport, which stores the OAID and passes it to the callback. The SDK's start code is
 * only logged.
 */
package app.device.oaid;

import android.content.Context;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import app.ui.callback.ResultCallback;

import app.util.LogUtils;

public class OaidHelper implements IIdentifierListener {
    /**
     * Null until OnSupport runs, and stays null when no supplier is given.
     */
    public String oaid;

    public ResultCallback<String> callback;
    public OaidHelper(Context context, ResultCallback<String> callback) {
        this.callback = callback;
        try {
            JLibrary.InitEntry(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeCost = System.currentTimeMillis();
        int errCode = MdidSdkHelper.InitSdk(context, true, this);
        timeCost = System.currentTimeMillis();
        String msg;
        // Each of the five recognised codes maps to a log message; any other return code leaves
        // the constructor without logging.
        if (errCode == 1008612) {
            msg = "此设备不支持OAID";
        } else if (errCode == 1008613) {
            msg = "配置文件加载出错！";
        } else if (errCode == 1008611) {
            msg = "该厂商不支持OAID";
        } else if (errCode == 1008614) {
            msg = "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
        } else if (errCode == 1008615) {
            msg = "反射出错";
        } else return;
        LogUtils.debug("DeviceIdManager", msg);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier yields a null OAID, and the callback still fires so the caller learns
        // the lookup ended.
        oaid = _supplier != null ? _supplier.getOAID() : null;
        if (callback != null) callback.onResult(oaid);
    }
}
