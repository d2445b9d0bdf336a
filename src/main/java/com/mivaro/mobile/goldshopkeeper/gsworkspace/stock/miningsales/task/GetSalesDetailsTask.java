/*
 * Requests a sales order's details by order code and returns them as a network result. The body
 * holds only the orderCode field, and the URL appends the sale order-detail path to the shared
 * base URL. onNetResponse parses the reply into SalesDetailsInfo. A bean with its success flag set
 * becomes a successful result carrying it, while a failing bean, a null bean or a parse exception
 * each give a failed result with no message. A transport error instead yields a result built from
 * the error's message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取销售单详情
 */
public class GetSalesDetailsTask extends GSSuningJsonTask {


    /**
     * Set once in the constructor and sent as the only request field.
     */
    private String orderCode;



    public GetSalesDetailsTask(String orderCode){
        this.orderCode = orderCode;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("orderCode", orderCode));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        buffer.append("sale/order/getOrderDetail.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try{
            SalesDetailsInfo bean = GsonHelper.toType(response, SalesDetailsInfo.class);
            if(bean != null){
                if(bean.isSuccess()){
                    return new BasicNetResult(true,bean);
                }else {
                    // No server message is carried on this path, so SalesDetailsPresenter only
                    // learns that the request failed.
                    return new BasicNetResult(false);
                }
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

}
