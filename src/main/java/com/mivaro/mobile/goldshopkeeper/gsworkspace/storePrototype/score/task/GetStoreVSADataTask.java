/*
 * Fetches the current store's VSA data for one period. getRequestBody takes the store code from
 * the login state and adds the period given to the constructor, then posts them to
 * getStoreVSAData.tk. onNetResponse maps the whole reply to a StoreVSABean through GsonHelper.
 * There is no "code" check or "data" unwrapping, so success depends only on getting a non-null
 * bean without an exception.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSABean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the store's VSA data for a period.
 */
public class GetStoreVSADataTask extends GSSuningJsonTask {
    private String period;

    public GetStoreVSADataTask(String period) {
        this.period = period;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        // The store code comes from the login manager when the body is built, so it follows
        // whichever store is logged in at that moment.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("period", period));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/srcrf/prototype/manage/getStoreVSAData.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // The whole response object is converted, not a nested "data" field; any conversion
            // exception is caught below and turned into a failure.
            StoreVSABean storeVSABean = GsonHelper.toType(json, StoreVSABean.class);
            if (storeVSABean != null) {
                return new BasicNetResult(true, storeVSABean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures from the response body return the same bare result as network errors, so
            // callers cannot tell them apart.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
