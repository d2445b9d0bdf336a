/*
 * Reads the distribution channel written into the installed package through WalleChannelReader. It
 * falls back to the default "11000" when the value is empty or reading throws.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class ChannelUtil {

    private static final String TAG = "ChannelUtils";
    private static String mDefaultChannel = "11000";

    /**
     * 读取渠道号
     */
    public static String getChannelID(Context context) {
        // getChannelID simply delegates to getMetadata.
        return getMetadata(context);
    }

    public static String getMetadata(Context context) {
        try {
            String channelName = WalleChannelReader.getChannelInfo(context).getChannel();
            SuningLog.d(TAG, "channelName= " + channelName + " , key= 16843240");
            return TextUtils.isEmpty(channelName) ? mDefaultChannel : channelName;

        } catch (Exception e) {
            return mDefaultChannel;
        }

    }
}
