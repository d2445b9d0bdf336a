/*
 * Adds one commodity to a super guide category for a given store and distributor, and turns the
 * server reply into a pass or fail result. The constructor only stores five strings. The base task
 * class builds the request from getRequestBody, getUrl and getMethod, then calls one of the two
 * response callbacks to produce the result. Success depends only on the reply's code field
 * matching "000000".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSAddSuperGuideGoodsTask extends GSSuningJsonTask {

    /**
     * Each field is sent verbatim under a parameter of the same name. None is checked, so a null
     * or empty value goes into its pair unchanged.
     */
    private String storeCode;
    private String distributorCode;
    private String categoryCode;
    private String snCmmdtyCode;
    private String showAdd;

    public GSAddSuperGuideGoodsTask(String storeCode, String distributorCode, String categoryCode, String snCmmdtyCode, String showAdd) {
        this.storeCode = storeCode;
        this.distributorCode = distributorCode;
        this.categoryCode = categoryCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.showAdd = showAdd;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so repeated calls do not accumulate duplicate pairs.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        params.add(new BasicNameValuePair("showAdd", showAdd));
        return params;
    }

    @Override
    public String getUrl() {
        // The path has no leading separator, so the base URL constant has to supply the trailing
        // one for the address to be well formed.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuffer.append("goods/superguide/addSuperguideGoods.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport failure becomes a failed result with no bean, after the base class has seen
        // the error.
        super.onNetErrorResponse(error);
        BasicNetResult mBasicNetResult = new BasicNetResult(false);
        return mBasicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            // Only a parsed bean whose code equals "000000" counts as success. Any other code
            // fails but still carries the bean so its code can be read. A null parse also lands
            // here, giving a failed result whose bean is null.
            if (null != baseRespBean && ("000000".equals(baseRespBean.getCode()))) {
                basicNetResult = new BasicNetResult(true, baseRespBean);
            } else {
                basicNetResult = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            // Any exception during parsing is printed and mapped to a failed result without a
            // bean, so parse errors do not escape this method.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 1, as the delete and shelf tasks do, while the list and search tasks return 0.
        return 1;
    }
}
