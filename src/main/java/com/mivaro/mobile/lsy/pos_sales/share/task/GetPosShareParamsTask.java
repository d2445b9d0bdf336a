/*
 * Asks the server for POS share parameters of one share type with a POST, sending the share type
 * with the current store's service type. The share type is fixed at construction, while the store
 * type is read when the body is built. The JSON reply is parsed into a share-params response and
 * counts as a success only when its code equals "000000". Network errors, exceptions and any other
 * code all give a failed result with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.share.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPosShareParamsTask extends PSCSuningJsonTask {
    private String shareType;

    public GetPosShareParamsTask(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        // String concatenation turns a null shareType into the text "null" instead of throwing.
        nvps.add(new BasicNameValuePair("shareType", "" + shareType));
        // Read from the current user's store info each time getRequestBody runs, not when the task
        // was constructed, so it follows whichever store is current at that moment.
        nvps.add(new BasicNameValuePair("storeType", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType()));
        return nvps;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the shared base URL on every call.
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("shareImgs/getPosShareParam.do").toString();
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
            PosShareParamsResp response = GsonHelper.toType(json, PosShareParamsResp.class);
            // A null code on a parsed response throws and falls into the catch below, which gives
            // the same failed result.
            if (GeneralUtils.isNotNull(response) && response.getCode().equals("000000")) {
                // The parsed response is carried as the payload of the successful result.
                return new BasicNetResult(true, response);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
