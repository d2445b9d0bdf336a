/*
 * Sends caller-built name-value pairs to the inventory/checkInventory endpoint, which lies outside
 * the pos-cart path used by most sibling tasks, and parses the reply into MSTCheckInventoryResp.
 * Unlike its siblings, this task never checks the response code: every non-null parsed bean counts
 * as success. The caller must therefore read the bean's own fields to learn the inventory outcome.
 * A failed result comes only from a null parse result, a parse exception or a network error.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCheckInventoryResp;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：检查库存
 */
public class MSTCheckInventoryTask extends PSCSuningJsonTask {

    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list unchanged, or null if setParams was not called.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("inventory/checkInventory.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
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
            MSTCheckInventoryResp baseRespBean = GsonHelper.toType(jsonObject, MSTCheckInventoryResp.class);
            // There is no code check, so a reply with any code, for example "000001", still gives
            // success true with the bean.
            if ((baseRespBean != null)) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                // This branch runs only when the parser returns null, so the failed result carries
                // a null payload.
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and reported as failure with no bean attached.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;

    }
}
