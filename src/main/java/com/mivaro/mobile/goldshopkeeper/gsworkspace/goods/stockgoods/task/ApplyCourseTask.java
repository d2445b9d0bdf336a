/*
 * Sends a store code, a commodity code and a distributor code to goods/applyCourse.tk under the
 * LSY study base URL. getRequestBody, getUrl and getMethod describe the call, and onNetResponse
 * and onNetErrorResponse turn the reply into a BasicNetResult. Unlike the other tasks here it
 * extends LsyBaseSuningJsonTask and uses the lsy GsonHelper.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 服务码获取化
 */

public class ApplyCourseTask extends LsyBaseSuningJsonTask {

    private String commodityCode;//商品苏宁编码
    private String distributorCode;//商户编码
    private String storeCode;//门店ID

    /**
     * Arguments come in the order storeCode, commodityCode, distributorCode, which differs from
     * the field order; values are stored as given, with no null or empty check.
     */
    public ApplyCourseTask(String storeCode ,String commodityCode, String distributorCode ) {
        this.commodityCode =commodityCode;
        this.distributorCode = distributorCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", storeCode));
        // The commodity code goes out under the key snCmmdtyCode, not the cmmdtyCode used by the
        // other goods tasks.
        nvps.add(new BasicNameValuePair("snCmmdtyCode", commodityCode));
        nvps.add(new BasicNameValuePair("distributorCode", distributorCode));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuff = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        urlBuff.append("goods/applyCourse.tk");
        return urlBuff.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base class has handled the error, any transport error becomes a plain failure
        // carrying no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult runResult;
        try {
            // Any parsed BaseRespBean counts as success whatever its own status fields say, so
            // callers must check them; a null parse or any exception gives a failure.
            BaseRespBean resp = GsonHelper.toType(json, BaseRespBean.class);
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
        // Returns method code 1, the same value as GsCodeManageTask, GsConfirmOutInventoryTask and
        // GsPriceManageTask; the list queries return 0.
        return 1;
    }
}
