/*
 * Requests install-service details for one goods item and wraps the parsed
 * InstallServiceBasicsInfo in the result. The request body carries five caller-supplied codes plus
 * the store ID from the login manager. Success requires the response code "000000", and network
 * errors give a failure with no payload.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallServiceBasicsInfo;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetModifyInstallServiceInfoTask extends PSCSuningJsonTask {
    private String serviceCode;
    private String goodsCode;
    private String orderType;
    private String b2bOrderItemCode;
    private String orderItemCode;

    /**
     * Argument order matters: goodsCode comes before serviceCode here, while the body lists
     * serviceCode first.
     */
    public MSTGetModifyInstallServiceInfoTask(String goodsCode, String serviceCode,
                                              String b2bOrderItemCode, String orderType, String orderItemCode) {
        this.goodsCode = goodsCode;
        this.serviceCode = serviceCode;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.orderType = orderType;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public int getMethod() {
        // Returns 0 as the request method code, the same value the logistics query task uses.
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("serviceCode", serviceCode));
        params.add(new BasicNameValuePair("goodsCode", goodsCode));
        params.add(new BasicNameValuePair("orderType", orderType));
        params.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode));
        params.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        // The storeCode key is filled from MSTLoginManager.getStoreID(), whereas the logistics
        // query fills the same key from getStoreCode().
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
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
            InstallServiceBasicsInfo installInfo = GsonHelper.toType(json, InstallServiceBasicsInfo.class);
            // Failure results still carry the parsed bean when one exists, so a code other than
            // "000000" reaches the caller.
            if (installInfo != null && "000000".equals(installInfo.getCode())) {
                return new BasicNetResult(true, installInfo);
            } else {
                return new BasicNetResult(false, installInfo);
            }
        }
        // Reached only when the response body is null.
        return new BasicNetResult(false);
    }
}
