/*
 * Fetches the basic install-service information for one order line, combining four caller-supplied
 * identifiers with the store code of the current login. The reply is parsed into
 * InstallServiceBasicsInfo, the same bean MSTGetInstallBillDetailTask uses. It succeeds only on
 * code "000000"; parsed failures carry the bean, while network errors and a null reply carry
 * nothing.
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

//获取服务的基本信息
public class MSTGetInstallServiceInfoTask extends PSCSuningJsonTask {
    private String orderItemCode;
    private String goodsCode;
    private String b2bOrderItemCode;
    private String orderType;

    /**
     * Argument order differs from field order: goodsCode comes first here and orderItemCode
     * second, so callers must pass them in that sequence.
     */
    public MSTGetInstallServiceInfoTask(String goodsCode, String orderItemCode, String b2bOrderItemCode,String orderType) {
        this.goodsCode = goodsCode;
        this.orderItemCode = orderItemCode;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.orderType = orderType;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderItemCode",orderItemCode));
        params.add(new BasicNameValuePair("goodsCode",goodsCode));
        params.add(new BasicNameValuePair("b2bOrderItemCode",b2bOrderItemCode));
        params.add(new BasicNameValuePair("orderType",orderType));
        // storeCode is read from MSTLoginManager each time the body is built rather than passed
        // in. The request therefore uses the store logged in at that moment.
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
            InstallServiceBasicsInfo resp = GsonHelper.toType(json, InstallServiceBasicsInfo.class);
            // Success needs a parsed bean whose code is exactly "000000".
            if(resp != null && "000000".equals(resp.getCode())){
                return new BasicNetResult(true, resp);
            }else{
                // The bean, possibly null, is attached so the caller can read why the lookup
                // failed.
                return new BasicNetResult(false, resp);
            }
        }
        return new BasicNetResult(false);
    }
}
