/*
 * Fetches one page of goods from rebate activities the store has joined, filtered by a time range,
 * goods type and keyword. The constructor fixes all filters, and getRequestBody sends them with a
 * fixed page size. The reply is converted to RebateActionJoinedBean. Loading another page needs a
 * new task built with the next page number.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionJoinedBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRebateActivityJoinedTask extends PSCSuningJsonTask {

    private int pageNum;
    private String storeCode, goodsType, keywords, endTime, beginTime;

    /**
     * Parameter names differ from the fields: storecode, pagenum, type and key map to storeCode,
     * pageNum, goodsType and keywords. Note that beginTime comes before endTime in this signature.
     */
    public GetRebateActivityJoinedTask(String storecode, int pagenum, String beginTime, String endTime, String type, String key) {
        this.storeCode = storecode;
        this.pageNum = pagenum;
        this.endTime = endTime;
        this.beginTime = beginTime;
        this.goodsType = type;
        this.keywords = key;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The page number is turned into text by concatenation, so 2 is sent as "2". The page size
        // is always "10" and cannot be set by the caller.
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", "10"));
        params.add(new BasicNameValuePair("beginTime", beginTime));
        params.add(new BasicNameValuePair("endTime", endTime));
        params.add(new BasicNameValuePair("goodsType", goodsType));
        params.add(new BasicNameValuePair("keywords", keywords));
        return params;
    }

    @Override
    public String getUrl() {
        // Unlike the constant-based tasks, this path is a literal starting with a slash, appended
        // directly to the base URL.
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("/activity/rebate/getRebateActivityGoodsList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);

        BasicNetResult result = null;
        try {
            RebateActionJoinedBean beanData = GsonHelper.toType(jsonObject, RebateActionJoinedBean.class);
            // A null bean or a conversion exception gives a failure result without data. Otherwise
            // the bean is returned as success.
            result = null == beanData ? new BasicNetResult(false) :
                    new BasicNetResult(true, beanData);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
