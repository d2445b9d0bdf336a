/*
 * Loads cart information from the getCartOneInfo endpoint and maps the reply onto
 * MSTCartOneInfoResp. Like the address task, it uses method code 0 and sends the name-value pairs
 * given to setParams exactly as they are. The result is successful only when the parsed code
 * equals "000000". A different code gives a failed result that still holds the bean for
 * inspection. A thrown parse error or a network error gives a failed result with no payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartOneInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：获取购物车信息
 */
public class MSTCartOneInfoTask extends PSCSuningJsonTask {

    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        // Same method code as the address task; the remaining tasks in this package return 1.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No copy or default is made, so the body is null until setParams runs.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-cart/cloudCartOne/getCartOneInfo.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The error object goes only to super, and the caller receives a bare failed result.
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            MSTCartOneInfoResp baseRespBean = GsonHelper.toType(jsonObject, MSTCartOneInfoResp.class);
            // The order of the checks matters: the null test stops getCode from being called on a
            // missing bean, and "000000".equals also handles a null code.
            if ((baseRespBean != null && "000000".equals(baseRespBean.getCode()))) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            // Exceptions thrown while parsing are printed and turned into a failed result with no
            // bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;

    }
}
