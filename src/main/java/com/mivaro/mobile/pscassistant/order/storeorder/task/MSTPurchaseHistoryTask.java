/*
 * Loads the purchase history record for one order item. The request combines the item code and
 * store code from the constructor with the merchant code, which is taken from the login manager
 * when the body is built. GsonHelper maps the whole reply onto PurchaseHistoryBean. A non-null
 * bean is success; a null bean, a parsing exception or a transport error each give a failure
 * without a message, so server-side error codes must be read from the bean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PurchaseHistoryBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTPurchaseHistoryTask extends PSCSuningJsonTask {
    /**
     * Both values come from the caller and are sent unchanged.
     */
    private String orderItemCode;
    private String storeCode;

    public MSTPurchaseHistoryTask(String orderItemCode, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.storeCode = storeCode;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        // The merchant code is looked up on each request, unlike storeCode, which the caller
        // passes in.
        list.add(new BasicNameValuePair("merchantCode", MSTLoginManager.getMerchantCode()));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("pos-order/sunpackage/getSunpackageRecord.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            PurchaseHistoryBean bean = GsonHelper.toType(jsonObject, PurchaseHistoryBean.class);
            // Success depends only on mapping producing a bean; the response code is not compared
            // here.
            result = bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions print a stack trace and fall back to a plain failure.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The transport error's message is dropped, so callers see only the failure.
        return new BasicNetResult(false);
    }
}
