/*
 * Requests the activity category list with a GET to the category endpoint and parses the reply
 * itself. The body holds only the current store's code when one is known. onNetResponse converts
 * the JSON into an ActivityCategoryResp with GsonHelper and wraps it in a successful
 * BasicNetResult; a null conversion or any exception gives an unsuccessful result, and a network
 * error gives a result built from the error message.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityCategoryResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 活动分类列表
 */
public class ActivityCategoryTask extends LsySuningJsonTask<ActivityCategoryResp> {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> data = new ArrayList<>();
        PSCUserService pscUserService = BridgeFactory.getInstance()
                .getServiceManager()
                .getPSCUserService();
        // With no PSC user service or no current store, the request is sent with an empty
        // parameter list.
        if (pscUserService != null && pscUserService.getCurrentStoreInfo() != null) {
            data.add(new BasicNameValuePair("storeCode", pscUserService.getCurrentStoreInfo().getStoreCode()));
        }
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_CATEGORY_LIST;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Runs super for its side effects and replaces its return value with a result that carries
        // only the error's message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // super's return value is discarded; the result returned below comes from this method's
        // own parse.
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            ActivityCategoryResp getVouchersBean = GsonHelper.toType(response, ActivityCategoryResp.class);
            if (getVouchersBean != null) {
                result = new BasicNetResult(true, getVouchersBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            result = new BasicNetResult(false);
            e.printStackTrace();
        }
        return result;
    }
}
