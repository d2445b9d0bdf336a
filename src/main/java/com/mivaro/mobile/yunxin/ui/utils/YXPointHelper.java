package com.mivaro.mobile.yunxin.ui.utils;

import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;

/**
 * Click points of the chat page, sent as custom "comclick" events (names and values joined by
 * "$@$", as FloatPointHelper does).
 */
public class YXPointHelper {
    private static final String AND_SIGN = "$@$";

    /**
     * An order of the bottom order list: type 1 opens it, type 2 sends it.
     */
    public static void comclickBottomOrder(int type, String channelId, String orderId) {
        YunXinDepend.getInstance().setCustomEvent("comclick", "eleid" + AND_SIGN + "channelid" + AND_SIGN + "orderid",
                type + AND_SIGN + channelId + AND_SIGN + orderId);
    }

    /**
     * A channel of the channel navigation message.
     */
    public static void comclickChannelNavigation(int index, String chatId, String channelName) {
        YunXinDepend.getInstance().setCustomEvent("comclick", "eleid" + AND_SIGN + "chatid" + AND_SIGN + "channelname",
                index + AND_SIGN + chatId + AND_SIGN + channelName);
    }
}
