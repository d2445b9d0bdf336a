/*
 * Loads one page of orders using the filters held in a MiningSalesOrderListParam. getRequestBody
 * maps each filter to a name-value pair with the page size fixed at 10, and getUrl points at
 * InterfaceURL.PSC_ORDER_GET_ORDER_LIST under the order base URL. onNetResponse parses the reply
 * into a MiningSalesListBean and hands it on as a MiningSalesBaseHead inside a BasicNetResult,
 * while network errors become a result holding the error message.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.MiningSalesBaseHead;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetMiningSalesOrderListTask extends PSCSuningJsonTask {

    /**
     * Read only when getRequestBody runs, so it must be non-null by then, and later edits to it
     * still reach the request.
     */
    private MiningSalesOrderListParam orderListParam;


    public GetMiningSalesOrderListTask(MiningSalesOrderListParam orderListParam) {
        this.orderListParam = orderListParam;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Request names differ from the getters: getPage feeds pageNum, and getKeyWord feeds
        // orderNo further down.
        params.add(new BasicNameValuePair("pageNum", orderListParam.getPage()));
        params.add(new BasicNameValuePair("pageSize", "10"));
        // These filters are added unconditionally, with whatever each getter returns, including
        // null or empty values.
        params.add(new BasicNameValuePair("orderStatus", orderListParam.getOrderStatus()));
        params.add(new BasicNameValuePair("storeIds",orderListParam.getStoreIds()));
        params.add(new BasicNameValuePair("orderChannel",orderListParam.getOrderChannel()));
        params.add(new BasicNameValuePair("orderNo",orderListParam.getKeyWord()));
        params.add(new BasicNameValuePair("queryStartData",orderListParam.getQueryStartData()));
        params.add(new BasicNameValuePair("queryEndData", orderListParam.getQueryEndData()));
        params.add(new BasicNameValuePair("creator", orderListParam.getCreator()));
        params.add(new BasicNameValuePair("auditStatus", orderListParam.getAuditStatus()));
        params.add(new BasicNameValuePair("queryOmsStartData", orderListParam.getQueryOmsStartData()));
        params.add(new BasicNameValuePair("queryOmsEndData", orderListParam.getQueryOmsEndData()));
        params.add(new BasicNameValuePair("deliveryMode", orderListParam.getDeliveryMode()));
        params.add(new BasicNameValuePair("repaymentStatus", orderListParam.getRepaymentStatus()));
        // excludeFreightOrder is the only optional pair and is added only when
        // GeneralUtils.isNotNullOrZeroLenght accepts its value.
        if (GeneralUtils.isNotNullOrZeroLenght(orderListParam.getExcludeFreightOrder())) {//排除关联订单
            params.add(new BasicNameValuePair("excludeFreightOrder", orderListParam.getExcludeFreightOrder()));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL)
                .append(InterfaceURL.PSC_ORDER_GET_ORDER_LIST)
                .toString();
    }

    /**
     * Runs the base handler first, then returns a failed result built from the error message.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult;
        // Success needs a non-null parsed bean. A null result or any exception becomes
        // BasicNetResult(false), with the stack trace printed.
        try {
            MiningSalesBaseHead mMiningSalesBaseHead = GsonHelper.toType(jsonObject, MiningSalesListBean.class);
            if (mMiningSalesBaseHead != null) {
                basicNetResult = new BasicNetResult(true, mMiningSalesBaseHead);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
