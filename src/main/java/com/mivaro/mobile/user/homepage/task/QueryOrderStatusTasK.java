/*
 * Fetches header status information for the order list, filtered by an order status given at
 * construction. The body combines that status, an empty storeIds value and the current user's role
 * code, and is assembled each time getRequestBody is called. The reply is parsed into
 * QueryOrderStatusInfo, and only a parse that yields a bean counts as success.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.homepage.bean.QueryOrderStatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 小b获取订单列表头部状态信息
 */
public class QueryOrderStatusTasK extends PSCSuningJsonTask {
    /**
     * Fixed for the life of the task, so querying a different status needs a new instance.
     */
    private String orderStatus;

    public QueryOrderStatusTasK(String orderStatus) {
        // Stored as given; a null value is passed through into the request parameter unchanged.
        this.orderStatus = orderStatus;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("orderStatus", orderStatus));
        // storeIds is always sent, with an empty value.
        params.add(new BasicNameValuePair("storeIds", ""));
        // The role code is looked up through the bridge's service manager every time the body is
        // built. It therefore reflects the user service state at request time rather than at
        // construction.
        params.add(new BasicNameValuePair("memberRoles", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL)
                .append(InterfaceURL.PSC_ORDER_GET_ORDER_STATUS)
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObj) {
        super.onNetResponse(jsonObj);
        SuningNetResult result;
        try {
            // Parsing uses the lsy base GsonHelper. A null bean or an exception gives failure
            // without a payload.
            QueryOrderStatusInfo info = GsonHelper.toType(jsonObj, QueryOrderStatusInfo.class);
            if (info != null) {
                result = new BasicNetResult(true, info);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
