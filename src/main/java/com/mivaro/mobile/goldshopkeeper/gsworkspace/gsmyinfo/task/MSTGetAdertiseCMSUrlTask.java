/*
 * Queries the store's exhibition rule from cloudShelf/queryExhibitionRuleByType.tk under
 * PSC_BASE_SRCSKF_URL, a different base from the other tasks here. The body sends the logged-in
 * store code with fixed basicProductCode, appCode and type values. The reply is parsed into
 * MSTCMSHotWordUrlBean with the lsy.base GsonHelper rather than the goldshopkeeper one. The raw
 * reply is logged at debug level before parsing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetAdertiseCMSUrlTask extends GSSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read from the login manager each time the body is built; the other
        // three values are constants.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("basicProductCode", "06"));
        params.add(new BasicNameValuePair("appCode", "04"));
        params.add(new BasicNameValuePair("type", "2"));

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "cloudShelf/queryExhibitionRuleByType.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.d("==HOT " + jsonObject.toString());
        SuningNetResult result;
        try {
            MSTCMSHotWordUrlBean respBean = GsonHelper.toType(jsonObject, MSTCMSHotWordUrlBean.class);
            // Success needs a non-null bean with code "000000". Otherwise the result fails but
            // still carries respBean, which is null when parsing produced nothing, so callers must
            // null-check the payload of a failure.
            if (respBean != null && "000000".equals(respBean.code)) {
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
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
