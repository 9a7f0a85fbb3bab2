package com.mitatro.android.jiubang.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.mitatro.android.jiubang.R;

import app.share.SharePopupListener;

/**
 * Plays the invite share sheet: it slides up from the bottom of the given view and offers WeChat,
 * Moments, QQ and copying the invite link, as the posters page's invite button does.
 */
public class AnimationHelper {

    /**
     * posterType is the invite poster's theme (0 to 2) used for the shared image.
     */
    public static void play(Activity activity, View parent, int posterType) {
        View shareView = LayoutInflater.from(activity).inflate(R.layout.diglog_share, null, false);
        PopupWindow popupWindow = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        TranslateAnimation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slideUp.setDuration(300);
        shareView.startAnimation(slideUp);
        View cancel = shareView.findViewById(R.id.cancel);
        View wx = shareView.findViewById(R.id.wx);
        View pyq = shareView.findViewById(R.id.pyq);
        View qq = shareView.findViewById(R.id.qq);
        View shareLink = shareView.findViewById(R.id.shareLink);
        SharePopupListener listener = new SharePopupListener(cancel, popupWindow, wx, activity, posterType, pyq, qq, shareLink);
        cancel.setOnClickListener(listener);
        wx.setOnClickListener(listener);
        pyq.setOnClickListener(listener);
        qq.setOnClickListener(listener);
        shareLink.setOnClickListener(listener);
    }
}
