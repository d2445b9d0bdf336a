/*
 * Wraps a single GSApplyBean as data on top of the BaseRespBean response type, and makes that
 * wrapper Parcelable so it can be handed between Android components. Parcelling nests the inner
 * bean through its own CREATOR.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 黄金店是否申请过银联扫码接口
 */

public class GSApplyBeanReq extends BaseRespBean implements Parcelable {
    /**
     * May be null if no data was set; writeParcelable and readParcelable carry a null through as
     * null.
     */
    private GSApplyBean data;

    public GSApplyBeanReq() {
    }


    public GSApplyBean getData() {
        return data;
    }

    public void setData(GSApplyBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the data field goes into the parcel here; the Parcel constructor reads that one
        // value back.
        dest.writeParcelable(this.data, flags);
    }

    protected GSApplyBeanReq(Parcel in) {
        // GSApplyBean's class loader is passed so the parcel can find the nested class and its
        // CREATOR while unparcelling.
        this.data = in.readParcelable(GSApplyBean.class.getClassLoader());
    }

    public static final Creator<GSApplyBeanReq> CREATOR = new Creator<GSApplyBeanReq>() {
        @Override
        public GSApplyBeanReq createFromParcel(Parcel source) {
            return new GSApplyBeanReq(source);
        }

        @Override
        public GSApplyBeanReq[] newArray(int size) {
            return new GSApplyBeanReq[size];
        }
    };
}
