/*
 * Network task that confirms receipt for one order and a set of its item numbers. getRequestBody
 * sends the order number plus the item numbers joined into one comma-separated string. getUrl
 * targets the confirmOrder endpoint under the order base URL, and onNetResponse parses the reply
 * into a BaseRespBean with fastjson. A null reply, a parse failure and a transport error each give
 * a failed result with no data.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 确认订单
 */
public class ConfirmOrderReceiptTask extends PSCSuningJsonTask {

    private String orderNo;
    private List<String> orderItemNos;

    public ConfirmOrderReceiptTask(String orderNo, List<String> orderItemNos) {
        this.orderNo = orderNo;
        this.orderItemNos = orderItemNos;
    }

    /**
     * Skips null or empty entries and returns an empty string for a null or empty list. Example:
     * ["", "A1", null, "B2"] gives "A1,B2": the first entry seeds join as "", A1 is added with no
     * comma because join is still empty, null is skipped, and B2 gets a leading comma.
     */
    private String joinItemNos(List<String> orderItemNos) {
        String join = "";
        if (null != orderItemNos && orderItemNos.size() > 0) {
            join = TextUtils.isEmpty(orderItemNos.get(0)) ? "" : orderItemNos.get(0);
            for (int i = 1; i < orderItemNos.size(); i++) {
                if (TextUtils.isEmpty(orderItemNos.get(i)))
                    continue;
                join += (TextUtils.isEmpty(join) ? "" : ",") + orderItemNos.get(i);
            }
        }
        return join;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> mListParams = new ArrayList<>();
        mListParams.add(new BasicNameValuePair("orderNo", orderNo));
        mListParams.add(new BasicNameValuePair("orderItemNos", joinItemNos(orderItemNos)));
        return mListParams;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer();
        requestUrl.append(SuningUrl.PSC_BASE_ORDER_URL).append("order/confirmOrder.tk");
        return requestUrl.toString();
    }

    @Override
    public int getMethod() {
        // Returns method code 1, as GetQRCodeTask does; the other tasks in this document return 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Logs the raw reply, or an empty string when it is null.
        SuningLog.d(this, json == null ? "" : json.toString());
        if (null == json) {
            return new BasicNetResult(false);
        }

        BasicNetResult result = null;
        try {
            // Any exception thrown while parsing becomes a failed result rather than propagating
            // to the caller.
            BaseRespBean resp = JSON.parseObject(json.toString(), BaseRespBean.class);
            result = new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
