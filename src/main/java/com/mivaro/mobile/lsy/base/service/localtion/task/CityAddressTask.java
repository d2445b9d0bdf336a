/*
 * Resolves one city, by code or by name, first from the local city table and, if that finds
 * nothing, from the server's city list for a province. executeCityCode or executeCityName records
 * the lookup key in fields and starts a named background thread whose run method queries CityDao.
 * A local hit is posted to the caller's Handler, which passes it, wrapped in a PSCAddress, to the
 * tag's QueryAddressCallback. A miss calls execute(); onNetResponse then replaces the province's
 * stored cities with the returned list and picks the matching one. The key fields are shared
 * across calls, so each execute call overwrites the previous key.
 */
package com.mivaro.mobile.lsy.base.service.localtion.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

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
import com.mivaro.mobile.lsy.base.service.localtion.dao.DistrictDao;
import com.mivaro.mobile.lsy.base.service.localtion.dao.ProvinceDao;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.service.localtion.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询城市
 */

public class CityAddressTask extends SuningJsonTask implements Runnable {
    /**
     * 返回格式化是否返回结果正常的判断值
     */
    private static final String KEY_SUCCESS = "000000";

    private Context mContext;
    private Handler mHandler;

    private String mVersion;
    private String mCityCode;
    private String mCityName;
    private Province province;

    private ProvinceDao provinceDao;
    private CityDao cityDao;
    private DistrictDao districtDao;

    public CityAddressTask(Context context, SuningDBHelper suningDBHelper) {
        this.mContext = context;
        provinceDao = new ProvinceDao(suningDBHelper);
        cityDao = new CityDao(suningDBHelper);
        districtDao = new DistrictDao(suningDBHelper);
    }

    /**
     * Clears mCityName so that run and onNetResponse match by code only.
     */
    public void executeCityCode(String cityCode, Handler handler) {
        this.mCityCode = cityCode;
        this.mCityName = null;
        this.mHandler = handler;
        ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.CityAddressTask"),
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.CityAddressTask").start();
    }

    /**
     * Clears mCityCode so lookups go by name. The province supplies provCode for the request body
     * and becomes the owner of the parsed cities.
     */
    public void executeCityName(String cityName, Province province, Handler handler) {
        this.mCityName = cityName;
        this.province = province;
        this.mCityCode = null;
        this.mHandler = handler;
        ShadowThread.setThreadName(new ShadowThread(this,
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.CityAddressTask"),
                "\u200bcom.suning.mobile.lsy.base.service.localtion.task.CityAddressTask").start();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The server returns the whole city list for this province, not a single city; matching
        // happens in onNetResponse.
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
        City city = null;
        // Code takes priority when both are set, though each execute method clears the other key.
        if (!TextUtils.isEmpty(mCityCode)) {
            city = cityDao.queryCityByCode(mCityCode);
        } else if (!TextUtils.isEmpty(mCityName)) {
            city = cityDao.queryCityByName(mCityName);
        }

        if (city != null) {
            // This runs on the background thread, so the callback is posted to the handler instead
            // of being invoked directly.
            mHandler.post(new CallbackRunnable(city));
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

            // Any code other than KEY_SUCCESS, including a missing code read as an empty string,
            // shows the server message and reports failure.
            if (!KEY_SUCCESS.equals(resultCode)) {

                PSCNetBackUtils.showFailedMessage(resultCode, resultMsg);
                return new BasicNetResult(false);
            }

            JSONArray array = json.optJSONArray("data");

            if (array != null) {
                City hitCity = null;
                // isText means the lookup is by code; both flags reflect which execute method was
                // called last.
                boolean isText = !TextUtils.isEmpty(mCityCode);
                boolean isName = !TextUtils.isEmpty(mCityName);
                ArrayList<City> cityList = new ArrayList<>();
                long updateTime = System.currentTimeMillis();

                for (int i = 0; i < array.length(); i++) {
                    City city = new City(province, array.optJSONObject(i), updateTime);

                    // Keeps only the first match. Code matching is exact string equality; name
                    // matching goes through LocationUtil.isAddressNameEquals.
                    if (hitCity == null
                            && ((isText && (city.getCityCode()).equals(mCityCode)) || (isName && LocationUtil
                            .isAddressNameEquals(mCityName, city.getName())))) {

                        hitCity = city;
                    }
                    cityList.add(city);
                }

                // Every parsed city is stored, even when none matches, replacing the province's
                // previous rows. Deleting first stops stale cities from surviving alongside the
                // new ones.
                cityDao.deleteAll(province.getProvCode());
                cityDao.insertCityList(cityList);
                if (hitCity != null) {
                    return new BasicNetResult(true, hitCity);
                }
                // A successful response with no matching city still counts as a failure for the
                // caller.
                return new BasicNetResult(false);
            }
        }
        return new BasicNetResult(false);
    }

    private class CallbackRunnable implements Runnable {
        final City city;

        CallbackRunnable(City city) {
            this.city = city;
        }

        @Override
        public void run() {
            // Delivers nothing unless the task tag is a QueryAddressCallback and a city exists.
            if (getTag() != null && city != null
                    && getTag() instanceof LocationService2.QueryAddressCallback) {
                ((LocationService2.QueryAddressCallback) getTag()).onQueryResult(new PSCAddress(city));
            }
        }
    }

}
