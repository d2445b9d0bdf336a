/*
 * Fetches the prototype category list for the current store from the LSY_REPORT_URL host, sending
 * only the store code. onNetResponse parses the reply with Gson into a GsNoModelSellLableBean. The
 * result is successful only when isSuccess is true; network errors and parse exceptions yield an
 * unsuccessful BasicNetResult. setParam accepts a PSCSearchRequest but stores nothing, so the
 * request depends only on the current store.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GsNoModelSellLableBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsNoModelSelLabelListTask extends PSCSuningJsonTask {

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        // Unlike the search tasks, this path begins with a slash and is appended to LSY_REPORT_URL
        // as is.
        sb.append("/prototype/purchase/getPrototypeCategory.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // With no current store the body is empty: storeCode is left out entirely rather than sent
        // as an empty string.
        if (storeInfo != null) {
            nvps.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        return nvps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public void setParam(PSCSearchRequest searchRequest) {
        // The request only needs the current store code, so the search request is ignored.
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
       BasicNetResult netResult = null;
        try {
            GsNoModelSellLableBean ebuyBaseRespBean = new GsonBuilder().create()
            .fromJson(json.toString(), GsNoModelSellLableBean.class);
            // For example, a reply that parses with isSuccess false gives the same unsuccessful
            // result as a network error.
            netResult = ebuyBaseRespBean!=null && ebuyBaseRespBean.isSuccess() ?
                    new BasicNetResult(true, ebuyBaseRespBean) : new BasicNetResult(false);
            return netResult;
        }catch (Exception e){
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
            return netResult;
    }
    @Override
    public int getMethod() {
        return 0;
    }

}
