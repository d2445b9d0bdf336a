/*
 * Submits a commodity price to the goods cmmdtyMakePrice endpoint, using the constructor's
 * parameter list as the body. Parsing mirrors the reset task: the reply becomes a BaseRespBean,
 * and a non-null bean is returned as success whatever status it holds. Null mappings, parse
 * exceptions and network errors all become failed results without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GSUpdatePriceTask extends GSSuningJsonTask {

    /**
     * Stored by reference, so entries added after construction but before the body is read are
     * still sent.
     */
    private List<NameValuePair> requestParams;

    public GSUpdatePriceTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/cmmdtyMakePrice.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        super.onNetResponse(rawData);
        SuningNetResult result;
        try {
            BaseRespBean baseSuccessBean = GsonHelper.toType(rawData, BaseRespBean.class);
            // Success means only that the reply mapped to a bean; the bean's own status is left
            // for the caller to read.
            if (baseSuccessBean != null) {
                result = new BasicNetResult(true, baseSuccessBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures produce a result built the same way as a parse failure, with the flag
        // alone.
        return new BasicNetResult(false);
    }


    @Override
    public int getMethod() {
        return 1;
    }
}
