/*
 * Models a pickup site read from a JSON object. It is offered to area-selection code through
 * AreaItem and passed between components as a Parcelable. Its label combines the site name and
 * address through a string resource, and its code is takeCode. Its selection state is the public
 * selected flag, which JSON parsing never sets. getLatLng turns the text coordinates into a map
 * point and uses 0 for any empty or unparsable value. The parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaItem;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;

import org.json.JSONObject;

/**
 * 自提点
 */
public class PickUpSite implements AreaItem, Parcelable {
    public String state;
    public String stateName;
    public String city;
    public String cityName;
    public String town;
    public String townName;
    public String takeCode;
    public String takeName;
    public String takeAddress;
    public String store;
    public String takeAddressType;
    public String distance;
    public String longitude;
    public String latitude;
    public String phoneNum;
    public String startTime;
    public String endTime;
    public boolean selected;

    /**
     * jAddress must be non-null. Missing keys become empty strings, and selected starts false.
     */
    public PickUpSite(JSONObject jAddress) {
        state = jAddress.optString("state");
        stateName = jAddress.optString("stateName");
        city = jAddress.optString("city");
        cityName = jAddress.optString("cityName");
        town = jAddress.optString("town");
        townName = jAddress.optString("townName");
        distance = jAddress.optString("distance");
        takeCode = jAddress.optString("takeCode");
        takeName = jAddress.optString("takeName");
        takeAddress = jAddress.optString("takeAddress");
        store = jAddress.optString("store");
        takeAddressType = jAddress.optString("takeAddressType");
        longitude = jAddress.optString("longitude");
        latitude = jAddress.optString("latitude");
        phoneNum = jAddress.optString("phoneNum");
        startTime = jAddress.optString("startTime");
        endTime = jAddress.optString("endTime");
    }

    @Override
    public int getViewType() {
        return 5;
    }

    @Override
    public String getLabel() {
        // takeName and takeAddress fill the resource's two format arguments in that order, using
        // the application context obtained from Module.
        return Module.getApplication().getString(R.string.myebuy_address_self_pick_address_pick,
                takeName, takeAddress);
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String getCode() {
        return takeCode;
    }

    /** 获取自提点的位置 */
    public LatLng getLatLng() {
        // Each coordinate is parsed on its own. A valid latitude with an empty longitude yields
        // (latitude, 0) rather than failing.
        double latValue = parseCoordinate(latitude);
        double lngValue = parseCoordinate(longitude);
        return new LatLng(latValue, lngValue);
    }

    /** 将坐标从string转为double */
    private double parseCoordinate(String textValue) {
        double coordinate = 0;
        if (!TextUtils.isEmpty(textValue)) {
            try {
                coordinate = Double.parseDouble(textValue);
            } catch (NumberFormatException e) {
                // A malformed value such as "12.3a" is logged, and its coordinate stays 0.
                SuningLog.e("PickUpSite", e.getMessage());
            }
        }
        return coordinate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // =========Parcelable========================
    private PickUpSite(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Reordering or adding a
        // field on one side only shifts every later value.
        state = in.readString();
        stateName = in.readString();
        city = in.readString();
        cityName = in.readString();
        town = in.readString();
        townName = in.readString();
        takeCode = in.readString();
        takeName = in.readString();
        takeAddress = in.readString();
        store = in.readString();
        takeAddressType = in.readString();
        distance = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        phoneNum = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // The flag travels as one byte, and any nonzero value reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(stateName);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(town);
        dest.writeString(townName);
        dest.writeString(takeCode);
        dest.writeString(takeName);
        dest.writeString(takeAddress);
        dest.writeString(store);
        dest.writeString(takeAddressType);
        dest.writeString(distance);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(phoneNum);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Parcelable requires this creator, which rebuilds single sites through the private parcel
     * constructor and allocates arrays of them.
     */
    public static final Creator<PickUpSite> CREATOR = new Creator<PickUpSite>() {
        @Override
        public PickUpSite createFromParcel(Parcel in) {
            return new PickUpSite(in);
        }

        @Override
        public PickUpSite[] newArray(int size) {
            return new PickUpSite[size];
        }
    };
}
