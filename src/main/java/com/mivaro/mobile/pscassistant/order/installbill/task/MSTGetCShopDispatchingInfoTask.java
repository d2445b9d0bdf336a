/*
 * Fetches the delivery details of a C-store order line from the pos-order logistics service,
 * sending the B2B item codes and the OMS item code as form pairs. A reply succeeds only when its
 * parsed DispatchingInfoBean carries code "000000". Other parsed replies are returned as failures
 * with the bean attached, and network errors or a null reply fail with no payload.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取C店配送详情
 */

public class MSTGetCShopDispatchingInfoTask extends PSCSuningJsonTask {
    /**
     * Sent as one string value, so several codes must already be packed into it by the caller.
     */
    private String b2bOrderItemCodes;
    private String omsOrderItemCode;

    public MSTGetCShopDispatchingInfoTask(String b2bOrderItemCodes, String omsOrderItemCode) {
        this.b2bOrderItemCodes = b2bOrderItemCodes;
        this.omsOrderItemCode = omsOrderItemCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/logistics/getCStoreModifyLogisticsDetail.tk").toString();
    }



    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderItemCodes",b2bOrderItemCodes));
        params.add(new BasicNameValuePair("omsOrderItemCode",omsOrderItemCode));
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
            // Comparing from the constant side also handles a null code, since equals returns
            // false for null, so a bean without a code fails.
            if(resp != null && "000000".equals(resp.getCode())){
                return new BasicNetResult(true, resp);
            } else {
                // The bean rides along with the failure so the caller can read its code or
                // message.
                return new BasicNetResult(false, resp);
            }
        }
        // Reached only when json is null; no payload is attached.
        return new BasicNetResult(false);
    }
}
