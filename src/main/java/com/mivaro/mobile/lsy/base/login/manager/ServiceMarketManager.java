package com.mivaro.mobile.lsy.base.login.manager;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class ServiceMarketManager {

    private static final String storeKey = "lsystoreid";

    /**
     * The cookie domain follows SuningUrl.ENVIRONMENT: .mivaro.com for prd, .jalririo.com
     * otherwise. A null or empty store id sets no cookie.
     */
    public static void setStoreId(String storeId){
        String domain;
        if("prd".equals(SuningUrl.ENVIRONMENT)){
            domain=".mivaro.com";
        }else {
            domain=".jalririo.com";
        }
        if(!TextUtils.isEmpty(storeId)){
            SuningCaller.getInstance().addPublicCookie(storeKey,storeId,domain);
        }
    }
}
