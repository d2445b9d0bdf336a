/*
 * Posts new IMEI numbers for one in/out order to the saveCmmdtyImeiNo path and reports only
 * whether the server's code matched. The store code is taken from MSTLoginManager at the moment
 * the body is built. The reply carries no data on success, only the flag.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModifyGoodsNoTask extends PSCSuningJsonTask {
    private String imeiNos;
    private String outInId;

    /**
     * The names change on the way in: orderId is sent as outInId, and newGoodsNo is sent as
     * imeiNos.
     */
    public ModifyGoodsNoTask(String orderId, String newGoodsNo) {
        this.outInId = orderId;
        this.imeiNos = newGoodsNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("outInId", outInId));
        params.add(new BasicNameValuePair("imeiNos", imeiNos));
        // Read when getRequestBody runs, not at construction, so it reflects the login state at
        // that moment.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        SuningLog.i("ModifyGoodsNoTask", "getRequestBody: " + params);
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/inventory/saveCmmdtyImeiNo.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // The error's message is carried in the failed result in the data position used for parsed
        // beans elsewhere.
        return new BasicNetResult(false, suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e("ModifyGoodsNoTask", "onNetResponse: " + jsonObject);
        boolean result = false;
        // optString gives an empty string when the key is absent, so a reply without code counts
        // as failure. Only exactly "000000" sets success; for example, "000001" or a missing code
        // both give false.
        String code = jsonObject.optString("code");
        if (!TextUtils.isEmpty(code) && code.equals("000000")) {
            result = true;
        }
        return new BasicNetResult(result);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
