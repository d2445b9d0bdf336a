/*
 * Asks the server to clear invalid goods from the current cart, sending only the cart code.
 * getRequestBody builds the body from MSTCommonUtil.getCartCode() when the framework asks for it,
 * and getUrl appends the clearCartOneInvalidGoods path to the base URL. onNetResponse parses the
 * reply into a BaseRespBean and wraps it in a BasicNetResult whose success flag depends on the
 * returned code.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 删除失效商品
 */
public class MSTDeleteInvalidTask extends PSCSuningJsonTask {

    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is created on every call and stored in params, so the cart code is read when
        // the request body is built, not when the task is created.
        params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartOne/clearCartOneInvalidGoods.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            BaseRespBean resp = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Only the exact code "000000" marks success. Any other code, for example "000001",
            // still returns the parsed bean but with a false flag, and a null bean gives false
            // with null data.
            if (resp != null && "000000".equals(resp.getCode())) {
                netResult = new BasicNetResult(true, resp);
            } else {
                netResult = new BasicNetResult(false, resp);
            }
        } catch (Exception er) {
            er.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 1;
    }

}
