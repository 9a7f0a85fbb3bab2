/*
 * Defines an event message for app-wide notifications. The msg field names the event, usually with
 * one of the constants below, and the object field carries a payload that the receiver casts
 * itself. Each constant's value matches its own name, so all of them are distinct and should be
 * matched with equals.
 */
package com.mitatro.android.jiubang.entity;

/**
 * ***************
 * 全局事件通知
 * ***************
 */
public class EventMsg {
    /**
     * This is an instance field, so every message carries its own copy of this text.
     */
    public final String TAG = "EventMsg";

    public static final String REQUEST_HALL_SWITCH_LOW = "REQUEST_HALL_SWITCH_LOW";

    public static final String REQUEST_MAIN_SWITCH_FRAGMENT = "REQUEST_MAIN_SWITCH_FRAGMENT";

    public static final String REQUEST_HALL_SWITCH_HIGH = "REQUEST_HALL_SWITCH_HIGH";

    public static final String REQUEST_UPDATE_CHECK_LIST = "REQUEST_UPDATE_CHECK_LIST";


    public static final String REQUEST_UPDATE_DATA_TASK_MANAGER_LIST = "REQUEST_UPDATE_DATA_TASK_MANAGER_LIST";



    public static final String IMAGE_SELECTED_SUCCESS = "IMAGE_SELECTED_SUCCESS";

    /**
     *
     * 发布任务成功
     */
    public static final String TASK_PUBLISH_SUCCESS = "TASK_PUBLISH_SUCCESS";


    public static final String REQUEST_USER_UPDATE = "REQUEST_USER_UPDATE";

    public static final String DISPLAY_BOTTOM_MASK = "DISPLAY_BOTTOM_MASK";

    public static final String HIDE_BOTTOM_MASK = "HIDE_BOTTOM_MASK";

    /*
    * 用户退出
    * */
    public static final String USER_EXIT = "USER_EXIT";
    /*
    *
    * 用户更新
    * */
    public static final String USER_UPDATE_OK = "USER_UPDATE_OK";

    /*
    * 微信登录
    * */
    public static final String USER_WX_RESULT = "USER_WX_RESULT";

    /**
     * 消息类型
     */
    public String msg;

    /**
     * 传输的内容 最好是object类型,外面可以自行强转
     */
    public Object object;

    /**
     * Takes msg and payload as given, with no null checks. Both fields stay public and can be
     * changed after construction.
     */
    public EventMsg(String msg, Object object) {
        this.msg = msg;
        this.object = object;
    }
}
