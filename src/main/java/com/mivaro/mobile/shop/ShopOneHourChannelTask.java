/*
 * Builds a store query URL for several channels from an address, coordinates, POI id and region
 * codes, and turns the JSON reply into a ShopOneHourBean. The constructor normalizes the POI id
 * and district code. getUrl adds the user and device token and the app version at call time.
 * onNetResponse stamps the bean with the current time and stores the bean's JSON in the inherited
 * resultData. There is no request body, so every parameter travels in the URL query string.
 */
package com.mivaro.mobile.shop;

import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.mobile.util.PrivacyUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class ShopOneHourChannelTask extends ShopBaseTask {
    private String address;
    private String lng;
    private String lat;
    private String poiId = "";
    /**
     * Fixed channel value; it is private and set only here, so each request sends the same one.
     */
    private String channel = "02_03";
    /**
     * storeFormat, storeType and countStr are never reassigned, so they are always sent as empty
     * parameters.
     */
    private String storeFormat = "";
    private String storeType = "";
    private String countStr = "";
    private String cityCode;
    private String districtCode;
    private String addressFusionFlag = "";

    public ShopOneHourChannelTask(String address, String lng, String lat, String poiId,
                                  String cityCode, String districtCode,
                                  String addressFusionFlag) {
        this.address = address;
        this.lng = lng;
        this.lat = lat;
        // A null POI id becomes "", because StringBuilder.append would otherwise write the text
        // "null" into the URL.
        this.poiId = TextUtils.isEmpty(poiId) ? "" : poiId;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.addressFusionFlag = addressFusionFlag;
        // A district code longer than five characters is cut to its first five, e.g. "3201061"
        // becomes "32010".
        if (!TextUtils.isEmpty(districtCode) && districtCode.length() > 5) {
            this.districtCode = districtCode.substring(0, 5);
        }
        // A two-character district code is treated as a suffix of the city code, e.g. city "320"
        // and district "10" give "32010". Both checks read the argument, and the two length tests
        // cannot both match.
        if (!TextUtils.isEmpty(districtCode) && districtCode.length() == 2) {
            this.districtCode = this.cityCode + districtCode;
        }
    }

    @Override
    public String getUrl() {


        String userId = PrivacyUtil.getCustNo(Module.getApplication());
        String temp = PrivacyUtil.getDeviceId(Module.getApplication());
        String deviceId ;

        // 用户号与设备号都存在时不带设备号
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(temp)) {
            deviceId = "";
        }else{
            deviceId = temp;
        }


        // Appended as a whole after addressFusionFlag and appVersion, so the URL carries both
        // userId and deviceId keys even when their values are empty.
        String anynowtoken = "userId=" + userId + "&deviceId=" + deviceId;
        StringBuilder sb = new StringBuilder(SuningUrl.ANYTIME_SUNING_COM);
        String appVersion = ApkUtil.getVersionName(Module.getApplication());
        String append = sb.append("atms-web/store/queryStoresByMultiChannels.do?")
                .append("address=").append(address)
                .append("&lng=").append(lng)
                .append("&lat=").append(lat)
                .append("&poiId=").append(poiId)
                .append("&channel=").append(channel)
                .append("&appCode=").append("basic")
                .append("&version=").append("03")
                .append("&storeFormat=").append(storeFormat)
                .append("&cityCode=").append(cityCode)
                .append("&districtCode=").append(districtCode)
                .append("&storeType=").append(storeType)
                .append("&countStr=").append(countStr)
                .append("&addressFusionFlag=").append(addressFusionFlag)
                .append("&appVersion=").append(appVersion)
                .append("&" + anynowtoken)
                .append("&callback=")
                .toString();
        SuningLog.e("ShopPointHelper", "-----------ShopOneHourChannelTask -------- > " +
                append);
        return append;
    }



    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A null error still gives a failed result, so callers always receive a non-null result.
        return error != null ? new BasicNetResult(error.errorType, error.statusCode, error.getMessage())
                : new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningNetResult netResult;

        // A reply with code "9999" is accepted even when it has no data object. Otherwise, any
        // reply carrying a data object is accepted. Both paths build the same bean.
        if (response != null && "9999".equals(response.optString("code"))) {
            ShopOneHourBean result = new ShopOneHourBean(response);
            result.saveCurrentTimeMillis = System.currentTimeMillis();

            netResult = new BasicNetResult(true, result);
            // Stores the bean's own JSON, with the save time included, rather than the raw
            // response.
            resultData = result.toJsonString();
        } else if (response != null && response.optJSONObject("data") != null) {
            ShopOneHourBean result = new ShopOneHourBean(response);
            result.saveCurrentTimeMillis = System.currentTimeMillis();

            netResult = new BasicNetResult(true, result);
            resultData = result.toJsonString();
        } else {
            // A null response, or one with neither the code nor data, gives a failed result and
            // leaves resultData untouched.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }
}
