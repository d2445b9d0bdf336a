/*
 * Fetches the provinces available to the current store and turns a successful JSON reply into a
 * list of Province objects. The overrides supply the URL, method and body for the SuningJsonTask
 * request, and both reply handlers return a BasicNetResult. Callers should check that result's
 * success flag before using the list. Nothing here is cached, unlike ProvinceTask.
 */
package com.mivaro.mobile.lsy.base.service.localtion.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProvinceListByStoreCodeTask extends SuningJsonTask {
    /**
     * Reply code that marks success; any other value, or a missing code, takes the failure path.
     */
    private static final String KEY_SUCCESS = "000000";

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The store code is read from the current store info when the body is built, so the
        // request uses whichever store is current at that moment.
        nameValuePairs.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("filterFlag", "0"));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO + "address/getProvinceListByStoreCode.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null) {
            String code = json.optString("code");
            String msg = json.optString("msg");
            // A non-success code shows the server's code and message through PSCNetBackUtils and
            // fails without reading the data array.
            if (!KEY_SUCCESS.equals(code)) {
                PSCNetBackUtils.showFailedMessage(code, msg);
                return new BasicNetResult(false);
            }
            JSONArray array = json.optJSONArray("data");
            // An empty array still succeeds with an empty list; only a missing data array falls
            // through to the final failure.
            if (array != null) {
                List<Province> provinceList = new ArrayList<>();
                // Taken once before the loop, so every Province from this reply carries the same
                // time value.
                long time = System.currentTimeMillis();
                for (int i = 0; i < array.length(); i++) {
                    Province province = new Province(array.optJSONObject(i), time);
                    provinceList.add(province);
                }
                return new BasicNetResult(true, provinceList);
            }
        } else {
            // A null reply is reported to statistics before failing; the other failure paths are
            // not.
            StatisticsToolsUtil.bizCustomData(this);
        }
        return new BasicNetResult(false);
    }
}
