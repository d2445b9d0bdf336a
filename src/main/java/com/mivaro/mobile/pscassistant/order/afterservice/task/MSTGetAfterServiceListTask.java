/*
 * Fetches one page of after-sale records for an order item or order, filtered by service type, and
 * returns the parsed AfterServiceListBean. getRequestBody always sends six parameters, with a
 * fixed page size. It adds a seventh, reviewType, only when the service type is "1". This task
 * keeps no paging state, so each instance fetches only the page number it was built with. The
 * reply is judged by its code, and the bean is kept even on a business failure.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 售后记录列表
 */
public class MSTGetAfterServiceListTask extends PSCSuningJsonTask {

    private String orderItemCode;//子单号
    /**
     * The page number is stored as a string and sent as given. Nothing here checks it or moves it
     * forward.
     */
    private String pageNum;//页码
    private String orderSrvType;//服务类型
    private String orderCode;
    private String storeCode;//门店编号

    /**
     * The arguments come in this order: service type, order item, order code, page number, store
     * code.
     */
    public MSTGetAfterServiceListTask(String orderSrvType, String orderItemCode, String orderCode, String pageNum, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.pageNum = pageNum;
        this.orderSrvType = orderSrvType;
        this.orderCode = orderCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>(6);
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("orderSrvType", orderSrvType));
        requestBody.add(new BasicNameValuePair("pageNum", pageNum));
        // The page size is always sent as "10", and a caller cannot change it.
        requestBody.add(new BasicNameValuePair("pageSize", "10"));
        requestBody.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        requestBody.add(new BasicNameValuePair("orderCode", orderCode));
        // TextUtils.equals handles null, so a null orderSrvType simply leaves reviewType out. For
        // example, type "1" gives 7 parameters and type "2" gives 6. The starting capacity of 6 is
        // only the initial list size.
        if (TextUtils.equals("1", orderSrvType)) {
            requestBody.add(new BasicNameValuePair("reviewType", "3"));
        }
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/queryAfterSaleOrderList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError problem) {
        super.onNetErrorResponse(problem);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        if (response != null) {
            AfterServiceListBean bean = GsonHelper.toType(response, AfterServiceListBean.class);
            // Success needs a non-null bean whose code is "000000".
            if (bean != null && "000000".equals(bean.getCode())) {
                netResult = new BasicNetResult(true, bean);
            } else {
                // A failure carries the bean, which may be null, so the caller can read the
                // server's fields.
                netResult = new BasicNetResult(false, bean);
            }
        } else {
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // This task returns 0, like the other tasks that fetch data.
        return 0;
    }
}
