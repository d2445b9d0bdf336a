/*
 * Reads a review's current useful count and pairs it with the list position that asked for it.
 * setParams gives the review id for the URL and the position. onNetResponse takes only the first
 * entry of "reviewUsefuAndReplylList" and wraps its usefulCount in EvaSatisfyGetData. Every other
 * outcome, network errors included, returns a -1 result that still carries the position.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task;

import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaSatisfyGetData;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetEvaSatisfyTask extends SuningJsonTask {
    private String mReviewId;
    private int mPosition;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/getUsefulReplyCnt/").append(mReviewId).append("-.htm");
        return builder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        return param;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningNetResult result = null;
        if (jsonObject.has("returnCode")) {
            String state = jsonObject.optString("returnCode");
            if ("1".equals(state)) {
                JSONObject item = null;
                // The key is matched exactly as spelled, and only element 0 is read.
                if (jsonObject.has("reviewUsefuAndReplylList")) {
                    JSONArray list = jsonObject.optJSONArray("reviewUsefuAndReplylList");
                    if (list != null && list.length() > 0) {
                        try {
                            item = list.getJSONObject(0);
                        } catch (JSONException e) {
                            SuningLog.e(this, e);
                        }
                    }
                }
                // commodityReviewId must be present, but its value is not compared with mReviewId.
                if (item != null && item.has("commodityReviewId") && item.has("usefulCount")) {
                    EvaSatisfyGetData data = new EvaSatisfyGetData(mPosition, item.optInt("usefulCount"));
                    result = new BasicNetResult(true, data);
                } else {
                    result = new BasicNetResult(mPosition, -1, "");
                }
            } else {
                result = new BasicNetResult(mPosition, -1, "");
            }
        } else {
            result = new BasicNetResult(mPosition, -1, "");
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(mPosition, -1, "");
    }

    /**
     * Both overloads take (position, reviewId); the int form turns the id into a string, e.g. 57
     * becomes "57".
     */
    public void setParams(int position, int reviewId) {
        mReviewId = "" + reviewId;
        mPosition = position;
    }

    public void setParams(int position, String reviewId) {
        mReviewId = reviewId;
        mPosition = position;
    }

}
