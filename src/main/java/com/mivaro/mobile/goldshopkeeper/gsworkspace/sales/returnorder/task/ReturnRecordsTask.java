/*
 * A signed JSON task that fetches one page of refund records matching a list query. The query
 * object is kept from construction and read only when the request body is built, where a null
 * query would throw. Replies follow the same rules as the detail task. A successful bean becomes
 * the result's data, an unsuccessful one gives its message, and a missing bean or a parse error
 * gives a plain failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SearchHistoryUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 退款单列表
 */

public class ReturnRecordsTask extends SignedJsonTask {


    /**
     * Holds the filter and paging values that getRequestBody copies into the request.
     */
    private GSSalesOrderListParam param;

    public ReturnRecordsTask(GSSalesOrderListParam param) {
        this.param = param;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        SuningNetResult netResult;
        try {
            GSSalesOrderListBean bean = GsonHelper.toType(jsonObject, GSSalesOrderListBean.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    netResult = new BasicNetResult(true, bean);
                } else {
                    netResult = new BasicNetResult(bean.getMsg());
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors become a result carrying only the error's message.
        return new BasicNetResult(error.getMessage());
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The records path is appended to the same base API URL as the detail request.
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/refund/getRefundRecords.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();

        // Filters come first, then paging. Store code, order code, buyer phone and order state are
        // followed by page number and page size, each added through SearchHistoryUtil.
        SearchHistoryUtil.addNameValuePair(nameValuePairs, "storeCode", param.getStoreCode());
        SearchHistoryUtil.addNameValuePair(nameValuePairs, "orderCode", param.getOrderCode());
        SearchHistoryUtil.addNameValuePair(nameValuePairs, "buyerPhone", param.getBuyerPhone());
        SearchHistoryUtil.addNameValuePair(nameValuePairs, "orderState", param.getOrderState());
        SearchHistoryUtil.addNameValuePair(nameValuePairs, "pageNum", param.getPageNum());
        SearchHistoryUtil.addNameValuePair(nameValuePairs, "pageSize", param.getPageSize());
        return nameValuePairs;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // Any response that is not a JSONObject throws ClassCastException on this cast.
        return handleResponse((JSONObject) o);
    }

}
