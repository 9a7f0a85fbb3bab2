/*
 * Shares the download link: copying it to the clipboard, or sending it as a QQ link or a WeChat
 * webpage message, each followed by a statistics request through a DetailPresenter. The QQ and
 * WeChat paths first load an icon with Glide and do the rest in the load callback, so nothing is
 * sent until that bitmap is ready. It implements DetailView so the presenter has a view to report
 * to, and those callbacks do nothing. One instance is shared through getInstance, and the poster
 * callbacks reach its presenter through their manager field.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.IOException;

import app.util2.AppUtils;
import app.detail.DetailPresenter;
import app.detail.DetailView;
import app.util.StringUtil;

public class ShareManager implements DetailView{

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created by getInstance on first use and reused afterwards.
     */
    public static ShareManager instance;

    /**
     * Built on each share from AppUtils.getEncodedUserId(), so it carries the user signed in now.
     */
    public static String getShareUrl() {
        return StringUtil.newBuilder("http://download.share-app.example/").append(AppUtils.getEncodedUserId()).toString();
    }

    /**
     * One presenter for the shared instance; loadDetail gets 1 for a timeline share, 2 for any
     * other WeChat share, 3 for QQ and 4 for a copied link.
     */
    public DetailPresenter statistics = new DetailPresenter(this);

    public void shareToQq(Activity activity) {
        Glide.with(activity)
                .asBitmap()
                .load(R.mipmap.logo)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // The logo goes into a temporary PNG because the QQ call below takes a
                            // local path under imageUrl; the file name prefix is the current time
                            // in milliseconds.
                            File tempFile = File.createTempFile(System.currentTimeMillis() + "", ".png");
                            AppUtils.saveBitmap(resource, tempFile, Bitmap.CompressFormat.PNG, false);
                            String path = tempFile.getAbsolutePath();
                            ShareErrorListener listener = new ShareErrorListener(this);
                            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
                            Bundle params = new Bundle();
                            // Link share parameters; req_type here is 1, unlike the 5 sent with a
                            // local image in QqShareCallback.
                            params.putInt("req_type", 1);
                            params.putString("targetUrl", getShareUrl());//这条分享消息被好友点击后的跳转URL
                            params.putString("title", "帮人忙，赚赏金！就来赏帮赚");//分享的标题
                            params.putString("summary", "【赏帮赚】这个活动很棒，每天签到领红包，最高可领88元！");//分享的摘要
                            params.putString("imageUrl", path);//分享图片的URL或者本地路径
                            mTencent.shareToQQ(activity, params, listener);
                            // Counted as soon as the SDK call returns, without waiting for the
                            // listener, so a cancelled share is counted too.
                            statistics.loadDetail(3);
                        } catch (IOException e) {
                            // If the temp file cannot be created or written, nothing is shared and
                            // nothing is counted.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Creates the instance on first call and returns that same one afterwards, with no locking.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Clipboard text is a fixed lead-in, the current share URL and a fixed closing line, joined by
     * spaces; records code 4.
     */
    public void copyShareLink() {
        AppUtils.copyToClipboard(BaseApplication.instance, StringUtil.newBuilder("【赏帮赚】帮人忙，赚赏金！就来赏帮赚 ").append(getShareUrl()).append(" 这个活动很棒，每天签到领红包，最高可领88元！").toString());
        // 统计分享复制链接次数
        statistics.loadDetail(4);
    }

    /**
     * 分享到微信
     *
     * @param shareType 0微信好友 1朋友圈
     */
    public final void shareToWeChat(Activity activity, int shareType) {
        // The WeChat logo becomes the message thumbnail, so nothing happens until Glide delivers
        // it; if the load fails or the target is cleared first, there is no share and no count.
        Glide.with(activity)
                .asBitmap()
                .load(R.drawable.wxlogo)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, APP_ID);
                        boolean wxAppInstalled = iwxapi.isWXAppInstalled();
                        //判断是否安装了微信
                        if (!wxAppInstalled) {
                            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                        } else {
                            //初始化一个WXWebpageObject对象，填写url
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = getShareUrl();
                            //用WXWebpageObject对象初始化一个WXMediaMessage对象
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = "帮人忙，赚赏金！就来赏帮赚";
                            msg.description = "【赏帮赚】这个活动很棒，每天签到领红包，最高可领88元！";
                            msg.setThumbImage(resource);
                            //构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // shareType 1 picks the timeline scene; 0 and any other value fall to
                            // the single-chat session.
                            if (shareType == 1) {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            } else {
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            }
                            iwxapi.sendReq(req);
                        }
                        // 统计分享次数
                        if (shareType == 1) {
                            statistics.loadDetail(1);
                        } else {
                            statistics.loadDetail(2);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Presenter callbacks are ignored, so the statistics requests are fire-and-forget.
     */
    @Override
    public void onError2(int what, String error) {

    }

    @Override
    public void onSuccess(Object type) {

    }

    @Override
    public void onComplete() {

    }
}
