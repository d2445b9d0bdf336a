/*
 * Reports a first-display callback for an activity to an endpoint whose path contains the system
 * code. setParam must run before the task executes, because getUrl and getRequestBody read only
 * the fields it fills. The body carries the customer number and an MD5 token of that number joined
 * with a fixed suffix. A response code other than "1" is passed to the optional listener, and both
 * network callbacks return null.
 */
package com.mivaro.mobile.components.marketingdialog.task;

import com.mivaro.mobile.components.marketingdialog.dispose.IStatsConstantsListener;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReceiveDialogShowTask extends SuningJsonTask {
    private String activityId;
    private String cusNum;
    private String type;
    private String typeRefId;
    private String systemCode;
    public IStatsConstantsListener mStatsConstant;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("activityId", activityId));
        list.add(new BasicNameValuePair("u", cusNum));
        // The token is derived from cusNum each time the body is built, so it always matches the u
        // parameter sent with it.
        list.add(new BasicNameValuePair("token", SNEncryptionUtil.getMD5Str(cusNum + "msi")));
        list.add(new BasicNameValuePair("type", type));
        list.add(new BasicNameValuePair("typeRefId", typeRefId));
        return list;
    }

    @Override
    //系统编号使用此url参数：sntc-web/api/first/callback/{systemCode}.do
    public String getUrl() {
        // systemCode is inserted into the path without encoding, so it must already be a valid
        // path segment.
        return SuningUrl.SNTC_SUNING_COM + "sntc-web/api/first/callback/"+systemCode+".do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return null;
    }

    public void setCouponListType(IStatsConstantsListener mStatsConstant) {
        this.mStatsConstant = mStatsConstant;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // A missing code reads as empty and counts as a failure here; a success produces no
        // callback at all.
        String returnCode = jsonObject.optString("code");
        if (!"1".equals(returnCode)) {
            if (mStatsConstant != null) {
                mStatsConstant.onFail(this, returnCode);
            }
        }
        return null;
    }

    /**
     * Replaces all five fields at once; a later call made before sending overwrites the earlier
     * values.
     */
    public void setParam(String activityId, String cusNum, String type, String typeRefId, String systemCode){
        this.activityId = activityId;
        this.cusNum = cusNum;
        this.type = type;
        this.typeRefId = typeRefId;
        this.systemCode = systemCode;
    }
}
