/*
 * Opens a web page through the bridge's page router. The URL gets the current store code and the
 * signed-in user's customer number appended, and the bundle carries display flags for the page.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.net.URLDecoder;

public class LsyH5Utils {
    public static void startH5(Context context, String url){
        try {
            // If decoding fails, the URL passed in is used unchanged.
            url = URLDecoder.decode(url, "UTF8");
        }catch (Exception e){
            // keep the undecoded url
        }
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Uses an empty customer number when the user service is not available.
        String snCustNum = com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(pscUserService) ? pscUserService.getSnCustNum() : "";
        Bundle bundle = new Bundle();
        // The parameters are joined with '&', so the URL must already contain a query string.
        bundle.putString("url",url + "&storeCode=" + com.mivaro.mobile.lsy.base.util.GeneralUtils.dealNull(storeInfo.getStoreCode())+"&promoterSelfCustno="+snCustNum);
        bundle.putBoolean("EventCalendarType", true);
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS", false);
        bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }
}
