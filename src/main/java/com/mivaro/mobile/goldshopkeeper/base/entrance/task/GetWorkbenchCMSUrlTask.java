/*
 * Queries cloudShelf/queryExhibitionRuleByType.tk under PSC_BASE_SRCSKF_URL for one store and app
 * code. It also sends fixed basicProductCode "06" and type "1", and maps the reply into
 * MSTCMSHotWordUrlBean. One constructor takes an explicit store code; the other reads the current
 * store's code once, at construction. Success requires the bean's code to equal "000000" exactly.
 * Any other code still returns the bean inside a failed result so the caller can read it.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 掌上工作台CMSURL链接
 */

public class GetWorkbenchCMSUrlTask extends PSCSuningJsonTask {

    private String storeCode;//门店编号
    /**
     * Sent unchanged as the appCode parameter on every request.
     */
    private String appCode;

    public GetWorkbenchCMSUrlTask(String code,String code1) {
        this.storeCode = code;
        this.appCode = code1;
    }

    public GetWorkbenchCMSUrlTask(String code1) {
        // The store is captured here, so a later change of current store does not affect this
        // task. A current store must be set, because the returned info is dereferenced directly.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.appCode = code1;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", storeCode));
        // These two values are constant and sent with every request, whichever constructor was
        // used.
        nvps.add(new BasicNameValuePair("basicProductCode", "06"));
        nvps.add(new BasicNameValuePair("appCode", appCode));
        nvps.add(new BasicNameValuePair("type", "1"));
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "cloudShelf/queryExhibitionRuleByType.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The error's errorType becomes the result code with an empty message, rather than the
        // plain false flag the other tasks return.
        return new BasicNetResult(suningNetError.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            MSTCMSHotWordUrlBean mstCMSHotWordUrlBean = GsonHelper.toType(jsonObject, MSTCMSHotWordUrlBean.class);
            // Both a null bean and any code other than "000000" fall to the failure branch. For
            // example, code "000001" yields a failed result holding the bean.
            if (mstCMSHotWordUrlBean != null && "000000".equals(mstCMSHotWordUrlBean.code)) {
                netResult = new BasicNetResult(true, mstCMSHotWordUrlBean);
            } else {
                // On this branch the data is the bean, or null when mapping returned null, so
                // callers must null-check before reading it.
                netResult = new BasicNetResult(false, mstCMSHotWordUrlBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
