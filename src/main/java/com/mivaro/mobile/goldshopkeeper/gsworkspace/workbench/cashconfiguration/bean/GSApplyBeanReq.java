/*
 * Response wrapper for the apply query: BaseRespBean supplies isSuccess, getCode and getMsg, and
 * data holds the GSApplyBean that ApplyPresenter hands to the view on success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;

/**
 * 收款账户配置申请返回
 */

public class GSApplyBeanReq extends BaseRespBean implements Parcelable {
    private GSApplyBean data;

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
        // Only data is parceled, and the Parcel constructor reads back just that one value, so
        // inherited fields are not carried through this path.
        dest.writeParcelable(this.data, flags);
    }

    public GSApplyBeanReq() {
    }

    protected GSApplyBeanReq(Parcel in) {
        // The GSApplyBean class loader is passed so the nested Parcelable can be found when it is
        // read back.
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
