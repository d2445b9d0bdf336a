/*
 * Sends a list of order item numbers to the checkOrderModifiability endpoint and turns the JSON
 * reply into an OrderItemCheckBean. setParams stores the numbers. getRequestBody then joins them
 * with commas into a single b2bOrderItemNos parameter, so setParams has to run before the request
 * body is built. onNetResponse reports success only when the parsed bean says so. Network errors,
 * unsuccessful replies and parse exceptions all give a result built with false and no data.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderItemCheckBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description: 订单商品信息校验
 */
public class MSTCheckOrderItemTask extends PSCSuningJsonTask{

    private static final String TAG = MSTCheckOrderItemTask.class.getSimpleName();
    /**
     * Set only through setParams and read when the body is built; the list is held by reference,
     * not copied.
     */
    private List<String> orderItemNos;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        StringBuffer stringBuilder=new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(orderItemNos)) {
            for (int i = 0; i < orderItemNos.size(); i++) {
                // Every element but the last gets a trailing comma, so ["A","B","C"] becomes
                // "A,B,C". With one item, index 0 is also the last index, so the size test adds
                // nothing to the second test.
                if (orderItemNos.size() == 1 || i == orderItemNos.size() - 1) {
                    stringBuilder.append(orderItemNos.get(i));
                } else {
                    stringBuilder.append(orderItemNos.get(i)+",");
                }
            }
        }

        // Tests the list's toString() form, not the joined text built above; the value sent is
        // still the joined text.
        if(GeneralUtils.isNotNullOrZeroLenght(orderItemNos.toString())){
            params.add(new BasicNameValuePair("b2bOrderItemNos", stringBuilder.toString()));
        }

        SuningLog.e(TAG, "getRequestBody: "+ params);
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("order/sale/checkOrderModifiability.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<String> items){
        orderItemNos = items;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.e(TAG, "onNetResponse: "+ json);
        BasicNetResult result;
        try {
            BaseRespBean respBean = GsonHelper.toType(json, OrderItemCheckBean.class);
            // The bean is typed as BaseRespBean here, so success depends on that base isSuccess()
            // check plus a non-null parse.
            if(respBean!=null&&respBean.isSuccess()){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e){
            // A parse exception is printed and turned into a false result instead of reaching the
            // caller.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
