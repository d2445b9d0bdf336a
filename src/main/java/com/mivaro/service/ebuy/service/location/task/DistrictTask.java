/*
 * Loads the district list of one city, answering from the local database when it holds rows and
 * otherwise fetching it over the network. execute(dbHelper, handler) must be called first: it
 * creates the DAO and stores the handler, then starts run on a new thread. run queries the cache
 * and posts a non-empty result to the handler through CallbackRunnable. An empty cache falls back
 * to the inherited no-argument execute, and onNetResponse then parses the reply and writes it back
 * to the database.
 */
package com.mivaro.service.ebuy.service.location.task;

import android.os.Handler;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.dao.DistrictDao;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistrictTask extends SuningJsonTask implements Runnable {

    /**
     * Its pd code, or its b2c code when pd is empty, picks the URL, while its b2c code alone
     * scopes which cached rows are replaced.
     */
    private City city;

    private Handler mHandler;

    private DistrictDao districtDao;

    /**
     * Goes into the URL, so setVersion must run before the request is built; an empty value leaves
     * that slot blank.
     */
    private String mVersion;

    public DistrictTask(City city) {
        this.city = city;
    }

    public void execute(SuningDBHelper dbHelper, Handler handler) {
        districtDao = new DistrictDao(dbHelper);
        mHandler = handler;

        // run reads districtDao and mHandler, so both are assigned above before the thread starts.
        Thread thread = ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.service.ebuy.service.location.task.DistrictTask"),
                "\u200bcom.suning.service.ebuy.service.location.task.DistrictTask");
        thread.start();
    }

    @Override
    public String getUrl() {
        // Only "sit" adds the "ip-web/" segment; e.g. empty pdCode, b2cCode "B1" and version "3"
        // end the path in "getAllDistrict_B1_3.htm", and with no version in
        // "getAllDistrict_B1_.htm".
        if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            StringBuffer urlSb = new StringBuffer(SuningUrl.IPSERVICE_SUNING_COM);
            urlSb.append("ip-web/app/py/getAllDistrict_")
                    .append(TextUtils.isEmpty(city.getPdCode()) ? city.getB2cCode() : city.getPdCode())
                    .append("_").append(TextUtils.isEmpty(mVersion) ? "" : mVersion)
                    .append(".htm");

            return urlSb.toString();
        }
        StringBuffer urlSb = new StringBuffer(SuningUrl.IPSERVICE_SUNING_COM);
        urlSb.append("app/py/getAllDistrict_")
                .append(TextUtils.isEmpty(city.getPdCode()) ? city.getB2cCode() : city.getPdCode())
                .append("_").append(TextUtils.isEmpty(mVersion) ? "" : mVersion)
                .append(".htm");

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
            JSONArray districtJsonArray = json.optJSONArray("data");
            if (null != districtJsonArray) {
                List<District> districtList = new ArrayList<District>();
                long updateTime = System.currentTimeMillis();
                for (int i = 0; i < districtJsonArray.length(); i++) {
                    District district = new District(city, districtJsonArray.optJSONObject(i), updateTime);
                    districtList.add(district);
                }
                // The city's cached rows are cleared before inserting, so an empty "data" array
                // still succeeds and leaves no cached districts; a null JSON or a missing array
                // fails without touching the cache.
                districtDao.deleteAll(city.getB2cCode());
                districtDao.insertDistrictList(districtList);
                return new BasicNetResult(true, districtList);
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public void run() {
        List<District> districtList = districtDao.queryDistrictList(city);
        if (null != districtList && !districtList.isEmpty()) {
            mHandler.post(new CallbackRunnable(districtList));
        } else {
            // Only a null or empty cache result reaches the network, after which onNetResponse
            // refreshes the cache.
            this.execute();
        }
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Hands cached districts to the task's tag on the handler's thread, but only when the tag is a
     * LocationService.QueryDistrictCallback; any other tag, or none, drops the result.
     */
    private class CallbackRunnable implements Runnable {

        final List<District> districtList;

        CallbackRunnable(List<District> districtList) {
            this.districtList = districtList;
        }

        @Override
        public void run() {
            if (getTag() != null && getTag() instanceof LocationService.QueryDistrictCallback) {
                ((LocationService.QueryDistrictCallback) getTag()).onQueryResult(districtList);
            }
        }
    }

}
