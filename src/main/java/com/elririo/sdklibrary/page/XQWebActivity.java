/*
 * Hosts a full-screen web page. onCreate needs a serialized page config in the intent extras and
 * finishes without one; otherwise it inflates the action bar, refresh layout, error view and web
 * view, styles the status bar, and wires the page and chrome clients plus a JavaScript bridge
 * exposed as "android". On API 23 to 28 with permissions missing, it asks for them first and
 * onRequestPermissionsResult then calls initData; otherwise initData runs at once. initData builds
 * a signed query URL from the app id, secret, device id and SDK level and loads it.
 * onActivityResult answers and clears the two file-chooser callback fields, and onDestroy tears
 * down the web view and the bridge references.
 */
package com.elririo.sdklibrary.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.util2.AppUtils;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutResources;
import app.web.client.WebChromeHandler;
import app.web.client.WebViewClientHandler;
import app.permission.Permissions;
import app.web.activity.ActivityHostCallback;
import app.web.activity.BackClickListener;
import app.web.activity.CanScrollUpChecker;
import app.web.activity.ChromeClient;
import app.web.activity.ChromeHostCallback;
import app.web.activity.PageClient;
import app.web.activity.RefreshListener;
import app.web.activity.ReloadClickListener;
import app.web.bridge.PrefsHolder;
import app.web.bridge.StatusBarUtils;
import app.web.bridge.WebAppBridge;

