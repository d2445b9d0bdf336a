/*
 * Posts a sample-out request for one commodity code, together with the current store code, to the
 * LSY_REPORT_URL host. The reply is parsed with Gson into a BaseRespBean. Any non-null bean is
 * returned as a successful result with the bean as data, leaving the caller to check the bean's
 * own status.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsSampleOutTask extends PSCSuningJsonTask {

    /**
     * Fixed at construction and sent as cmmdtyCode; a null value is passed through as the pair's
     * value.
     */
    private String cmmdtyCode;

    public GsSampleOutTask(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        sb.append("/prototype/purchase/sampleOut.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();

        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // storeCode is left out when no current store is known, while cmmdtyCode is always sent.
        if (storeInfo != null) {
            nvps.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        nvps.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        return nvps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
       BasicNetResult netResult = null;
        try {
            BaseRespBean ebuyBaseRespBean = new GsonBuilder().create()
            .fromJson(json.toString(), BaseRespBean.class);
            // Here, success means only that parsing produced a bean; unlike the other tasks on the
            // report host, isSuccess is not checked.
            netResult = ebuyBaseRespBean!=null ?
                    new BasicNetResult(true, ebuyBaseRespBean) : new BasicNetResult(false);

        }catch (Exception e){
            e.printStackTrace();
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // Returns 1, while the other tasks on the LSY_REPORT_URL host return 0.
        return 1;
    }
}
