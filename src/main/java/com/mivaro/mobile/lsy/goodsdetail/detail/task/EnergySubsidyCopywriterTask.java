/*
 * Fetches display text for a list of description codes. The constructor fixes the codes and a
 * terminal value of "1", getRequestBody sends both as form pairs, and getUrl points at
 * common/getDescriptions.tk under its own base URL. The reply is parsed with fastjson into
 * EnergySubsidyCopywriterResult; a null reply, a network error or a parse exception gives a plain
 * false result.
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
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyCopywriterResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：国补文案获取
 */

public class EnergySubsidyCopywriterTask extends PSCSuningJsonTask {

    /**
     * Passed through unchanged as a single form value; the task does no splitting or joining of
     * codes.
     */
    private String descriptionCodeList;
    private String terminal;

    public EnergySubsidyCopywriterTask(String descriptionCodeList) {
        this.descriptionCodeList = descriptionCodeList;
        this.terminal = "1";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("descriptionCodeList",descriptionCodeList));
        parameter.add(new BasicNameValuePair("terminal",terminal));
        return parameter;
    }

    @Override
    public String getUrl() {
        // 接口地址
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.LSY_BASE_SALEATTENTION_URL).append("common/getDescriptions.tk");
        SuningLog.d(this, sb.toString());
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error is not handed to the base handler and its message is dropped, so callers only
        // see false.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }
        EnergySubsidyCopywriterResult result;
        try {
            // Success here only means the JSON parsed: no status field of the body is checked, so
            // a server-side failure still arrives as true with the parsed bean.
            result = JSON.parseObject(response.toString(), EnergySubsidyCopywriterResult.class);
            return new BasicNetResult(true, result);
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
