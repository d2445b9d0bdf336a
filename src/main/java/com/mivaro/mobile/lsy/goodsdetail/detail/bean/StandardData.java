/*
 * Pairs one goods record from the store query result with a list of package records, so both can
 * travel together as one Parcelable. writeToParcel and the Parcel constructor must handle the two
 * fields in the same order, basic data first.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StandardData implements Parcelable {
    private StoreCommdtyModel.ResultDataBean.DataListBean basicData;
    private List<QuerySunPackageData> sunPackageData;


    public StandardData() {
    }

    public StoreCommdtyModel.ResultDataBean.DataListBean getBasicData() {
        return basicData;
    }

    public List<QuerySunPackageData> getSunPackageData() {
        return sunPackageData;
    }

    public StandardData setBasicData(StoreCommdtyModel.ResultDataBean.DataListBean basicData) {
        this.basicData = basicData;
        return this;
    }

    public StandardData setSunPackageData(List<QuerySunPackageData> sunPackageData) {
        this.sunPackageData = sunPackageData;
        return this;
    }

    @Override
    public String toString() {
        return "StandardData{" +
                "basicData=" + basicData +
                ", sunPackageData=" + sunPackageData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name ahead of its data, which is why the
        // reading side passes DataListBean's class loader.
        dest.writeParcelable(this.basicData, flags);
        // writeTypedList stores only the element data and not their class, so the reader must name
        // QuerySunPackageData.CREATOR; a null list is written as a length of -1 and read back as
        // null.
        dest.writeTypedList(this.sunPackageData);
    }

    public StandardData(StoreCommdtyModel.ResultDataBean.DataListBean basicData, List<QuerySunPackageData> sunPackageData) {
        this.basicData = basicData;
        this.sunPackageData = sunPackageData;
    }

    protected StandardData(Parcel in) {
        this.basicData = in.readParcelable(StoreCommdtyModel.ResultDataBean.DataListBean.class.getClassLoader());
        this.sunPackageData = in.createTypedArrayList(QuerySunPackageData.CREATOR);
    }

    public static final Creator<StandardData> CREATOR = new Creator<StandardData>() {
        @Override
        public StandardData createFromParcel(Parcel source) {
            return new StandardData(source);
        }

        @Override
        public StandardData[] newArray(int size) {
            return new StandardData[size];
        }
    };
}
