/*
 * Loads one page of sale records for a good in a store. The store code, goods code, page number
 * and page size are fixed at construction and sent as four pairs, with the goods code under
 * cmmdtyCode. The reply is mapped onto GsSaleRecordsResp, a bean from the stock goods package, and
 * counts as success only when its isSuccess returns true.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsSaleRecordTask extends GSSuningJsonTask {
    private String storeCode, goodsCode;
    /**
     * Page values are strings passed through unchanged. Paging through records means building one
     * task per page, each with its own pageNum.
     */
    private String pageNum;
    private String pageSize;

    public GsSaleRecordTask(String storeCode, String goodsCode, String pageNum, String pageSize) {
        this.goodsCode = goodsCode;
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The four pairs are built fresh on each call, in the order store, goods, page number,
        // page size.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("cmmdtyCode", goodsCode));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {
        // The URL is rebuilt on every call from the base URL constant and a fixed sale/delivery
        // path.
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("sale/delivery/getSaleRecordsV2.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Failure comes from a null bean, from isSuccess returning false, or from an exception
        // during conversion. In every other case the result is true and carries the bean.
        super.onNetResponse(json);
        try {
            GsSaleRecordsResp respBean = GsonHelper.toType(json, GsSaleRecordsResp.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    return new BasicNetResult(true, respBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors give a failure result with no data, after the parent's handling.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
