/*
 * Builds the paged repair-order list request. The six constructor values plus a store code go out
 * as name-value pairs, and the JSON reply is parsed into a RepairOrderListBean that becomes the
 * result's data. The paging values arrive as strings, so the caller converts its page counter
 * before building the task. A network error, a parse exception and a null parse result each yield
 * a result without data.
 */
package com.mivaro.mobile.pscassistant.order.repair.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.repair.bean.RepairOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRepairListTask extends PSCSuningJsonTask {
   private String orderCode;
    private String orderItemCode;
    private String fromBtnClick;
    private String serviceStatus;
    private String pageNum;
    private String pageSize;

    /**
     * Values are kept exactly as passed; pageNum and pageSize are not checked or converted here.
     */
    public GetRepairListTask(String orderCode, String orderItemCode,String fromBtnClick,String serviceStatus,String pageNum,String pageSize){
        super();
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.fromBtnClick = fromBtnClick;
        this.serviceStatus = serviceStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
    @Override
    public int getMethod() {
        // Returns 0, where CheckCreateTask returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();
        pairList.add(new BasicNameValuePair("orderCode", orderCode));
        pairList.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        pairList.add(new BasicNameValuePair("fromBtnClick",fromBtnClick));
        pairList.add(new BasicNameValuePair("serviceStatus", serviceStatus));

        // storeCode is read from MSTLoginManager.getStoreID() at body-build time rather than being
        // stored in a field.
        pairList.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));
        pairList.add(new BasicNameValuePair("pageNum", pageNum));
        pairList.add(new BasicNameValuePair("pageSize", pageSize));

        return pairList;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error returns a data-less result built with false.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        RepairOrderListBean orderListBean;
        try {
            // Any exception from parsing is printed and swallowed, so the caller only ever sees a
            // data-less result for it.
            orderListBean = GsonHelper.toType(json, RepairOrderListBean.class);
            if (orderListBean != null) {
                result = new BasicNetResult(true, orderListBean);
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
