/*
 * Fetches the commodity list of one category in a store and parses it into GSSuperGoodsBeanResp.
 * Both storeCode and categoryCode are sent, so the category code normally comes from the category
 * list task's response. Only a non-null bean whose isSuccess is true is returned with the result.
 * Every other case reports a failure with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 超级导购右侧列表
 */

public class GSSuperGuideRightListTask extends GSSuningJsonTask {

    /**
     * Both fields are sent verbatim. A null categoryCode still produces a pair with a null value
     * rather than being left out.
     */
    private String storeCode;
    private String categoryCode;

    public GSSuperGuideRightListTask(String storeCode, String categoryCode) {
        this.storeCode = storeCode;
        this.categoryCode = categoryCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The two pairs are rebuilt on every call in a fixed order.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path is appended straight to the base URL, whose trailing separator it relies on.
        urlBuffer.append("goods/superguide/queryCategoryGoodsList.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors map to a failed result with no bean.
        BasicNetResult mBasicNetResult = new BasicNetResult(false);
        return mBasicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            // The reply is parsed as GSSuperGoodsBeanResp but stored as BaseRespBean. The caller
            // needs a cast to read its specific fields.
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, GSSuperGoodsBeanResp.class);
            if (null != baseRespBean) {
                if (baseRespBean.isSuccess()) {
                    basicNetResult = new BasicNetResult(true, baseRespBean);
                } else {
                    // The bean is dropped on a server-side failure, so its message is not passed
                    // on.
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and turned into a plain failure.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other read tasks, while the add, delete and shelf tasks return 1.
        return 0;
    }
}
