/*
 * Holds one named chart series: a name and a list of date and price points. It is Parcelable,
 * writing the name and then the point list, and rebuilding the points through
 * GSPriceInfoBean.CREATOR.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GSCmmdtyPriceInfoBean implements Parcelable {
    private String chartName;
    /**
     * Point order in the list is kept through a parcel round trip; nothing here sorts the points
     * by date.
     */
    private List<GSPriceInfoBean> chartData;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chartName);
        parcel.writeTypedList(this.chartData);
    }

    protected GSCmmdtyPriceInfoBean(Parcel in) {
        this.chartName = in.readString();
        // Must follow the name read, as in writeToParcel; a list written as null reads back as
        // null.
        this.chartData = in.createTypedArrayList(GSPriceInfoBean.CREATOR);
    }

    public static final Creator<GSCmmdtyPriceInfoBean> CREATOR = new Creator<GSCmmdtyPriceInfoBean>() {
        @Override
        public GSCmmdtyPriceInfoBean createFromParcel(Parcel source) {
            return new GSCmmdtyPriceInfoBean(source);
        }

        @Override
        public GSCmmdtyPriceInfoBean[] newArray(int size) {
            return new GSCmmdtyPriceInfoBean[size];
        }
    };

    public GSCmmdtyPriceInfoBean() {
    }

    public List<GSPriceInfoBean> getChartData() {
        return chartData;
    }

    public String getChartName() {
        return chartName;
    }

    public void setChartData(List<GSPriceInfoBean> chartData) {
        this.chartData = chartData;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }
}
