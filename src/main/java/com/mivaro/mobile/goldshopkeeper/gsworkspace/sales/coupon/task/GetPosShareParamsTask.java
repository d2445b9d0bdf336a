/*
 * Asks the server for the parameters used to share from the point of sale. The request is keyed by
 * a share type given at construction and by the service type of the store currently selected for
 * the user. The POST body is built when the base task calls getRequestBody, so it reads whichever
 * store is current then, not at construction. Replies parse into PosShareParamsResp and count as
 * success only with code 000000; errors and parse failures return a failed result without payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPosShareParamsTask extends GSSuningJsonTask {

    private String shareType;

    public GetPosShareParamsTask(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Appending an empty string makes this a String even when shareType is null, in which case
        // the text null is sent.
        params.add(new BasicNameValuePair("shareType", shareType + ""));
        // Walks from the bridge singleton down to the current store's info; each link in the chain
        // must be non-null, or building the body throws.
        params.add(new BasicNameValuePair("storeType", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("shareImgs/getPosShareParam.do");
        return stringBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result = null;
        try {
            // Uses the GsonHelper from the common utils package, whereas the coupon image tasks
            // import the one from the base util package.
            PosShareParamsResp resp = GsonHelper.toType(json, PosShareParamsResp.class);
            if (GeneralUtils.isNotNull(resp) && resp.getCode().equals("000000")) {
                result = new BasicNetResult(true, resp);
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
    public int getMethod() {
        // POST
        return 1;
    }
}
