/*
 * Fetches the hot city list over the network and turns each JSON entry into a HotCity wrapping a
 * City and its Province, with no database step. setVersion has to be called before the URL is
 * built. onNetResponse returns the built list in a successful result, or a failed result when the
 * reply has no usable data.
 */
package com.mivaro.service.ebuy.service.location.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.HotCity;
import com.mivaro.service.ebuy.service.location.model.Province;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotCityTask extends SuningJsonTask {

    private String mVersion;

    @Override
    public String getUrl() {

        StringBuilder builder = new StringBuilder();
        // Only "sit" adds the "ip-web/" segment; an empty version leaves "getHotCityList_.html" in
        // front of the fixed query string.
        if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            builder.append(SuningUrl.IPSERVICE_SUNING_COM).append("ip-web/app/hotCity/getHotCityList_").append(TextUtils.isEmpty(mVersion) ? "" : mVersion).append(".html?sysName=SNCS");
        } else {
            builder.append(SuningUrl.IPSERVICE_SUNING_COM).append("app/hotCity/getHotCityList_").append(TextUtils.isEmpty(mVersion) ? "" : mVersion).append(".html?sysName=SNCS");
        }

        return builder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (null != json) {
            JSONArray hotCityJsonArray = json.optJSONArray("data");
            // Unlike the other location tasks, an empty "data" array counts as failure here.
            if (null != hotCityJsonArray && hotCityJsonArray.length() > 0) {
                List<HotCity> hotCityList = new ArrayList<HotCity>();

                City city;
                JSONObject cityJsonObj;
                for (int i = 0, l = hotCityJsonArray.length(); i < l; i++) {
                    cityJsonObj = hotCityJsonArray.optJSONObject(i);
                    // Non-object entries are skipped, so the list can be shorter than the array.
                    if (null != cityJsonObj) {
                        String provCode = cityJsonObj.optString("provCode");
                        // the province code also serves as its b2c and pd code
                        Province province = new Province(cityJsonObj.optString("allProvName"),
                                provCode, provCode, provCode, System.currentTimeMillis());

                        // The city name falls back from "allCityName" to "cName" when the former
                        // is missing or empty, since optString gives an empty string for a missing
                        // key, and "cName" also becomes the hot city's own label. Province and
                        // City each read the clock separately, so timestamps can differ slightly
                        // within one batch.
                        city = new City(province,
                                TextUtils.isEmpty(cityJsonObj.optString("allCityName"))?cityJsonObj.optString("cName"):cityJsonObj.optString("allCityName"),
                                cityJsonObj.optString("b2cCode"),
                                cityJsonObj.optString("pdCode"),
                                cityJsonObj.optString("mdmCode"),
                                System.currentTimeMillis());
                        hotCityList.add(new HotCity(city, cityJsonObj.optString("cName")));
                    }
                }

                return new BasicNetResult(true, hotCityList);
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public void setVersion(String version) {
        mVersion = version;
    }
}
