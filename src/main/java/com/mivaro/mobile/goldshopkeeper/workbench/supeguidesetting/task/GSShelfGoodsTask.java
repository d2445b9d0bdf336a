/*
 * Sends the shelf or replace request for a super guide category and reports pass or fail. It
 * differs from the add task only by a sixth parameter, oldSnCmmdtyCode, and by its
 * updateSuperguideGoods path. The response handling is identical to the add task. Success requires
 * a non-null bean whose code equals "000000", and the bean is kept on failure as well.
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
 * 上架/替换
 */
public class GSShelfGoodsTask extends GSSuningJsonTask {

    private String storeCode;
    private String distributorCode;
    private String categoryCode;
    private String snCmmdtyCode;
    private String showAdd;
    /**
     * This is the only field the add task lacks. It is sent last, and a null value is still sent
     * as a pair rather than omitted.
     */
    private String oldSnCmmdtyCode;

    public GSShelfGoodsTask(String storeCode, String distributorCode, String categoryCode, String snCmmdtyCode, String showAdd, String oldSnCmmdtyCode) {
        this.storeCode = storeCode;
        this.distributorCode = distributorCode;
        this.categoryCode = categoryCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.showAdd = showAdd;
        this.oldSnCmmdtyCode = oldSnCmmdtyCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // There are six pairs in a fixed order, and a new list is built per call so a resent task
        // does not duplicate parameters.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        params.add(new BasicNameValuePair("showAdd", showAdd));
        params.add(new BasicNameValuePair("oldSnCmmdtyCode", oldSnCmmdtyCode));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path is joined to the base URL without a separator, so the base constant must end
        // with one.
        urlBuffer.append("goods/superguide/updateSuperguideGoods.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport error produces a failed result with no bean, unlike a server-side rejection,
        // which keeps the bean.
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
            // If parsing returns null, the condition is false and the else branch builds a failed
            // result with a null bean rather than throwing.
            if (null != baseRespBean && ("000000".equals(baseRespBean.getCode()))) {
                basicNetResult = new BasicNetResult(true, baseRespBean);
            } else {
                basicNetResult = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and converted to a failed result without a bean.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 1, shared with the add and delete tasks. The read-only list and search tasks
        // return 0.
        return 1;
    }
}
