/*
 * Marks one review as useful and reports the outcome together with the list position it was
 * triggered from. setParams supplies the review id for the URL and the position, which every
 * result carries back. The server's returnMsg becomes the message when returnCode is not "1".
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EvaSatisfyTask extends SuningJsonTask {

    private String mReviewId;
    private int mPosition;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(SuningUrl.REVIEW_SUNING_COM).append("mobile/addUseful/").append(mReviewId).append("-.do");
        return builder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        return param;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        String state = "";
        if (jsonObject.has("returnCode")) {
            state = jsonObject.optString("returnCode");
            if ("1".equals(state)) {
                // Success carries only the position, so the caller can update that row.
                return new BasicNetResult(true, mPosition, null);
            }
            // 取得返回的错误信息
            state = jsonObject.optString("returnMsg");
        }
        // Without a returnCode the message stays "", and with any other code it is the server's
        // returnMsg.
        return new BasicNetResult(mPosition, -1, state);

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(mPosition, -1, "");
    }

    /**
     * The argument order here is (reviewId, position), the reverse of GetEvaSatisfyTask.setParams.
     */
    public void setParams(int reviewId, int position) {
        mReviewId = reviewId + "";
        mPosition = position;
    }

}
