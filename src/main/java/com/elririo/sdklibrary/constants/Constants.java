/*
 * Static string keys sit beside mutable static fields that hold the matching values at run time,
 * alongside fixed defaults for the list and detail page links, page title, colors, back icon and
 * two Android permission sets. The non-final fields are shared global state: any code can assign
 * them, and nothing here synchronizes access. The fields with no initializer (app id, secret, OAID
 * values, toolbar title and colors) stay null until some code sets them.
 */
package com.elririo.sdklibrary.constants;

import android.Manifest;

import lib.sdk.res.Drawables;

public class Constants {
    /**
     * 是否需要深色标题栏
     */
    public static boolean DARK_MODE;

    /**
     * 应用的 appId
     */
    public static final String SP_XQ_APP_ID = "xq_app_id";
    /**
     * Not final, so any caller can change this size for every later reader.
     */
    public static float XW_HOME_TITLE_SIZE = 17.0F;
    public static final String WEB_INTERFACE_NAME = "android";

    /**
     * 应用的 appId
     */
    public static String XQAppID;

    /**
     * 应用的 AppSecret
     */
    public static final String SP_XQ_APP_SECRET = "xq_app_secret";
    /**
     * Null until assigned; unlike XQAdListLink, it has no default.
     */
    public static String XQAppSecret;

    /**
     * 应用签名
     */
    public static final String SP_XQ_APP_SIGN = "xq_app_sign";
    /**
     * 广告id
     */
    public static final String SP_XQ_APP_AD_ID = "xq_app_adId";

    /**
     * oaid
     */
    public static final String SP_XQ_OAID = "xq_app_oaid";
    public static String XQOAID;

    /**
     * A key separate from SP_XQ_OAID, with its own value field below.
     */
    public static final String SP_XQ_MSA_OAID = "xq_msa_oaid";
    public static String XQMSAOAID;

    /**
     * 渠道包标识
     */
    public static final String XIQU_PACK = "xiqu";

    /**
     * 广告页面顶部标题栏标题
     */
    public static String XQToolTitle;

    /**
     * 广告页面标题栏背景颜色
     */
    public static final String SP_XQ_TOOL_BAR_COLOR = "toolbar_color";
    public static String XQToolBGColor;

    /**
     * 广告页面顶部标题栏标题颜色
     */
    public static final String SP_XQ_TOOL_BAR_TITLE_COLOR = "toolbar_title_color";
    public static String XQToolTitleColor;

    /**
     * 设备类型
     */
    public static final String PHONE_TYPE = "2";
    /**
     * SP文件名
     */
    public static final String SHARED_PREFERENCES_NAME_OF_XQ = "xiqu_sp_config_table";

    /**
     * 广告列表页面链接
     */
    public static final String SP_XQAD_H5_LIST_LINK = "xq_ad_h5_list_link";
    /**
     * Starts equal to DEFAULT_XQ_LIST_LINK but can be reassigned, while the default stays fixed;
     * the trailing '?' means any text appended next is read as the URL's query string.
     */
    public static String XQAdListLink = "https://h5.offerwall.example/try/try_list_plus.aspx?";
    public static final String DEFAULT_XQ_LIST_LINK = "https://h5.offerwall.example/try/try_list_plus.aspx?";

    /**
     * 广告详情页面链接
     */
    public static final String SP_XQAD_H5_DETAIL_LINK = "xq_ad_h5_detail_link";
    /**
     * Same pattern as the list link: a changeable copy of DEFAULT_XQ_DETAIL_LINK.
     */
    public static String XQAdDetailLink = "https://h5.offerwall.example/try/try_cpl_plus.aspx?";
    public static final String DEFAULT_XQ_DETAIL_LINK = "https://h5.offerwall.example/try/try_cpl_plus.aspx?";

    /**
     * 使用WebView打开H5页面时，页面上的第一个标题文字
     */
    public static final String SP_XQ_WEB_PAGE_FIRST_TITLE = "web_page_first_title";

    /**
     * 广告放页面标题栏显示的标题
     */
    public static final String XQ_HOME_TITLE = "乐享";

    /**
     * 广告放页面标题栏的文字颜色
     */
    public static final String XQ_PAGE_TITLE_COLOR = "#ffffff";

    /**
     * 广告放页面标题栏(toolBar)的背景颜色
     */
    public static final String XQ_PAGE_ACTION_COLOR = "#FF4081";


    /**
     * 广告放页面标题栏(toolBar)的图标
     */
    public static final int XQ_PAGE_BACK_IMAGE = Drawables.icon_return_clicked;

    /**
     * The two storage permissions from STORAGE_PERMISSIONS plus phone-state access, for callers
     * that request all three together.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    //安卓储存读写权限
    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
}
