/*
 * After an item is deleted, recalculates the cart amounts. A caller-built parameter list is sent
 * to the delCartModifyAmount endpoint, and the reply is parsed into a DataStringBean. setParams
 * must be called first, since getRequestBody returns that list unchanged. A code of "000000" marks
 * success. Other codes still return the bean in a failed result, so its code can be read.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 删除商品，购物车计算数据
 */

public class MSTDelCartModifyAmountTask extends PSCSuningJsonTask {

    /**
     * Null until setParams runs; the caller's list is kept by reference, not copied.
     */
    private List<NameValuePair> delCartModifyAmountParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return delCartModifyAmountParams;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/delCartModifyAmount.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> delCartModifyAmountParams) {
        this.delCartModifyAmountParams = delCartModifyAmountParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            // The reply is read as DataStringBean, not BaseRespBean, so callers unpacking the
            // result must expect that type.
            DataStringBean respBean= GsonHelper.toType(json,DataStringBean.class);
            // Example: code "000000" gives true with the bean; code "000001" gives false with the
            // bean; a null bean gives false.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception leaves the result failed, with no bean passed.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
