/*
 * Submits new price ratios for one goods item in a store and reports whether the server accepted
 * them. The constructor captures all five values, getRequestBody sends them, and the base task
 * routes the reply to onNetResponse or an error to onNetErrorResponse. The reply is parsed only as
 * the generic BaseRespBean, so a successful result carries just that bean's fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改连锁商品价格
 */

public class ModifyPriceRequest extends SignedJsonTask {

    private static final String MODIFY_DELIVERY_PRICE = "/price/delivery/modifyPrice.tk";
    private String cmmdtyCode;
    private String storeCode;
    /**
     * The three ratios are kept as caller-supplied strings and sent without any parsing, range or
     * format check.
     */
    private String retailPriceRatio;
    private String guidePriceRatio;
    private String storeMgrPriceRatio;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return handleResponse((JSONObject) response);
    }

    /**
     * storeCode comes before cmmdtyCode in the parameter list; callers swapping them would
     * silently send the wrong codes, because both are plain strings.
     */
    public ModifyPriceRequest(String storeCode, String cmmdtyCode, String retailPriceRatio, String guidePriceRatio, String storeMgrPriceRatio) {
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
        this.retailPriceRatio = retailPriceRatio;
        this.guidePriceRatio = guidePriceRatio;
        this.storeMgrPriceRatio = storeMgrPriceRatio;
    }

    @Override
    public int getMethod() {
        // Returns 1, the only request in this package not returning 0.
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append(MODIFY_DELIVERY_PRICE)
                .toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // All five keys are always sent, null values included, in the order store, goods, then the
        // three ratios.
        List<NameValuePair> bodyParams = new ArrayList<>();
        bodyParams.add(new BasicNameValuePair("storeCode", storeCode));
        bodyParams.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        bodyParams.add(new BasicNameValuePair("retailPriceRatio", retailPriceRatio));
        bodyParams.add(new BasicNameValuePair("guidePriceRatio", guidePriceRatio));
        bodyParams.add(new BasicNameValuePair("storeMgrPriceRatio", storeMgrPriceRatio));

        return bodyParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        BasicNetResult rps;
        // The base result is discarded; the success flag of the parsed bean decides the outcome.
        super.handleResponse(response);

        try {
            // Only the common response fields are parsed; no price data comes back through this
            // result.
            BaseRespBean respBean = GsonHelper.toType(response, BaseRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    rps = new BasicNetResult(true, respBean);
                } else {
                    rps = new BasicNetResult(false);
                }
            } else {
                rps = new BasicNetResult(false);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // Conversion exceptions become a plain failure, so callers cannot tell a bad reply
            // from a rejected change.
            rps = new BasicNetResult(false);
        }
        return rps;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors report failure after the base class has handled them.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
