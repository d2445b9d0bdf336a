/*
 * Queries the report service for stores that have prototype units but none for sale, using method
 * code 0. The caller provides the body through setParams, and getRequestBody returns that list
 * unchanged. A reply is parsed with Gson into a PrototypeNoSaleBean and wrapped as a successful
 * result when non-null. A network error, a null parse or a parse exception produces a failure
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.PrototypeNoSaleBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店有样机但无可售接口
 */

public class GetPrototypeNoSaleTask extends BaseTask {

    /**
     * Null until setParams; a shared reference, so later edits to the list change the body.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        // This endpoint ends in .do, where most sibling tasks end in .tk.
        StringBuilder url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/srcrf/prototype/home/getHasPrototypeButNoneForSale.do");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            PrototypeNoSaleBean response =  new GsonBuilder().create().fromJson(json.toString(), PrototypeNoSaleBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
