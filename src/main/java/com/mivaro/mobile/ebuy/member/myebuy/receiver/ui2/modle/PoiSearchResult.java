/*
 * Parses a location-search response. The top level supplies status, code, message, address, POI
 * name, address number, distance and a popup flag. Only the message, the distance and the popup
 * check are exposed through methods.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import android.text.TextUtils;

import org.json.JSONObject;

public class PoiSearchResult {
    private String status;
    private String code;

    private String msg;
    private String address;
    private String poiName;
    private String addrNum;
    private String distance;
    private AddressDetail addressDetail;
    private String popup;

    /**
     * jObj must be non-null, and absent keys become empty strings.
     */
    public PoiSearchResult(JSONObject jObj) {
        status = jObj.optString("status");
        code = jObj.optString("code");
        msg = jObj.optString("msg");
        address = jObj.optString("address");
        poiName = jObj.optString("poiName");
        addrNum = jObj.optString("addrNum");
        distance = jObj.optString("distance");
        popup = jObj.optString("popup");

        JSONObject jDetail = jObj.optJSONObject("result");
        // Without a "result" object, addressDetail stays null.
        if (jDetail == null) {
            return;
        }

        if (jDetail.optJSONObject("addressInfoDto") == null) {
        	addressDetail = new AddressDetail();
        	addressDetail.state = jObj.optString("state");
        	addressDetail.stateName = jObj.optString("stateName");
        	addressDetail.city = jObj.optString("city");
        	addressDetail.cityName = jObj.optString("cityName");
        	addressDetail.town = jObj.optString("town");
        	addressDetail.townName = jObj.optString("townName");
        	addressDetail.street = jObj.optString("street");
        	addressDetail.streetName = jObj.optString("streetName");
        } 
  
    }

    public boolean isPopupShown() {
        // Only the exact text "1" counts; "true", "0" or a missing key (read as "") all give
        // false.
        return TextUtils.equals("1", popup);
    }

    public String getMsg() {
        return msg;
    }

    public String getDistance() {
        return distance;
    }    
    
    
    /**
     * Region codes and names in the same state, city, town and street layout as the other address
     * models in this package.
     */
    public static class AddressDetail {
        public String state;
        public String stateName;
        public String city;
        public String cityName;
        public String town;
        public String townName;
        public String street;
        public String streetName;
    }
}
