/*
 * Parses a store-list response JSON into typed beans and turns it back into JSON, so a parsed
 * result can be written out and read again. The ShopOneHourBean constructor reads the top-level
 * status fields and hands the "resultData" (or "data") object to ResultDataBean. ResultDataBean in
 * turn builds a PoiBean, a list of StoreListBean and the two nested store groups. ResultDataBean
 * and each StoreListBean keep the JSON object they were built from, and toJsonObject prefers
 * writing those kept objects over rebuilding from the typed fields. setShopListType and
 * toJsonObject both write "shopListType" into the kept result object, so that object is shared,
 * mutable state.
 */
package com.mivaro.mobile.bean.shop;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopOneHourBean {

    /**
     * Read with optLong, so a missing or non-numeric key gives 0; toJsonObject writes it back
     * under the same key, so the value survives a write-and-parse cycle.
     */
    public long saveCurrentTimeMillis;
    private String shopListType;
    private String resultCode;
    private String resultMsg;
    private String v;
    /**
     * Stays null when neither "resultData" nor "data" holds a usable object, so callers must check
     * it before use.
     */
    private ResultDataBean resultData;

    /**
     * A null argument is treated as an empty object. No String field is left null: optString
     * yields "" and optLong yields 0 for absent keys, and only resultData can end up null.
     */
    public ShopOneHourBean(JSONObject json) {
        JSONObject object;
        if (json == null) {
            object = new JSONObject();
        } else {
            object = json;
        }
        this.saveCurrentTimeMillis = object.optLong("saveCurrentTimeMillis");
        this.shopListType = object.optString("shopListType");
        this.resultCode = object.optString("resultCode");
        this.resultMsg = object.optString("resultMsg");
        this.v = object.optString("v");
        JSONObject resultDataObj = object.optJSONObject("resultData");
        // A non-empty "resultData" wins, while an empty one ({}) is treated as absent so the
        // "data" key can be tried instead. For example, {"resultData":{},"data":{"storeList":[]}}
        // parses the "data" object.
        if (resultDataObj != null && resultDataObj.length() > 0) {
            this.resultData = new ResultDataBean(resultDataObj);
        } else {
            resultDataObj = object.optJSONObject("data");
            // Unlike the first branch, an empty "data" object is still accepted, giving a
            // ResultDataBean with an empty store list and a null poi and null groups.
            if (resultDataObj != null) {
                this.resultData = new ResultDataBean(resultDataObj);
            }
        }

        // Fallback for responses that use "code" instead of "resultCode". It runs after resultCode
        // has been read, so a non-empty "resultCode" always wins over "code".
        if (TextUtils.isEmpty(this.resultCode)) {
            this.resultCode = object.optString("code");
        }

        // Same fallback for the message: "msg" is read only when "resultMsg" was missing or empty.
        if (TextUtils.isEmpty(this.resultMsg)) {
            this.resultMsg = object.optString("msg");
        }
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public ResultDataBean getResultData() {
        return this.resultData;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public String getShopListType() {
        return this.shopListType;
    }

    public String getV() {
        return this.v;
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

    /**
     * Updates the outer field, the copy held by resultData and the "shopListType" key of the kept
     * raw object, so all three agree. With no resultData, only the outer field changes.
     */
    public void setShopListType(String shopListType) {
        this.shopListType = shopListType;
        if (resultData != null) {
            this.resultData.shopListType = shopListType;
        }
        if (resultData != null && resultData.rawData != null) {
            try {
                // A failure to write into the raw object is ignored; the two fields above are
                // already set by then.
                this.resultData.rawData.put("shopListType", this.shopListType);
            } catch (Exception e) {
            }
        }
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Builds a JSON object in the key layout the constructor reads, so the output can be parsed
     * back by it. Top-level scalars are always written. The "resultData" object is either the kept
     * raw object or is rebuilt from the typed fields.
     */
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            result.put("saveCurrentTimeMillis", saveCurrentTimeMillis);
            result.put("shopListType", this.shopListType);
            result.put("resultCode", this.resultCode);
            result.put("resultMsg", this.resultMsg);
            result.put("v", this.v);
            // When resultData holds its raw object, that object is written as it stands and the
            // method returns. Changes made through ResultDataBean or StoreListBean setters are not
            // reflected on this path.
            if (this.resultData != null && this.resultData.rawData != null) {
                // Writes into the kept object itself, so after this call the raw object's
                // "shopListType" matches the outer field even if setShopListType was never called.
                this.resultData.rawData.put("shopListType", this.shopListType);
                result.put("resultData", this.resultData.rawData);
                return result;
            }
            // Rebuild path: assembles "resultData" field by field from the typed beans, with empty
            // objects or arrays standing in for whatever part is null.
            JSONObject dataObject = new JSONObject();
            dataObject.put("shopListType", this.shopListType);
            // "poi" is always written and stays {} when there is no resultData or no PoiBean. Only
            // six PoiBean fields go out; cityName, districtCode, districtName, provCode, provName
            // and townName are not written.
            JSONObject poiObject = new JSONObject();
            if (this.resultData != null && this.resultData.poi != null) {
                poiObject.put("locLng", this.resultData.poi.locLng);
                poiObject.put("locLat", this.resultData.poi.locLat);
                poiObject.put("poiId", this.resultData.poi.poiId);
                poiObject.put("poiName", this.resultData.poi.poiName);
                poiObject.put("cityCode", this.resultData.poi.cityCode);
                poiObject.put("townCode", this.resultData.poi.townCode);
            }
            dataObject.put("poi", poiObject);
            // Written only when non-null. A bean parsed by the constructor holds "" here, which is
            // written as an empty string.
            if (this.resultData != null && this.resultData.isSupportPostStation != null) {
                dataObject.put("isSupportPostStation", this.resultData.isSupportPostStation);
            }
            JSONArray storeListArray = new JSONArray();
            if (this.resultData != null && this.resultData.storeList != null) {
                // Null entries in the list are skipped rather than written as JSON null.
                for (ResultDataBean.StoreListBean storeListBean : this.resultData.getStoreList()) {
                    if (storeListBean != null) {
                        // An entry built from a non-empty JSON object is written back as that
                        // object, so keys that StoreListBean does not model survive. An entry
                        // whose kept object is empty falls back to copying the typed fields below.
                        if (storeListBean.data != null && storeListBean.data.length() > 0) {
                            storeListArray.put(storeListBean.data);
                        } else {
                            // Each typed field goes out under its own key, 33 in all;
                            // storeAddress, storeTel and ownStoreCode are not among them. An entry
                            // parsed from {} therefore comes out as an object with 33 keys, each
                            // set to "".
                            JSONObject storeListObj = new JSONObject();
                            storeListObj.put("storeCode", storeListBean.storeCode);
                            storeListObj.put("storeName", storeListBean.storeName);
                            storeListObj.put("merchantCode", storeListBean.merchantCode);
                            storeListObj.put("locLng", storeListBean.locLng);
                            storeListObj.put("locLat", storeListBean.locLat);
                            storeListObj.put("storeFormat", storeListBean.storeFormat);
                            storeListObj.put("storeChar", storeListBean.storeChar);
                            storeListObj.put("distance", storeListBean.distance);
                            storeListObj.put("convertDistance", storeListBean.convertDistance);
                            storeListObj.put("openDay", storeListBean.openDay);
                            storeListObj.put("bizHours", storeListBean.bizHours);
                            storeListObj.put("cityCode", storeListBean.cityCode);
                            storeListObj.put("districtCode", storeListBean.districtCode);
                            storeListObj.put("status", storeListBean.status);
                            storeListObj.put("storeCharTips", storeListBean.storeCharTips);
                            storeListObj.put("deliveryQos", storeListBean.deliveryQos);
                            storeListObj.put("storeType", storeListBean.storeType);
                            storeListObj.put("bizMode", storeListBean.bizMode);
                            storeListObj.put("deliveryType", storeListBean.deliveryType);
                            storeListObj.put("deliveryMethod", storeListBean.deliveryMethod);
                            storeListObj.put("areaCode", storeListBean.areaCode);
                            storeListObj.put("squareCode", storeListBean.squareCode);
                            storeListObj.put("storePlatLevel", storeListBean.storePlatLevel);
                            storeListObj.put("channel", storeListBean.channel);
                            storeListObj.put("bizHoursEnd", storeListBean.bizHoursEnd);
                            storeListObj.put("bizHoursStart", storeListBean.bizHoursStart);
                            storeListObj.put("bizStatus", storeListBean.bizStatus);
                            storeListObj.put("logoUrl", storeListBean.logoUrl);
                            storeListObj.put("poiId", storeListBean.poiId);
                            storeListObj.put("preOrderSupport", storeListBean.preOrderSupport);
                            storeListObj.put("storePics", storeListBean.storePics);
                            storeListObj.put("storeStatus", storeListBean.storeStatus);
                            storeListObj.put("storeSubType", storeListBean.storeSubType);
                            storeListArray.put(storeListObj);
                        }
                    }
                }
            }
            // "storeList" is always present, as [] when there is no list.
            dataObject.put("storeList", storeListArray);
            // The same entry logic is applied to the carrefour group's stores. When the group is
            // absent, "carrefour" is written as {} with neither "isCarrefourClubB2C" nor
            // "storeList".
            JSONObject carrefourObject = new JSONObject();
            if (this.resultData != null && this.resultData.carrefour != null) {
                carrefourObject.put("isCarrefourClubB2C", this.resultData.carrefour.isCarrefourClubB2C);
                JSONArray carrefourStoreListArray = new JSONArray();
                // An absent list inside a present group is still written as an empty "storeList"
                // array.
                if (this.resultData.carrefour.storeList != null) {
                    for (ResultDataBean.StoreListBean storeListBean : this.resultData.carrefour.getStoreList()) {
                        if (storeListBean != null) {
                            if (storeListBean.data != null && storeListBean.data.length() > 0) {
                                carrefourStoreListArray.put(storeListBean.data);
                            } else {
                                JSONObject storeListObj = new JSONObject();
                                storeListObj.put("storeCode", storeListBean.storeCode);
                                storeListObj.put("storeName", storeListBean.storeName);
                                storeListObj.put("merchantCode", storeListBean.merchantCode);
                                storeListObj.put("locLng", storeListBean.locLng);
                                storeListObj.put("locLat", storeListBean.locLat);
                                storeListObj.put("storeFormat", storeListBean.storeFormat);
                                storeListObj.put("storeChar", storeListBean.storeChar);
                                storeListObj.put("distance", storeListBean.distance);
                                storeListObj.put("convertDistance", storeListBean.convertDistance);
                                storeListObj.put("openDay", storeListBean.openDay);
                                storeListObj.put("bizHours", storeListBean.bizHours);
                                storeListObj.put("cityCode", storeListBean.cityCode);
                                storeListObj.put("districtCode", storeListBean.districtCode);
                                storeListObj.put("status", storeListBean.status);
                                storeListObj.put("storeCharTips", storeListBean.storeCharTips);
                                storeListObj.put("deliveryQos", storeListBean.deliveryQos);
                                storeListObj.put("storeType", storeListBean.storeType);
                                storeListObj.put("bizMode", storeListBean.bizMode);
                                storeListObj.put("deliveryType", storeListBean.deliveryType);
                                storeListObj.put("deliveryMethod", storeListBean.deliveryMethod);
                                storeListObj.put("areaCode", storeListBean.areaCode);
                                storeListObj.put("squareCode", storeListBean.squareCode);
                                storeListObj.put("storePlatLevel", storeListBean.storePlatLevel);
                                storeListObj.put("channel", storeListBean.channel);
                                storeListObj.put("bizHoursEnd", storeListBean.bizHoursEnd);
                                storeListObj.put("bizHoursStart", storeListBean.bizHoursStart);
                                storeListObj.put("bizStatus", storeListBean.bizStatus);
                                storeListObj.put("logoUrl", storeListBean.logoUrl);
                                storeListObj.put("poiId", storeListBean.poiId);
                                storeListObj.put("preOrderSupport", storeListBean.preOrderSupport);
                                storeListObj.put("storePics", storeListBean.storePics);
                                storeListObj.put("storeStatus", storeListBean.storeStatus);
                                storeListObj.put("storeSubType", storeListBean.storeSubType);
                                carrefourStoreListArray.put(storeListObj);
                            }
                        }
                    }
                }
                carrefourObject.put("storeList", carrefourStoreListArray);
            }
            dataObject.put("carrefour", carrefourObject);
            // Mirrors the group above without the flag: "dianqi" is {} when the group is absent
            // and carries only a "storeList" otherwise.
            JSONObject dianQiObject = new JSONObject();
            if (this.resultData != null && this.resultData.dianqi != null) {
                JSONArray dianQiStoreListArray = new JSONArray();
                if (this.resultData.dianqi.storeList != null) {
                    for (ResultDataBean.StoreListBean storeListBean : this.resultData.dianqi.getStoreList()) {
                        if (storeListBean != null) {
                            if (storeListBean.data != null && storeListBean.data.length() > 0) {
                                dianQiStoreListArray.put(storeListBean.data);
                            } else {
                                JSONObject storeListObj = new JSONObject();
                                storeListObj.put("storeCode", storeListBean.storeCode);
                                storeListObj.put("storeName", storeListBean.storeName);
                                storeListObj.put("merchantCode", storeListBean.merchantCode);
                                storeListObj.put("locLng", storeListBean.locLng);
                                storeListObj.put("locLat", storeListBean.locLat);
                                storeListObj.put("storeFormat", storeListBean.storeFormat);
                                storeListObj.put("storeChar", storeListBean.storeChar);
                                storeListObj.put("distance", storeListBean.distance);
                                storeListObj.put("convertDistance", storeListBean.convertDistance);
                                storeListObj.put("openDay", storeListBean.openDay);
                                storeListObj.put("bizHours", storeListBean.bizHours);
                                storeListObj.put("cityCode", storeListBean.cityCode);
                                storeListObj.put("districtCode", storeListBean.districtCode);
                                storeListObj.put("status", storeListBean.status);
                                storeListObj.put("storeCharTips", storeListBean.storeCharTips);
                                storeListObj.put("deliveryQos", storeListBean.deliveryQos);
                                storeListObj.put("storeType", storeListBean.storeType);
                                storeListObj.put("bizMode", storeListBean.bizMode);
                                storeListObj.put("deliveryType", storeListBean.deliveryType);
                                storeListObj.put("deliveryMethod", storeListBean.deliveryMethod);
                                storeListObj.put("areaCode", storeListBean.areaCode);
                                storeListObj.put("squareCode", storeListBean.squareCode);
                                storeListObj.put("storePlatLevel", storeListBean.storePlatLevel);
                                storeListObj.put("channel", storeListBean.channel);
                                storeListObj.put("bizHoursEnd", storeListBean.bizHoursEnd);
                                storeListObj.put("bizHoursStart", storeListBean.bizHoursStart);
                                storeListObj.put("bizStatus", storeListBean.bizStatus);
                                storeListObj.put("logoUrl", storeListBean.logoUrl);
                                storeListObj.put("poiId", storeListBean.poiId);
                                storeListObj.put("preOrderSupport", storeListBean.preOrderSupport);
                                storeListObj.put("storePics", storeListBean.storePics);
                                storeListObj.put("storeStatus", storeListBean.storeStatus);
                                storeListObj.put("storeSubType", storeListBean.storeSubType);
                                dianQiStoreListArray.put(storeListObj);
                            }
                        }
                    }
                }
                dianQiObject.put("storeList", dianQiStoreListArray);
            }
            dataObject.put("dianqi", dianQiObject);

            // Placed last, so if any put above throws, the partial result has no "resultData" key
            // at all.
            result.put("resultData", dataObject);
        } catch (Exception e) {
            // Exceptions are logged and swallowed; the caller still gets the partly filled object,
            // never null.
            SuningLog.e("ShopOneHourBean toJSONString", e);
        }
        return result;
    }

    /**
     * Serialises the same object toJsonObject builds. The string can be parsed into a JSONObject
     * and fed back to the constructor.
     */
    public String toJsonString() {
        return toJsonObject().toString();
    }

    /**
     * Holds the payload: an optional location, the main store list and two optional store groups,
     * plus the JSON object it was parsed from.
     */
    public static class ResultDataBean {
        /**
         * Set by the constructor to the object it parsed, so it is never null after construction.
         * It has no setter and is read and written directly by the outer class.
         */
        private JSONObject rawData;
        private String isSupportPostStation;
        /**
         * Assigned only by ShopOneHourBean.setShopListType and has no getter here; it starts out
         * null.
         */
        private String shopListType;
        private PoiBean poi;
        private List<StoreListBean> storeList;
        private CarrefourBean carrefour;
        private DianQiBean dianqi;

        /**
         * Null is treated as {}. storeList always ends up a list, possibly empty, while poi and
         * both groups stay null when their keys are missing or hold something other than an
         * object.
         */
        public ResultDataBean(JSONObject json) {
            JSONObject object;
            if (json == null) {
                object = new JSONObject();
            } else {
                object = json;
            }
            // Kept before any parsing, so rawData still holds the keys the typed fields ignore and
            // is written back whole by toJsonObject.
            this.rawData = object;
            this.isSupportPostStation = object.optString("isSupportPostStation");
            object.optString("shopListType");
            JSONObject tempObject = object.optJSONObject("poi");
            if (tempObject != null) {
                this.poi = new PoiBean(tempObject);
            }
            // optJSONArray gives null for a missing key or a non-array value, which leaves the
            // list empty.
            JSONArray objectArray = object.optJSONArray("storeList");
            this.storeList = new ArrayList<>();
            if (objectArray != null) {
                for (int i = 0; i < objectArray.length(); i++) {
                    // Non-object entries are skipped, so ["x", {"storeCode":"A"}, null] yields one
                    // StoreListBean.
                    JSONObject subObject = objectArray.optJSONObject(i);
                    if (subObject != null) {
                        this.storeList.add(new StoreListBean(subObject));
                    }
                }
            }
            // Each group key is parsed on its own; a response may carry either group, both or
            // neither.
            tempObject = object.optJSONObject("carrefour");
            if (tempObject != null) {
                this.carrefour = new CarrefourBean(tempObject);
            }
            tempObject = object.optJSONObject("dianqi");
            if (tempObject != null) {
                this.dianqi = new DianQiBean(tempObject);
            }

        }

        public CarrefourBean getCarrefour() {
            return this.carrefour;
        }

        public DianQiBean getDianqi() {
            return this.dianqi;
        }

        public String getIsSupportPostStation() {
            return this.isSupportPostStation;
        }

        public PoiBean getPoi() {
            return this.poi;
        }

        public List<StoreListBean> getStoreList() {
            return this.storeList;
        }

        /**
         * The setters here replace typed fields only and leave rawData untouched. Because
         * toJsonObject writes rawData whenever it is set, these changes don't reach its output.
         */
        public void setCarrefour(CarrefourBean carrefour) {
            this.carrefour = carrefour;
        }

        public void setDianqi(DianQiBean dianqi) {
            this.dianqi = dianqi;
        }

        public void setIsSupportPostStation(String isSupportPostStation) {
            this.isSupportPostStation = isSupportPostStation;
        }

        public void setPoi(PoiBean poi) {
            this.poi = poi;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        /**
         * Location parsed as twelve strings, each "" when absent. Setters exist only for the six
         * fields that the rebuild path of toJsonObject writes.
         */
        public static class PoiBean {
            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            private String locLat;
            private String locLng;
            private String poiId;
            private String poiName;
            private String provCode;
            private String provName;
            private String townCode;
            private String townName;

            public PoiBean(JSONObject json) {
                JSONObject object;
                if (json == null) {
                    object = new JSONObject();
                } else {
                    object = json;
                }
                this.cityCode = object.optString("cityCode");
                this.cityName = object.optString("cityName");
                this.districtCode = object.optString("districtCode");
                this.districtName = object.optString("districtName");
                this.locLat = object.optString("locLat");
                this.locLng = object.optString("locLng");
                this.poiId = object.optString("poiId");
                this.poiName = object.optString("poiName");
                this.provCode = object.optString("provCode");
                this.provName = object.optString("provName");
                this.townCode = object.optString("townCode");
                this.townName = object.optString("townName");
            }

            public String getCityCode() {
                return this.cityCode;
            }

            public String getCityName() {
                return this.cityName;
            }

            public String getDistrictCode() {
                return this.districtCode;
            }

            public String getDistrictName() {
                return this.districtName;
            }

            public String getLocLat() {
                return this.locLat;
            }

            public String getLocLng() {
                return this.locLng;
            }

            public String getPoiId() {
                return this.poiId;
            }

            public String getPoiName() {
                return this.poiName;
            }

            public String getProvCode() {
                return this.provCode;
            }

            public String getProvName() {
                return this.provName;
            }

            public String getTownCode() {
                return this.townCode;
            }

            public String getTownName() {
                return this.townName;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setLocLat(String locLat) {
                this.locLat = locLat;
            }

            public void setLocLng(String locLng) {
                this.locLng = locLng;
            }

            public void setPoiId(String poiId) {
                this.poiId = poiId;
            }

            public void setPoiName(String poiName) {
                this.poiName = poiName;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }
        }

        /**
         * One store record parsed into string fields, with the source object kept in data so it
         * can be written back unchanged.
         */
        public static class StoreListBean {
            /**
             * The object the entry was parsed from, never null after construction. toJsonObject
             * writes it directly whenever it has any keys.
             */
            private JSONObject data;
            private String storeCode;
            private String storeName;
            private String merchantCode;
            private String locLng;
            private String locLat;
            private String storeFormat;
            private String storeChar;
            private String distance;
            private String convertDistance;
            private String openDay;
            private String bizHours;
            private String cityCode;
            private String districtCode;
            private String status;
            private String storeCharTips;
            private String deliveryQos;
            private String storeType;
            private String bizMode;
            private String deliveryType;
            private String deliveryMethod;
            private String areaCode;
            private String squareCode;
            private String storePlatLevel;
            private String channel;
            private String bizHoursEnd;
            private String bizHoursStart;
            private String bizStatus;
            private String logoUrl;
            private String poiId;
            private String preOrderSupport;
            private String storePics;
            private String storeStatus;
            private String storeSubType;
            private String storeAddress;
            private String storeTel;
            private String ownStoreCode;

            public StoreListBean(JSONObject json) {
                JSONObject object;
                if (json == null) {
                    object = new JSONObject();
                } else {
                    object = json;
                }
                // Stored before the field reads, including when the input was null and an empty
                // object was substituted. An empty data makes toJsonObject rebuild the entry from
                // its fields.
                this.data = object;
                this.storeCode = object.optString("storeCode");
                this.storeName = object.optString("storeName");
                this.merchantCode = object.optString("merchantCode");
                this.locLng = object.optString("locLng");
                this.locLat = object.optString("locLat");
                this.storeFormat = object.optString("storeFormat");
                this.storeChar = object.optString("storeChar");
                this.distance = object.optString("distance");
                this.convertDistance = object.optString("convertDistance");
                this.openDay = object.optString("openDay");
                this.bizHours = object.optString("bizHours");
                this.cityCode = object.optString("cityCode");
                this.districtCode = object.optString("districtCode");
                this.status = object.optString("status");
                this.storeCharTips = object.optString("storeCharTips");
                this.deliveryQos = object.optString("deliveryQos");
                this.storeType = object.optString("storeType");
                this.bizMode = object.optString("bizMode");
                this.deliveryType = object.optString("deliveryType");
                this.deliveryMethod = object.optString("deliveryMethod");
                this.areaCode = object.optString("areaCode");
                this.squareCode = object.optString("squareCode");
                this.storePlatLevel = object.optString("storePlatLevel");
                this.channel = object.optString("channel");
                this.bizHoursEnd = object.optString("bizHoursEnd");
                this.bizHoursStart = object.optString("bizHoursStart");
                this.bizStatus = object.optString("bizStatus");
                this.logoUrl = object.optString("logoUrl");
                this.poiId = object.optString("poiId");
                // a poiId of "0" means no POI
                if ("0".equals(this.poiId)) {
                    this.poiId = "";
                }
                this.preOrderSupport = object.optString("preOrderSupport");
                this.storePics = object.optString("storePics");
                this.storeStatus = object.optString("storeStatus");
                this.storeSubType = object.optString("storeSubType");
                // These three are parsed and have getters but are absent from the field-by-field
                // output of toJsonObject, so they are written back only through data.
                this.storeAddress = object.optString("storeAddress");
                this.storeTel = object.optString("storeTel");
                this.ownStoreCode = object.optString("ownStoreCode");
            }

            public String getAreaCode() {
                return this.areaCode;
            }

            public String getBizHours() {
                return this.bizHours;
            }

            public String getBizHoursEnd() {
                return this.bizHoursEnd;
            }

            public String getBizHoursStart() {
                return this.bizHoursStart;
            }

            public String getBizMode() {
                return this.bizMode;
            }

            public String getBizStatus() {
                return this.bizStatus;
            }

            public String getChannel() {
                return this.channel;
            }

            public String getCityCode() {
                return this.cityCode;
            }

            public String getConvertDistance() {
                return this.convertDistance;
            }

            /**
             * Returns the kept object itself, not a copy, so changes made through it show up in
             * toJsonObject output.
             */
            public JSONObject getData() {
                return this.data;
            }

            public String getDeliveryMethod() {
                return this.deliveryMethod;
            }

            public String getDeliveryQos() {
                return this.deliveryQos;
            }

            public String getDeliveryType() {
                return this.deliveryType;
            }

            public String getDistance() {
                return this.distance;
            }

            public String getDistrictCode() {
                return this.districtCode;
            }

            public String getLocLat() {
                return this.locLat;
            }

            public String getLocLng() {
                return this.locLng;
            }

            public String getLogoUrl() {
                return this.logoUrl;
            }

            public String getMerchantCode() {
                return this.merchantCode;
            }

            public String getOpenDay() {
                return this.openDay;
            }

            public String getOwnstoreCode() {
                return this.ownStoreCode;
            }

            public String getPoiId() {
                return this.poiId;
            }

            public String getPreOrderSupport() {
                return this.preOrderSupport;
            }

            public String getSquareCode() {
                return this.squareCode;
            }

            public String getStatus() {
                return this.status;
            }

            public String getStoreAddress() {
                return this.storeAddress;
            }

            public String getStoreChar() {
                return this.storeChar;
            }

            public String getStoreCharTips() {
                return this.storeCharTips;
            }

            public String getStoreCode() {
                return this.storeCode;
            }

            public String getStoreFormat() {
                return this.storeFormat;
            }

            public String getStoreName() {
                return this.storeName;
            }

            public String getStorePics() {
                return this.storePics;
            }

            public String getStorePlatLevel() {
                return this.storePlatLevel;
            }

            public String getStoreStatus() {
                return this.storeStatus;
            }

            public String getStoreSubType() {
                return this.storeSubType;
            }

            public String getStoreTel() {
                return this.storeTel;
            }

            public String getStoreType() {
                return this.storeType;
            }

            /**
             * Setters change typed fields only and data keeps its parsed values. For an entry
             * parsed from a non-empty object, toJsonObject therefore still writes the old values.
             */
            public void setBizHours(String bizHours) {
                this.bizHours = bizHours;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            /**
             * Assigns convertDistance and leaves distance unchanged, whatever the parameter is
             * called.
             */
            public void setConvertDistance(String distance) {
                this.convertDistance = distance;
            }

            public void setDeliveryQos(String deliveryQos) {
                this.deliveryQos = deliveryQos;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setLocLat(String locLat) {
                this.locLat = locLat;
            }

            public void setLocLng(String locLng) {
                this.locLng = locLng;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setOpenDay(String openDay) {
                this.openDay = openDay;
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

            public void setStoreFormat(String storeFormat) {
                this.storeFormat = storeFormat;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }

        /**
         * Store group holding only a list. It parses "storeList" the same way ResultDataBean does,
         * skipping non-object entries and yielding an empty list for a missing array.
         */
        public static class DianQiBean {
            private List<StoreListBean> storeList;

            public DianQiBean(JSONObject json) {
                JSONObject object;
                if (json == null) {
                    object = new JSONObject();
                } else {
                    object = json;
                }
                JSONArray objectArray = object.optJSONArray("storeList");
                this.storeList = new ArrayList<>();
                if (objectArray != null) {
                    for (int i = 0; i < objectArray.length(); i++) {
                        JSONObject subObject = objectArray.optJSONObject(i);
                        if (subObject != null) {
                            this.storeList.add(new StoreListBean(subObject));
                        }
                    }
                }
            }

            public List<StoreListBean> getStoreList() {
                return this.storeList;
            }

            public void setStoreList(List<StoreListBean> storeList) {
                this.storeList = storeList;
            }
        }

        /**
         * Store group with a flag string and a list. The flag is "" when absent, and "storeList"
         * is parsed as in DianQiBean.
         */
        public static class CarrefourBean {
            private String isCarrefourClubB2C;
            private List<StoreListBean> storeList;

            public CarrefourBean(JSONObject json) {
                JSONObject object;
                if (json == null) {
                    object = new JSONObject();
                } else {
                    object = json;
                }
                this.isCarrefourClubB2C = object.optString("isCarrefourClubB2C");
                JSONArray objectArray = object.optJSONArray("storeList");
                this.storeList = new ArrayList<>();
                if (objectArray != null) {
                    for (int i = 0; i < objectArray.length(); i++) {
                        JSONObject subObject = objectArray.optJSONObject(i);
                        if (subObject != null) {
                            this.storeList.add(new StoreListBean(subObject));
                        }
                    }
                }
            }

            public String getIsCarrefourClubB2C() {
                return this.isCarrefourClubB2C;
            }

            public List<StoreListBean> getStoreList() {
                return this.storeList;
            }

            public void setIsCarrefourClubB2C(String isCarrefourClubB2C) {
                this.isCarrefourClubB2C = isCarrefourClubB2C;
            }

            public void setStoreList(List<StoreListBean> storeList) {
                this.storeList = storeList;
            }
        }
    }
}
