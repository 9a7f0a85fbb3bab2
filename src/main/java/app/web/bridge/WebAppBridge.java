/*
 * Exposes methods the page calls through JavaScript to check installs, download and install,
 * launch apps and open links. The same object is the listener that DownFileService reports to.
 * Constructing one registers it as DownFileService.downloadListener, replacing any earlier bridge.
 * CheckInstall stores a key in apkUrl and InstallAPP passes it to startDownload, while
 * DownloadCallback compares each task's tag with apkUrl to choose which events reach this page.
 */
package app.web.bridge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.elririo.sdklibrary.service.DownFileService;

import app.permission.Permissions;
import app.util2.AppUtils;

import java.lang.ref.WeakReference;

/**
 * web js调用app方法的桥接类
 */
public class WebAppBridge implements DownFileService.OnDownloadListener {

    /**
     * Held weakly so the bridge, reachable from a static listener field, does not keep the WebView
     * or Context alive; every method checks for null first.
     */
    public WeakReference<WebView> webViewRef;
    public WeakReference<Context> contextRef;

    public WebAppBridge(WebView webView, Context context) {
        this.webViewRef = new WeakReference<>(webView);
        this.contextRef = new WeakReference<>(context);
        DownFileService.downloadListener = this;
    }
    /**
     * Returns null if the reference was never set or the WebView has been collected.
     */
    public static WebView getWebView(WebAppBridge context) {
        WebView webView = null;
        if (context.webViewRef != null) {
            webView = context.webViewRef.get();
        }
        return webView;
    }
    public final Context getContext() {
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
        }
        return context;
    }

    /**
     * Key of the download this page follows; it is null until CheckInstall sets it to the package
     * name.
     */
    public String apkUrl;



    /*
     * 检查应用是否已安装，结果：未安装(0)或已安装(1)
     * 回调函数：CheckInstall_Return(int)
     * */
    @JavascriptInterface
    public void CheckInstall(final String packageName) {
        // Set before the context check, so the key changes even when the check itself is skipped.
        apkUrl = packageName;
        if (getContext() == null) return;
        // JavaScript interface methods run on a background thread, and loadUrl needs the UI
        // thread; the context is read again because it may be collected in between.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;
                Context context = getContext();
                PackageManager manager = context.getPackageManager();
                boolean isSuccess = true;
                try {
                    // NameNotFoundException for a package that is not installed is the only way
                    // isSuccess becomes false, so the page receives CheckInstall_Return(1) or
                    // CheckInstall_Return(0).
                    manager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    isSuccess = false;
                }

                if (getWebView(WebAppBridge.this) != null)
                    getWebView(WebAppBridge.this).loadUrl(new StringBuilder("javascript:CheckInstall_Return(")
                        .append(isSuccess ? "1)" : "0)")
                        .toString());
            }
        });
    }

    /*
     * 安装APP
     * */

    @JavascriptInterface
    public void InstallAPP(String downLoadUrl) {
        if (getContext() == null) return;
        if (TextUtils.isEmpty(downLoadUrl)) {
            ToastUtils.showToast(getContext(), "下载地址出错");
            return;
        }
        // Storage permissions are checked only on API 23 (M) through 28; below M and from Q (29)
        // up, the download starts without the check.
        boolean downloadFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        if (downloadFile && AppUtils.lacksPermissions(getContext(), Permissions.storagePermissions)) {
            // Without permission the user gets a dialog leading to the app's settings; nothing is
            // queued, so the page must call InstallAPP again.
            getAppDetailSettingIntent(getContext());
        } else {
            // The key is whatever CheckInstall last stored, the same field DownloadCallback
            // matches task tags against.
            DownFileService.startDownload(getContext(), this.apkUrl, downLoadUrl);
        }
    }

    private void getAppDetailSettingIntent(Context context) {
        if (null == context) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("你还未获取存储权限哦，现在去获取？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);

                try {
                    // Settings opens only if some activity resolves the intent; if starting
                    // throws, an equal intent is started outside the try, so a second failure
                    // propagates.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Uri uri2 = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri2));
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
    /*
     * 启动APP
     * */
    @JavascriptInterface
    public void OpenAPP(String packageName) {
        if (getContext() == null) return;
        Context context = getContext();
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                // A missing package shows a toast here and leaves packageInfo null, which skips
                // the launch.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(context, "手机还未安装该应用", Toast.LENGTH_SHORT).show();
            }

            if (packageInfo != null) {
                // getLaunchIntentForPackage returns null for an installed package with no launcher
                // activity, which gives the same toast.
                Intent mainIntent = manager.getLaunchIntentForPackage(packageName);
                if (mainIntent != null) {
                    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK lets a non-activity context start the app, and RESET_TASK_IF_NEEDED
                    // brings an existing task of that app to the front, resetting it if needed.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(mainIntent);
                } else {
                    Toast.makeText(context, "手机还未安装该应用", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /* 进入浏览器 */
    @JavascriptInterface
    public void Browser(String url) {
        if (getContext() == null) return;
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // If nothing can handle the parsed URI, the user gets a toast instead of an
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // A chooser is shown every time, even when a default browser is set.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context, "没有匹配的程序", Toast.LENGTH_SHORT).show();
        }
    }

}
