/*
 * Holds four String values about an approval request: reject reason, apply number, status code and
 * amount. It is Parcelable, and the Parcel constructor must read the four values in the order
 * writeToParcel writes them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  审批刷新info
 */
public class RefreshApprovalInfo implements Parcelable{

    /**
     * Used by Parcel to rebuild instances through the protected constructor and to size typed
     * arrays.
     */
    public static final Creator<RefreshApprovalInfo> CREATOR = new Creator<RefreshApprovalInfo>() {
        @Override
        public RefreshApprovalInfo createFromParcel(Parcel in) {
            return new RefreshApprovalInfo(in);
        }

        @Override
        public RefreshApprovalInfo[] newArray(int size) {
            return new RefreshApprovalInfo[size];
        }
    };

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     *  拒绝理由
     */
    private String rejectReason;
    /**
     *  申请 多申请 返回的申请单号
     */
    private String applyNo;
    /**
     *  申请状态 10.申请中   20.拟单失败  30.申请失败   40.申请成功
     */
    private String applyStatus;
    /**
     *  审批金额
     */
    private String applyAmount;

    /**
     * The read order rejectReason, applyNo, applyStatus, applyAmount mirrors writeToParcel, and a
     * null string written on one side comes back null here.
     */
    protected RefreshApprovalInfo(Parcel in) {
        rejectReason = in.readString();
        applyNo = in.readString();
        applyStatus = in.readString();
        applyAmount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rejectReason);
        dest.writeString(applyNo);
        dest.writeString(applyStatus);
        dest.writeString(applyAmount);
    }
}
