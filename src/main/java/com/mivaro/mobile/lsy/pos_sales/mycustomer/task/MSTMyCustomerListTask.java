/*
 * Describes the paged, filtered customer list request for the current store. getRequestBody turns
 * every filter in the request bean into a named string parameter alongside the store code, and
 * getUrl joins the base URL with the list path. onNetResponse parses a "000000" response into a
 * MyCustomerInfoBean wrapped in a successful result. Any other code, a parse exception or a
 * network error gives a result built from a message instead. MSTMyCustomerPresenter reads the
 * result under task id 1001.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTMyCustomerListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerInfoBean;
import com.mivaro.mobile.lsy.pos_sales.common.constant.MSTMyCustomerURLConstant;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTMyCustomerListTask extends PSCSuningJsonTask {

    /**
     * Holds the filters and paging for one request. getRequestBody reads it without a null check,
     * so a task made with the no-argument constructor needs setParams before it runs.
     */
    private MSTMyCustomerListRequestBean params;

    public MSTMyCustomerListTask() {
    }

    public MSTMyCustomerListTask(MSTMyCustomerListRequestBean params) {
        this.params = params;
    }


    public MSTMyCustomerListRequestBean getParams() {
        return params;
    }

    public void setParams(MSTMyCustomerListRequestBean params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        // The store code comes from the login manager at the moment the body is built, not from
        // params.
        requestParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        requestParams.add(new BasicNameValuePair("orderType",params.getOrderType()));
        requestParams.add(new BasicNameValuePair("orderFlag", params.getOrderFlag()));
        requestParams.add(new BasicNameValuePair("intentionTag", params.getIntentionTag()));
        requestParams.add(new BasicNameValuePair("purchaseTimeStart", params.getPurchaseTimeStart()));
        requestParams.add(new BasicNameValuePair("purchaseTimeEnd", params.getPurchaseTimeEnd()));
        requestParams.add(new BasicNameValuePair("intentionCategory", params.getIntentionCategory()));
        requestParams.add(new BasicNameValuePair("expectedAmountDown", params.getExpectedAmountDown()));
        requestParams.add(new BasicNameValuePair("expectedAmountUp", params.getExpectedAmountUp()));
        requestParams.add(new BasicNameValuePair("name", params.getName()));
        requestParams.add(new BasicNameValuePair("mobile", params.getMobile()));
        requestParams.add(new BasicNameValuePair("followTimeStart", params.getFollowTimeStart()));
        requestParams.add(new BasicNameValuePair("followTimeEnd", params.getFollowTimeEnd()));
        // Paging values go through String.valueOf because each parameter is sent as a string
        // name-value pair; for example, page size 20 and page number 1 go out as "20" and "1".
        requestParams.add(new BasicNameValuePair("pageSize", String.valueOf(params.getPageSize())));
        requestParams.add(new BasicNameValuePair("pageNumber", String.valueOf(params.getPageNumber())));

        SuningLog.e("", "getRequestBody: " + requestParams);

        return requestParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.MST_LSY_BASE_URL).append(MSTMyCustomerURLConstant.MYCUSTOMER_LIST_URL);
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures produce a result carrying only the error message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e("tag", "onNetResponse: " + jsonObject);
        // A missing code reads as an empty string, which fails the check and takes the msg path.
        String code = jsonObject.optString("code");
        try {
            if ("000000".equals(code)) {
                // The full response is parsed, so the bean carries the code checked later by the
                // presenter. Any exception from this parse is caught and leads to the msg result
                // below rather than propagating.
                MyCustomerInfoBean myCustomerInfoBean = new GsonBuilder().create().fromJson(jsonObject.toString(), MyCustomerInfoBean.class);
                if (myCustomerInfoBean != null) {
                    return new BasicNetResult(true, myCustomerInfoBean);
                }
            }
        } catch (Exception e) {
        }
        return new BasicNetResult(jsonObject.optString("msg"));
    }
}
