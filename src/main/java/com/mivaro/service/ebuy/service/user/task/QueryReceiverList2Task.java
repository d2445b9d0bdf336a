package com.mivaro.service.ebuy.service.user.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's delivery contacts; the result data is a List of SNReceiver.
 */
public class QueryReceiverList2Task extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + ("sit".equals(SuningUrl.ENVIRONMENT) ? "msi-web/" : "")
                + "api/member/queryContactInfos.do";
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
        JSONArray array = json.optJSONArray("contactPointList");
        if (array == null) {
            return new BasicNetResult(false);
        }
        List<SNReceiver> receivers = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Province province = new Province(item.optString("stateName"), item.optString("state"), item.optString("state"), "", now);
            City city = new City(province, item.optString("cityName"), "", item.optString("city"), "", now);
            District district = new District(city, item.optString("townName"), "", item.optString("town"), "", now);
            Town town = new Town(district, item.optString("streetName"), "", item.optString("street"), "", now);
            String prefer = item.optString("preferFlag");
            receivers.add(new SNReceiver(item.optString("addrNum"), item.optString("cntctPointName"),
                    item.optString("mobileNumMain"), new SNAddress(town), item.optString("address"),
                    item.optString("postCode"), "1".equals(prefer) || "true".equalsIgnoreCase(prefer)));
        }
        return new BasicNetResult(true, receivers);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
