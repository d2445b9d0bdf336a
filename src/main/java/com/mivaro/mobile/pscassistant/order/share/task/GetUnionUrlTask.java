/*
 * Fetches a promotion link for one goods code and returns it as the result's data string. setParam
 * must be called before the request is built, because there is no constructor and the body reads
 * the two fields that setParam fills. The guide's customer number is read from MSTLoginManager at
 * build time.
 */
package com.mivaro.mobile.pscassistant.order.share.task;

import android.text.TextUtils;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description  获取联盟的推广连接
 */
public class GetUnionUrlTask extends PSCSuningJsonTask {
    private static final String TAG = "GetUnionUrlTask";
    private String cpsGoodsCode;
    private String distributorCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parametersBoy = new ArrayList<>();
        parametersBoy.add(new BasicNameValuePair("cpsGoodsCode", cpsGoodsCode));
        parametersBoy.add(new BasicNameValuePair("guiderCustNo", MSTLoginManager.getCustNo()));
        parametersBoy.add(new BasicNameValuePair("distributorCode", distributorCode));
        return parametersBoy;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/cps4Page/getPromoteUrl.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network failure returns a failure result carrying the error's message text.
        return new BasicNetResult(error.getMessage());
    }

    public void setParam(String cpsGoodsCode, String distributorCode) {
        this.cpsGoodsCode = cpsGoodsCode;
        this.distributorCode = distributorCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The full reply is logged at error level before it is handled.
        Log.e(TAG, "onNetResponse: " + jsonObject.toString());
        super.onNetResponse(jsonObject);
        // Success needs both code "000000" and a non-empty data string. optString yields an empty
        // string for a missing key, so a reply without data falls to a failure, and one that also
        // lacks msg gives an empty message.
        if ("000000".equals(jsonObject.optString("code"))) {
            String shareUrlObj = jsonObject.optString("data");
            if (!TextUtils.isEmpty(shareUrlObj)) {
                return new BasicNetResult(true, shareUrlObj);
            } else {
                String resultMsg = jsonObject.optString("msg");
                return new BasicNetResult(resultMsg);
            }
        } else {
            String resultMsg = jsonObject.optString("msg");
            return new BasicNetResult(resultMsg);
        }
    }
}
