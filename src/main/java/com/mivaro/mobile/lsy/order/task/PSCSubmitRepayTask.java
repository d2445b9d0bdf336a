/*
 * Submits a return request made of an optional receiver and the list of goods to return. setParams
 * stores both, and getRequestBody serializes each one to JSON with GsonHelper and sends them as
 * form parameters. The receiver entry is left out when the receiver is null. The task uses method
 * code 1, like the publish task and unlike the query tasks. On code "000000" the whole
 * OrderRepaySubmitRes is returned as data; other codes give a result built from the server's
 * message, and parse failures or network errors give a result built with false.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.OrderRepayCmmdty;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderRepaySubmitRes;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提交退货网络任务
 */
public class PSCSubmitRepayTask extends PSCSuningJsonTask {

    private OrderRepayInfo.Receiver receiver;//收货人信息
    private List<OrderRepayCmmdty> repayCmmdtyList;//退货商品信息

    @Override
    public int getMethod() {
        // Code 1 sets this task apart from the query tasks in this package, which return 0.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // Without a receiver, no "receiverInfo" parameter is sent at all, not even an empty one.
        if(this.receiver != null){
            nameValuePairList.add(new BasicNameValuePair("receiverInfo",
                    GsonHelper.toJson(this.receiver)));
        }
        // Always added; if setParams was never called, the list is null and is passed to
        // GsonHelper.toJson as it is.
        nameValuePairList.add(new BasicNameValuePair("repayCmmdtyList", GsonHelper.toJson(this.repayCmmdtyList)));
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + InterfaceURL.PSC_ORDER_SUBMIT_REPAY;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(OrderRepayInfo.Receiver receiver, List<OrderRepayCmmdty> repayCmmdtyList){
        this.receiver = receiver;
        this.repayCmmdtyList = repayCmmdtyList;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        OrderRepaySubmitRes orderRepaySubmitRes;
        SuningNetResult suningNetResult;
        try {
            orderRepaySubmitRes = GsonHelper.toType(json, OrderRepaySubmitRes.class);
            if(orderRepaySubmitRes != null){
                if("000000".equals(orderRepaySubmitRes.getCode())){
                    // Unlike the area and time tasks, this passes on the whole response object
                    // rather than only its data field, so callers can also read its code and
                    // message.
                    suningNetResult = new BasicNetResult(true, orderRepaySubmitRes);
                }else{
                    suningNetResult = new BasicNetResult(orderRepaySubmitRes.getMsg());
                }
            }else{
                suningNetResult = new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            suningNetResult = new BasicNetResult(false);
        }

        return suningNetResult;
    }
}
