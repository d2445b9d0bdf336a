/*
 * Sends a price change for one good in one store as three ratio strings. The constructor stores
 * the store code, goods code and three ratios, and getRequestBody turns them into five pairs. The
 * goods code is sent under the key cmmdtyCode, and the method code is 1, as in the reset task. Any
 * non-null BaseRespBean parsed from the reply is reported as success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All fields are fixed at construction and have no setters, so a different price change needs a
 * new task.
 */
public class GsPriceManageTask extends GSSuningJsonTask {
    private String storeCode, goodsCode;
    /**
     * Ratios are kept as strings and forwarded untouched. No parsing, format or range check
     * happens here, so a value such as "1.05" goes out exactly as given.
     */
    private String retailPriceRatio;
    private String guidePriceRatio;
    private String storeMgrPriceRatio;

    /**
     * The first two String arguments are easy to swap: storeCode comes before goodsCode, and the
     * compiler cannot catch a reversed call.
     */
    public GsPriceManageTask(String storeCode, String goodsCode, String retailPriceRatio, String guidePriceRatio, String storeMgrPriceRatio) {
        this.goodsCode = goodsCode;
        this.storeCode = storeCode;
        this.retailPriceRatio = retailPriceRatio;
        this.guidePriceRatio = guidePriceRatio;
        this.storeMgrPriceRatio = storeMgrPriceRatio;
    }

    @Override
    public int getMethod() {
        return 1;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The field is named goodsCode, but it is sent under the key cmmdtyCode, matching the key
        // used by the other tasks in this package.
        params.add(new BasicNameValuePair("cmmdtyCode", goodsCode));
        params.add(new BasicNameValuePair("retailPriceRatio", retailPriceRatio));
        params.add(new BasicNameValuePair("guidePriceRatio", guidePriceRatio));
        params.add(new BasicNameValuePair("storeMgrPriceRatio", storeMgrPriceRatio));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("price/delivery/modifyPrice.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // No status flag is read from the bean; only a null bean or an exception gives a false
            // result.
            BaseRespBean respBean = GsonHelper.toType(json, BaseRespBean.class);
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport errors always map to a failure result with no bean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
