/*
 * Fetches the current store's synthetic VSA data for one period from getVSASyntheticData.tk. The
 * request pairs the logged-in store code with the period given to the constructor. onNetResponse
 * converts the entire reply into a StoreVSASyntheticBean through GsonHelper and wraps it in a
 * successful BasicNetResult. A network error, a null bean or any exception during conversion
 * produces a failed result without data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSASyntheticBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the synthetic VSA data of the store for a period.
 */
public class GetVSASyntheticDataTask extends GSSuningJsonTask {
    private String period;

    public GetVSASyntheticDataTask(String period) {
        this.period = period;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        // The store code is taken from the login state at request time; the constructor only fixes
        // the period.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("period", period));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/srcrf/prototype/manage/getVSASyntheticData.tk";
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
            // No result code is checked, so a reply that still maps to a non-null bean counts as
            // success whatever its status field says.
            StoreVSASyntheticBean storeVSASyntheticBean = GsonHelper.toType(json, StoreVSASyntheticBean.class);
            if (storeVSASyntheticBean != null) {
                return new BasicNetResult(true, storeVSASyntheticBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            // The exception is only printed; the caller gets the same failed result as for a null
            // bean.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
