/*
 * Static helpers shared by the screens of a task-reward app. They build confirmation and input
 * dialogs, launch app screens through intents, save and watermark images, and compute hashes. They
 * also handle gzip and Base64 encoding, a tagged XML format for maps and lists, and lookups from
 * task type codes to prices, limits and names. Network and file work is wrapped in Rx observables
 * that run on the io scheduler and deliver results on the main thread. Many helpers read global
 * state, App.userInfo for the signed-in user and BaseApplication.instance for resources, so both
 * must be set before those helpers run. scaleValue and primaryDarkColor are filled on first use
 * and reused, and wxApi must be assigned before an auth request is sent.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mitatro.android.jiubang.App;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.ChatActivity;
import com.mitatro.android.jiubang.activity.RechargeActivity;
import com.mitatro.android.jiubang.activity.RedPackDetailActivity;
import com.mitatro.android.jiubang.activity.TaskDetailsActivity;
import com.mitatro.android.jiubang.activity.UserInfoActivity;
import com.mitatro.android.jiubang.activity.WebViewActivity;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.ManagerTask;
import com.mitatro.android.jiubang.entity.RedPackDetails;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.mitatro.android.jiubang.entity.UserInfo;
import com.mitatro.android.jiubang.entity.VipInfo;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.sysaro.android.zxlib.entity.Result;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import app.chat.login.ImLoginManager;
import app.chat.login.NoOpCallBack;
import app.dialog.InputDialog;
import app.dialog.TipsDialog;
import app.net.callback.ImageUploader;
import app.net.callback.ResultObserver;
import app.share.AmountTextWatcher;
import app.share.DialogDismissListener;
import app.share.FileDownloader;
import app.share.ObserverResultAdapter;
import app.share.ObserverStringAdapter;
import app.share.PopMenuItemAdapter;
import app.picker.GlideEngine;
import app.share.RuleSelectListener;
import app.share.TextSubscriber;
import app.ui.callback.ResultCallback;
import app.util.StorageUtils;
import app.util.SpanUtils;
import app.util.ToastUtils;

/**
 * Holds only static members, so its public static fields are process-wide state seen by every
 * caller.
 */
public class AppUtils {

    public static Method reflectMethod;
    public static boolean enabled;
    public static volatile String cachedValue;
    public static volatile String cachedKey;
    /**
     * Filled from resources on the first getPrimaryDarkColor call and reused afterwards.
     */
    public static Integer primaryDarkColor;
    /**
     * Pixel size of 1dp, filled on the first getDefaultSize call and then reused as a multiplier.
     */
    public static Integer scaleValue;
    /**
     * The caller must assign this before sendWxAuthRequest, which throws while it is still null.
     */
    public static IWXAPI wxApi;

    /**
     * 创建提高悬赏金额Dialog
     *
     * @param activity 上下文
     * @return dialog
     */
    public static InputDialog createRaiseRewardDialog(final Context activity) {
        // The input type allows digits with a decimal point, so amounts such as 0.5 can be typed;
        // the minimum appears only in the tip text, and checking the entered amount is left to the
        // caller.
        InputDialog dialog = new InputDialog(activity);
        dialog.confirmTv.setText("确定");
        dialog.titleTv.setText("提高赏金");
        dialog.tipsTv.setText("请输入提高的金额（至少0.2元）");
        dialog.inputEt.setHint("请输入金额");
        dialog.inputEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return dialog;
    }

    /**
     * 开启快审弹窗提示
     */
    public static TipsDialog createFastAuditDialog(Context activity, final ManagerTask task) {
        final String typeTxt = "开启快审，平台将优先展示曝光，接单人提交做单验证后，你需在快审时间段（08:00-22:00），1个小时内审核，否则将自动通过，请确定后上线！";
        final String typeTxt1 = "确认关闭快审吗？关闭后任务将不再优先曝光。";
        // 高亮提示中的关键文字
        int i = typeTxt.indexOf("优先展示曝光");
        SpannableStringBuilder messageSpannable = SpanUtils.setForegroundColor(typeTxt,
                i, i + "优先展示曝光".length(), activity.getResources().getColor(R.color.red_3b));
        // The second offset is searched in the span builder's text, which holds the same
        // characters as typeTxt, so both highlighted ranges line up with their phrases; both spans
        // are built even when the close prompt is shown instead.
        int i1 = messageSpannable.toString().indexOf("1个小时内审核");
        SpannableStringBuilder messageSpannable1 = SpanUtils.setForegroundColor(messageSpannable,
                i1, i1 + "1个小时内审核".length(), activity.getResources().getColor(R.color.red_3b));
        TipsDialog dialog = new TipsDialog(activity);
        dialog.titleTv.setText("提示");
        // When auditFast is 0 the highlighted enable text and its button label are shown; any
        // other value shows the plain close prompt with the close label.
        if (task.getTask().getAuditFast() == 0) {
            dialog.contentTv.setText(messageSpannable1);
            dialog.submitTv.setText("确定上线");
        } else {
            dialog.contentTv.setText(typeTxt1);
            dialog.submitTv.setText("确定关闭");
        }
        dialog.contentTv.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * 增加名额弹窗
     */
    public static InputDialog createAddAmountDialog(Context activity) {
        InputDialog dialog = new InputDialog(activity);
        dialog.confirmTv.setText("确定");
        dialog.titleTv.setText("增加名额");
        dialog.tipsTv.setText("请输入增加的悬赏数量（5个起）");
        dialog.inputEt.setHint("请输入数量");
        dialog.inputEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Unlike the raise-reward dialog, this one attaches an AmountTextWatcher built around the
        // dialog itself.
        dialog.inputEt.addTextChangedListener(new AmountTextWatcher(dialog));
        return dialog;
    }

    /**
     * 弹出只有一个按钮的提示框
     */
    public static void showTipsDialog(Context context, CharSequence message) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.titleTv.setText("提示");
        dialog.contentTv.setText(message);
        dialog.submitTv.setText("知道了");
        dialog.contentTv.setGravity(Gravity.CENTER);
        dialog.setButtonVisibility(1, 8);
        dialog.listener = new DialogDismissListener(dialog);
        // The dialog is shown here and nothing is returned, unlike the create helpers, which leave
        // showing to the caller.
        dialog.show();
    }

