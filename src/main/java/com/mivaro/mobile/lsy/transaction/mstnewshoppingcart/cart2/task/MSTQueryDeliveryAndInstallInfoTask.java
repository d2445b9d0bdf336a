/*
 * Queries delivery and installation time information for the current cart from the logistics-info
 * endpoint. It takes no caller input: getRequestBody builds a fresh two-entry list from the store
 * code and cart code held by MSTCommonUtil. The reply is mapped to MSTDeliveryAndInstallResp, and
 * only a six-zero code produces a successful result holding that bean. A non-matching code, a null
 * mapping, a network error and an exception all produce a failure with no payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车2.0 查询配送安装时间
 */
public class MSTQueryDeliveryAndInstallInfoTask extends PSCSuningJsonTask {
    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/cloudCartTwo/getLogisticsInfo.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, the same method code as the address and cart query tasks.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list is rebuilt on each call, so a store or cart code changed in MSTCommonUtil is
        // used on the next request.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        list.add(new BasicNameValuePair("cartCode",MSTCommonUtil.getCartCode()));
        return list;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The base class sees the error first; the caller then gets only a false flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTDeliveryAndInstallResp infoResp = GsonHelper.toType(jSONObject, MSTDeliveryAndInstallResp.class);
            if (infoResp != null)
                if("000000".equals(infoResp.getCode()))
                    result = new BasicNetResult(true,infoResp);
                else
                    result = new BasicNetResult(false);
            else
                result = new BasicNetResult(false);
        } catch (Exception e) {
            // Mapping exceptions are printed and converted into a failure with no payload.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
