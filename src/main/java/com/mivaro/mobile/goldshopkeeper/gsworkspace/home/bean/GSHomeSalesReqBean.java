/*
 * Wraps a GSHomeSalesBean as the data payload of a BaseRespBean response, and makes the pair
 * Parcelable by writing only that payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GSHomeSalesReqBean extends BaseRespBean implements Parcelable {

    private GSHomeSalesBean data;

    public GSHomeSalesBean getData() {
        return data;
    }

    public void setData(GSHomeSalesBean data) {
        this.data = data;
    }

    public GSHomeSalesReqBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name and then the bean's own four fields, or a null
        // marker if data is null. Nothing held by the superclass is written here.
        dest.writeParcelable(this.data, flags);
    }

    protected GSHomeSalesReqBean(Parcel in) {
        // Uses GSHomeSalesBean's class loader so the class named in the Parcel can be found; a
        // null marker yields null data.
        this.data = in.readParcelable(GSHomeSalesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSHomeSalesReqBean> CREATOR = new Parcelable.Creator<GSHomeSalesReqBean>() {
        @Override
        public GSHomeSalesReqBean createFromParcel(Parcel source) {
            return new GSHomeSalesReqBean(source);
        }

        @Override
        public GSHomeSalesReqBean[] newArray(int size) {
            return new GSHomeSalesReqBean[size];
        }
    };
}
