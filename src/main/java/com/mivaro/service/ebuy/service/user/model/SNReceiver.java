package com.mivaro.service.ebuy.service.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.location.model.SNAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A delivery contact of the member: number, name, phone, area address and detailed address, with
 * an optional point of interest on the map.
 */
public class SNReceiver implements Parcelable {

    /** Carried in intents as the text of toJSONString. */
    public static final Creator<SNReceiver> CREATOR = new Creator<SNReceiver>() {
        @Override
        public SNReceiver createFromParcel(Parcel in) {
            return getSNReceiver(in.readString());
        }

        @Override
        public SNReceiver[] newArray(int size) {
            return new SNReceiver[size];
        }
    };

    /** Server code of preferFlag for the default contact, and for any other. */
    private static final String PREFER_YES = "100000000010";
    private static final String PREFER_NO = "100000000020";

    private final String addressNo;
    private final String receiverName;
    private final String receiverPhone;
    private final SNAddress address;
    private String addressContent;
    private final String postCode;
    private final boolean preferFlag;
    private String poiId;
    private String poiName;
    private String poiSource;
    private String latitude;
    private String longitude;
    private String supplyDetailAddress;
    private String addressFusionFlag;
    private String addrTag;

    public SNReceiver(String addressNo, String receiverName, String receiverPhone, SNAddress address,
                      String addressContent, String postCode, boolean preferFlag) {
        this.addressNo = addressNo;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.address = address;
        this.addressContent = addressContent;
        this.postCode = postCode;
        this.preferFlag = preferFlag;
    }

    public SNReceiver(String receiverName, String receiverPhone, SNAddress address, String addressContent,
                      String postCode, boolean preferFlag) {
        this("", receiverName, receiverPhone, address, addressContent, postCode, preferFlag);
    }

    /** Reads a receiver written by toJSONString; null when the text is not one. */
    public static SNReceiver getSNReceiver(String json) {
        try {
            JSONObject o = new JSONObject(json);
            SNReceiver receiver = new SNReceiver(o.optString("addressNo"), o.optString("receiverName"),
                    o.optString("receiverPhone"), SNAddress.getSNAddress(o.optString("address")),
                    o.optString("addressContent"), o.optString("postCode"), o.optBoolean("preferFlag"));
            receiver.poiId = o.optString("poiId");
            receiver.poiName = o.optString("poiName");
            receiver.poiSource = o.optString("poiSource");
            receiver.latitude = o.optString("latitude");
            receiver.longitude = o.optString("longitude");
            receiver.supplyDetailAddress = o.optString("supplyDetailAddress");
            receiver.addressFusionFlag = o.optString("addressFusionFlag");
            receiver.addrTag = o.optString("addrTag");
            return receiver;
        } catch (JSONException | NullPointerException e) {
            SuningLog.e("SNReceiver", e);
            return null;
        }
    }

    public String toJSONString() {
        JSONObject o = new JSONObject();
        try {
            o.put("addressNo", addressNo);
            o.put("receiverName", receiverName);
            o.put("receiverPhone", receiverPhone);
            o.put("address", address == null ? null : address.toJSONString());
            o.put("addressContent", addressContent);
            o.put("postCode", postCode);
            o.put("preferFlag", preferFlag);
            o.put("poiId", poiId);
            o.put("poiName", poiName);
            o.put("poiSource", poiSource);
            o.put("latitude", latitude);
            o.put("longitude", longitude);
            o.put("supplyDetailAddress", supplyDetailAddress);
            o.put("addressFusionFlag", addressFusionFlag);
            o.put("addrTag", addrTag);
        } catch (JSONException e) {
            SuningLog.e(this, e);
        }
        return o.toString();
    }

    public String getAddressNo() {
        return addressNo;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public SNAddress getAddress() {
        return address;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public void updateAddressContent(String addressContent) {
        this.addressContent = addressContent;
    }

    /** The area address followed by the detailed address. */
    public String getTotalAddress() {
        return (address == null ? "" : address.toString()) + (addressContent == null ? "" : addressContent);
    }

    public String getPreferFlag() {
        return preferFlag ? PREFER_YES : PREFER_NO;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getPoiSource() {
        return poiSource;
    }

    public void setPoiSource(String poiSource) {
        this.poiSource = poiSource;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSupplyDetailAddress() {
        return supplyDetailAddress;
    }

    public void setSupplyDetailAddress(String supplyDetailAddress) {
        this.supplyDetailAddress = supplyDetailAddress;
    }

    public String getAddressFusionFlag() {
        return addressFusionFlag;
    }

    public void setAddressFusionFlag(String addressFusionFlag) {
        this.addressFusionFlag = addressFusionFlag;
    }

    public void setAddrTag(String addrTag) {
        this.addrTag = addrTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJSONString());
    }
}
