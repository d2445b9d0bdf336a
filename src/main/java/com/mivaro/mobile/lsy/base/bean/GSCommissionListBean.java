/*
 * Holds one employee's commission summary row, with every amount, status and type kept as a
 * string, and lets it travel through an Android Parcel. Values come in through setters or the
 * Parcel constructor and go out through getters or writeToParcel. GSCommissionListBeanReq carries
 * a list of these rows as its data. Nothing here parses the amounts or checks that the totals
 * agree with each other, so any arithmetic or formatting is left to the caller.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSCommissionListBean implements Parcelable {

    private String employeeCode; //员工编码
    private String employeeName; //员工名字
    /**
     * The amounts are kept as text exactly as received; a caller that sums or compares them must
     * parse each one and handle null or non-numeric values itself.
     */
    private String settlementAmount;//结算提成总额
    private String unSettlementAmount;//非结算提成总额
    private String estimateAmount;//预估总提成
    private String actualAmount;//实得总金额
    private String taxAmount;//计提总额（含结算和非结算提成总额）

    /**
     * grantStatus and grantStatusMsg are set and read independently; no method here keeps the
     * message in step with the status.
     */
    private String grantStatus;
    private String grantStatusMsg;//显示数字or显示文案

    /**
     * Kept as a String, so the flag described beside it is matched as the text "0" or "1"; any
     * other value, null included, is stored unchanged.
     */
    private String isCurrentMonth;//0|1,0显示，1不显示
    private String percentageTypeName;

    /**
     * percentageType and percentageTypeName are separate fields with no link enforced between
     * them.
     */
    private String percentageType;

    /**
     * Leaves all twelve fields null until setters run.
     */
    public GSCommissionListBean() {
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEstimateAmount() {
        return estimateAmount;
    }

    public String getGrantStatus() {
        return grantStatus;
    }

    public String getGrantStatusMsg() {
        return grantStatusMsg;
    }

    public String getIsCurrentMonth() {
        return isCurrentMonth;
    }

    public String getPercentageType() {
        return percentageType;
    }

    public String getPercentageTypeName() {
        return percentageTypeName;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getUnSettlementAmount() {
        return unSettlementAmount;
    }

    /**
     * Unlike the setters in CpsGoodsDetailParam, these return void, so calls cannot be chained.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setGrantStatus(String grantStatus) {
        this.grantStatus = grantStatus;
    }

    public void setGrantStatusMsg(String grantStatusMsg) {
        this.grantStatusMsg = grantStatusMsg;
    }

    public void setIsCurrentMonth(String isCurrentMonth) {
        this.isCurrentMonth = isCurrentMonth;
    }

    public void setPercentageType(String percentageType) {
        this.percentageType = percentageType;
    }

    public void setPercentageTypeName(String percentageTypeName) {
        this.percentageTypeName = percentageTypeName;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setUnSettlementAmount(String unSettlementAmount) {
        this.unSettlementAmount = unSettlementAmount;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve strings are written here in a fixed sequence. The Parcel constructor reads them in
        // the same sequence.
        dest.writeString(this.employeeCode);
        dest.writeString(this.employeeName);
        dest.writeString(this.settlementAmount);
        dest.writeString(this.unSettlementAmount);
        dest.writeString(this.estimateAmount);
        dest.writeString(this.actualAmount);
        dest.writeString(this.taxAmount);
        dest.writeString(this.grantStatus);
        dest.writeString(this.grantStatusMsg);
        dest.writeString(this.isCurrentMonth);
        dest.writeString(this.percentageTypeName);
        dest.writeString(this.percentageType);
    }

    /**
     * Protected, so outside code rebuilds a row from a Parcel through CREATOR; a null written by
     * writeString is read back as null.
     */
    protected GSCommissionListBean(Parcel in) {
        this.employeeCode = in.readString();
        this.employeeName = in.readString();
        this.settlementAmount = in.readString();
        this.unSettlementAmount = in.readString();
        this.estimateAmount = in.readString();
        this.actualAmount = in.readString();
        this.taxAmount = in.readString();
        this.grantStatus = in.readString();
        this.grantStatusMsg = in.readString();
        this.isCurrentMonth = in.readString();
        this.percentageTypeName = in.readString();
        this.percentageType = in.readString();
    }

    /**
     * Creator resolves without the Parcelable prefix because the class implements Parcelable and
     * inherits its nested interface; Android looks this static field up by the name CREATOR.
     */
    public static final Creator<GSCommissionListBean> CREATOR = new Creator<GSCommissionListBean>() {
        @Override
        public GSCommissionListBean createFromParcel(Parcel source) {
            return new GSCommissionListBean(source);
        }

        @Override
        public GSCommissionListBean[] newArray(int size) {
            return new GSCommissionListBean[size];
        }
    };
}
