/*
 * Removes one goods entry from the favourite list, addressing it by distributor code, goods code
 * and store, and reports whether the server accepted the removal. It mirrors the arrival-notice
 * deletion task, except that no member id is sent and the path comes from a different InterfaceURL
 * constant. The parsed BaseRespBean is returned inside a successful result only when its code is
 * 000000; error callbacks and exceptions yield a failure with no payload.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteFavoriteGoodsTask extends PSCSuningJsonTask {

    private String distributorCode;
    private String cmmdtyCode;
    private String storeCode;

    /**
     * storeCode may be null or empty; the fallback to the current store happens each time
     * getRequestBody runs.
     */
    public DeleteFavoriteGoodsTask(String distributorCode, String cmmdtyCode, String storeCode) {

        this.distributorCode = distributorCode;
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode=storeCode;
    }
    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        valuePair.add(new BasicNameValuePair("distributorCode", String.valueOf(distributorCode)));
        valuePair.add(new BasicNameValuePair("cmmdtyCode", String.valueOf(cmmdtyCode)));

        // Example: with storeCode "" and current store info holding store code S1, the request
        // sends storeCode=S1; with no current store info, the pair is left out.
        if (!TextUtils.isEmpty(storeCode)) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(storeCode)));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }

        return valuePair;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL).append(InterfaceURL.PSC_ATTENTION_DELETE_FAVORITE_GOODS).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        // The base handler runs first, then the error is always turned into a failure with no
        // payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        super.onNetResponse(json);
        try {

            BaseRespBean result = new GsonBuilder().create().fromJson(json.toString(), BaseRespBean.class);
            if (result != null && TextUtils.equals(result.getCode(), "000000")) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
