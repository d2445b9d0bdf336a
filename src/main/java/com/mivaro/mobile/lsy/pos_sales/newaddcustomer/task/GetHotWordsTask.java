/*
 * Requests the default and hot search words for the current store, sending only storeCode. The
 * response is parsed with GsonHelper into MSTHotWordBean. Code "000000" yields success. Any other
 * code still returns the bean, which may be null, so the caller can inspect it. A network error
 * returns a result built from the error's errorType with an empty string as data.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTHotWordBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询热搜词
 */

public class GetHotWordsTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        url.append("srcsf/b2c/words/getDefaultAndHotWords.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first. The result then keeps error.errorType instead of a plain
        // false.
        super.onNetErrorResponse(error);
        // 返回空字段
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        super.onNetResponse(s);
        SuningLog.d("==HOT " + s.toString());
        try {
            MSTHotWordBean hotWordResp = GsonHelper.toType(s, MSTHotWordBean.class);
            if (hotWordResp == null || !"000000".equals(hotWordResp.getCode())) {
                // Failure still carries the parsed bean, which may be null.
                return new BasicNetResult(false, hotWordResp);
            } else {
                return new BasicNetResult(true, hotWordResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception gives a failed result with no data attached.
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
