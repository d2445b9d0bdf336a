/*
 * Fetches the project list for quick order entry. It posts the current store's city, district,
 * town and store codes to the cart base URL joined with the InterfaceURL quick-clear path. A
 * converted EMQuickClearListResp is wrapped in a successful BasicNetResult, and errors give one
 * flagged false. No setParams call is needed because every value comes from the current store.
 */
package com.mivaro.mobile.lsy.emtransaction.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车快速开单获取项目列表接口，返回 EMQuickClearListResp
 */
public class EMQuickClearListTask extends PSCSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // All four location pairs depend on this one store check. With no current store the body
        // is empty, and with one all four pairs are added whatever the codes hold.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            // The town code is sent under the key town, not townCode, so renaming the key would
            // change what the server receives.
            params.add(new BasicNameValuePair("town", storeInfo.getTownCode()));
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART1_QUICK_CLEAR_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject homeJson) {
        super.onNetResponse(homeJson);
        try {
            EMQuickClearListResp storeResp = GsonHelper.toType(homeJson, EMQuickClearListResp.class);
            if (storeResp != null) {
                return new BasicNetResult(true, storeResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }
}
