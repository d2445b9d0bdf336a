/*
 * Builds the request for a filtered, paged list of return orders and parses the reply as a
 * GSSalesOrderListBean. getRequestBody reads six fields from the parameter object at request time.
 * onNetResponse returns a successful result holding the bean only when the bean reports success.
 * Otherwise it returns a failed result, with the bean's message when one was parsed. Network
 * errors produce a failed result carrying the error message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task;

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

public class GSReturnOrderListTask extends GSSuningJsonTask {

    /**
     * Read only when the request body is built, so it must be non-null by then.
     */
    private GSSalesOrderListParam param;

    public GSReturnOrderListTask(GSSalesOrderListParam param) {
        this.param = param;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The endpoint is the shared base URL with the refund records path appended.
        sb.append("sale/refund/getRefundRecords.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The error message goes back as a failed result, which the list presenter shows as a load
        // error.
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // The list reply reuses the sales-order list bean, so both list screens parse the same
            // shape.
            GSSalesOrderListBean bean = GsonHelper.toType(jsonObject, GSSalesOrderListBean.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    return new BasicNetResult(true, bean);
                } else {
                    // A parsed reply that reports failure returns the server message. The
                    // presenter then shows the load error, not the no-data state.
                    return new BasicNetResult(bean.getMsg());
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only reached when mapping threw an exception. The caller gets a bare failed result.
        return new BasicNetResult(false);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> body = new ArrayList<>();
        // Each field goes through SaleCommonUtil.createReqParam. What that method does with empty
        // values decides which keys are actually sent.
        SaleCommonUtil.createReqParam(body, "storeCode", param.getStoreCode());
        SaleCommonUtil.createReqParam(body, "orderCode", param.getOrderCode());
        SaleCommonUtil.createReqParam(body, "buyerPhone", param.getBuyerPhone());
        SaleCommonUtil.createReqParam(body, "orderState", param.getOrderState());
        // The page number and page size are sent with each request; this task does not keep or
        // advance any paging state itself.
        SaleCommonUtil.createReqParam(body, "pageNum", param.getPageNum());
        SaleCommonUtil.createReqParam(body, "pageSize", param.getPageSize());
        return body;
    }
}
