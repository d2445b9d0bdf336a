package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.request;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.request.BaseAddressJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Places near the device position, offered under the empty address field of a new address. The
 * result is a list of place suggestions (name, city, district).
 */
public class DecodeHandler extends BaseAddressJsonTask {

    @Override
    public SuningNetResult parseResult(JSONObject json) {
        if (json == null || !"success".equals(json.optString("status"))) {
            reportJsonFail(json, "", "code", "msg");
            return new BasicNetResult(false);
        }
        List<SuggestionResult.SuggestionInfo> places = new ArrayList<>();
        JSONArray array = json.optJSONArray("poiList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                SuggestionResult.SuggestionInfo place = new SuggestionResult.SuggestionInfo();
                place.setKey(item.optString("name"));
                place.setCity(item.optString("city"));
                place.setDistrict(item.optString("district"));
                places.add(place);
            }
        }
        reportSuccess();
        return new BasicNetResult(true, places);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        LocationService locationService = Module.getLocationService();
        EBuyLocation location = locationService == null ? null : locationService.getLocation();
        params.add(new BasicNameValuePair("latitude", location == null ? "" : String.valueOf(location.latitude)));
        params.add(new BasicNameValuePair("longitude", location == null ? "" : String.valueOf(location.longitude)));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/member/queryNearbyPoi.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    protected SuningNetResult buildErrorResult(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    protected String createStatName() {
        return "我的易购-地址编辑-附近地址";
    }

    @Override
    protected String getTargetActivity() {
        return "com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress.O2OAndTextAddressActivity";
    }
}
