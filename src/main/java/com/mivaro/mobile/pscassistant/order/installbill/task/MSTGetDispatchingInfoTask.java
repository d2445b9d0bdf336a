/*
 * Fetches logistics-change details for an order line from the pos-order service, using the same
 * path family as the C-store and batch tasks but a wider set of form fields. The request carries
 * sixteen address and order identifiers taken from GetDispatchingInfoParams. The reply is parsed
 * into DispatchingInfoBean and succeeds only on code "000000". Parsed failures keep the bean for
 * the caller, while network errors and a null reply fail without a payload.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.DispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetDispatchingInfoParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetDispatchingInfoTask  extends PSCSuningJsonTask{

    /**
     * May be null; getRequestBody then sends an empty list instead of throwing.
     */
    private GetDispatchingInfoParams dispatchingParams;

    public MSTGetDispatchingInfoTask(GetDispatchingInfoParams params){
        this.dispatchingParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/logistics/getModifyLogisticsDetail.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // With null params the list stays empty. Otherwise all sixteen keys are added in a fixed
        // order, including those whose getter returns null.
        if (dispatchingParams != null) {
            params.add(new BasicNameValuePair("orderCode", dispatchingParams.getOrderCode()));
            params.add(new BasicNameValuePair("orderItemCode", dispatchingParams.getOrderItemCode()));
            params.add(new BasicNameValuePair("omsOrderItemCode", dispatchingParams.getOmsOrderItemCode()));
            // The plural b2bOrderItemCodes and the singular b2bOrderItemCode go out as separate
            // keys, each from its own getter.
            params.add(new BasicNameValuePair("b2bOrderItemCodes", dispatchingParams.getB2bOrderItemCodes()));
            params.add(new BasicNameValuePair("b2bOrderItemCode", dispatchingParams.getB2bOrderItemCode()));
            params.add(new BasicNameValuePair("b2bOrderCode", dispatchingParams.getB2bOrderCode()));
            params.add(new BasicNameValuePair("storeCode", dispatchingParams.getStoreCode()));
            params.add(new BasicNameValuePair("districtCode", dispatchingParams.getDistrictCode()));
            params.add(new BasicNameValuePair("townCode", dispatchingParams.getTownCode()));
            params.add(new BasicNameValuePair("arrivalDate", dispatchingParams.getArrivalDate()));
            params.add(new BasicNameValuePair("arrivalTime", dispatchingParams.getArrivalTime()));
            params.add(new BasicNameValuePair("cityCode", dispatchingParams.getCityCode()));
            params.add(new BasicNameValuePair("orderType", dispatchingParams.getOrderType()));
            params.add(new BasicNameValuePair("fourPsOrderNo", dispatchingParams.getFourPsOrderNo()));
            params.add(new BasicNameValuePair("distributeCode", dispatchingParams.getDistributeCode()));
            params.add(new BasicNameValuePair("detailAddress", dispatchingParams.getDetailAddress()));
        }
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            DispatchingInfoBean resp = GsonHelper.toType(json, DispatchingInfoBean.class);
            // Success needs both a parsed bean and the exact code "000000". Any other code, or a
            // null bean, falls to the failure branch.
            if(resp != null && "000000".equals(resp.getCode())){
                return new BasicNetResult(true, resp);
            }else{
                // The bean, possibly null, is attached to the failure so callers can inspect the
                // returned code.
                return new BasicNetResult(false, resp);
            }
        }
        // Reached only when json is null, and no payload is attached.
        return new BasicNetResult(false);
    }
}
