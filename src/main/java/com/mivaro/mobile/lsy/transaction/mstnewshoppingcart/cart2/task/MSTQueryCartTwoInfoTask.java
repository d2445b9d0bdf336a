/*
 * Requests the full cart state from the get-cart-info endpoint, building its own parameters
 * instead of taking a prepared list. Three flags set through setters are combined with the store
 * code and cart code, which are read from MSTCommonUtil when getRequestBody runs. Those shared
 * values must therefore be set before the request is built. The reply is mapped to
 * MSTCartTwoInfoResp, and success needs a non-null bean whose code is the six-zero string. Network
 * errors and mapping exceptions give a failure with no payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购物车2.0 获取购物车信息
 */
public class MSTQueryCartTwoInfoTask extends PSCSuningJsonTask {

    /**
     * Each of the three flags stays null unless its setter runs, and it is sent as whatever value
     * it holds when the body is built.
     */
    private String refreshFlag;
    private String clearImeiFlag;
    /**
     * Held here as sceneFlag but sent under the key sceneType.
     */
    private String sceneFlag;

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/cloudCartTwo/getCartTwoInfo.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, so setter changes made after construction but before
        // sending are included.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("refreshFlag",refreshFlag));          //刷新标示
        list.add(new BasicNameValuePair("clearImeiFlag",clearImeiFlag));      //是否清除串码
        list.add(new BasicNameValuePair("sceneType",sceneFlag));              //场景
        // The store and cart codes come from shared state rather than fields, so the request
        // targets whatever cart MSTCommonUtil holds at this moment.
        list.add(new BasicNameValuePair("storeCode",MSTCommonUtil.getStoreID()));
        list.add(new BasicNameValuePair("cartCode",MSTCommonUtil.getCartCode()));
        return list;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setClearImeiFlag(String clearImeiFlag) {
        this.clearImeiFlag = clearImeiFlag;
    }

    public void setRefreshFlag(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public void setSceneFlag(String sceneFlag) {
        this.sceneFlag = sceneFlag;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTCartTwoInfoResp infoResp = GsonHelper.toType(jSONObject, MSTCartTwoInfoResp.class);
            // A null bean and a wrong code share the failure branch, which passes infoResp along;
            // in the null case the payload is null.
            if (infoResp != null && "000000".equals(infoResp.getCode()))
                result = new BasicNetResult(true,infoResp);
            else
                result = new BasicNetResult(false,infoResp);
        } catch (Exception e) {
            // Exceptions during mapping are printed and become a failure with no payload.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