    /**
     * 刷新确认弹窗
     */
    public static TipsDialog createRefreshDialog(Context context) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.titleTv.setText("提示");
        // The remaining count is the VIP count plus the paid count, so 1 VIP and 3 paid refreshes
        // show 4; App.userInfo must be non-null here.
        int payFlushCount = App.userInfo.getPayFlushCount();
        String message = "当前剩余刷新次数:" + (App.userInfo.getVipFlushCount() + payFlushCount)
                + "\n会员每日首次刷新免费，确定刷新？";
        dialog.contentTv.setText(message);
        dialog.contentTv.setGravity(Gravity.CENTER);
        dialog.submitTv.setText("确定刷新");
        return dialog;
    }

    /**
     * 将图片文件保存
     *
     * @param bitmap
     * @param destFile
     * @param format         保存的图片格式
     * @param recycleNeeded  保存完成后是否需要回收位图
     * @return true：成功，false：失败
     */
    public static boolean saveBitmap(Bitmap bitmap, File destFile, Bitmap.CompressFormat format, boolean recycleNeeded) {
        // The result stays false unless compress succeeds; a null or zero-sized bitmap skips every
        // file step.
        boolean result = false;
        if (!isBitmapEmpty(bitmap)) {
            // 确认目标文件可写入
            boolean fileReady;
            // The target must be usable as a file. An existing path passes only if it is a regular
            // file. A new path needs a parent directory that exists or can be created, and then an
            // empty file is created. A null path, a parentless path or an existing directory
            // leaves fileReady false.
            if (destFile == null) {
                fileReady = false;
            } else if (destFile.exists()) {
                fileReady = destFile.isFile();
            } else {
                File parent = destFile.getParentFile();
                if ((parent != null)
                        && (parent.exists() ? parent.isDirectory() : parent.mkdirs())) {
                    try {
                        fileReady = destFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        fileReady = false;
                    }
                } else {
                    fileReady = false;
                }
            }
            if (fileReady) {
                System.out.println(bitmap.getWidth() + ", " + bitmap.getHeight());
                OutputStream outStream = null;
                try {
                    outStream = new BufferedOutputStream(new FileOutputStream(destFile));
                    // Quality 100 is the highest setting; lossless formats such as PNG ignore the
                    // value.
                    result = bitmap.compress(format, 100, outStream);
                    // The bitmap is recycled only after compress has read its pixels, and only
                    // when the caller asks, because a recycled bitmap can no longer be drawn.
                    if (recycleNeeded
                            && (!bitmap.isRecycled())) {
                        bitmap.recycle();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally, so the file handle is released even when
                    // compress throws.
                    closeQuietly(outStream);
                }
            }
        }
        return result;
    }

    /**
     * Null, zero width or zero height all count as empty, so a 0x480 bitmap returns true.
     */
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return ((bitmap == null)
                || (bitmap.getWidth() == 0)
                || (bitmap.getHeight() == 0));
    }

    /**
     * TextSubscriber does its work on the io scheduler, and ObserverStringAdapter passes the
     * outcome to the callback on the main thread, so the callback may touch views.
     */
    public static void requestAsync(String url, ResultCallback<String> callback) {
        Observable.create(new TextSubscriber(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverStringAdapter(callback));
    }

    public static void showRuleMenu(Activity context, View view) {
        PopMenuAdapter adapter = new PopMenuItemAdapter();
        QMUIListPopup popMenu = new QMUIListPopup(context, 2, adapter);
        final RuleSelectListener listener = new RuleSelectListener(context, popMenu);
        // The popup is 80 by 120 dp, scaled by the cached pixel size of 1dp; the listener is wired
        // in before the items are filled in.
        popMenu.create(getDefaultSize() * 80, getDefaultSize() * 120, listener);

        // Items appear in the order they are added: publish, accept, report and credit rules.
        List<PopMenuAction> dataSource = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName("发布规则");
        dataSource.add(action);
        action = new PopMenuAction();
        action.setActionName("接单规则");
        dataSource.add(action);
        action = new PopMenuAction();
        action.setActionName("举报规则");
        dataSource.add(action);
        action = new PopMenuAction();
        action.setActionName("信誉规则");
        dataSource.add(action);
        adapter.setDataSource(dataSource);

        popMenu.show(view);
    }

    public static PictureSelectionModel configurePictureSelector(Activity activity, int selectMode) {
        // selectMode is also the maximum count. A value of 1 gives selection mode 1 with at most
        // one image; any other value gives mode 2 with up to selectMode images, so 9 allows nine.
        int orientation = selectMode == 1 ? 1 : 2;
        PictureSelectionModel selector = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage());

        selector.theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(selectMode)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(orientation)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .withAspectRatio(16, 9)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .cropCompressQuality(50)
                .minimumCompressSize(100);
        return selector;
    }

    /**
     * Scaled density includes the user's font-size setting, and the result is not rounded, so 14sp
     * at a scaledDensity of 2.0 gives 28.0; zero or negative input returns 0.
     */
    public static float spToPx(Context context, float spValue) {
        if (spValue <= 0) {
            return 0;
        }
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
     * plus 0.5 truncates to 28. Zero or negative input returns 0.
     */
    public static int dpToPx(Context context, float dpValue) {
        if (dpValue <= 0) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True for primitives, String, the eight wrapper types and Void; every other class, including
     * arrays and enums, gives false.
     */
    public static boolean isSimpleType(Class<?> type) {
        if (type.isPrimitive()) {
            return true;
        }
        if (type.equals(String.class)) {
            return true;
        }
        if (type.equals(Integer.class)) {
            return true;
        }
        if (type.equals(Long.class)) {
            return true;
        }
        if (type.equals(Double.class)) {
            return true;
        }
        if (type.equals(Float.class)) {
            return true;
        }
        if (type.equals(Boolean.class)) {
            return true;
        }
        if (type.equals(Short.class)) {
            return true;
        }
        if (type.equals(Character.class)) {
            return true;
        }
        if (type.equals(Byte.class)) {
            return true;
        }
        if (type.equals(Void.class)) {
            return true;
        }
        return false;
    }


    /**
     * A new API handle is made from appId on each call; if the app is not installed, a toast is
     * shown and no request is sent.
     */
    public static void shareImageToWx(Context context, String appId, int type, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        boolean sInstalled = api.isWXAppInstalled();

        if (!sInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.description = "image";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // type 1 posts to the timeline scene; every other value sends to a chat session.
        if (type == 1) {
            //支持微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            //支持微信联系人
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * Reads the file in one read sized by available() and decodes it with the given charset name.
     * Any read failure leaves the buffer null, the decode step then throws inside its own catch,
     * and null is returned.
     */
    public static String readFileAsString(String path, String format) {
        String returnStr = null;
        byte[] buffer;
        try {
            File fin = new File(path);
            FileInputStream fis = new FileInputStream(fin);
            int length = fis.available();
            buffer = new byte[length];
            fis.read(buffer);
            fis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            buffer = null;
        }
        try {
            returnStr = new String(buffer, format);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return returnStr;
    }

    /**
     * Builds a folder path under the external storage root and tries to create the folder if it is
     * missing; the result of mkdirs is not checked. The returned path points at the entry "dy"
     * inside that folder.
     */
    public static String getSdkCacheDir() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/com.duoyou.sdk/";
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        path += "dy";
        return path;
    }

    /**
     * Overwrites the file at getSdkCacheDir's path with the UTF-8 bytes of value. It returns true
     * only when both the write and the close succeed; a null value or any IO failure gives false.
     */
    public static boolean writeUtdidFile(String value) {
        String file = getSdkCacheDir();

        try {
            byte[] buf = value.getBytes("UTF-8");
            try {
                FileOutputStream os = new FileOutputStream(file);
                try {
                    os.write(buf);
                } finally {
                    os.close();
                }

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * getImei(int) is found by reflection on the runtime class. Any lookup or invoke failure,
     * including a wrapped SecurityException, is printed and the method returns "".
     */
    public static String getImeiBySlot(Context context, int slotId) {
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class clazz = manager.getClass();
            Method method = clazz.getMethod("getImei", int.class);
            imei = (String) method.invoke(manager, slotId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Same reflective lookup as getImeiBySlot, but it calls getDeviceId(int); failures again
     * return "".
     */
    public static String getDeviceIdBySlot(Context context, int slotId) {
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class clazz = manager.getClass();
            Method method = clazz.getMethod("getDeviceId", int.class);
            imei = (String) method.invoke(manager, slotId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Null or zero length counts as empty; unlike isBlank, a whitespace-only string such as " "
     * does not.
     */
    public static boolean isEmptyString(String value) {
        return value == null || value.length() <= 0;
    }

    /**
     * 将字符串保存的SharedPreferences中
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putStringConfig(Context context, String key, String value) {
        // Every string config goes into the preferences file "dy_ad_config"; commit writes
        // synchronously and blocks the calling thread until the data is saved.
        context.getSharedPreferences("dy_ad_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Uses the same "dy_ad_config" file and synchronous commit as putStringConfig.
     */
    public static void putIntConfig(Context context, String key, int value) {
        context.getSharedPreferences("dy_ad_config", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * Null entries are skipped, and an IOException is printed instead of thrown.
     */
    public static void closeQuietly(Closeable... closableList) {
        try {
            for (Closeable closeable : closableList) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void requestWithObserver(List<LocalMedia> localList,
                                           boolean isAd, Retrofit body,
                                           Observer<String> subscriber) {
        // ImageUploader runs on the io scheduler, and the caller's observer receives its string
        // results on the main thread.
        Observable.create(new ImageUploader(localList, isAd, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void requestWithCallback(String url, String tag,
                                           ResultCallback<Result<String>> callback) {
        // FileDownloader runs on the io scheduler, and ObserverResultAdapter hands the Result to
        // the callback on the main thread.
        Observable.create(new FileDownloader(url, tag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverResultAdapter(callback));
    }

    /**
     * Only moves the given observable onto io and back to the main thread; the observer receives
     * both success and error there.
     */
    public static <T> void subscribeResult(Observable<Result<T>> observable, ResultObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取日志码.
     */
    public static String formatLog(String name, String key) {
        // Nulls become empty strings, so ("pay", null) gives "[pay][]".
        if (name == null) name = "";
        if (key == null) key = "";
        return String.format("[%s][%s]", name, key);
    }

    /**
     * All entries go into one editor and are written in a single synchronous commit. Each value is
     * stored as a string, existing keys are overwritten, and keys not in the map are kept.
     */
    public static void putAllPreferences(Context context, String name, Map<String, String> map) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                editor.putString(key, map.get(key));
            }
            editor.commit();// 提交修改
        }
    }

    /**
     * The bytes come from the platform default charset; a failure returns null.
     */
    public static String md5Hex(final String value) {
        final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte buffer[] = value.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(buffer);
            byte[] bytes = messageDigest.digest();
            char[] chars = new char[32];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = bytes[i];
                // Each of the 16 digest bytes becomes two hex digits, high nibble first. The byte
                // is widened to int before the shift, and the 0xf mask keeps negative bytes in
                // range, so -1 (0xFF) gives "ff". The 32-character result is upper-cased.
                chars[k++] = DIGITS[byte0 >>> 4 & 0xf];
                chars[k++] = DIGITS[byte0 & 0xf];
            }
            return new String(chars).toUpperCase();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null or blank input returns null. Otherwise the UTF-8 bytes are hashed, and each of the 20
     * digest bytes is formatted as two lower-case hex digits, giving 40 characters; Formatter
     * treats a negative Byte as unsigned, so -1 gives "ff".
     */
    public static String sha1(String value) {
        try {
            if (isBlank(value)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(value.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same steps and output as sha1, so the two return equal strings for the same input.
     */
    public static String sha1Hex(String value) {
        try {
            if (isBlank(value)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(value.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null view, a null Editable or zero-length text all count as empty; whitespace-only text
     * does not.
     */
    public static boolean isEmptyText(EditText editText){
        if(editText == null){
            return true;
        }
        if(editText.getText() == null){
            return true;
        }
        if(editText.getText().toString().equals("")){
            return true;
        }
        return false;
    }

    public static String getTextOrDefault(EditText editText, String defaultText){
        if(!isEmptyText(editText)){
            return editText.getText().toString();
        }
        return defaultText;
    }

    /**
     * Returns null for empty input, so callers must check for null before using the value.
     */
    public static String getEditTextValue(EditText editText) { // 获取editText的值
        return getTextOrDefault(editText,null);
    }

    /**
     * Computed once through ToastUtils.dpToPx(1f) and reused, so callers scale dp sizes by
     * multiplying, as showRuleMenu does.
     */
    public static int getDefaultSize() {
        if (scaleValue == null) {
            scaleValue = ToastUtils.dpToPx(1f);
        }
        return scaleValue;
    }

    /**
     * Read from resources on the first call and cached, so a later change in resources is not
     * seen.
     */
    public static int getPrimaryDarkColor() {
        if (primaryDarkColor == null) {
            primaryDarkColor = BaseApplication.instance.getResources().getColor(R.color.colorPrimaryDark);
        }
        return primaryDarkColor;
    }

    public static String getResString(int resId) {
        return BaseApplication.instance.getResources().getString(resId);
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * Null, empty, or made only of characters for which Character.isWhitespace is true gives true;
     * " \t" is blank, but " a" is not.
     */
    public static boolean isBlank(String value) {
        int strLen;
        if (value == null || (strLen = value.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null map, a missing key or a key mapped to null all give defaultValue.
     */
    public static String getOrDefault(Map<String, String> map, String key, String defaultValue) {
        String value = defaultValue;
        if (map != null) {
            value = map.get(key);
            if (value == null) {
                return defaultValue;
            }
        }
        return value;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context open the settings screen; failures such
     * as having no matching activity are printed and ignored.
     */
    public static void openAppSettings(Context context, String packageName) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.parse("package:" + packageName));
            context.startActivity(localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 判断sd卡是否可用 */
    public static boolean isExternalStorageAvailable() {
        // Mounted and mounted read-only both count, so true does not mean the storage can be
        // written.
        String state = Environment.getExternalStorageState();
        if (state != null && state.length() > 0 && (state.equals(Environment.MEDIA_MOUNTED)
                || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY))) {
            return Environment.getExternalStorageDirectory() != null;
        }
        return false;
    }

    /**
     * 清除指定key的系统属性及外部存储中对应的配置文件
     * @return 删除了配置文件时返回空串，否则返回null
     */
    public static String clearSystemConfig(String key) {
        try {
            // Errors from clearing the property are swallowed, so the file step still runs.
            System.clearProperty(key);
        } catch (Throwable ignore) {
        }
        String value = "";
        if (isBlank("")) {
            // The config file sits at ".SystemConfig/<key>" under the external storage root, and
            // it is deleted only when it exists.
            String filepath = ".SystemConfig" + File.separator + key;
            try {
                if (isExternalStorageAvailable()) {
                    String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(basePath, filepath);
                    if (file.exists()) {
                        file.delete();
                        return value;
                    }
                }
            } catch (Exception ignore) {
            }
            value = null;
        }
        return value;
    }

    /**
     * Moves the view from one parent height below its place up to its place over 500 ms, so it
     * rises into view.
     */
    public static TranslateAnimation createSlideInFromBottom() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    /**
     * Moves the view from its place up by one full parent height over 500 ms.
     */
    public static TranslateAnimation createSlideInFromTop() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1f);
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    /**
     * Loads source, and when asked adds an image mark in the bottom-right corner plus two faint
     * diagonal text labels. The result goes to a new temp file with the same extension. The suffix
     * keeps the dot, so "/a/b.jpg" gives ".jpg"; a source that does not exist falls back to
     * ".png".
     */
    public static File createWatermarkedTempFile(File source, boolean showWatermark) throws Exception {
        final String suffix = source.exists() ? source.getAbsolutePath().substring(source.getAbsolutePath().lastIndexOf('.')) : ".png";
        // 生成图片 显示示例
        Bitmap bitmap = ToastUtils.loadBitmap(source.getAbsolutePath());
        if (showWatermark) {
            Context context = ToastUtils.getCurrentContext();
            Bitmap sourceDrawable = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.mipmap.watermark);
            //准备原图和水印之间的间距
            final int spaceRight = (int) (5f * context.getResources().getDisplayMetrics().density + 0.5f);
            final int spaceTop = (int) (5f * context.getResources().getDisplayMetrics().density + 0.5f);
            //绘制,总高度-水印高度-水印与底部的间距=应该行,总宽度-水印宽度-水印与右边的间距=应该列
            int col = bitmap.getWidth() - sourceDrawable.getWidth() - spaceRight;
            int row = bitmap.getHeight() - sourceDrawable.getHeight() - spaceTop;
            // A fresh ARGB_8888 bitmap of the same size takes the source and the mark, so the
            // decoded source is not drawn on.
            Bitmap swin = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas sw = new Canvas(swin);
            sw.drawBitmap(bitmap, 0, 0, null);
            sw.drawBitmap(sourceDrawable, col, row, null);
            sw.save();
            sw.restore();

            // 绘制斜向文字水印
            int width = swin.getWidth();
            int height = swin.getHeight();
            // The text size is one seventh of the width in integer division, so an image 1080 wide
            // gets 154px text.
            int fontSize = width / 7;
            Bitmap textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(textBitmap);
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(0xFFAAAAAA);
            // setAlpha after setColor replaces the 0xFF alpha, leaving the grey at 50 of 255 so
            // the text stays faint.
            paint.setAlpha(50);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.LEFT);

            paint.setTextSize(fontSize);
            canvas.save();
            // Each label has its own origin, (w/8, h/2) and then (w/3, h/1.3), and is rotated -45
            // degrees. The save and restore around each label keep the second one from inheriting
            // the first one's transform.
            canvas.translate(width / 8, height / 2);
            canvas.rotate(-45);
            String word = "悬赏示例图";
            canvas.drawText(word, 0, 0, paint);
            canvas.restore();

            canvas.save();
            canvas.translate(width / 3, height / 1.3f);
            canvas.rotate(-45);
            canvas.drawText(word, 0, 0, paint);
            canvas.restore();

            // The marked image and the text layer are merged into a new bitmap, and both
            // intermediate bitmaps are recycled; bitmap now refers to the merged result.
            bitmap = Bitmap.createBitmap(swin.getWidth(), swin.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawBitmap(swin, 0, 0, null);
            canvas.drawBitmap(textBitmap, 0, 0, null);
            swin.recycle();
            textBitmap.recycle();
        }
        // The file name prefix is the current time in milliseconds, and the file is created in the
        // default temp directory.
        File file = File.createTempFile("" + System.currentTimeMillis(), suffix);
        StorageUtils.saveBitmap(file.getPath(), bitmap, true);
        // A file larger than 1 MiB (1,048,576 bytes) is loaded again from disk and saved once
        // more; the bitmap from that reload is the one recycled at the end.
        if (file.length() > 1 * 1024 * 1024) {
            bitmap = ToastUtils.loadBitmap(file.getAbsolutePath());
            StorageUtils.saveBitmap(file.getPath(), bitmap, true);
        }
        bitmap.recycle();
        return file;
    }

    /**
     * @return String
     */
    public static String extractQuotedValue(String input) {
        // Splits on "=" and keeps the second piece with every double quote removed, so key="abc"
        // gives abc. For a=b=c only b is kept, and input with no "=" returns null.
        String[] parts = input.split("=");
        if (parts.length > 1) {
            String value = parts[1];
            if (value.contains("\"")) return value.replaceAll("\"", "");
            else return value;
        } else return null;
    }


    /**
     * Writes a Map to a serial output stream
     */
    public static final void writeXmlMap(Map val, String name, XmlSerializer out) {
        // Writes a map tag carrying the name attribute, with one child per entry named by its key,
        // in the map's iteration order. A null map becomes an unnamed null tag. Keys are cast to
        // String, so a non-String key fails, and that failure is rethrown unchecked.
        try {
            if (val == null) {
                out.startTag(null, "null");
                out.endTag(null, "null");
                return;
            }
            Iterator i = val.entrySet().iterator();
            out.startTag(null, "map");
            if (name != null) {
                out.attribute(null, "name", name);
            }
            while (i.hasNext()) {
                Map.Entry e = (Map.Entry) i.next();
                writeValueXml(e.getValue(), (String) e.getKey(), out);
            }
            out.endTag(null, "map");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes the value of an object to a serial output stream, and wraps the value in the appropriate tag.
     * @see #readXmlValue
     */
    public static final void writeValueXml(Object obj, String nodeName, XmlSerializer out) {
        // Strings and other CharSequences become string tags with text. Numbers and booleans
        // become a tag with a value attribute. Byte arrays, int arrays and lists get their own
        // layouts, and maps recurse through writeXmlMap. Any other type throws. The name attribute
        // is written only when nodeName is non-null, which is how list items stay unnamed.
        try {
            String typeTag;
            if (obj == null) {
                out.startTag(null, "null");
                if (nodeName != null) {
                    out.attribute(null, "name", nodeName);
                }
                out.endTag(null, "null");
                return;
            } else if (obj instanceof String) {
                out.startTag(null, "string");
                if (nodeName != null) {
                    out.attribute(null, "name", nodeName);
                }
                out.text(obj.toString());
                out.endTag(null, "string");
                return;
            } else if (obj instanceof Integer) {
                typeTag = "int";
            } else if (obj instanceof Long) {
                typeTag = "long";
            } else if (obj instanceof Float) {
                typeTag = "float";
            } else if (obj instanceof Double) {
                typeTag = "double";
            } else if (obj instanceof Boolean) {
                typeTag = "boolean";
            } else if (obj instanceof byte[]) {
                byte[] value = (byte[]) obj;
                out.startTag(null, "byte-array");
                if (nodeName != null) {
                    out.attribute(null, "name", nodeName);
                }
                int N = value.length;
                out.attribute(null, "num", Integer.toString(N));
                StringBuilder sb = new StringBuilder(value.length * 2);
                for (byte v : value) {
                    // Each byte becomes two lower-case hex digits, high nibble first; the 0x0f
                    // mask removes sign extension, so -85 (0xAB) gives "ab". The num attribute
                    // holds the byte count.
                    int h = (v >> 4) & 0x0f;
                    sb.append((char) (h >= 10 ? 'a' + h - 10 : '0' + h));
                    h = v & 0x0f;
                    sb.append((char) (h >= 10 ? 'a' + h - 10 : '0' + h));
                }
                out.text(sb.toString());
                out.endTag(null, "byte-array");
                return;
            } else if (obj instanceof int[]) {
                out.startTag(null, "int-array");
                if (nodeName != null) {
                    out.attribute(null, "name", nodeName);
                }
                int[] value = (int[]) obj;
                int N = value.length;
                out.attribute(null, "num", Integer.toString(N));
                // Each int becomes its own item element with a value attribute, and num gives the
                // count.
                for (int aValue : value) {
                    out.startTag(null, "item");
                    out.attribute(null, "value", Integer.toString(aValue));
                    out.endTag(null, "item");
                }
                out.endTag(null, "int-array");
                return;
            } else if (obj instanceof Map) {
                writeXmlMap((Map) obj, nodeName, out);
                return;
            } else if (obj instanceof List) {
                List value = (List) obj;
                out.startTag(null, "list");
                if (nodeName != null) {
                    out.attribute(null, "name", nodeName);
                }
                int N = value.size();
                for (int i=0; i<N; i++) {
                    writeValueXml(value.get(i), null, out);
                }
                out.endTag(null, "list");
                return;
            } else if (obj instanceof CharSequence) {
                out.startTag(null, "string");
                if (nodeName != null) {
                    out.attribute(null, "name", nodeName);
                }
                out.text(obj.toString());
                out.endTag(null, "string");
                return;
            } else {
                throw new RuntimeException("writeValueXml: unable to write value " + obj);
            }
            // Reached only for Integer, Long, Float, Double and Boolean, because every other
            // branch has already returned or thrown; toString supplies the value text, so 42 under
            // name n becomes an int tag with name "n" and value "42".
            out.startTag(null, typeTag);
            if (nodeName != null) {
                out.attribute(null, "name", nodeName);
            }
            out.attribute(null, "value", obj.toString());
            out.endTag(null, typeTag);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Read from an InputStream and return the HashMap written to it.
     * @param in The InputStream from which to read.
     * @return HashMap The resulting map.
     */
    @SuppressWarnings("rawtypes")
    public static final HashMap readXmlMap(InputStream in) {
        // Skips leading events until the first start tag and rejects any end tag, text or end of
        // document met before it. That element is then read as a value. The cast needs the root to
        // be a map tag; any other root fails the cast, and the error is rethrown unchecked.
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            // Single-slot out parameter; readXmlValue stores each element's name attribute in it.
            String[] name = new String[1];
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG) {
                    throw new XmlPullParserException("Unexpected end tag at: " + parser.getPositionDescription());
                } else if (eventType == XmlPullParser.TEXT) {
                    throw new XmlPullParserException("Unexpected text: " + parser.getText());
                }
                try {
                    eventType = parser.next();
                } catch (Exception e) {
                    throw new XmlPullParserException("Unexpected call next(): " + parser.getPositionDescription());
                }
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document");
                }
            }
            return (HashMap) readXmlValue(parser, name);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Read a single value from the parser. If the next element in the
     * parser is a value in the format written by writeValueXml, it is parsed
     * and returned, else an exception is thrown.
     *
     * @param parser The XmlPullParser from which to read.
     * @param name An array of names associated with the value.  The first element
     * is filled in with the name specified on the tag being parsed.
     * @return Returns the value that was parsed.
     */
    @SuppressWarnings("rawtypes")
    public static final Object readXmlValue(XmlPullParser parser, String[] name) {
        // Must be called with the parser on a start tag. It stores that element's name attribute
        // in name[0] just before returning and leaves the parser on the element's end tag.
        // Containers call it for each child and read name[0] straight away, because every nested
        // read overwrites the slot.
        try {
            Object res = null;

            final String valueName = parser.getAttributeValue(null, "name");
            final String tagName = parser.getName();
            if (tagName.equals("null")) {
                res = null;
            } else if (tagName.equals("string")) {
                // Text events are joined until the closing string tag; a nested start tag or a
                // different end tag throws. An empty string element yields "".
                String value = "";
                while (true) {
                    int eventType = parser.next();
                    if (eventType == XmlPullParser.END_DOCUMENT) {
                        throw new XmlPullParserException("Unexpected end of document in <string>");
                    }
                    if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("string")) {
                            name[0] = valueName;
                            return value;
                        }
                        throw new XmlPullParserException("Unexpected end tag in <string>: " + parser.getPositionDescription());
                    } else if (eventType == XmlPullParser.TEXT) {
                        value += parser.getText();
                    } else if (eventType == XmlPullParser.START_TAG) {
                        throw new XmlPullParserException("Unexpected start tag in <string>: " + parser.getPositionDescription());
                    }
                }
            } else if (tagName.equals("int")) {
                // Scalar tags read only their value attribute here; the loop at the end then walks
                // to the matching end tag.
                res = Integer.parseInt(parser.getAttributeValue(null, "value"));
            } else if (tagName.equals("long")) {
                res = Long.valueOf(parser.getAttributeValue(null, "value"));
            } else if (tagName.equals("float")) {
                res = new Float(parser.getAttributeValue(null, "value"));
            } else if (tagName.equals("double")) {
                res = new Double(parser.getAttributeValue(null, "value"));
            } else if (tagName.equals("boolean")) {
                res = Boolean.valueOf(parser.getAttributeValue(null, "value"));
            } else if (tagName.equals("int-array")) {
                int num;
                try {
                    num = Integer.parseInt(parser.getAttributeValue(null, "num"));
                } catch (NullPointerException e) {
                    throw new XmlPullParserException("Need num attribute in byte-array");
                } catch (NumberFormatException e) {
                    throw new XmlPullParserException("Not a number in num attribute in byte-array");
                }
                // num fixes the array size. Values are stored at index i, which moves forward on
                // each item end tag, so num 2 with items 5 and 7 gives {5, 7}; fewer items than
                // num leave the remaining slots at 0.
                parser.next();

                int[] array = new int[num];
                int eventType = parser.getEventType();
                int i = 0;
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("item")) {
                            try {
                                array[i] = Integer.parseInt(parser.getAttributeValue(null, "value"));
                            } catch (NullPointerException e) {
                                throw new XmlPullParserException("Need value attribute in item");
                            } catch (NumberFormatException e) {
                                throw new XmlPullParserException("Not a number in value attribute in item");
                            }
                        } else throw new XmlPullParserException("Expected item tag at: " + parser.getPositionDescription());
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("int-array")) {
                            name[0] = valueName;
                            return array;
                        } else if (!parser.getName().equals("item")) {
                            throw new XmlPullParserException("Expected int-array end tag at: " + parser.getPositionDescription());
                        } else {
                            i++;
                        }
                    }
                    eventType = parser.next();
                } while (eventType != XmlPullParser.END_DOCUMENT);
                throw new XmlPullParserException("Document ended before int-array end tag");
            } else if (tagName.equals("map")) {
                // Each child start tag is read recursively and must carry a name attribute, which
                // becomes its key; a repeated name replaces the earlier value. The recursive read
                // stops on the child's own end tag, and the next() below steps past it, so the
                // end-tag branch here meets only the map's closing tag.
                parser.next();
                HashMap map = new HashMap();
                int eventType = parser.getEventType();
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        Object val = readXmlValue(parser, name);
                        if (name[0] == null) {
                            throw new XmlPullParserException("Map value without name attribute: " + parser.getPositionDescription());
                        }
                        map.put(name[0], val);
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("map")) {
                            name[0] = valueName;
                            return map;
                        }
                        throw new XmlPullParserException("Expected map end tag at: " + parser.getPositionDescription());
                    }
                    eventType = parser.next();
                } while (eventType != XmlPullParser.END_DOCUMENT);
                throw new XmlPullParserException("Document ended before map end tag");
            } else if (tagName.equals("list")) {
                parser.next();
                // List children are read the same way as map children, but their names are ignored
                // and order is kept.
                ArrayList list = new ArrayList();
                int eventType = parser.getEventType();
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        list.add(readXmlValue(parser, name));
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("list")) {
                            name[0] = valueName;
                            return list;
                        }
                        throw new XmlPullParserException("Expected list end tag at: " + parser.getPositionDescription());
                    }
                    eventType = parser.next();
                } while (eventType != XmlPullParser.END_DOCUMENT);
                throw new XmlPullParserException("Document ended before list end tag");
            } else {
                throw new XmlPullParserException("Unknown tag: " + tagName);
            }

            //Skip through to end tag.
            int eventType;
            // A scalar element must be empty. Any text, nested start tag or different end tag
            // inside it throws, and so does reaching the end of the document.
            do {
                eventType = parser.next();
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document in <" + tagName + ">");
                }
                if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equals(tagName)) {
                        name[0] = valueName;
                        return res;
                    }
                    throw new XmlPullParserException("Unexpected end tag in <" + tagName + ">: " + parser.getPositionDescription());
                }
                if (eventType == XmlPullParser.TEXT) {
                    throw new XmlPullParserException("Unexpected text in <" + tagName + ">: " + parser.getPositionDescription());
                }
            } while (eventType != XmlPullParser.START_TAG);
            throw new XmlPullParserException("Unexpected start tag in <" + tagName + ">: " + parser.getPositionDescription());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean installApk(Context context, String path) {
        try {
            Log.i("json",  "filePath ="+path);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context,context.getApplicationInfo().packageName + ".dyFileProvider",new File(path));
                // setFlags replaces every flag, which wipes the read grant set two lines above;
                // the addFlags call on the next line restores it, and removing it would leave the
                // installer unable to read the file.
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            }else{
                uri = Uri.fromFile(new File(path));
                installIntent.setDataAndType(uri,"application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // True means only that the installer screen was started, not that installing
            // succeeded; a missing provider or activity returns false.
            context.startActivity(installIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }

    /**
     * The scope asks for user info, and state is a fixed prefix followed by a random double. wxApi
     * must already be set, or a RuntimeException is thrown before anything is sent.
     */
    public static boolean sendWxAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = new StringBuilder("wechat_sdk_").append(new SecureRandom().nextDouble()).toString();
        IWXAPI api = wxApi;
        if(api==null){
            throw new RuntimeException("请先regToWx");
        }
        return api.sendReq(req);
    }

    /**
     * True only when the file exists and the package manager can parse it as a package archive; a
     * parse that yields null, or any exception, gives false.
     */
    public static boolean isValidApk(Context context, String path) {
        try {
            File file = new File(path);
            if(!file.exists())return false;
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null for an empty name or for a package that is not installed; that lookup exception
     * is swallowed.
     */
    public static PackageInfo getPackageInfo(Context mContext, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {

        }
        return packageInfo;
    }

    /**
     * When e is a SQLException, its SQLState is carried over. In every case e becomes the cause,
     * so its stack trace stays reachable.
     */
    public static SQLException wrapSqlException(String message, Throwable e) {
        SQLException exception;
        if(e instanceof SQLException) {
            exception = new SQLException(message, ((SQLException) e).getSQLState());
        } else exception = new SQLException(message);
        exception.initCause(e);
        return exception;
    }

    /**
     * A null resource is skipped, and a close failure is rethrown as a SQLException whose message
     * is "could not close " followed by name.
     */
    public static void closeOrThrow(Closeable resource, String name) throws SQLException {
        if (resource != null) try {
            resource.close();
        } catch(IOException e) {
            throw wrapSqlException("could not close " + name, e);
        }
    }

    /** 获取指定类型的class */
    public static Class<?> getRawClass(Type type) {
        // Unwraps parameterized types to their raw class, so List<String> gives List. Wildcards,
        // type variables and generic array types throw IllegalArgumentException.
        while(!(type instanceof Class)) {
            if(type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class<?>) type;
    }

    /** 按 cipher 的分组长度生成字节数组 */
    public static byte[] generateRandomKey(Cipher cipher, String key) {
        // The block size comes from the cipher, and an empty key is replaced by the text of a
        // random double.
        SecureRandom random = new SecureRandom();
        int keyLengthByte = cipher.getBlockSize();

        if(TextUtils.isEmpty(key)) key = String.valueOf(random.nextDouble());
        byte[] bytes = new byte[keyLengthByte * 2];
        byte[] keyBytes = new byte[keyLengthByte];
        random.nextBytes(keyBytes);

        // Each of the 2*block positions takes the low 7 bits of a key character, cycling through
        // the key, and positions in the second half are also ANDed with position 0. That second
        // half then fills keyBytes, so the output is derived from key alone. With a 16-byte block
        // and key "abc", output[0] is 'b' (0x62) AND 'a' (0x61), which is 0x60.
        for(int p = 0; p < bytes.length; p++) {
            bytes[p] = (byte) (0x7F & key.codePointAt(p % key.length()));
            if(p >= keyLengthByte) {
                bytes[p] &= bytes[0];
            }
        }

        System.arraycopy(bytes, keyLengthByte, keyBytes, 0, keyLengthByte);
        return keyBytes;
    }

    /**
     * Big-endian, most significant byte first: 258 (0x00000102) gives {0, 0, 1, 2}. The byte cast
     * keeps the low 8 bits, so a negative remainder still gives the right byte, and -1 gives four
     * 0xFF bytes.
     */
    public static byte[] intToBytes(int value ) {
        byte[] src = new byte[4];
        src[3] =  (byte) ((value)%256);
        src[2] =  (byte) ((value >> 8)%256);
        src[1] =  (byte) ((value >> 16)%256);
        src[0] =  (byte) ((value >> 24)%256);
        return src;
    }

    /**
     * 格式化数字，用0补全
     *
     * @param num
     * @return
     */
    public static String padNumber(int num) {
        // Values of 9 or less get a leading zero, so 7 gives "07", and 10 to 99 are returned
        // unchanged.
        String res;
        if (num > 99) {
            res = String.valueOf(num / 10);
        } else if (num <= 9) {
            res = "0" + num;
        } else {
            res = String.valueOf(num);
        }
        return res;
    }

    /**
     * 格式化数字，小于10时增加一个"0"
     *
     * @param minute
     * @return
     */
    public static String padTwoDigits(int minute) {
        // 5 gives "05", while 12 stays "12".
        return minute < 10 ? "0" + minute : String.valueOf(minute);
    }

    /**
     * 打开聊天对话框
     * @param ctx
     * @param openID 谁的ID
     * @param name 谁的名字
     */
    public static void openChat(Context ctx, String openID, String name) {
        // The chat info, with type 1, the peer id and the display name, goes to ChatActivity under
        // "KEY_CHAT". No new-task flag is added, so ctx should be an Activity.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(openID);
        chatInfo.setChatName(name);

        Intent intent = new Intent(ctx, ChatActivity.class);
        intent.putExtra("KEY_CHAT", chatInfo);
        ctx.startActivity(intent);
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // The stored "SPUserInfo" entry is removed with a synchronous commit before App.userInfo
        // is cleared.
        Context context=BaseApplication.instance;
        SharedPreferences preferences=context.getSharedPreferences("zx_sp_data",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.remove("SPUserInfo");
        //提交数据
        editor.commit();
        App.userInfo=null;
        ImLoginManager manager = ImLoginManager.getInstance();
        // The IM logout is skipped when the IM login status is 3. The USER_UPDATE_OK event is
        // posted last, so its subscribers already see the cleared user.
        if (V2TIMManager.getInstance().getLoginStatus() != 3) {
            TUIKit.logout(new NoOpCallBack(manager));
        }
        EventBus.getDefault().post(new EventMsg("USER_UPDATE_OK", null));
    }

    /**
     * 安全的equals,避免空异常
     */
    public static boolean safeEquals(String a, String b) {
        // Two nulls are equal, and null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Going through the plain string removes exponent form: 100.00 strips to 1E+2, and its plain
     * text "100" parses back with scale 0, while 2.50 becomes 2.5. Null gives 0.
     */
    public static BigDecimal stripTrailingZeros(BigDecimal decimal) {
        if (decimal == null) {
            return new BigDecimal(0);
        }
        return new BigDecimal(decimal.stripTrailingZeros().toPlainString());
    }

    /**
     * Prices for the eleven known type codes, each as a BigDecimal with two decimals; an unknown
     * code returns null, so callers must check.
     */
    public static BigDecimal getTaskPrice(int type) {
        switch (type) {
            case 1000:
                return new BigDecimal("1.00");
            case 1001:
                return new BigDecimal("0.50");
            case 1002:
                return new BigDecimal("2.00");
            case 1003:
                return new BigDecimal("0.50");
            case 1004:
                return new BigDecimal("1.00");
            case 2000:
                return new BigDecimal("0.20");
            case 2001:
                return new BigDecimal("0.20");
            case 2002:
                return new BigDecimal("0.20");
            case 2003:
                return new BigDecimal("0.20");
            case 2004:
                return new BigDecimal("0.20");
            case 3000:
                return new BigDecimal("1.00");
            default:
                return null;
        }
    }

    /**
     * Every one of the eleven known codes gives 10, and any other code gives -1.
     */
    public static int getTaskLimit(int type) {
        switch (type) {
            case 1000:
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 3000:
                return 10;
            default:
                return -1;
        }
    }

    /**
     * Maps the same eleven codes to localized string resources; an unknown code gives "".
     */
    public static String getTaskTypeName(int type) {
        Resources resources = BaseApplication.instance.getResources();
        switch (type) {
            case 1000:
                return resources.getString(R.string.task_type_download_app);
            case 1001:
                return resources.getString(R.string.task_type_register);
            case 1002:
                return resources.getString(R.string.task_type_approve);
            case 1003:
                return resources.getString(R.string.task_type_eCommerce);
            case 1004:
                return resources.getString(R.string.task_type_securities);
            case 2000:
                return resources.getString(R.string.task_type_follow);
            case 2001:
                return resources.getString(R.string.task_type_vote);
            case 2002:
                return resources.getString(R.string.task_type_bargain);
            case 2003:
                return resources.getString(R.string.task_type_forward);
            case 2004:
                return resources.getString(R.string.task_type_help);
            case 3000:
                return resources.getString(R.string.task_type_other);
            default:
                return "";
        }
    }

    /**
     * Reverse of getTaskTypeName, comparing against the same resources in code order, so the name
     * shown for 2003 returns 2003. No match gives -1, and a null name throws NullPointerException.
     */
    public static int getTaskTypeCode(String typeName) {
        Resources resources = BaseApplication.instance.getResources();
        if (typeName.equals(resources.getString(R.string.task_type_download_app)))
            return 1000;
        if (typeName.equals(resources.getString(R.string.task_type_register)))
            return 1001;
        if (typeName.equals(resources.getString(R.string.task_type_approve)))
            return 1002;
        if (typeName.equals(resources.getString(R.string.task_type_eCommerce)))
            return 1003;
        if (typeName.equals(resources.getString(R.string.task_type_securities)))
            return 1004;
        if (typeName.equals(resources.getString(R.string.task_type_follow)))
            return 2000;
        if (typeName.equals(resources.getString(R.string.task_type_vote)))
            return 2001;
        if (typeName.equals(resources.getString(R.string.task_type_bargain)))
            return 2002;
        if (typeName.equals(resources.getString(R.string.task_type_forward)))
            return 2003;
        if (typeName.equals(resources.getString(R.string.task_type_help)))
            return 2004;
        if (typeName.equals(resources.getString(R.string.task_type_other)))
            return 3000;
        return -1;
    }

    /**
     * Mode 1 sends only the id, turned into a String, whereas openTaskDetailWithSteps uses mode 0
     * and sends the full task and step list.
     */
    public static void openTaskDetail(Context ctx, Integer taskId){
        Intent intent = new Intent(ctx, TaskDetailsActivity.class);
        intent.putExtra("mode", 1);
        intent.putExtra("taskId", ""+taskId);
        ctx.startActivity(intent);
    }

    /**
     * Mode 0 passes the Task and its step list as extras, so both must be serializable or
     * parcelable for the intent to accept them.
     */
    public static void openTaskDetailWithSteps(Context ctx, Task task, ArrayList<TaskStep>taskSteps){
        Intent intent = new Intent(ctx, TaskDetailsActivity.class);
        intent.putExtra("mode", 0);
        intent.putExtra("task", task);
        intent.putExtra("taskSteps", taskSteps);
        ctx.startActivity(intent);
    }

    public static void openUserInfo(Context ctx, Integer userId){
        Intent intent = new Intent(ctx, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        ctx.startActivity(intent);
    }

    public static void openWebView(Context ctx, String url, String title){
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        ctx.startActivity(intent);
    }

    /**
     * The required amount is passed as a String under "money", along with target and the isBack
     * flag.
     */
    public static void openRecharge(Context ctx, int target, String requiredAmount, boolean back){
        Intent intent = new Intent(ctx, RechargeActivity.class);
        intent.putExtra("money", requiredAmount);
        intent.putExtra("target", target);
        intent.putExtra("isBack", back);
        ctx.startActivity(intent);
    }

    public static void openRedPackDetail(Context ctx, RedPackDetails details){
        Intent intent = new Intent(ctx, RedPackDetailActivity.class);
        intent.putExtra("redPackDetails", details);
        ctx.startActivity(intent);
    }

    public static void onImageSelectedResult(int requestCode, int resultCode, Intent data) {

        // Only request code 188 is handled. Result -1 (Activity.RESULT_OK) posts the media under
        // "extra_result_media" as an IMAGE_SELECTED_SUCCESS event, and any other result, such as a
        // cancel, posts nothing.
        switch (requestCode) {
            case 188:
                if (resultCode == -1) {
                    EventBus.getDefault().post(new EventMsg("IMAGE_SELECTED_SUCCESS", data.getSerializableExtra("extra_result_media")));
                }
                break;
        }
    }

    public static void printStackTrace(Throwable e) {
        try {
            StringWriter sw;
            sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sw.toString();
        } catch (Throwable ex) {
        }
    }

    /**
     * Null or empty messages are skipped, and exceptions from showing the toast are printed and
     * swallowed.
     */
    public static void showToast(Context ctx, String message) {
        try {
            if (TextUtils.isEmpty(message)) return;
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the current primary clip with plain text labelled "text".
     */
    public static void copyToClipboard(Context ctx, CharSequence s) {
        ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", s);
        cmb.setPrimaryClip(clip);
    }

    /**
     * If the link cannot be opened, for example because no app handles its scheme, a toast asks
     * for a correct link instead.
     */
    public static void openUrl(Context ctx, String url) {
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.showToast("链接有误，请联系悬赏主更换正确链接！");
        }
    }

    /**
     * 将数值向上取到固定档位：1、100、1000、2000、10000、50000、100000，超出时返回999999
     * @param $number 数值
     * @return 档位值
     */
    public static int roundUpAmount(int $number) {
        // Steps are checked in rising order, and each returns the first step strictly above the
        // number. 0 gives 1, 99 gives 100, 100 gives 1000, 1500 gives 2000 and 99999 gives 100000;
        // 100000 or more gives 999999.
        if($number < 1) return 1;
        if($number < 100) return 100;
        if($number < 1000) return 1000;
        if($number < 2000) return 2000;
        if($number < 10000) return 10000;
        if($number < 50000) return 50000;
        if($number < 100000) return 100000;
        return 999999;
    }

    // 根据当前用户的会员等级取会员信息
    public static VipInfo getVipInfo() {
        // Levels 0 to 3 map to the matching VipInfo constants, and any other level gives null;
        // App.userInfo must be set before the call.
        VipInfo vip;
        switch (App.userInfo.getVipLevel()){
            case 0:
                vip = VipInfo.VIP_0;
                break;
            case 1:
                vip = VipInfo.VIP_1;
                break;
            case 2:
                vip = VipInfo.VIP_2;
                break;
            case 3:
                vip = VipInfo.VIP_3;
                break;
            default:
                vip = null;
        }
        return vip;
    }

    /**
     * The user id's UTF-8 bytes are Base64-encoded with flag 2 (NO_WRAP), so "123" becomes "MTIz";
     * with no signed-in user the result is "".
     */
    public static String getEncodedUserId() {
        UserInfo userInfo = App.userInfo;
        if (userInfo == null) {
            return "";
        }
        try {
            return Base64.encodeToString(userInfo.getId().getBytes("utf-8"), 2);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 从剪贴板读取 Base64 编码的用户ID
    public static String getUserIdFromClipboard() {
        // Reverses getEncodedUserId through the first clipboard item; an empty clipboard returns
        // null.
        String userId = null;
        try {
            Context context = BaseApplication.instance;
            ClipData primaryClip = ((ClipboardManager) context.getSystemService("clipboard")).getPrimaryClip();
            CharSequence text;
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                text = primaryClip.getItemAt(0).coerceToText(context);
            } else {
                text = null;
            }
            if (text == null) {
                return null;
            }
            // Decodes with the same NO_WRAP flag, and the text must parse as an integer, so "MTIz"
            // gives "123" and a decoded "007" comes back as "7". Invalid Base64 or non-numeric
            // text falls into the catch and yields null.
            userId = "" + Integer.parseInt(new String(Base64.decode(text.toString(), 2), "utf-8"));
        } catch (Exception e) {
        }
        return userId;
    }

    /**
     * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The back key dismisses the dialog,
     * but a touch outside does not.
     */
    public static Dialog createDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.mDialog);
        dialog.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same polynomial as String.hashCode, hash = 31*hash + c, with int overflow wrapping; "ab"
     * gives 97*31 + 98 = 3105, an empty string gives 0, and null throws.
     */
    public static int hashString(String value) {
        int length = value.length();
        if (length > 0) {
            char[] chars = value.toCharArray();
            int hash = 0;
            for (int i = 0; i < chars.length; i++) {
                hash = hash * 31 + chars[i];
            }
            return hash;
        }
        return 0;
    }


    // 头部写入小端序的原始长度，随后为 gzip 数据，整体做 URL 安全的 Base64
    public static String gzipToBase64(String value) {
        // The output is 4 bytes of little-endian length, then the gzip stream, all Base64-encoded
        // with flag 8 (URL_SAFE); "hi" starts with 02 00 00 00. The length is value.length(), the
        // char count rather than the UTF-8 byte count, and any failure returns "".
        try {
            byte[] lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value.length()).array();
            ByteArrayOutputStream out = new ByteArrayOutputStream(value.length());
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(value.getBytes("UTF-8"));
            // The gzip stream must be closed before out is read, because closing writes the gzip
            // trailer.
            gzip.close();
            out.close();
            byte[] result = new byte[out.toByteArray().length + 4];
            System.arraycopy(lengthBytes, 0, result, 0, 4);
            System.arraycopy(out.toByteArray(), 0, result, 4, out.toByteArray().length);
            return Base64.encodeToString(result, 8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Copies data through a 4 KiB buffer into the gzip stream. The streams are closed quietly on
     * success and on failure, and the original error is rethrown.
     */
    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayInputStream in = null;
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            in = new ByteArrayInputStream(data);
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                gzip.write(buffer, 0, read);
            }
            // finish writes the trailer before the bytes are taken, so the returned array is a
            // complete gzip stream.
            gzip.flush();
            gzip.finish();
            byte[] result = out.toByteArray();
            try {
                in.close();
            } catch (Exception ignored) {
            }
            try {
                out.close();
            } catch (Exception ignored) {
            }
            try {
                gzip.close();
            } catch (Exception ignored) {
            }
            return result;
        } catch (Throwable e) {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        }
    }

    /**
     * Inflates in 4 KiB chunks until the stream ends. Input without a gzip header fails in the
     * GZIPInputStream constructor, and that IOException is rethrown after cleanup.
     */
    public static byte[] gunzip(byte[] data) throws IOException {
        ByteArrayInputStream in = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(data);
            gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[4096];
            out = new ByteArrayOutputStream();
            int read;
            while ((read = gzip.read(buffer, 0, 4096)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            byte[] result = out.toByteArray();
            try {
                out.close();
            } catch (Exception ignored) {
            }
            try {
                gzip.close();
            } catch (Exception ignored) {
            }
            try {
                in.close();
            } catch (Exception ignored) {
            }
            return result;
        } catch (Throwable e) {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        }
    }

    // 按行读取文件内容并拼接，文件不存在时返回null
    public static String readFile(String dir, String fileName) {
        // Lines are joined with no separator, so "a\nb" reads as "ab". A missing file returns
        // null, an IOException mid-read returns the text read so far, and other errors are
        // rethrown after the reader is closed.
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(dir, fileName);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            return builder.toString();
        } catch (Throwable e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
        try {
            reader.close();
        } catch (Throwable ignored) {
        }
        return builder.toString();
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The application context, set on first use by callers that need it off a screen.
     */
    public static Context appContext;

    public static app.ui.dialog.LoadingDialog createLoadingDialog(androidx.fragment.app.Fragment fragment) {
        return new app.ui.dialog.LoadingDialog(fragment);
    }

    /**
     * Always posts to the main looper, even from the main thread, so the runnable runs later and
     * not inline.
     */
    public static void runOnUiThread(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }

    /**
     * True when any of the permissions is not granted.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Returns at the first permission that is not granted; an empty array gives false.
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app's own directory on external storage, where downloads are kept.
     */
    public static String getAppPath(Context context) {
        // Falls back to the internal files directory when getExternalFilesDir returns null, for
        // example when external storage is not available.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * type and extra name the entry the chat is opened from; the chat screen opens the same way.
     */
    public static void openChat(Context ctx, String openID, String name, int type, String extra) {
        // type and extra are not used; the call goes straight to the three-argument openChat.
        openChat(ctx, openID, name);
    }
}
