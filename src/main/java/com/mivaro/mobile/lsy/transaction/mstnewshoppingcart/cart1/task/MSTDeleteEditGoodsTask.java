/*
 * Deletes several goods at once through the batchDelGoods endpoint, sending the name-value pairs
 * stored by setParams without changing them. The reply is parsed into BaseRespBean. A code of
 * "000000" gives a successful result, and any other code gives a failed result that still carries
 * the bean. A parse exception or a network error gives a failed result with no payload.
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

import java.util.List;

import org.json.JSONObject;

/**
 * Description：编辑删除商品
 */
public class MSTDeleteEditGoodsTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the caller's list directly, so setParams must run before the request is built.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-cart/cloudCartOne/batchDelGoods.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // Error details go only to super; the returned result is a bare failure.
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
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // For example, a bean whose code is null fails this test and reaches the else branch
            // instead of throwing.
            if ((baseRespBean != null && "000000".equals(baseRespBean.getCode()))) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception is printed and replaced by a failed result with no bean.
            result = new BasicNetResult(false);
        }
        return result;

    }
}
