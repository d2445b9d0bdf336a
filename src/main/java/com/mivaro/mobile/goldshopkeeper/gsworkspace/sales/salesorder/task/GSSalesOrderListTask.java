/*
 * Builds the request for a filtered, paged list of sales order records from a
 * GSSalesOrderListParam. It posts the request to sale/order/getOrderRecords.tk under
 * SuningUrl.PSC_BASE_SRCSKF_URL. The reply is parsed into a GSSalesOrderListBean inside a
 * BasicNetResult, which GSSalesOrderListPresenter reads by casting getData. Success, server
 * failure, network error and parse failure each produce a separately built result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSSalesOrderListTask extends GSSuningJsonTask {

    /**
     * The param object is kept as passed in and must be non-null when getRequestBody runs, since
     * every request field is read from it.
     */
    private GSSalesOrderListParam param;

    public GSSalesOrderListTask(GSSalesOrderListParam param) {
        this.param = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> postParaList = new ArrayList<NameValuePair>();

        // Each filter goes through SaleCommonUtil.createReqParam under a fixed key. Keys do not
        // always match the getter names: getStartTime is sent as "startDate" and getEndTime as
        // "endDate".
        SaleCommonUtil.createReqParam(postParaList, "storeCode", param.getStoreCode());
        SaleCommonUtil.createReqParam(postParaList, "orderCode", param.getOrderCode());
        SaleCommonUtil.createReqParam(postParaList, "buyerPhone", param.getBuyerPhone());
        SaleCommonUtil.createReqParam(postParaList, "orderState", param.getOrderState());
        // Paging values come straight from the param, so the task keeps no paging state of its
        // own. To load the next page, the caller changes pageNum and creates a new task.
        SaleCommonUtil.createReqParam(postParaList, "pageNum", param.getPageNum());
        SaleCommonUtil.createReqParam(postParaList, "pageSize", param.getPageSize());
        SaleCommonUtil.createReqParam(postParaList, "startDate", param.getStartTime());
        SaleCommonUtil.createReqParam(postParaList, "endDate", param.getEndTime());
        SaleCommonUtil.createReqParam(postParaList, "buyerPhoneOrName", param.getBuyerPhoneOrName());
        SaleCommonUtil.createReqParam(postParaList, "salesStaffNo", param.getSalesStaffNo());
        SaleCommonUtil.createReqParam(postParaList, "cmmdtyName", param.getCmmdtyName());
        SaleCommonUtil.createReqParam(postParaList, "orderChannel", param.getOrderChannel());

        return postParaList;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuffer.append("sale/order/getOrderRecords.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error becomes a result built only from the error's message; no bean is
        // attached.
        SuningNetResult result = new BasicNetResult(error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            GSSalesOrderListBean resp = GsonHelper.toType(response, GSSalesOrderListBean.class);
            if (resp != null) {
                // If the server flags failure, only its message is kept. If it reports success,
                // the whole bean is attached as the result's data.
                if (!resp.isSuccess()) {
                    result = new BasicNetResult(resp.getMsg());
                }else {
                    result = new BasicNetResult(true, resp);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
