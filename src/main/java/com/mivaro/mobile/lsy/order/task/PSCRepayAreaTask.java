/*
 * Queries, for one B2B order number, the areas where a return is supported. A caller passes the
 * order number to setParams before the request runs, and getRequestBody sends it as the only
 * parameter, "b2bOrderNo", to the order base URL plus the repay-area path. onNetResponse maps the
 * JSON body to OrderRepayAreaRes and turns it into a SuningNetResult. onNetErrorResponse turns any
 * network error into a result built with false.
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
import com.mivaro.mobile.lsy.order.bean.OrderRepayAreaRes;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询退货支持区域网络任务
 */
public class PSCRepayAreaTask extends PSCSuningJsonTask {

    /**
     * Stays null until setParams runs; getRequestBody reads it when it is called, so a missing
     * value reaches the pair as null.
     */
    private String b2bOrderNo;

    @Override
    public int getMethod() {
        // Method code 0, the same as the other query tasks here; the submit and publish tasks
        // return 1.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("b2bOrderNo", this.b2bOrderNo));
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + InterfaceURL.PSC_ORDER_REPAY_AREA;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String b2bOrderNo) {
        this.b2bOrderNo = b2bOrderNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        OrderRepayAreaRes orderRepayAreaRes;
        SuningNetResult suningNetResult;
        try {
            orderRepayAreaRes = GsonHelper.toType(json, OrderRepayAreaRes.class);
            if(orderRepayAreaRes != null){
                // Only response code "000000" counts as success, and then only the data field is
                // handed on. Any other code yields a result built from the server's message
                // instead.
                if("000000".equals(orderRepayAreaRes.getCode())){
                    suningNetResult = new BasicNetResult(true, orderRepayAreaRes.data);
                }else{
                    suningNetResult = new BasicNetResult(orderRepayAreaRes.getMsg());
                }
            }else{
                suningNetResult = new BasicNetResult(false);
            }
        }catch (Exception e){
            // A thrown parse error ends the same way as a null mapping, in a plain false result.
            e.printStackTrace();
            suningNetResult = new BasicNetResult(false);
        }

        return suningNetResult;
    }
}
