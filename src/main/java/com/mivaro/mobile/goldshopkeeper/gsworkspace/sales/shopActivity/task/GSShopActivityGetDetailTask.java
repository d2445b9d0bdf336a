/*
 * Fetches the details of one store activity entry with a GET request carrying store code, activity
 * id, entry id and entry status. The four values come either from the four-argument constructor or
 * from setParams on a task built with the empty constructor. Both assign the same fields, so a
 * later setParams overwrites constructor values. onNetResponse parses the reply into
 * GSShopActivityDetailResp and wraps it in a result flagged true. A null parse, a parse exception
 * or a network error returns a result flagged false with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSShopActivityGetDetailTask extends GSSuningJsonTask {
    private String storeCode;
    private String activityId;
    private String enterActivityId;
    private String enterActivityStatus;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("enterActivityId", enterActivityId));
        // String.valueOf on a String returns the same text. A null status, however, becomes the
        // text "null" instead of a null value, which sets this pair apart from the other three.
        params.add(new BasicNameValuePair("enterActivityStatus", String.valueOf(enterActivityStatus)));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        // The detail endpoint shares its base URL constant with the other activity tasks.
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/open/getStoreActivityDetail.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors pass through the shared handler and then produce a false result without
        // payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }


    /**
     * @param storeCode           门店Code
     * @param activityId          活动Id
     * @param enterActivityId     门店报名id
     * @param enterActivityStatus 门店报名状态
     */
    public void setParams(String storeCode, String activityId, String enterActivityId, String enterActivityStatus) {
        this.storeCode = storeCode;
        this.activityId = activityId;
        this.enterActivityId = enterActivityId;
        this.enterActivityStatus = enterActivityStatus;
    }

    /**
     * Leaves all four fields null, so setParams must run before the task is sent.
     */
    public GSShopActivityGetDetailTask() {
    }

    /**
     * Performs the same four assignments as setParams, letting the task be ready at construction.
     */
    public GSShopActivityGetDetailTask(String storeCode, String activityId, String enterActivityId, String enterActivityStatus) {
        this.storeCode = storeCode;
        this.activityId = activityId;
        this.enterActivityId = enterActivityId;
        this.enterActivityStatus = enterActivityStatus;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            // A parse exception is caught and a null parse takes the else branch, so both give a
            // false result rather than an exception.
            GSShopActivityDetailResp resp = GsonHelper.toType(json, GSShopActivityDetailResp.class);
            if (null != resp) {
                basicNetResult = new BasicNetResult(true, resp);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
