/*
 * Bundles a StoreCommdtyModel.ResultDataBean.DataListBean with a list of QuerySunPackageData
 * entries so that both can move through one Parcel together. writeToParcel writes the basic data
 * with its class name and then the package list. The Parcel constructor reads them back in that
 * order, using DataListBean's class loader and QuerySunPackageData.CREATOR. Instances come from
 * either public constructor or from the chaining setters.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description 商品标准数据集
 */
public class StandardData implements Parcelable {
    //查询商品详情基础数据
    private StoreCommdtyModel.ResultDataBean.DataListBean basicData;
    //查询商品孙宝包数据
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
        // writeParcelable records the class name before the contents, which is why the reader
        // needs a class loader that can load DataListBean. A null basicData is written as null and
        // read back as null.
        dest.writeParcelable(this.basicData, flags);
        // The typed list carries no class names, so the reader must pass
        // QuerySunPackageData.CREATOR itself.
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

    public static final Parcelable.Creator<StandardData> CREATOR = new Parcelable.Creator<StandardData>() {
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
