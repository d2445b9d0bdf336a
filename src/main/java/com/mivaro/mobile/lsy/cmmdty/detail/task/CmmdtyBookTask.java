/*
 * Books a deposit-paid product. The whole BookRequestParams object is turned into one JSON string
 * and sent as the single payEarnestMoneyVO field. The reply is parsed here by hand instead of
 * through a bean class, and the success of the returned BasicNetResult follows the response's own
 * isSuccess flag.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookRequestParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PayEarnestMoneyResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订金商品预约
 */
public class CmmdtyBookTask extends SuningJsonTask {

    private BookRequestParams requestParams ;
    public CmmdtyBookTask(BookRequestParams requestParams){
        this.requestParams =requestParams ;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The server receives the params as one JSON string, not as separate form fields.
        String json = GsonHelper.toJson(requestParams);
        nameValuePairs.add(new BasicNameValuePair("payEarnestMoneyVO", json));
        LogUtils.e(nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "cart1/v1/payEarnestMoney.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // A network error gives a failed result with no payload, the same shape as a reply that
        // could not be parsed.
        LogUtils.e(suningNetError.getMessage());
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        LogUtils.e(jsonObject.toString());
        // The JSONObject is turned back into a string so that GsonHelper can map it to
        // PayEarnestMoneyResp; a null here means that parsing produced nothing.
        PayEarnestMoneyResp response = GsonHelper.toTypeFromString(jsonObject.toString(), PayEarnestMoneyResp.class);
        if (response!=null&&response.isSuccess()){
            return new BasicNetResult(true, response);
        }else if (response!=null) {
            return new BasicNetResult(false, response);
        } else {
            return new BasicNetResult(false);
        }
    }
}
