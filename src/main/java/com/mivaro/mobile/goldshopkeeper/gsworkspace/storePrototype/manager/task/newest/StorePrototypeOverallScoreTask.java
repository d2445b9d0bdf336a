/*
 * Asks the server for the composite sample score of the logged-in store and parses the reply into
 * a PrototypeOverallScoreResponseVo. The task takes no arguments: its only request parameter is
 * the store code, read at the moment getRequestBody runs. The base task fetches the body, address
 * and method code. It then passes the reply to onNetResponse, or a failure to onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOverallScoreResponseVo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StorePrototypeOverallScoreTask extends GSSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));//门店号
        return params;
    }

    @Override
    public String getUrl() {
        // This path starts with /srcrf and ends in .do, unlike the .tk paths of the other
        // prototype tasks, though it shares the same base address.
        return SuningUrl.LSY_REPORT_URL + "/srcrf/prototype/manage/getSampleCompositeScore.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i(getClass().getSimpleName(), "error=" + error);
        // The failure result carries only the error's message text; the error object itself goes
        // only to the log.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            PrototypeOverallScoreResponseVo responseVo = GsonHelper.toType(response, PrototypeOverallScoreResponseVo.class);
            netResult = responseVo != null ? new BasicNetResult(true, responseVo) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
