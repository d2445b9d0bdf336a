/*
 * Fetches a province's city list filtered by the current store, with no local caching. The request
 * sends provCode, a fixed filterFlag and the store code. onNetResponse turns each data entry into
 * a City owned by that province. The result carries the list on success and is a bare failure
 * otherwise.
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
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询城市列表
 *
 */

public class CityListByScAndPcTask extends SuningJsonTask {

    /**
     * 返回格式化是否返回结果正常的判断值
     */
    private static final String KEY_SUCCESS = "000000";

    /**
     * Owner of every parsed City and source of the provCode parameter; it must be non-null when
     * the request body is built.
     */
    private Province province;

    public CityListByScAndPcTask(Province province) {
        this.province = province;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("provCode", province.getProvCode()));
        list.add(new BasicNameValuePair("filterFlag", "0"));
        // The store code is read when the body is built, not when the task is constructed.
        list.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO + "address/getCityListByScAndPc.do";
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
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null) {
            String resultCode = json.optString("code");
            String resultMsg = json.optString("msg");

            // Non-success codes, including an absent code, show the server message and fail.
            if (!KEY_SUCCESS.equals(resultCode)) {
                PSCNetBackUtils.showFailedMessage(resultCode, resultMsg);
                return new BasicNetResult(false);
            }

            JSONArray array = json.optJSONArray("data");

            // An empty data array still succeeds with an empty list; only a missing or non-array
            // data field falls through to failure.
            if (array != null) {
                ArrayList<City> cityList = new ArrayList<>();
                long updateTime = System.currentTimeMillis();

                for (int i = 0; i < array.length(); i++) {
                    // updateTime is one System.currentTimeMillis() value taken before the loop, so
                    // every city in a response shares the same timestamp.
                    City city = new City(province, array.optJSONObject(i), updateTime);

                    cityList.add(city);
                }
                return new BasicNetResult(true, cityList);
            }
        }
        return new BasicNetResult(false);
    }

    /**
     * Hands the list to the task tag when the tag is a QueryCityCallback; otherwise it does
     * nothing.
     */
    private class CallbackRunnable implements Runnable {
        List<City> cityList = null;

        CallbackRunnable(List<City> cityList) {
            this.cityList = cityList;
        }

        @Override
        public void run() {
            if (getTag() != null && getTag() instanceof LocationService2.QueryCityCallback) {
                ((LocationService2.QueryCityCallback) getTag()).onQueryResult(cityList);
            }
        }
    }

}
