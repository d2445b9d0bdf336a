/*
 * Builds a store search URL from a POI id, coordinates, address text and number, and province,
 * city, district and town codes, plus source, version and channel values. It parses replies that
 * contain a resultData object into a ShopOneHourBean. The constructor normalizes the POI id and
 * the region codes. getUrl joins them into a query string. onNetResponse keeps the raw response
 * text in the inherited resultData. There is no request body, so all values go in the URL.
 */
package com.mivaro.mobile.shop;

import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 门店列表
 */
@Deprecated
public class ShopOneHourTask extends ShopBaseTask {
    private String poiId = "";
    private String locLng;
    private String address;
    private String locLat;
    private String provCode;
    private String cityCode;
    private String districtCode;
    private String townCode;
    private String source;
    private String version;
    private String channelId;
    private String addressNum;

    /**
     * @param locLng    经度
     * @param locLat    纬度
     */
    public ShopOneHourTask(String poiId, String locLng, String locLat, String address, String addressNum, String provCode, String cityCode, String districtCode, String townCode, String channelId, String source,
                           String version) {
        super();
        // A null POI id becomes "" so the URL does not carry the text "null".
        this.poiId = TextUtils.isEmpty(poiId) ? "" : poiId;
        this.locLng = locLng;
        this.locLat = locLat;
        this.provCode = provCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.townCode = townCode;
        this.source = source;
        this.version = version;
        this.channelId = channelId;
        this.address = address;
        this.addressNum = addressNum;
        // A district code longer than five characters is cut to five, e.g. "3201061" becomes
        // "32010".
        if (!TextUtils.isEmpty(districtCode) && districtCode.length() > 5) {
            this.districtCode = districtCode.substring(0, 5);
        }
        // A two-character district code is prefixed with the city code, e.g. "320" + "10" gives
        // "32010".
        if (!TextUtils.isEmpty(districtCode) && districtCode.length() == 2) {
            this.districtCode = this.cityCode + districtCode;
        }
        // Must run after the district is normalized: a two-character town code is prefixed with
        // the final district code. For example, district "32010" and town "03" give "3201003".
        // Longer town codes are kept as given.
        if (!TextUtils.isEmpty(townCode) && townCode.length() == 2) {
            this.townCode = this.districtCode + townCode;
        }
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.EG_NS_SUNING_COM);
        // scene is fixed at "1". callback is sent empty, and address is appended last, directly
        // after it.
        String append = sb.append("nseafs-web/store/searchStores.do?")
                .append("poiId=").append(poiId)
                .append("&locLng=").append(locLng)
                .append("&locLat=").append(locLat)
                .append("&version=").append(version)
                .append("&channelId=").append(channelId)
                .append("&source=").append(source)
                .append("&cityCode=").append(cityCode)
                .append("&addressNum=").append(addressNum)
                .append("&provCode=").append(provCode)
                .append("&districtCode=").append(districtCode)
                .append("&townCode=").append(townCode)
                .append("&scene=").append("1")
                .append("&callback=")
                .append("&address=")
                .append(address)
                .toString();
        SuningLog.e("ShopPointHelper", "-----------ShopOneHourTask -------- > " +
                append);
        return append;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A null error still gives a failed result instead of null.
        return error != null ? new BasicNetResult(error.errorType, error.statusCode, error.getMessage()) : new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningNetResult netResult;
        // Success requires a resultData object in the reply. The bean gets the current time as its
        // save time.
        if (response != null && response.optJSONObject("resultData") != null) {
            ShopOneHourBean result = new ShopOneHourBean(response);
            result.saveCurrentTimeMillis = System.currentTimeMillis();

            netResult = new BasicNetResult(true, result);
            // Unlike the channel task, this keeps the raw response string, not the bean's JSON.
            resultData = response.toString();
        } else {
            // Any other reply, including null, gives a failed result and leaves resultData
            // unchanged.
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
