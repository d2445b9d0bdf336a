/*
 * Requests the user's points total and returns its integer part as a String. onNetResponse hands
 * the JSON reply to parsePoints, and network errors give a failed result. No request body is sent,
 * and encryptResponseBody marks the reply as encrypted for the base task.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class DiamondPointsTask extends SuningJsonTask {
    @Override
    public String getUrl() {
        return SuningUrl.VIP_SUNING_COM + "jsonp/getPoints.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parsePoints((JSONObject) response);
    }

    /**
     * 解析钻石积分数据，只保留整数部分
     */
    public SuningNetResult parsePoints(JSONObject response) {
        // The whole response is logged at info level before it is parsed.
        SuningLog.i("CloudDiamondCount response " + response);
        String totalPoint = response.optString("totalPoint");
        if (!TextUtils.isEmpty(totalPoint)) {
            // The integer part is cut from the text, not rounded: "1234.56" gives "1234" and
            // "1234" passes through unchanged. ".5" gives an empty string, which is still returned
            // as success.
            if (totalPoint.contains(".")) {
                String[] point = totalPoint.split("\\.");
                return new BasicNetResult(true, point[0]);
            } else {
                return new BasicNetResult(true, totalPoint);
            }
        } else {
            // A missing or empty totalPoint gives a failed result, so a zero balance counts as
            // success only if it arrives as text such as "0".
            return new BasicNetResult(false);
        }
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Nullable
    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
