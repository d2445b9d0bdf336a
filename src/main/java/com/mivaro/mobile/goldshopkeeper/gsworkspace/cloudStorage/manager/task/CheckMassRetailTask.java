/*
 * Asks the server whether bulk retail is available to the current store for a given address. The
 * constructor takes the store code from AddressUtil's current store and the four region codes from
 * its arguments. getRequestBody sends all five as pairs to the lftList endpoint on LSY_BOSS with
 * method code 0. onNetResponse maps the reply onto MassRetailResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 判断是否可批零
 */

public class CheckMassRetailTask extends PSCSuningJsonTask {

    private String storeCode;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String townCode;

    public CheckMassRetailTask(String provinceCode, String cityCode, String districtCode, String townCode){
        // The store comes from AddressUtil's current store, not from BaseLoginManager as in the
        // transfer tasks. The returned store info is dereferenced directly, so it must be non-null
        // when the task is built.
        this.storeCode = (AddressUtil.getCurrentStoreInfo()).getStoreCode();
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.townCode = townCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Pairs are added in a fixed order: store, province, city, district, town. Each value goes
        // to BasicNameValuePair unchanged, with no filtering of null or empty codes.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("provinceCode", provinceCode));
        nameValuePairs.add(new BasicNameValuePair("cityCode", cityCode));
        nameValuePairs.add(new BasicNameValuePair("districtCode", districtCode));
        nameValuePairs.add(new BasicNameValuePair("townCode", townCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/allocate/lft/order/lftList.tk").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(CheckMassRetailTask.this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        } else {
            try {
                // Any successful parse gives true, so whether bulk retail is actually allowed has
                // to be read from the MassRetailResp fields.
                MassRetailResp result = JSON.parseObject(json.toString(), MassRetailResp.class);
                return new BasicNetResult(true, result);
            } catch (Exception e) {
                e.printStackTrace();
                return new BasicNetResult(false);
            }
        }
    }
}
