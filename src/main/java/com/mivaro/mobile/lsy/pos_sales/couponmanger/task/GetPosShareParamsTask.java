/*
 * Fetches the parameters for a POS share image of a given type. The body pairs the constructor's
 * shareType with the store service type, which is read through the bridge factory's user service
 * at request time. The request goes to the share-image path under MST_SDIPWD_BASE_URL. The reply
 * is parsed into PosShareParamsResp and succeeds only when its code is "000000"; otherwise the
 * result is a bare failure.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.task;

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
    /**
     * Stored as given; the constructor does not check it.
     */
    private String shareType;

    public GetPosShareParamsTask(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // Concatenating with "" makes a null shareType go out as the text "null" rather than
        // failing.
        nvps.add(new BasicNameValuePair("shareType", "" + shareType));
        // The store type is looked up on every body build, so it follows the store currently
        // selected in the user service; each call in the chain must return non-null or building
        // the body throws.
        nvps.add(new BasicNameValuePair("storeType", BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService().getCurrentStoreInfo().getStoreServiceType()));
        return nvps;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).
                append("shareImgs/getPosShareParam.do").toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            PosShareParamsResp imageData = GsonHelper.toType(json, PosShareParamsResp.class);
            // A null code makes equals throw, which the catch turns into the same failed result as
            // any other code that is not "000000".
            if (GeneralUtils.isNotNull(imageData) && imageData.getCode().equals("000000")) {
                result = new BasicNetResult(true, imageData);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
