package com.mivaro.mobile.study.valvoza.conf;

import android.content.Context;

import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.ShareUtils;

import java.util.List;

/**
 * Share channels of the shop pages.
 */
public class MSTShareHelpter {

    /** WeChat friend (id 0) and moments (id 1). */
    public static List<ShareChannel> getShareChannels2LSYGoods(Context context) {
        return ShareUtils.getShareChannels(context);
    }
}
