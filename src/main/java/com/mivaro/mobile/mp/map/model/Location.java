package com.mivaro.mobile.mp.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * A place picked or shown on the map: name, address, POI id and coordinates.
 */
public class Location implements Parcelable {

    public String name;
    public String address;
    public String uId;
    public LatLng latlng;

    public Location() {
    }

    protected Location(Parcel in) {
        name = in.readString();
        address = in.readString();
        uId = in.readString();
        latlng = in.readParcelable(LatLng.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(uId);
        dest.writeParcelable(latlng, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name + " " + address + " " + latlng;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
