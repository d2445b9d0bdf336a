/*
 * Names the feature switches and their default values as string constants. Code elsewhere uses
 * them as keys when reading switches. Most switches pair a KEY constant with a DEFAULT of "1", and
 * the manager treats "1" as the on value. Some keys, such as the queue, product shadow,
 * subscription and deep-link keys, have no DEFAULT constant beside them.
 */
package com.mivaro.mobile.yunxin.ui.helper.switcher;

public class YxSwitchContants {
    public static final String SWITCH_NEED_VIDEO_KEY = "isNeedVideo_Voice_android";


    public static final String SWITCH_MSG_SEARCH = "msgSearchSwitch_android";
    public static final String SWITCH_SHOPCODE = "shopCodeSwitch_android";
    public static final String SWITCH_CALENDAR = "calendarSwitch";
    public static final String SWITCH_GETMSGVER = "batchGetMsgVer_android";
    public static final String SWITCH_NEED_DYN_ASSESS_KEY = "isNeedDynAssess";
    /**
     * YxSwitchManager passes this value as the fallback to SwitchManager and also compares the
     * result against it. So "1" means both "switched on" and "on when unset", and any other
     * returned value counts as off.
     */
    public static final String SWITCH_NEED_DYN_ASSESS_DEFAULT = "1";
    public static final String SWITCH_ACTIVITY_ANIM = "switchYXAnimate";
    public static final String SWITCH_ACTIVITY_ANIM_DEFAULT = "1";
    public static final String SWITCH_NEED_YX_CONNECT_PORT_KEY = "switchYXConnectPort_android";
    public static final String SWITCH_NEED_YX_CONNECT_PORT_DEFAULT = "1";

    public static final String SWITCH_NEED_YX_RICH_TEXT_KEY = "switchYXRichText_android";
    public static final String SWITCH_NEED_YX_RICH_TEXT_DEFAULT = "1";

    public static final String SWITCH_NEED_SOCKET_DOWNGRADE = "switchYXDowngrade";
    public static final String SWITCH_NEED_SOCKET_DOWNGRADE_DEFAULT = "1";
    public static final String SWITCH_NEED_ROUTE_ORDER_KEY = "switchYXRouteOrder_android";
    public static final String SWITCH_NEED_ROUTE_ORDER_DEFAULT = "1";


    public static final String SWITCH_NEED_SHOW_UNREAD_KEY = "switchYXShowUnread_android";
    public static final String SWITCH_NEED_SHOW_UNREAD_DEFAULT = "1";
    public static final String SWITCH_NEED_PRODUCT_SHADOW_KEY = "isNeedProductShadow_android";
    public static final String SWITCH_NEED_PRODUCT_ICON_KEY = "switchYXProductIcon";
    public static final String SWITCH_NEED_PRODUCT_ICON_DEFAULT = "1";
    /**
     * OREDER is the spelling as it stands, and code using this key must match it. YxSwitchManager
     * reads it remotely and caches it, so a value of "1" shows the order list.
     */
    public static final String SWITCH_OREDER_LIST = "switchYXOrder";
    public static final String SWITCH_OREDER_LIST_DEFAULT = "1";
    /**
     * This key is read from the "group_sp" preferences through YxSwitchManager.getSwitch, not
     * fetched remotely. It therefore reads false until a true is stored under it, for example by
     * setSwitch with any value other than "0".
     */
    public static final String SWITCH_NEED_SHOW_QUEUE_KEY = "isneedqueue_android";
    public static final String SWITCH_NEED_SHOW_NEW_CHANNEL_FRAGMENT_KEY = "switchYXChoose";
    public static final String SWITCH_NEED_SHOW_NEW_CHANNEL_FRAGMENT_DEFAULT = "1";

    public static final String SWITCH_SHOW_POP_MESSAGE_KEY = "isNeedYXMsgSink_android";
    public static final String SWITCH_SHOW_POP_MESSAGE_DEFAULT = "1";
    /**
     * Unlike every other member, this is a mutable static flag rather than a constant. It is
     * shared process-wide by every class that reads or assigns it.
     */
    public static boolean isUnknownHost = false;
    public static final String SWITCH_USE_RECOGNIZE_VOICE = "switchYXRecognizer_android";
    public static final String SWITCH_USE_RECOGNIZE_VOICE_DEFAULT = "1";

    public static final String SWITCH_USE_SUBSCRIPTION = "isNeedSubscription_android";

    public static final String SWITCH_USE_HUAWEI_DEEPLINK = "isNeedHWDeepLink_android";

    //新上传
    public static final String SWITCH_USE_NEW_UPLOADER = "switchYXNewUpload";
    /**
     * Like the other "1" defaults, this applies when no remote value overrides it.
     */
    public static final String SWITCH_USE_NEW_UPLOADER_DEFAULT = "1";
}
