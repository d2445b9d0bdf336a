/*
 * Saves and reads the current channel template bean as one object in shared preferences; both
 * methods use the same "mainChannal" key.
 */
package com.mivaro.mobile.lsy.base.service.user.util;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;

/**
 * Function:渠道信息的存取
 */

public class ChannelManager {
    /**
     * 读取保存的渠道信息
     *
     * @return
     */
    public static PSCChannal.ChannelTempletBean getChannelInfo() {
        return (PSCChannal.ChannelTempletBean) SuningSP.getInstance().getPreferencesObj("mainChannal");
    }

    /**
     * 保存渠道信息
     */
    public static void putChannelInfo(PSCChannal.ChannelTempletBean channelTempletBean) {
        SuningSP.getInstance().putPreferencesObj("mainChannal", channelTempletBean);
    }

}
