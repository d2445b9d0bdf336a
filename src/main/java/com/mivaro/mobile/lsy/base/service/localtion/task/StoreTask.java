/*
 * Requests the stores in one district and maps each entry of the reply's "shop" array into a Store
 * bound to that district. The district and the flag are fixed at construction. Both are used when
 * building the body, and the district is used again when parsing the reply. A missing reply or a
 * missing array gives a failed BasicNetResult, and this task checks no reply code.
 */
package com.mivaro.mobile.lsy.base.service.localtion.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;
import com.mivaro.mobile.lsy.base.service.localtion.model.Store;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class StoreTask extends SuningJsonTask {

    /**
     * Source of the district and city codes for the request and the district given to every parsed
     * Store. It must be non-null and have a city, since getRequestBody dereferences both.
     */
    private District district;
    /**
     * When true the body gets isCPickUp set to 1; when false the parameter is left out rather than
     * sent with another value.
     */
    private boolean supportCShop;

    public StoreTask(District district, boolean supportCShop) {
        this.district = district;
        this.supportCShop = supportCShop;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeId", "10052"));
        nameValuePairs.add(new BasicNameValuePair("districtCode", district.getDistCode()));
        nameValuePairs.add(new BasicNameValuePair("cityCode", district.getCity().getId()));
        if (supportCShop) {
            nameValuePairs.add(new BasicNameValuePair("isCPickUp", "1"));
        }
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.WWW_SUNING_COM + "webapp/wcs/stores/servlet/SNiPhoneAppGetShopsView";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError bussinessError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        if (json != null) {
            // Success depends only on a "shop" array being present; an empty array still gives a
            // successful, empty store list.
            JSONArray array = json.optJSONArray("shop");
            if (array != null) {
                List<Store> storeList = new ArrayList<>();
                // One timestamp is shared by every Store built from this reply.
                long time = System.currentTimeMillis();
                for (int i = 0; i < array.length(); i++) {
                    Store store = new Store(district, array.optJSONObject(i), time);
                    storeList.add(store);
                }
                return new BasicNetResult(true, storeList);
            }
        }
        return new BasicNetResult(false);
    }

}
