/*
 * Builds and parses the order-list request. The parameter object given to the constructor supplies
 * six form fields, getUrl joins the shared base URL with the order-list path, and the two response
 * callbacks turn the outcome into a result for the presenter. Parsing maps the JSON onto
 * GSUnderWritingOrderListBean: a true success flag gives a successful result carrying the bean, a
 * false flag gives a result holding the bean's message, and a null bean or any parsing exception
 * gives a plain failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSUnderWritingOrderListTask extends GSSuningJsonTask {
    /**
     * Must be non-null by the time getRequestBody runs, which reads it without a check.
     */
    private GSUnderWritingOrderListParam orderListParam;

    public GSUnderWritingOrderListTask(GSUnderWritingOrderListParam orderListParam) {
        this.orderListParam = orderListParam;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        // Each field goes through SaleCommonUtil.createReqParam, so how null or empty values are
        // sent is decided there; storeCode gets no empty-string default as in the CPS report
        // tasks.
        SaleCommonUtil.createReqParam(pairs, "storeCode", orderListParam.getStoreCode());
        SaleCommonUtil.createReqParam(pairs, "searchText", orderListParam.getSearchText());
        SaleCommonUtil.createReqParam(pairs, "orderStatus", orderListParam.getOrderStatus());
        SaleCommonUtil.createReqParam(pairs, "pageNum", orderListParam.getPageNum());
        SaleCommonUtil.createReqParam(pairs, "pageSize", orderListParam.getPageSize());
        SaleCommonUtil.createReqParam(pairs, "staffCustNo", orderListParam.getStaffCustNo());
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path is appended straight after the base constant with no separator added.
        url.append("sale/cps/getOrderList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            GSUnderWritingOrderListBean bean = GsonHelper.toType(response, GSUnderWritingOrderListBean.class);
            if (bean != null) {
                return bean.isSuccess() ? new BasicNetResult(true, bean) : new BasicNetResult(bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
