/*
 * Requests logistics tracking for a single sub-order item and returns its detail bean. Only the
 * orderItemNo is sent, to the newer order-logistics path on the shared base URL. onNetResponse
 * parses just the reply's data object into a LogisticDetailBean rather than the whole reply, so
 * the outer success flag is never examined.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.OrderlogisticInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 采购单子单物流跟踪
 */
public class NewGetOrderFollowTask extends GSSuningJsonTask {

    private String orderItemNo;

    public NewGetOrderFollowTask(String orderItemNo){
        this.orderItemNo = orderItemNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("orderItemNo",orderItemNo));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        buffer.append("logistics/order/getOrderLogisticsNew.tk");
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
            // optJSONObject returns null when data is absent or is not a JSON object.
            OrderlogisticInfo.LogisticDetailBean bean = GsonHelper.toType(response.optJSONObject("data"), OrderlogisticInfo.LogisticDetailBean.class);
            if(bean != null){
                return new BasicNetResult(true,bean);
            }else {
                // The server's msg string travels as the failed result's data, which
                // MiningSalesOrderFollowPresenter's item branch shows as a toast when it is not
                // empty.
                return new BasicNetResult(false,response.optString("msg"));
            }
        }catch (Exception e){
            // A parse exception is printed and ends in a failed result with no message.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }


}
