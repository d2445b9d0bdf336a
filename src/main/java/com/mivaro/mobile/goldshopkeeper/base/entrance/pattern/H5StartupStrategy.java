/*
 * Startup strategy registered under type code lsyh5 that opens a web page. doStartup decodes the
 * URL from the startup value's addId and collects the current store and the user's customer
 * number. It then posts openH5Page to the main thread, which appends both as query parameters and
 * routes to page 1001 with display flags.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.pattern;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mivaro.mobile.goldshopkeeper.base.entrance.pattern.base.AutoRegisterStartupStrategy;
import com.mivaro.mobile.lsy.base.bean.AppStartupValue;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class H5StartupStrategy implements StartupStrategy {

    /**
     * Kept on the single registered instance, so when the user service is absent the number from
     * an earlier call, or the initial empty string, is sent again.
     */
    private String snCustNo = "";

    private void openH5Page(String urlStr, StoreInfo mStoreInfo, Context mActivity) {
        Bundle bundle = new Bundle();
        // Two parameters are joined on with '&', for example 'page?a=1' becomes
        // 'page?a=1&storeCode=S1&promoterSelfCustno=C9'.
        bundle.putString("url", urlStr + "&" + "storeCode" + "=" + GeneralUtils.dealNull(mStoreInfo.getStoreCode()) +
                "&" + "promoterSelfCustno" + "=" + snCustNo);
        bundle.putBoolean("EventCalendarType", true);
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS", false);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mActivity, "1001", bundle);
    }

    @Override
    public void doStartup(final Context mActivity, AppStartupValue appStartupValue) {
        String addId = appStartupValue.getAddId();
        if (GeneralUtils.isNullOrZeroLenght(addId)) {
            return;
        }
        try {
            // For example 'page%3Fa%3D1' decodes to 'page?a=1'; a malformed escape throws
            // IllegalArgumentException, which this catch does not handle.
            final String urlStr = URLDecoder.decode(addId, "UTF8");
            final StoreInfo mStoreInfo = AddressUtil.getCurrentStoreInfo();
            PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
            if (GeneralUtils.isNotNull(pscUserService)) {
                snCustNo = pscUserService.getSnCustNum();
            }
            // openH5Page runs later on the main thread, whatever thread doStartup was called on.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> openH5Page(urlStr,mStoreInfo,mActivity));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void register() {
        AutoRegisterStartupStrategy.registerStartupStrategy("lsyh5", this);

    }
}
