/*
 * Builds the GET request that asks for stores near a longitude, latitude and POI id in a city, and
 * turns the reply into a BasicNetResult whose data is the reply's data object.
 * NapaStoreHelper.fetchNapaStores creates one task per fetch and reads that data in its result
 * listener. A network error or a reply without a data object gives a failed result with no data.
 */
package com.mivaro.mobile.shop.napa;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.shop.ShopBaseTask;
import com.mivaro.mobile.util.PrivacyUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 拿着经纬度获取门店智能服务
 */
public class NapaStoreTask extends ShopBaseTask {

    private String longitude;       //经度
    private String latitude;        //纬度
    private String poiId = "";       //小区气泡ID
    private String addressFusionFlag = "";
    private String cityCode;        //城市code
    private String appCode = "basic"; //设备的appCode

    public NapaStoreTask(String longitude, String latitude, String poiId, String cityCode, String addressFusionFlag) {
        // Null or empty location values become empty strings, so they never reach the URL as null;
        // cityCode is stored as given.
        this.longitude = TextUtils.isEmpty(longitude) ? "" : longitude;
        this.latitude = TextUtils.isEmpty(latitude) ? "" : latitude;
        this.poiId = TextUtils.isEmpty(poiId) ? "" : poiId;

        this.cityCode = cityCode;
        this.addressFusionFlag = TextUtils.isEmpty(addressFusionFlag) ? "" : addressFusionFlag;
    }

    @Override
    public String getUrl() {
        // Example: customer number A1 with device id D1 gives userId=A1&deviceId=, while an empty
        // customer number with D1 gives userId=&deviceId=D1.
        String atId = PrivacyUtil.getCustNo(Module.getApplication());
        String performanceUid = PrivacyUtil.getDeviceId(Module.getApplication());
        // userId和deviceId都有值时只传userId
        String userInfo = "userId=" + atId + "&deviceId=" + ((!TextUtils.isEmpty(atId) && !TextUtils.isEmpty(performanceUid)) ? "" : performanceUid);

        // Values are appended as they are, without URL encoding, in the order appCode, cityCode,
        // lng, lat, poiId, addressFusionFlag, then the user part.
        StringBuilder builder = new StringBuilder(SuningUrl.ANYTIME_SUNING_COM);
        builder.append("atms-web/store/queryNapaStores.do?");
        builder.append("appCode=");
        builder.append(appCode);  //设备的appCode
        builder.append("&cityCode=");
        builder.append(cityCode);
        builder.append("&lng=");
        builder.append(longitude);
        builder.append("&lat=");
        builder.append(latitude);
        builder.append("&poiId=");
        builder.append(poiId);
        builder.append("&addressFusionFlag=");
        builder.append(addressFusionFlag);
        builder.append("&" + userInfo);

        SuningLog.e("ShopStoreManager","-----------NapaStoreTask -------- > "+builder.toString());

        return builder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Success needs a data object inside the reply; any other reply, including one whose data
        // is not an object, counts as a failure.
        if (json != null && json.optJSONObject("data") != null) {
            return new BasicNetResult(true, json.optJSONObject("data"));
        } else {
            return new BasicNetResult(false);
        }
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
