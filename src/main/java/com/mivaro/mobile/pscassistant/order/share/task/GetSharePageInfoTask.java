/*
 * Requests the sharing-page data for one commodity and turns the JSON reply into a SharePageInfo
 * wrapped in a BasicNetResult. The constructor fixes the commodity, distributor, type and activity
 * values. getRequestBody adds the current store from MSTLoginManager plus two fixed flags, and
 * onNetResponse takes success from the parsed bean's isSuccess.
 */
package com.mivaro.mobile.pscassistant.order.share.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.share.bean.SharePageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSharePageInfoTask extends PSCSuningJsonTask {
    private String cmmdtyCode;
    private String distributorCode;
    private String ygCmmdtyType;
    private String activityId;

    /**
     * The cmmdtyCodeType argument is stored as ygCmmdtyType and sent under that key. The separate
     * cmmdtyType parameter is always the literal "1".
     */
    public GetSharePageInfoTask(String cmmdtyCode, String distributorCode, String cmmdtyCodeType, String activityId) {
        this.cmmdtyCode = cmmdtyCode;
        this.distributorCode = distributorCode;
        this.ygCmmdtyType = cmmdtyCodeType;
        this.activityId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Seven pairs are added although the list starts with room for five; the ArrayList grows
        // as needed. Null arguments are still added as pairs.
        List<NameValuePair> parametersBoy = new ArrayList<NameValuePair>(5);
        // The store code is read when the body is built, so the login state must be set before the
        // task runs.
        parametersBoy.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        parametersBoy.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        parametersBoy.add(new BasicNameValuePair("distributorCode", distributorCode));
        parametersBoy.add(new BasicNameValuePair("cmmdtyType", "1"));
        parametersBoy.add(new BasicNameValuePair("ygCmmdtyType", ygCmmdtyType));
        parametersBoy.add(new BasicNameValuePair("activityId", activityId));
        parametersBoy.add(new BasicNameValuePair("versionFlag", "1"));
        return parametersBoy;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first. The result then carries only a false flag, with no error
        // text or data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            Gson gson = new GsonBuilder().create();
            // The whole reply is mapped onto SharePageInfo. A bean whose isSuccess is false is
            // still attached, so callers can read its fields.
            SharePageInfo pageInfo = gson.fromJson(jsonObject.toString(),
                    SharePageInfo.class);
            if(pageInfo != null && pageInfo.isSuccess()){
                return new BasicNetResult(true, pageInfo);
            }else{
                return new BasicNetResult(false, pageInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
