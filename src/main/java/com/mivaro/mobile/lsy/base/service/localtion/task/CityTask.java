/*
 * Loads the cities of one province, using the local table first and the server as a fallback.
 * execute(helper, handler) creates the CityDao and starts a named background thread whose run
 * method queries the stored cities. A non-empty result is posted to the Handler and delivered to
 * the tag's QueryCityCallback, while an empty one triggers the network request. onNetResponse
 * replaces the province's stored cities with the response and returns the list.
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
import com.mivaro.mobile.lsy.base.service.localtion.dao.CityDao;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 城市
 */
public class CityTask extends SuningJsonTask implements Runnable {
    /**
     * 返回格式化是否返回结果正常的判断值
     */
    private static final String KEY_SUCCESS = "000000";

    private Handler mHandler;

    private String mVersion;
    /**
     * Supplies provCode for the request and the delete, is passed to the cache query, and becomes
     * the owner of the parsed cities.
     */
    private Province province;

    private CityDao cityDao;

    public CityTask(Province province) {
        this.province = province;
    }

    /**
     * Must be called before run, which needs the dao and handler assigned here.
     */
    public void execute(SuningDBHelper suningDBHelper, Handler handler) {
        cityDao = new CityDao(suningDBHelper);
        this.mHandler = handler;
        ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.CityTask"),
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.CityTask").start();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("provCode", province.getProvCode()));
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO + "address/getCityList.do";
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
        List<City> cityList = cityDao.queryCityList(province);
        // A null or empty cache counts as a miss, so a province with no stored cities always goes
        // to the network.
        if (cityList != null && !cityList.isEmpty()) {
            // run executes on the background thread; posting moves the callback onto the handler's
            // thread.
            mHandler.post(new CallbackRunnable(cityList));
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

            // Any other code shows the server message and fails without touching the stored
            // cities.
            if (!KEY_SUCCESS.equals(resultCode)) {
                PSCNetBackUtils.showFailedMessage(resultCode, resultMsg);
                return new BasicNetResult(false);
            }

            JSONArray array = json.optJSONArray("data");

            if (array != null) {
                ArrayList<City> cityList = new ArrayList<>();
                long updateTime = System.currentTimeMillis();

                for (int i = 0; i < array.length(); i++) {
                    // Each City gets this task's province and one shared timestamp taken before
                    // the loop.
                    City city = new City(province, array.optJSONObject(i), updateTime);

                    cityList.add(city);
                }

                // Deleting and then inserting replaces the province's rows. An empty data array
                // therefore clears them and still returns success with an empty list.
                cityDao.deleteAll(province.getProvCode());
                cityDao.insertCityList(cityList);
                return new BasicNetResult(true, cityList);
            }
        }
        return new BasicNetResult(false);
    }

    private class CallbackRunnable implements Runnable {
        List<City> cityList = null;

        CallbackRunnable(List<City> cityList) {
            this.cityList = cityList;
        }

        @Override
        public void run() {
            // Does nothing unless the task tag is a QueryCityCallback.
            if (getTag() != null && getTag() instanceof LocationService2.QueryCityCallback) {
                ((LocationService2.QueryCityCallback) getTag()).onQueryResult(cityList);
            }
        }
    }

}
