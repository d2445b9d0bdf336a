package com.mivaro.mobile.paysdk.pay.cashierpay.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 解冻状态查询返回
 */
public class UnfreezeResponseInfoBean implements Parcelable {
    private LeadCompletionInfo leadCompletionInfo;
    private UnfreezeInfo unfreezeInfo;

    public UnfreezeResponseInfoBean() {
    }

    protected UnfreezeResponseInfoBean(Parcel in) {
        leadCompletionInfo = in.readParcelable(LeadCompletionInfo.class.getClassLoader());
        unfreezeInfo = in.readParcelable(UnfreezeInfo.class.getClassLoader());
    }

    public LeadCompletionInfo getLeadCompletionInfo() {
        return leadCompletionInfo;
    }

    public void setLeadCompletionInfo(LeadCompletionInfo leadCompletionInfo) {
        this.leadCompletionInfo = leadCompletionInfo;
    }

    public UnfreezeInfo getUnfreezeInfo() {
        return unfreezeInfo;
    }

    public void setUnfreezeInfo(UnfreezeInfo unfreezeInfo) {
        this.unfreezeInfo = unfreezeInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(leadCompletionInfo, flags);
        dest.writeParcelable(unfreezeInfo, flags);
    }

    public static final Creator<UnfreezeResponseInfoBean> CREATOR = new Creator<UnfreezeResponseInfoBean>() {
        @Override
        public UnfreezeResponseInfoBean createFromParcel(Parcel in) {
            return new UnfreezeResponseInfoBean(in);
        }

        @Override
        public UnfreezeResponseInfoBean[] newArray(int size) {
            return new UnfreezeResponseInfoBean[size];
        }
    };
}
