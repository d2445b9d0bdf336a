/*
 * Sends a store code, a commodity code and three price strings (retail, guide and store
 * management) to price/inventory/modifyPrice.tk under the PSC base URL. The reply is parsed into
 * GsHistoryPriceResp, and any parsed object counts as success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 零售价管理
 */

public class GsPriceManageTask extends GSSuningJsonTask {

    private String storeCode;
    private String commodityCode;
    private String retailPrice;
    private String guidePrice;
    private String storeMgrPrice;

    /**
     * Arguments come in the order storeCode, commodityCode, retailPrice, guidePrice,
     * storeMgrPrice; swapping two price arguments would send each value under the wrong key.
     */
    public GsPriceManageTask(String storeCode, String commodityCode, String retailPrice, String guidePrice, String storeMgrPrice) {
        this.commodityCode = commodityCode;
        this.storeCode = storeCode;
        this.retailPrice = retailPrice;
        this.guidePrice = guidePrice;
        this.storeMgrPrice = storeMgrPrice;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        // All five pairs are added on every call, with no check for null or empty prices.
        nvps.add(new BasicNameValuePair("storeCode", this.storeCode));
        nvps.add(new BasicNameValuePair("cmmdtyCode", this.commodityCode));
        // Prices are sent as the strings given: "12.50" goes out as 12.50, with no parsing,
        // rounding or formatting here.
        nvps.add(new BasicNameValuePair("retailPrice", this.retailPrice));
        nvps.add(new BasicNameValuePair("guidePrice",  this.guidePrice));
        nvps.add(new BasicNameValuePair("storeMgrPrice", this.storeMgrPrice));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuff = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuff.append("price/inventory/modifyPrice.tk");
        return urlBuff.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult runResult;
        try {
            // A null parse or an exception gives a failure; otherwise the bean is returned as
            // success without checking its own status.
            GsHistoryPriceResp resp = GsonHelper.toType(json, GsHistoryPriceResp.class);
            if (resp == null) {
                runResult = new BasicNetResult(false);
            } else {
                runResult = new BasicNetResult(true, resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            runResult = new BasicNetResult(false);
        }
        return runResult;
    }

    @Override
    public int getMethod() {
        // Method code 1, shared with the other tasks that send goods changes.
        return 1;
    }
}