import com.elririo.sdklibrary.constants.Constants;
import com.elririo.sdklibrary.helper.XQADPageConfig;
import com.elririo.sdklibrary.service.DownFileService;
import com.elririo.sdklibrary.widgets.refreshlayout.XQSwipeRefreshLayout;
import com.elririo.sdklibrary.widgets.webview.XQWebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class XQWebActivity extends AppCompatActivity {

    public ImageView backButton;
    public XQWebView webView;
    public WebAppBridge jsBridge;

    public XQADPageConfig pageConfig;

    public WebViewClientHandler webViewClient;
    public WebChromeHandler chromeClient;

    /**
     * Request code matched in onActivityResult. Per result only one of the two callbacks below is
     * answered, and the multi-file one takes priority when both are set.
     */
    private final static int REQUEST_FILE_CODE = 102;
    /** 单文件上传 */
    public ValueCallback<Uri> filePathCallback;
    /** 多文件上传 */
    public ValueCallback<Uri[]> filePathCallbacks;

    public TextView titleView;
    public View actionBarView;
    public View errorPageView;
    public XQSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both fields point to this activity from onCreate. context is nulled in onDestroy, so code
     * running after destruction sees null.
     */
    public Context context;
    public Activity activity;
    /**
     * Stays null when there is no telephony service or when reading the id throws.
     */
    public String deviceId;
    public String appName;
    /** 重试次数 */
    public int retryCount;

    /**
     * Builds the offer-list URL and loads it into webView, so it must run after onCreate has found
     * the views and attached the clients. It is called either from onCreate or from the permission
     * result.
     */
    public final void initData() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        if (tm != null) {
            // Any exception from getDeviceId, such as a SecurityException when phone-state
            // permission is missing, is swallowed and the id stays null.
            try {
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
            }
        }
        this.deviceId = deviceId;

        int sdkInt = Build.VERSION.SDK_INT;
        // The app id and secret are read from shared prefs only when the static constants are
        // empty, and the result is stored back into Constants for later calls. Either value may
        // still be null.
        if (TextUtils.isEmpty(Constants.XQAppID)) {
            Constants.XQAppID = PrefsHolder.getInstance().prefs.getString("xq_app_id", null);
        }
        String appId = Constants.XQAppID;
        if (TextUtils.isEmpty(Constants.XQAppSecret)) {
            Constants.XQAppSecret = PrefsHolder.getInstance().prefs.getString("xq_app_secret", null);
        }
        String appSecret = Constants.XQAppSecret;
        // A null id becomes empty, so the signature and the deviceid parameter carry nothing for
        // it.
        if (deviceId == null) {
            deviceId = "";
        }

        // 签名原文：appId + deviceId + 系统版本 + 版本号 + appSecret
        String signSource = new StringBuilder().append(appId).append(deviceId).append("").append(sdkInt).append("2")
                .append("").append(appSecret).toString();
        // signSource is joined with no separators. For example, appId "a1", an empty device id,
        // SDK 30 and secret "s" give "a1302s". The literal "2" matches the version=2 query
        // parameter.
        String md5Hex;
        if (!TextUtils.isEmpty(signSource)) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(signSource.getBytes());
                String hex = "";
                for (int index = 0; index < digest.length; index++) {
                    // Masking with 0xff maps the signed byte to 0-255, so toHexString never yields
                    // an ffffff-prefixed negative. Single digits are zero-padded: 0x0a gives "a",
                    // then "0a". The 16 digest bytes therefore always make 32 hex characters.
                    String part = Integer.toHexString(digest[index] & 0xff);
                    if (part.length() == 1) {
                        part = "0" + part;
                    }
                    hex = hex + part;
                }
                // The hex is upper-cased here and lower-cased for keyCode below, so the URL
                // carries lowercase hex. If MD5 is unavailable, keyCode is empty.
                md5Hex = hex.toUpperCase();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                md5Hex = "";
            }
        } else {
            md5Hex = "";
        }
        String keyCode = md5Hex.toLowerCase();

        // The query carries the device id, app id, SDK level and keycode; msaoaid and appsign are
        // sent empty. Values are appended as-is, without URL encoding.
        StringBuilder builder = new StringBuilder("https://h5.offers.example/try/try_list_plus.aspx?");
        builder.append("ptype=2");
        builder.append("&deviceid=");
        builder.append(deviceId);
        builder.append("&appid=");
        builder.append(appId).append("&msaoaid=").append("").append("&androidosv=");
        builder.append(sdkInt);
        builder.append("&appsign=");
        builder.append("");
        builder.append("&keycode=");
        builder.append(keyCode);
        builder.append("&version=2");
        String startGameUrl = builder.toString();

        webView.loadUrl(startGameUrl);
    }

    /**
     * Completes the pending WebView file chooser. If the multi-file callback is set it receives an
     * array; otherwise the single-file callback receives one Uri. Each callback is nulled after
     * use, so a later result cannot answer the same chooser twice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CODE) {
            // With nothing pending, a result with this code is ignored.
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }

            // A cancelled or data-less result yields null, which the WebView treats as a dismissed
            // chooser.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallbacks != null) {
                if (requestCode == REQUEST_FILE_CODE && filePathCallbacks != null) {
                    Uri[] results = null;
                    // Check that the response is a good one.
                    if (resultCode == RESULT_OK && data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // Multiple selections arrive as ClipData, and each item's Uri fills the
                        // array in order.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }

                        // A data string replaces any clip list, so a result that carries both
                        // gives a single Uri.
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    // results stays null on cancel or on a non-OK result.
                    filePathCallbacks.onReceiveValue(results);
                    filePathCallbacks = null;
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * Order matters here: views must be found before they are styled, and both clients and the
     * bridge must be attached before initData loads the URL.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        //获取广告页配置参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pageConfig = (XQADPageConfig) bundle.getSerializable("web_page_configs");
        }
        // Without a config the activity finishes before inflating anything, so every view field
        // stays null. The lifecycle overrides below check for null before using them.
        if (pageConfig == null) {
            this.finish();
        } else {
            retryCount = 0;
            setContentView(LayoutResources.activity_xq_web);

            actionBarView = findViewById(IdRes.rl_action_bar);
            backButton = findViewById(IdRes.action_bar_back);
            titleView = findViewById(IdRes.action_bar_title);
            swipeRefreshLayout = findViewById(IdRes.swipe_container);
            webView = findViewById(IdRes.webView);
            errorPageView = findViewById(IdRes.errorPage);

            int backIcon = DrawableRes.icon_return_clicked;
            // The chained assignment stores the prefs flag both in Constants.DARK_MODE and in the
            // local passed to setStatusBarStyle.
            boolean darkMode = Constants.DARK_MODE =
                    PrefsHolder.getInstance().prefs.getBoolean("xq_dark_action_bar", false);

            appName = "示例";

            actionBarView.setBackgroundColor(Color.parseColor("#FF4081"));
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"));
            titleView.setTextColor(Color.parseColor("#ffffff"));
            backButton.setImageResource(backIcon);
            titleView.setTextSize(17.0F);

            // Must come after findViewById, because it pads actionBarView and webView below the
            // status bar.
            setStatusBarStyle(darkMode);

            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
            errorPageView.setOnClickListener(new ReloadClickListener(this));
            backButton.setOnClickListener(new BackClickListener(this));
            swipeRefreshLayout.setOnChildScrollUpCallback(new CanScrollUpChecker(this));

            // Each client is given a host callback built on this activity. Both clients are set on
            // webView further down, before any page load.
            webViewClient = new PageClient(this);
            webViewClient.listener = new ActivityHostCallback(this);
            chromeClient = new ChromeClient(this);
            chromeClient.listener = new ChromeHostCallback(this);

            WebSettings webSettings = webView.getSettings();
            // 设置User Agent
            webSettings.setUserAgentString(webSettings.getUserAgentString());
            // 设置js可用
            webSettings.setJavaScriptEnabled(true);
            // 设置自适应屏幕，两者合用
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // 设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 设置可以访问文件
            webSettings.setAllowFileAccess(true);
            // 设置支持多窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 支持自动加载图片
            webSettings.setLoadsImagesAutomatically(true);
            // 设置编码格式
            webSettings.setDefaultTextEncodingName("utf-8");

            webSettings.setDomStorageEnabled(true);

            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(webViewClient);

            jsBridge = new WebAppBridge(webView, context);
            // Page scripts reach the bridge as window.android, and onDestroy removes it under the
            // same name.
            webView.addJavascriptInterface(jsBridge, "android");

            // Runtime permissions are requested only on API 23 to 28; on other levels the page
            // loads right away. Request code 100 is what onRequestPermissionsResult matches.
            boolean permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q);
            if (permissions && AppUtils.lacksPermissions(context, Constants.PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, Constants.PERMISSIONS, 100);
            } else {
                initData();
            }

        }

    }

    /**
     * 设置状态栏样式
     */
    private void setStatusBarStyle(boolean darkMode) {
        if (darkMode) {
            int color = Color.parseColor("#ffffff");
            Window window = getWindow();

            // Detects the first vendor ROM from the fingerprint, incremental or display strings.
            // The character class [4|5] matches '4', '|' or '5'.
            boolean mDarkStatusBarSet = (Build.FINGERPRINT.contains("Flyme_OS_4")
                    || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                    || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE)
                    .matcher(Build.DISPLAY)
                    .find());
            if (mDarkStatusBarSet) {
                // Flyme 通过反射设置深色状态栏图标
                if (window != null) {
                    try {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        Field darkIconField = WindowManager.LayoutParams.class
                                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                        darkIconField.setAccessible(true);
                        meizuFlagsField.setAccessible(true);
                        // ORs the dark-icon constant into the existing vendor flags, so other
                        // flags on the window are kept. Any reflection failure is logged, and the
                        // bar is still styled afterwards.
                        meizuFlagsField.setInt(attributes,
                                darkIconField.getInt(null) | meizuFlagsField.getInt(attributes));
                        window.setAttributes(attributes);
                    } catch (Exception e) {
                        Log.e("StatusBar", "darkIcon: failed");
                    }
                }
                StatusBarUtils.applyTransparentStatusBar(window, color, 0.2F);
            } else {
                //  是否为 miui 6 以上
                boolean mIsMIUI_6_Set = false;
                try {
                    final String Build_VERSION_INCREMENTAL = "ro.miui.ui.version.name";
                    // Reads a system property through the hidden SystemProperties.get. For
                    // example, "V12" becomes "12" and passes the check. An empty or non-numeric
                    // value makes parseInt throw, which leaves the flag false.
                    String property = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, Build_VERSION_INCREMENTAL);
                    String versionNumber = property.replaceAll("[vV]", "");
                    int version = Integer.parseInt(versionNumber);
                    mIsMIUI_6_Set = (version >= 6);
                } catch (Exception e) {
                }
                if (mIsMIUI_6_Set) {
                    Class<? extends Window> clazz = window.getClass();
                    try {
                        final Class<?> layoutParamsCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        final Field field = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeFlag = field.getInt(layoutParamsCls);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // Passing the same value as flag and mask sets just the dark-mode bit.
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StatusBarUtils.applyTransparentStatusBar(window, color, 0.2F);
                } else if (Build.VERSION.SDK_INT < 23) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    StatusBarUtils.setStatusBarBackground((ViewGroup) window.getDecorView(), color, 0.2F);
                } else {
                    int systemVisibility = window.getDecorView().getSystemUiVisibility();
                    // The OR keeps the existing system UI flags and adds light-bar icons.
                    systemVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    window.getDecorView().setSystemUiVisibility(systemVisibility);
                    StatusBarUtils.applyTransparentStatusBar(window, color, 0.2F);
                }
            }
        } else {
            StatusBarUtils.applyTransparentStatusBar(getWindow(), 0, 0);
        }
        // Runs in both modes, so the content sits below the status bar.
        StatusBarUtils.applyStatusBarPadding(this, actionBarView);
        StatusBarUtils.applyStatusBarPadding(this, webView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches request code 100 from onCreate. Only the storage permissions are checked for the
        // toast, and initData runs whether or not anything was granted.
        if (requestCode == 100) {
            if (AppUtils.lacksPermissions(context, Permissions.storagePermissions)) {
                Toast.makeText(context, "缺少存储权限，将无法使用下载功能", Toast.LENGTH_SHORT).show();
            }
            initData();
        }
    }

    /**
     * Loading blank content, clearing history and detaching the view before destroy() stops the
     * page and frees it from the view tree. Then, only when the bridge exists, its weak references
     * are cleared and the static download listener is dropped.
     */
    @Override
    public void onDestroy() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.removeAllViews();
            webView.removeJavascriptInterface("android");
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        if (jsBridge != null) {
            WeakReference<WebView> webViewRef = jsBridge.webViewRef;
            if (webViewRef != null) {
                webViewRef.clear();
            }
            WeakReference<Context> contextRef = jsBridge.contextRef;
            if (contextRef != null) {
                contextRef.clear();
            }
            DownFileService.downloadListener = null;
            jsBridge = null;
        }
        // Nulled before super.onDestroy, so any later use of context here sees null.
        context = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Back first walks the web history. Only when the web view has no history or is null does the
     * activity handle the key and close.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
