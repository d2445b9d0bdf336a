/*
 * Fetches the towns of one district over the network, with no database step. The constructor used
 * fixes how the district is identified, and setVersion must run before the URL is built.
 * onNetResponse wraps the parsed towns in a successful result, or returns failure when the reply
 * has no "data" array.
 */
package com.mivaro.service.ebuy.service.location.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Town;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TownTask extends SuningJsonTask {

    private District district;

    /**
     * A district code given directly; when it is non-empty it takes precedence over the district
     * object in getUrl.
     */
    private String mDistrictCode;

    private String mVersion;

    public TownTask(District district) {
        this.district = district;
    }

    public TownTask(String mDistrictCode) {
        this.mDistrictCode = mDistrictCode;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.IPSERVICE_SUNING_COM);
        if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            urlSb.append("ip-web/app/py/");
        } else {
            urlSb.append("app/py/");
        }

        // The endpoint is chosen in this order: an explicit code, then the district's les code,
        // both with getStreetByDistLesId_, and otherwise getAllStreetDataByCode_ with its b2c
        // code. With no code and no district, neither segment is added, so an empty version ends
        // the path in "app/py/_.htm".
        if (!TextUtils.isEmpty(mDistrictCode)) {
            urlSb.append("getStreetByDistLesId_");
            urlSb.append(mDistrictCode);
        } else if (district != null) {
            if (!TextUtils.isEmpty(district.getLesCode())) {
                urlSb.append("getStreetByDistLesId_");
                urlSb.append(district.getLesCode());
            } else {
                urlSb.append("getAllStreetDataByCode_");
                urlSb.append(district.getB2cCode());
            }
        }

        urlSb.append("_").append(TextUtils.isEmpty(mVersion) ? "" : mVersion).append(".htm");

        return urlSb.toString();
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
            JSONArray townJsonArray = json.optJSONArray("data");
            if (null != townJsonArray) {
                List<Town> townList = new ArrayList<Town>();
                long updateTime = System.currentTimeMillis();
                for (int i = 0; i < townJsonArray.length(); i++) {
                    // Each town is linked to the district field, which is null when the task was
                    // built from a code, and all towns share one timestamp.
                    Town street = new Town(district, townJsonArray.optJSONObject(i), updateTime);
                    townList.add(street);
                }
                return new BasicNetResult(true, townList);
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }
}
