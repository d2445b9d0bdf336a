/*
 * Loads the goods types for one store and converts the reply to RebateActionGoodsTypeBean. The
 * store code set in the constructor is the only request pair, sent to the endpoint constant from
 * InterfaceURL.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionGoodsTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRebateGoodsTypeTask extends PSCSuningJsonTask {

    private String storeCode;
    public GetRebateGoodsTypeTask(String storecode){
        // The store code is kept as given with no empty check. By contrast, the join action detail
        // task falls back to the current store.
        storeCode=storecode;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params =new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL.PSC_GET_REBATE_GOODS_TYPE);
        return sb.toString();
    }
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The base handler runs first, then the error's message becomes the result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            // The base handler receives the raw JSON before conversion. A non-null bean is then
            // success, and a null bean or a thrown exception is a failure without data.
            RebateActionGoodsTypeBean beanData = GsonHelper.toType(jsonObject, RebateActionGoodsTypeBean.class);
            result = null == beanData ? new BasicNetResult(false) :
                    new BasicNetResult(true, beanData);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
