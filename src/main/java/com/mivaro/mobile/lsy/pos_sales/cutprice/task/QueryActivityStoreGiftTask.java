/*
 * Queries one page of store-gift activities under PSC_BASE_BOSS_URL and maps the reply into
 * ActivityStoreGiftBean. It can be built in two ways: the int constructor fills in the store code,
 * a page size of 20 and the page number, while the no-argument constructor leaves the list empty,
 * so the caller must supply parameters through setParams. Errors, null replies and parse failures
 * give a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryActivityStoreGiftTask extends PSCSuningJsonTask {
    /**
     * Holds whatever the last of the constructor or setParams put in; getRequestBody returns this
     * list itself.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();

    /**
     * Leaves the body empty; unless setParams is called later, the request carries no parameters.
     */
    public QueryActivityStoreGiftTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("activity/storeGift/queryActivityStoreGift.tk");
        return urlBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    /**
     * Overwrites the list the int constructor built, if any, instead of merging with it.
     */
    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }

        // Any exception is printed and ends in the failed result below.
        try {
            ActivityStoreGiftBean resp = JSON.parseObject(response.toString(), ActivityStoreGiftBean.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Code 0, like CutPriceListTask, which also pages with size 20.
        return 0;
    }

    /**
     * Example: new QueryActivityStoreGiftTask(2) sends storeCode, pageSize 20 and pageNum 2, in
     * that order. The store code is read here, so a null store info from AddressUtil makes this
     * constructor throw.
     */
    public QueryActivityStoreGiftTask(int pageNum) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("pageSize", "20"));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        setParams(params);
    }
}
