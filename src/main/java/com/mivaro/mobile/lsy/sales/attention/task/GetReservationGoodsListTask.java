/*
 * Requests the detail behind an activity code, stored as soaNo, from a fixed path under a base URL
 * constant, together with the store and city of the current store info. Unlike the other list
 * tasks, it takes no store or city from the caller, and getMethod returns 0 instead of 1. The
 * reply becomes a ReservationGoodsListBean that counts as a success only when its code is 000000.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.attention.bean.ReservationGoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReservationGoodsListTask extends PSCSuningJsonTask {
    /**
     * Holds the constructor's activityCode unchanged, under the soaNo name that is sent to the
     * server.
     */
    private String soaNo;

    public GetReservationGoodsListTask(String activityCode) {
        this.soaNo = activityCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        // soaNo is passed without String.valueOf, unlike the other pairs in these tasks.
        valuePair.add(new BasicNameValuePair("soaNo", soaNo));
        // Both codes come only from the current store info; when it is null, neither storeCode nor
        // cityCode is sent.
        if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }
        if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("cityCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getCityCode())));
        }
        return valuePair;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_YD_URL).append("activity/queryBookActDetail.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            ReservationGoodsListBean result = new GsonBuilder().create().fromJson(json.toString(), ReservationGoodsListBean.class);
            if (result != null && TextUtils.equals("000000", result.getCode())) {
                return new BasicNetResult(true, result);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
