/*
 * Sends the chosen search text to the search endpoint, together with the device id and store code
 * the activity passed in, and reports whether the push was accepted. Success is decided by
 * PushYunXinResult.isSuccess. A success result carries no data, while a rejection carries the
 * parsed bean. A null response or a transport error gives a failed result with no data, and the
 * presenter handles every failure the same way, by hiding the loading overlay.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.bean.PushYunXinResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *<p>超级导购扫一扫搜索页面</p>
 */

public class YXScanSearchTask extends PSCSuningJsonTask{
    private String imei;
    private String storeCode;
    private String searchText;
    public YXScanSearchTask(String imei, String storeCode, String searchText){
        this.imei = imei;
        this.storeCode = storeCode;
        this.searchText = searchText;
    }
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // All three values are added as named parameters, including any that the intent left null.
        List<NameValuePair> params = new ArrayList<>(3);
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("searchText", searchText));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer publicUrl = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        publicUrl.append("/cjdg/galveDorSearchText.tk");
        return publicUrl.toString();
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        if (response != null) {
            PushYunXinResult bean = GsonHelper.toType(response, PushYunXinResult.class);
            // A null bean falls to the failure branch, the same as a bean that reports failure.
            if (bean != null && bean.isSuccess()) {
                result = new BasicNetResult(true);
            } else {
                result = new BasicNetResult(false, bean);
            }
        } else {
            result = new BasicNetResult(false);
        }
        return result;
    }
}
