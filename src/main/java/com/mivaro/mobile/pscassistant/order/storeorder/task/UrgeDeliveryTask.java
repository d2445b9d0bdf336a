/*
 * Sends an expedited-delivery notice for one B2B order item and maps the reply onto a BaseRespBean
 * through GsonHelper. The store code is resolved on each body build by
 * MSTLoginManager.getStoreIDIfExistStoreID from the storeId given to the constructor. The order
 * and item codes are sent as given. Any reply GsonHelper can map counts as success, a mapping
 * exception gives a false result, and a network error gives a result holding the error's message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UrgeDeliveryTask extends PSCSuningJsonTask {

    private String b2bOrderCode;
    private String b2bOrderItemCode;
    private String storeId;

    public UrgeDeliveryTask(String b2bOrderCode, String b2bOrderItemCode, String storeId) {
        this.b2bOrderCode = b2bOrderCode;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.storeId = storeId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Resolved on every getRequestBody call rather than in the constructor, so it uses the
        // login state at send time.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreIDIfExistStoreID(storeId)));
        params.add(new BasicNameValuePair("b2bOrderCode", b2bOrderCode));
        params.add(new BasicNameValuePair("b2bOrderIemCode", b2bOrderItemCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/order/noticeExpedDelivery.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The superclass handler runs first, then the returned result carries only the error's
        // message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult;
        try {
            BaseRespBean respBean = GsonHelper.toType(json, BaseRespBean.class);
            // The flag is set to true whenever mapping works; the server's own outcome is left for
            // the caller to read from respBean.
            netResult = new BasicNetResult(true, respBean);
        } catch (Exception e) {
            e.printStackTrace();
            // A mapping failure keeps neither the reply nor its msg text.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
