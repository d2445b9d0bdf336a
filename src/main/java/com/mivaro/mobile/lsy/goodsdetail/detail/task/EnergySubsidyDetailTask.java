/*
 * Loads the subsidy information for one item in a given store. The constructor takes the store,
 * item and distributor codes, getRequestBody sends all three as form pairs in that order, and
 * getUrl appends energysubsidy/fourthpage/getGoodsInfo.tk to LSY_URL and logs it. onNetResponse
 * logs the raw body, returns false for a null body, and otherwise parses it with fastjson into
 * EnergySubsidyResult. An exception during parsing or a network error gives a plain false result.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：国补商品信息获取
 */

public class EnergySubsidyDetailTask extends PSCSuningJsonTask {

    private String storeCode;
    private String snCmmdtyCode;
    private String distributorCode;

    /**
     * All three codes are sent as given, including null or empty ones, because nothing here
     * validates them.
     */
    public EnergySubsidyDetailTask(String storeCode,String snCmmdtyCode,String distributorCode) {
        this.storeCode = storeCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("storeCode",storeCode));
        parameter.add(new BasicNameValuePair("snCmmdtyCode",snCmmdtyCode));
        parameter.add(new BasicNameValuePair("distributorCode",distributorCode));
        return parameter;
    }

    @Override
    public String getUrl() {
        // 接口地址
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.LSY_URL)
                .append("energysubsidy/fourthpage/getGoodsInfo.tk");
        SuningLog.d(this, sb.toString());
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The log line uses an empty string for a null reply, so the logging call itself never
        // receives null.
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }
        EnergySubsidyResult energySubsidyResult;
        try {
            // A parsed bean is reported as true; any status it carries is left for the caller to
            // inspect.
            energySubsidyResult = JSON.parseObject(response.toString(), EnergySubsidyResult.class);
            return new BasicNetResult(true, energySubsidyResult);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
