/*
 * Exposes methods to page JavaScript for opening a URL in a browser, downloading an APK, launching
 * an installed app and checking whether a package is installed. Construction registers the bridge
 * as the static DownFileService callback, which is how download listeners reach it later. The
 * WebView and Context are held through weak references, so each entry point first checks that the
 * Context still exists. CheckInstall records the package name in taskTag, and InstallAPP hands
 * that tag to the download, so progress reaches the page only after a matching CheckInstall call.
 */
package app.bridge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.xianwan.sdklibrary.service.DownFileService;

import app.permission.Permissions;
import app.util2.AppUtils;

import java.lang.ref.WeakReference;

public class JsBridge implements DownFileService.DownloadCallback {

    public String taskTag;
    /**
     * Weak references let the activity and WebView be collected even though the static callback
     * still points at this bridge.
     */
    public WeakReference<WebView> webViewRef;
    public WeakReference<Context> contextRef;

    public JsBridge(WebView webView, Context context) {
        webViewRef = new WeakReference<>(webView);
        contextRef = new WeakReference<>(context);
        // Only one bridge is registered at a time; a newer JsBridge replaces this one as the
        // receiver of download events.
        DownFileService.callback = this;
    }

    /**
     * Static so the runnables can reach the WebView; returns null once it has been collected.
     */
    public static WebView getWebView(JsBridge jsBridge) {
        return jsBridge.webViewRef != null ? jsBridge.webViewRef.get() : null;
    }

    @android.webkit.JavascriptInterface
    public void Browser(String url) {
        if (getContext() == null) return;
        Context context = getContext();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // 检查是否有应用程序可以处理该意图
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 创建一个选择器意图，显示浏览器应用列表
            Intent chooserIntent = Intent.createChooser(intent, "请选择浏览器");
            // 启动选择器
            context.startActivity(chooserIntent);
        } else {
            // 如果没有可用的应用程序，则显示一个提示
            Toast.makeText(context, "没有匹配的程序", Toast.LENGTH_SHORT).show();
        }
    }

    @android.webkit.JavascriptInterface
    public void InstallAPP(String url) {
        if (getContext() == null) return;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(getContext(), "下载地址出错");
            return;
        }
        // 判断安卓版本 获取存储权限
        int sdk= Build.VERSION.SDK_INT;
        // Only API 23 up to but not including 29 is checked. When storage permission is missing
        // there, a dialog offers to request it and no download starts from this call.
        if (sdk >= Build.VERSION_CODES.M && sdk < Build.VERSION_CODES.Q && AppUtils.lacksPermissions(getContext(), Permissions.storagePermissions)) {
            if (getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("你还未获取存储权限哦，现在去获取？");
                builder.setPositiveButton("确定",new StoragePermissionClickListener(this));
                builder.setNegativeButton("取消",null);
                builder.show();
            }
            return;
        }
        // taskTag is whatever the last CheckInstall call set, or null if there was none; progress
        // and failure updates are later matched against it.
        DownFileService.startDownload(getContext(), taskTag, url);
    }

    @android.webkit.JavascriptInterface
    public void OpenAPP(String packageName) {
        if (getContext() == null) return;
        Context context = getContext();
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            PackageInfo pk = null;
            try {
                // A NameNotFoundException leaves pk null, so an unknown package does nothing. The
                // toast below is reached only when the package is found but has no launch intent.
                pk = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (pk != null) {
                Intent resolveIntent = pm.getLaunchIntentForPackage(packageName);
                if (resolveIntent != null) {
                    resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    resolveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(resolveIntent);
                } else {
                    Toast.makeText(context, "手机还未安装该应用", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @android.webkit.JavascriptInterface
    public void CheckInstall(String packageName) {
        // Stored before the UI-thread work, so later download events carrying this tag are
        // recognised.
        taskTag = packageName;
        // JavaScript interface calls arrive off the UI thread, while loadUrl must run on it.
        AppUtils.runOnUiThread(new Runnable() {
            public void run() {
                if (getContext() == null) return;
                Context context = getContext();
                String packName = packageName;
                boolean installed;
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo pk = pm.getPackageInfo(packName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (JsBridge.getWebView(JsBridge.this) != null) {
                    WebView webView = JsBridge.getWebView(JsBridge.this);
                    if (webView != null) {
                        // Reports 1 for installed and 0 otherwise, for example
                        // javascript:CheckInstall_Return(1).
                        webView.loadUrl(new StringBuilder("javascript:CheckInstall_Return(").append(installed ? "1)" : "0)").toString());
                    }
                }
            }
        });
    }

    public final Context getContext() {
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
        }
        return context;
    }

}
