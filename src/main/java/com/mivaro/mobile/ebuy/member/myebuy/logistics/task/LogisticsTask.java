package com.mivaro.mobile.ebuy.member.myebuy.logistics.task;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MyOrederBannerList;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the member's parcels on their way; the result data is the list of PkgListBean.
 */
public class LogisticsTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "queryLogisticsPkgList";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("clientType", "android"));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (json == null || !"0".equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        List<MyOrederBannerList.PkgListBean> pkgList = new ArrayList<>();
        JSONArray array = json.optJSONArray("pkgList");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                pkgList.add(new MyOrederBannerList.PkgListBean(item));
            }
        }
        return new BasicNetResult(true, pkgList);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
