/*
 * Sends a take-off-shelf request for one sample of one commodity in the logged-in store and parses
 * the reply into a PrototypeOffShelfResponseVo. getRequestBody sends the store code, commodity
 * code, sample id and buCode. The base task then routes the reply to onNetResponse, or a failure
 * to onNetErrorResponse. The sample id and list position stay readable on public fields, so code
 * holding the finished task can tell which row it concerned.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOffShelfResponseVo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StorePrototypeOffShelfTask extends GSSuningJsonTask {
    private String cmmdtyCode;// 商品编码
    public String mSampleId;
    private String buCode;
    /**
     * iPosition is never put into the request; it only travels on the task object for whoever
     * handles the result.
     */
    public int iPosition;

    public StorePrototypeOffShelfTask(String cmmdtyCode, String mSampleId, String buCode, int iPosition) {
        this.cmmdtyCode = cmmdtyCode;
        this.mSampleId = mSampleId;
        this.buCode = buCode;
        this.iPosition = iPosition;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));//门店号
        params.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        // The sample id goes out under the key "sampleId", not under the field name mSampleId.
        params.add(new BasicNameValuePair("sampleId", mSampleId));
        params.add(new BasicNameValuePair("buCode", buCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/prototype/manage/takeOffSampleAndReturnChoicenessList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i(getClass().getSimpleName(), "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            PrototypeOffShelfResponseVo responseVo = GsonHelper.toType(response, PrototypeOffShelfResponseVo.class);
            // A non-null parse is a success with the response object as payload. A null parse or
            // an exception gives a bare failure.
            netResult = responseVo != null ? new BasicNetResult(true, responseVo) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
