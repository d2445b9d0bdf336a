/*
 * Queries orders by status for the current user's roles. The status comes from the constructor,
 * and getRequestBody adds a "storeIds" parameter with an empty value plus the role code, fetched
 * from the user service when the body is built. The body is mapped to QueryOrderStatusInfo, and
 * any non-null mapping is returned as success with no response-code check. A null mapping, an
 * exception or a network error each give a result built with false.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.QueryOrderStatusInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询订单状态
 */
public class QueryOrderStatusTasK extends PSCSuningJsonTask {
    private String orderStatus;

    /**
     * The status is fixed for each instance, so querying another status needs a new task.
     */
    public QueryOrderStatusTasK(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("orderStatus", this.orderStatus));
        nameValuePairList.add(new BasicNameValuePair("storeIds", ""));
        // Read each time the body is built, so the roles sent are those of the user signed in at
        // that moment.
        String memberRoles = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        nameValuePairList.add(new BasicNameValuePair("memberRoles", memberRoles));
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        StringBuffer urlPath = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        urlPath.append(InterfaceURL.PSC_ORDER_GET_ORDER_STATUS);
        return urlPath.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult suningNetResult;
        QueryOrderStatusInfo queryOrderStatusInfo;
        try {
            queryOrderStatusInfo = GsonHelper.toType(json, QueryOrderStatusInfo.class);
            // As in the unified-sign task, success depends only on parsing; the caller must check
            // the response code inside QueryOrderStatusInfo itself.
            if(queryOrderStatusInfo != null){
                suningNetResult = new BasicNetResult(true, queryOrderStatusInfo);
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
