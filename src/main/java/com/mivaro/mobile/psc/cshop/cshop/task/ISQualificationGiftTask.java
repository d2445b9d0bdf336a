/*
 * Sends a shop code and a member code, as the parameters shopCode and memCode, to a fixed endpoint
 * and returns the JSON reply as successful result data. setParams fills both codes, and
 * getRequestBody reads them later. Network errors are logged and then mapped to code -1000 with an
 * empty message.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ISQualificationGiftTask extends SuningJsonTask {

    private String shopCode;
    private String memberCode;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> urlParams = new ArrayList<>();
        // Values are read at build time, so setParams must run first or the pairs hold null.
        urlParams.add(new BasicNameValuePair("shopCode", shopCode));
        // The member code goes out under the key memCode, not memberCode.
        urlParams.add(new BasicNameValuePair("memCode", memberCode));
        return urlParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.QUERY_WELFARE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error is logged here because the result below keeps only the code.
        SuningLog.i("SuningJsonTask====", "==onNetErrorResponse" + error);
        return new BasicNetResult(-1000, "");
    }


    public void setParams(String shopCode, String memberCode) {
        this.shopCode = shopCode;
        this.memberCode = memberCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("SuningJsonTask", "onNetResponse: " + jsonObject);
        // The unparsed reply is the result data, and callers inspect its contents.
        return new BasicNetResult(true, jsonObject);
    }
}
