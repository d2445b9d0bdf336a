/*
 * Holds a parsed shop-point response: a result code, a message and a version, plus an optional
 * nested record of store fields such as codes, name, distance and location codes. The constructor
 * reads a JSONObject into these fields, and the getters and setters expose them. toBundle and
 * toJsonString write the fields back out under the same keys and add saveCurrentTimeMillis, which
 * the constructor never reads. Both writers flatten the nested record into a child Bundle or
 * JSONObject named resultData. A bean built from a null or empty object still serializes, with
 * empty strings and an empty resultData child.
 */
package com.mivaro.mobile.bean.shop;

import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

public class ShopPointBean {

    /**
     * Timestamp supplied by the caller. It defaults to 0 and is written by toBundle and
     * toJsonString, but it is not restored when a bean is built from that JSON again.
     */
    public long saveCurrentTimeMillis;

    private String resultCode;
    private String resultMsg;
    /**
     * Read from and written to the key "v", not "version"; getV and setV are its accessors.
     */
    private String version;
    /**
     * Stays null when the source object has no "resultData" object, so callers of getResultData
     * must handle null.
     */
    private ResultDataBean resultData;

    public ShopPointBean(JSONObject json) {

        // Replacing a null argument with an empty object lets parsing go ahead; optString then
        // yields an empty string for every field, never null.
        if (json == null) {
            json = new JSONObject();
        }

        this.resultCode = json.optString("resultCode");
        this.resultMsg = json.optString("resultMsg");
        this.version = json.optString("v");
        JSONObject resultData = json.optJSONObject("resultData");
        // A missing key, or a value that is not a JSON object, leaves resultData null rather than
        // an empty record.
        if (resultData != null) {
            this.resultData = new ResultDataBean(resultData);
        }
    }


    /**
     * Store details from the nested resultData object; every field is kept as a string, including
     * the distance values.
     */
    public static class ResultDataBean {
        private String poiId;
        private String storeCode;
        private String storeName;
        private String storeChar;
        private String supplierCode;
        private String status;
        private String distance;
        private String convertDistance;
        private String agingLabel;
        private String cityCode;

        private String townCode;
        private String storeCharTips;

        /**
         * Expects a non-null object. Absent keys become empty strings, and optString converts
         * non-string values to their string form.
         */
        public ResultDataBean(JSONObject json) {
            this.poiId = json.optString("poiId");
            this.storeCode = json.optString("storeCode");
            this.storeName = json.optString("storeName");
            this.storeChar = json.optString("storeChar");
            this.supplierCode = json.optString("supplierCode");
            this.status = json.optString("status");
            this.distance = json.optString("distance");
            this.convertDistance = json.optString("convertDistance");
            this.agingLabel = json.optString("agingLabel");
            this.cityCode = json.optString("cityCode");
            this.townCode = json.optString("townCode");
            this.storeCharTips = json.optString("storeCharTips");
        }

        public String getAgingLabel() {
            return agingLabel;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getConvertDistance() {
            return convertDistance;
        }

        public String getDistance() {
            return distance;
        }

        public String getPoiId() {
            return poiId;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreChar() {
            return storeChar;
        }

        public String getStoreCharTips() {
            return storeCharTips;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setAgingLabel(String agingLabel) {
            this.agingLabel = agingLabel;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setConvertDistance(String convertDistance) {
            this.convertDistance = convertDistance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreChar(String storeChar) {
            this.storeChar = storeChar;
        }

        public void setStoreCharTips(String storeCharTips) {
            this.storeCharTips = storeCharTips;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getV() {
        return version;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setV(String v) {
        this.version = v;
    }

    /**
     * Builds a Bundle with the top-level fields and a child Bundle under "resultData". The child
     * is added even when resultData is null, so a reader sees an empty Bundle rather than no
     * entry.
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putLong("saveCurrentTimeMillis", saveCurrentTimeMillis);
        b.putString("resultCode", resultCode);
        b.putString("resultMsg", resultMsg);
        b.putString("v", version);
        Bundle bundle = new Bundle();
        if (resultData != null) {
            bundle.putString("poiId", resultData.poiId);
            bundle.putString("storeCode", resultData.storeCode);
            bundle.putString("storeName", resultData.storeName);
            bundle.putString("storeChar", resultData.storeChar);
            bundle.putString("supplierCode", resultData.supplierCode);
            bundle.putString("status", resultData.status);
            bundle.putString("distance", resultData.distance);
            bundle.putString("convertDistance", resultData.convertDistance);
            bundle.putString("agingLabel", resultData.agingLabel);
            bundle.putString("cityCode", resultData.cityCode);
            bundle.putString("townCode", resultData.townCode);
            bundle.putString("storeCharTips", resultData.storeCharTips);
        }
        b.putBundle("resultData", bundle);
        return b;
    }

    /**
     * Serializes with the same key layout as toBundle. If building the JSON throws, the error is
     * logged and an empty string is returned instead.
     */
    public String toJsonString() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("saveCurrentTimeMillis", saveCurrentTimeMillis);
            jsonObject.put("resultCode", resultCode);
            jsonObject.put("resultMsg", resultMsg);
            jsonObject.put("v", version);
            // An empty object is written when resultData is null, matching toBundle.
            JSONObject data = new JSONObject();
            if (resultData != null) {
                data.put("poiId", resultData.poiId);
                data.put("storeCode", resultData.storeCode);
                data.put("storeName", resultData.storeName);
                data.put("storeChar", resultData.storeChar);
                data.put("supplierCode", resultData.supplierCode);
                data.put("status", resultData.status);
                data.put("distance", resultData.distance);
                data.put("convertDistance", resultData.convertDistance);
                data.put("agingLabel", resultData.agingLabel);
                data.put("cityCode", resultData.cityCode);
                data.put("townCode", resultData.townCode);
                data.put("storeCharTips", resultData.storeCharTips);
            }
            jsonObject.put("resultData", data);
            return jsonObject.toString();
        } catch (Exception e) {
            SuningLog.e("ShopPointBean toJSONString", e);
        }
        return "";
    }
}
