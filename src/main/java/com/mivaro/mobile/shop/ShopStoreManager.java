/*
 * Exposes store data held by NapaStoreHelper through static methods. Two getters log the context
 * and return the locally stored store JSON, and onLBSReady forwards a new location to
 * NapaStoreHelper's two initializers. A lazily created singleton is also provided.
 */
package com.mivaro.mobile.shop;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.shop.napa.NapaStoreHelper;

import org.json.JSONObject;

/**
 * <ul>
 * 门店管理器
 * </ul>
 */
public class ShopStoreManager {

    public static final String TAG = "ShopStoreManager";
    private static ShopStoreManager instance;

    public static ShopStoreManager getInstance() {

        // Double-checked locking, so only the first callers to find the field null contend for the
        // class lock.
        if (instance == null) {
            synchronized (ShopStoreManager.class) {
                if (instance == null) {
                    instance = new ShopStoreManager();
                }
            }
        }

        return instance;
    }

    /**
     * 获取本地存储的全部门店数据
     */
    public static JSONObject getLocalAllNapaStoreJson(Context mContext) {
        SuningLog.i(TAG, "-----getLocalAllNapaStoreJson--------------------------mContext--->" + mContext);
        return NapaStoreHelper.getLocalAllNapaStoreJson(mContext);
    }

    /**
     * 获取本地存储的门店数据
     */
    public static JSONObject getLocalNapaStoreJson(Context mContext) {
        SuningLog.i(TAG, "-----getLocalNapaStoreJson--------------------------mContext--->" + mContext);
        return NapaStoreHelper.getLocalNapaStoreJson(mContext);
    }

    /**
     * 更新LBS改变的信息
     */
    public static void onLBSReady(boolean isCoord, String locCityCode, String locDistrictCode, String districtName, String locSource) {

        // A 'gps' source skips the plain store init and runs only the LBS init, which runs for
        // every source. The final argument is true for any source other than 'loc'.
        if (!"gps".equals(locSource)) {
            // 门店
            NapaStoreHelper.initNapaStore(Module.getApplication(), locCityCode, locDistrictCode, "", districtName, "", !"loc".equals(locSource));
        }

        // 门店（LBS）
        NapaStoreHelper.initNapaStoreLBS(Module.getApplication(), locCityCode, locDistrictCode, "", districtName, "", !"loc".equals(locSource));

    }

}
