/*
 * Sets up two share kits, one for sending a product message and one for sharing the screen, and
 * records in two static flags whether each one reported support. init has to run first: each kit
 * is initialized only when the enable check passes, and its flag is set later from the kit's
 * callback, so both flags read false until then.
 */
package com.mivaro.mobile.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.mivaro.mobile.components.toast.ToasterUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.huawei.caas.OnShareInitListener;
import com.mivaro.mobile.huawei.caas.ShareCaasMsgHelper;
import com.mivaro.mobile.huawei.caas.ShareCaasScreenHelper;
import com.mivaro.mobile.huawei.caas.ShareCaasUtil;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.R;

/**
 * 华为畅连分享Utils
 */
public class HuaweiShareUtils {

    /**
     * Written from the init callbacks; stays false if the enable check fails or the kit reports no
     * support.
     */
    public static boolean mIsSupportShareMsg = false;
    public static boolean mIsSupportShareScreen = false;

    /**
     * 初始化分享信息
     */
    private static void initShareMsgKit() {
        if (ShareCaasUtil.isShareHwCaasEnable()) {
            OnShareInitListener listener = new OnShareInitListener() {
                @Override
                public void onShareInit(boolean isSupport) {
                    SuningLog.e("HuaweiShareUtils", " onShareInit msg = " + isSupport);
                    mIsSupportShareMsg = isSupport;
                }
            };
            // The listener is set before initialization starts, so the support result has a
            // receiver.
            ShareCaasMsgHelper.getInstance().setOnShareInitListener(listener);
            // Uses the application object rather than a caller's context.
            ShareCaasMsgHelper.getInstance().initShareKit(Module.getApplication());
        }
    }

    private static void initShareScreenKit() {
        if (ShareCaasUtil.isShareHwCaasEnable()) {
            OnShareInitListener listener = new OnShareInitListener() {
                @Override
                public void onShareInit(boolean isSupport) {
                    SuningLog.e("HuaweiShareUtils", " onShareInit screen = " + isSupport);
                    mIsSupportShareScreen = isSupport;
                }
            };
            ShareCaasScreenHelper.getInstance().setOnShareInitListener(listener);
            ShareCaasScreenHelper.getInstance().initCaasKit(Module.getApplication());
        }
    }

    public static void init() {
        initShareScreenKit();
        initShareMsgKit();
    }

    /**
     * 分享屏幕
     */
    public static void shareHuaweiScreen() {
        // No support flag is checked here.
        ShareCaasScreenHelper.getInstance().shareScreen();
    }

    /**
     * 分享给好友。
     */
    public static void shareProductInfo(Context context, String title, String content, Bitmap bitmap, String url) {
        // A null thumbnail stops the share and shows a toast instead.
        if (bitmap == null) {
            SuningLog.d("HuaweiShareUtils", "thumbData  is null");
            ToasterUtil.showToast(context, context.getResources().getString(R.string.huawei_changlian_bitmap_is_null), Toast.LENGTH_SHORT);
            return;
        }
        ShareCaasMsgHelper.getInstance().shareProductMsg(title, content, bitmap, url);
    }


}
