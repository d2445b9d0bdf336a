/*
 * Sends the delete or restore-default request for one commodity in a super guide category and maps
 * the reply to a pass or fail result. It sends the same five parameters, in the same order, as the
 * add task, but to the deleteSuperguideGoods path. Unlike the add and shelf tasks, success comes
 * from the bean's own isSuccess check rather than a comparison of the code string. A null parse
 * yields a result with no bean at all.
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

/**
 * 删除/恢复默认
 */
public class GSDeleteGoodsRecoveryDefaultTask extends GSSuningJsonTask {

    /**
     * The fields are passed through unvalidated, so the caller is responsible for supplying codes
     * that identify an existing entry.
     */
    private String storeCode;
    private String distributorCode;
    private String categoryCode;
    private String snCmmdtyCode;
    private String showAdd;

    public GSDeleteGoodsRecoveryDefaultTask(String storeCode, String distributorCode, String categoryCode, String snCmmdtyCode, String showAdd) {
        this.storeCode = storeCode;
        this.distributorCode = distributorCode;
        this.categoryCode = categoryCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.showAdd = showAdd;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The pairs go out in the fixed order storeCode, distributorCode, categoryCode,
        // snCmmdtyCode, showAdd, rebuilt fresh on every call.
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
        // The path is appended to the shared base URL with no separator of its own, relying on the
        // base to end with one.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuffer.append("goods/superguide/deleteSuperguideGoods.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors give a failed result with no bean, so a caller cannot read a server
        // message on this path.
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
            // There are three outcomes. A null bean fails with no payload. A bean whose isSuccess
            // is false fails but carries the bean. Only a bean whose isSuccess is true gives
            // success.
            if (null != baseRespBean) {
                if (baseRespBean.isSuccess()) {
                    basicNetResult = new BasicNetResult(true, baseRespBean);
                } else {
                    basicNetResult = new BasicNetResult(false, baseRespBean);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A parse exception is printed and turned into a failed result, so it is never
            // rethrown to the caller.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // This is the same method value as the add and shelf tasks, and differs from the 0 used by
        // the read tasks.
        return 1;
    }
}
