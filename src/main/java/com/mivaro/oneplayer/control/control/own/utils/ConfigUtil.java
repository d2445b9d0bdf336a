/*
 * Always reports that the new play path should be used and logs that p2p play is unsupported; none
 * of the context, config, URL or parameter arguments affect the answer.
 */
package com.mivaro.oneplayer.control.control.own.utils;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class ConfigUtil {
    public static boolean isUseNewPlay(Context context,PlayerConfig mPlayerConfig,String currentQualityUrl,String param) {
        boolean useNewPlay = true;
        LogUtils.error("isUseNewPlay: " + useNewPlay + ", do not support p2p play");
        return useNewPlay;
    }

}
