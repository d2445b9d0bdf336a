/*
 * Asks whether the current small store should continue, sending its storeCode to the scrollStore
 * endpoint and parsing the reply into GetIsContinueResp. The store comes from AddressUtil when the
 * body is built, not when the task is created. Reply handling follows the usual pattern: a
 * non-null bean means success, and a null bean or an exception means failure.
 */
package com.mivaro.mobile.user.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.homepage.bean.GetIsContinueResp;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取是否小店继续标识
 */
public class GetIsContinueTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is added only when a current store is known. With no store, the request
        // carries an empty list rather than null.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // The URL is plain concatenation of the PSC_IS_CONTINUE base and a fixed path.
        return SuningUrl.PSC_IS_CONTINUE + "privateCenter/scrollStore.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObj) {
        super.onNetResponse(jsonObj);
        SuningNetResult result;
        try {
            GetIsContinueResp bean = GsonHelper.toType(jsonObj, GetIsContinueResp.class);
            // Only the bean's presence is checked; its content decides nothing here.
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and become a failure with no payload, which looks the
            // same as a null bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
