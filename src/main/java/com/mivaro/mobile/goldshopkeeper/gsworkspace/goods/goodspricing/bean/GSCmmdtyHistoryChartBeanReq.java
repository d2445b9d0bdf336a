/*
 * Pairs a base response with one chart bean in data and parcels only that bean, so nothing from
 * the base class survives a round trip through a parcel.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSCmmdtyHistoryChartBeanReq extends BaseRespBean implements Parcelable {

    public GSCmmdtyHistoryChartBeanReq() {
    }
    private GSCmmdtyHistoryChartBean data;

    public GSCmmdtyHistoryChartBean getData() {
        return data;
    }

    public void setData(GSCmmdtyHistoryChartBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the bean's class name and fields, or a null marker when data is null.
        parcel.writeParcelable(this.data, i);
    }

    protected GSCmmdtyHistoryChartBeanReq(Parcel in) {
        // Uses the chart bean's class loader to resolve the written class name; a null marker
        // yields a null data.
        this.data = in.readParcelable(GSCmmdtyHistoryChartBean.class.getClassLoader());
    }

    public static final Creator<GSCmmdtyHistoryChartBeanReq> CREATOR = new Creator<GSCmmdtyHistoryChartBeanReq>() {
        @Override
        public GSCmmdtyHistoryChartBeanReq createFromParcel(Parcel source) {
            return new GSCmmdtyHistoryChartBeanReq(source);
        }

        @Override
        public GSCmmdtyHistoryChartBeanReq[] newArray(int size) {
            return new GSCmmdtyHistoryChartBeanReq[size];
        }
    };
}
