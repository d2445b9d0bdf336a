/*
 * Fetches logistics tracking detail for one item in one of two modes, chosen by isOrderQuery at
 * construction: an order query built by the first constructor, or an allocation query built by the
 * second. getUrl and getRequestBody both branch on the same flag, so the mode fixes the endpoint
 * and the parameter set together. Each mode reads only the fields its own constructor filled. The
 * base task runs the request, and onNetResponse turns the JSON into a LogisticsTrackingInfo.
 * Success is reported only when its code equals "000000", while transport errors yield a failure
 * with no payload.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsTrackingInfo;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 物流信息接口请求
 *
 */

public class MSTGetLogisticsInfoTask extends PSCSuningJsonTask {
    /**
     * Selects order-query or allocation-query mode; both constructors set it and nothing changes
     * it afterwards.
     */
    private boolean isOrderQuery;
    private String b2bOrderItemCode;
    private String orderType;
    private String b2bOrderState;
    private String allotCode;
    private String rollOver;
    private String logisticsOrderId;
    private String allotStatus;
    private String allocateType;
    private String allocateItemCode;
    private String orderCode;

    private String b2bOrderCode;
    private String distributeCode;
    private String orderItemCode;
    private String fourPsOrderNo;
    private ArrayList<String> orderItemCodes;

    /**
     * Builds an order-query task; the allocation-mode fields stay null in this case.
     */
    public MSTGetLogisticsInfoTask(String rollOver,boolean isOrderQuery, String b2bOrderItemCode,String orderType,
            String orderCode, String orderItemCode, ArrayList<String> orderItemCodes, String fourPsOrderNo,
            boolean isNowGetLogisticsInfo, String b2bOrderState, String b2bOrderCode, String distributeCode) {
        this.isOrderQuery = isOrderQuery;
        this.rollOver = rollOver;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.orderType = orderType;
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.orderItemCodes = orderItemCodes;
        // A null or empty list is replaced by a fresh empty list, so this field is never null
        // after this constructor runs.
        if (GeneralUtils.isNullOrZeroSize(orderItemCodes)) {
            this.orderItemCodes = new ArrayList<>();
        }
        this.fourPsOrderNo = fourPsOrderNo;
        this.b2bOrderState = b2bOrderState;
        this.b2bOrderCode = b2bOrderCode;
        this.distributeCode = distributeCode;
    }

    /**
     * Builds an allocation-query task; the last two arguments are stored as allocateType and
     * allocateItemCode, the keys the request body sends them under. The order-mode fields stay
     * null.
     */
    public MSTGetLogisticsInfoTask(boolean isOrderQuery, String b2bOrderItemCode, String logisticsOrderId,
            String allotCode, String allotStatus, String allotType, String allotCode2) {
        this.isOrderQuery = isOrderQuery;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.logisticsOrderId = logisticsOrderId;
        this.allotCode = allotCode;
        this.allotStatus = allotStatus;
        this.allocateType = allotType;
        this.allocateItemCode = allotCode2;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Order mode sends nine order fields, the store code from the login manager and a fixed
        // flag of "1". Any field the constructor left unset is still added, carrying null.
        if (isOrderQuery) {
            params.add(new BasicNameValuePair("orderCode", orderCode));
            params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
            params.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));
            params.add(new BasicNameValuePair("b2bOrderCode", b2bOrderCode));
            params.add(new BasicNameValuePair("orderType", orderType));
            params.add(new BasicNameValuePair("fourPsOrderNo", fourPsOrderNo));
            params.add(new BasicNameValuePair("distributeCode", distributeCode));
            params.add(new BasicNameValuePair("b2bOrderState", b2bOrderState));
            // The rollOver field goes out under the key isRollOver.
            params.add(new BasicNameValuePair("isRollOver", rollOver));
            params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreCode()));
            params.add(new BasicNameValuePair("storeCloudChangeFlag", "1"));
        } else {
            params.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));
            params.add(new BasicNameValuePair("logisticsOrderId", logisticsOrderId));
            params.add(new BasicNameValuePair("allotStatus", allotStatus));
            params.add(new BasicNameValuePair("allotCode", allotCode));
            params.add(new BasicNameValuePair("allocateType", allocateType));
            params.add(new BasicNameValuePair("allocateItemCode", allocateItemCode));
            params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // The two modes differ in their base URL constant as well as in their path.
        if (isOrderQuery) {
            return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/logistics/getLogisticsDetailV2.tk").toString();
        } else {
            return new StringBuffer(SuningUrl.MST_LSY_BOSS_URL).append("inventory/getAllocateLogisticsDetail.tk").toString();
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Lets the base task handle the error first, then reports failure without a payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            LogisticsTrackingInfo logisticsInfo = GsonHelper.toType(json, LogisticsTrackingInfo.class);
            // A parsed bean with any code other than "000000" still travels with the failure
            // result, so the caller can read what the server returned. A null parse result gives a
            // failure carrying null.
            if (logisticsInfo != null && "000000".equals(logisticsInfo.getCode())) {
                return new BasicNetResult(true, logisticsInfo);
            } else {
                return new BasicNetResult(false, logisticsInfo);
            }
        }
        // Reached only when the response body is null.
        return new BasicNetResult(false);
    }
}
