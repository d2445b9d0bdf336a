/*
 * Sends a store code, a commodity code and a bar code to goods/saveBarCode.tk under the PSC base
 * URL. The reply is parsed into GsHistoryPriceResp, the same bean GsPriceManageTask uses. Success
 * means only that parsing produced an object; the bean's own status is left for the caller to
 * read.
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
 * 码管理
 */

public class GsCodeManageTask extends GSSuningJsonTask {

    private String commodityCode;//商品苏宁编码
    private String storeCode;//门店ID
    private String barCode;

    /**
     * Arguments come in the order storeCode, commodityCode, barCode, and none of them is checked
     * for null or empty.
     */
    public GsCodeManageTask(String storeCode,String commodityCode, String barCode) {
        this.commodityCode = commodityCode;
        this.storeCode = storeCode;
        this.barCode = barCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        nvps.add(new BasicNameValuePair("storeCode", this.storeCode));
        // Here the commodity code uses the key cmmdtyCode, unlike the snCmmdtyCode key in
        // ApplyCourseTask.
        nvps.add(new BasicNameValuePair("cmmdtyCode", this.commodityCode));
        nvps.add(new BasicNameValuePair("barCode", this.barCode));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuff = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuff.append("goods/saveBarCode.tk");
        return urlBuff.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors map to a failed result with no data attached.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult runResult;
        try {
            // A null parse or a thrown exception gives a failure; any parsed object gives success
            // carrying that object.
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
        // Method code 1, shared with the other tasks that send goods changes here.
        return 1;
    }
}
