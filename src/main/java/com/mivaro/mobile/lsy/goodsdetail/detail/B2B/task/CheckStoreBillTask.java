/*
 * Sends the logged-in store's code to the checkStoreBill endpoint and parses the reply into
 * DataBoolBean. This task uses the LSY_BOSS base URL, while the other tasks here use
 * MST_LSY_BASE_URL.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.pscassistant.goods.list.model.DataBoolBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckStoreBillTask extends MSTSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The store code is read when the body is built, so it reflects the store logged in at
        // send time, not at task creation.
        list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return list;
    }


    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("warehouseFeeMonth/checkStoreBill.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Same outcome rule as the cart add: only code "000000" counts as success, and other parsed
     * beans travel with the failure. A null response yields a bare failure.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        if (response != null) {
            DataBoolBean dataBoolBean = GsonHelper.toType(response, DataBoolBean.class);
            if (dataBoolBean != null && "000000".equals(dataBoolBean.getCode())) {
                return new BasicNetResult(true, dataBoolBean);
            }else {
                return new BasicNetResult(false, dataBoolBean);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
