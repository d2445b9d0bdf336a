/*
 * Network task that asks for the hot-word configuration of the current store. It sends the store
 * code with three fixed parameters to the cloudShelf path under PSC_BASE_SRCSKF_URL. The JSON
 * reply is parsed into MSTCMSHotWordUrlBean, whose entries hold the URL that the presenter passes
 * on for the second hot-word request.
 */
package com.mivaro.mobile.pscassistant.goods.search.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetHotWordsTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // The store code is read each time the body is built, so it follows the store that is
        // current at request time.
        nvps.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        nvps.add(new BasicNameValuePair("basicProductCode", "06"));
        nvps.add(new BasicNameValuePair("appCode", "03"));
        nvps.add(new BasicNameValuePair("type", "3"));
        return nvps;
    }

    @Override
    public String getUrl() {
        // The path is appended directly to the base URL, so the base must end with its own
        // separator.
        return SuningUrl.PSC_BASE_SRCSKF_URL+"cloudShelf/queryExhibitionRuleByType.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Like the CMS task, errors yield the error type with an empty string and no bean.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.d("==HOT "+json.toString());
        BasicNetResult result = null;
        try {
            MSTCMSHotWordUrlBean data = GsonHelper.toType(json, MSTCMSHotWordUrlBean.class);
            // Success requires both a parsed bean and the code "000000". Any other code gives a
            // failure that still carries the bean, which the presenter ignores because it only
            // reads successful results.
            if (data != null && "000000".equals(data.code)) {
                result = new BasicNetResult(true, data);
            } else {
                result = new BasicNetResult(false, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions during parsing become a failure result with no data.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
