/*
 * Loads the districts of one city, using the local table first and the server as a fallback.
 * execute(helper, handler) creates the DistrictDao and starts a named background thread. run
 * queries the stored districts for the city and posts a non-empty result to the Handler for the
 * tag's QueryDistrictCallback; otherwise it sends the request. onNetResponse parses the data array
 * into District objects owned by the city, replaces that city's stored districts and returns the
 * list.
 */
package com.mivaro.mobile.lsy.base.service.localtion.task;

import android.os.Handler;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.dao.DistrictDao;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 区域列表
 */
public class DistrictTask extends SuningJsonTask implements Runnable {
    /**
     * 返回格式化是否返回结果正常的判断值
     */
    private static final String KEY_SUCCESS = "000000";

    private Handler mHandler;

    private String mVersion;
    /**
     * Supplies cityCode for the request and the delete, is passed to the cache query, and becomes
     * the owner of every parsed District.
     */
    private City city;

    private DistrictDao districtDao;

    public DistrictTask(City city) {
        this.city = city;
    }

    /**
     * Must be called before run, which uses the dao and handler set here; calling it again
     * replaces both.
     */
    public void execute(SuningDBHelper suningDBHelper, Handler handler) {
        districtDao = new DistrictDao(suningDBHelper);
        this.mHandler = handler;
        ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.DistrictTask"),
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.DistrictTask").start();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("cityCode", city.getCityCode()));
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO + "address/getDistrictList.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningError) {
        return new BasicNetResult(false);
    }

    @Override
    public void run() {
        List<District> districtList = districtDao.queryDistrictList(city);
        // A null or empty cache counts as a miss, so a city with no stored districts is always
        // fetched from the server.
        if (districtList != null && !districtList.isEmpty()) {
            // Posting moves delivery off the background thread and onto the handler's thread.
            mHandler.post(new CallbackRunnable(districtList));
        } else {
            execute();
        }
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null) {
            String resultCode = json.optString("code");
            String resultMsg = json.optString("msg");

            // Any non-success code, including a missing one read as an empty string, shows the
            // server message and fails, leaving the stored districts in place.
            if (!KEY_SUCCESS.equals(resultCode)) {
                PSCNetBackUtils.showFailedMessage(resultCode, resultMsg);
                return new BasicNetResult(false);
            }

            JSONArray array = json.optJSONArray("data");

            if (array != null) {
                ArrayList<District> districtList = new ArrayList<>();
                // One timestamp covers the whole response, so all districts from one fetch share
                // the same updateTime.
                long updateTime = System.currentTimeMillis();

                for (int i = 0; i < array.length(); i++) {
                    District district = new District(city, array.optJSONObject(i), updateTime);

                    districtList.add(district);
                }

                // Deleting by cityCode before inserting replaces the old rows. An empty array
                // leaves the city with no districts and still returns success.
                districtDao.deleteAll(city.getCityCode());
                districtDao.insertDistrictList(districtList);
                return new BasicNetResult(true, districtList);
            }
        }
        return new BasicNetResult(false);
    }

    private class CallbackRunnable implements Runnable {
        List<District> districtList;

        CallbackRunnable(List<District> districtList) {
            this.districtList = districtList;
        }

        @Override
        public void run() {
            // Delivers the list only when the task tag is a QueryDistrictCallback.
            if (getTag() != null && getTag() instanceof LocationService2.QueryDistrictCallback) {
                ((LocationService2.QueryDistrictCallback) getTag()).onQueryResult(districtList);
            }
        }
    }

}
