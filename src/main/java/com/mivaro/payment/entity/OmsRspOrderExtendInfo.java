/*
 * Holds extra money and record fields for an order item as ten strings that may be null, and moves
 * them between Android components through a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same fixed order, since a Parcel carries no field names. CREATOR is the
 * entry point the platform uses to rebuild instances. The getters and setters only read and
 * replace fields; they do no parsing or checking.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No public constructor is declared, so code outside this package and its subclasses can get
 * instances only through CREATOR.
 */
public class OmsRspOrderExtendInfo implements Parcelable {
    /**
     * Amounts stay as text. Nothing in this class parses, rounds or totals them, so callers must
     * convert them before doing arithmetic.
     */
    private String rewardsAmount;//网外奖励金额
    private String noSubsidyProfit;//保价费
    private String supplyPayAmount;//供应商支付金额
    private String totalIncome;//各种服务费
    private String managementFees;//管理费
    private String factoryTotalProfit; // 自营交易收益
    private String cscOrderItemId;//自营交易传票
    private String recordNo;//自营交易记录单
    private String backMoney;//订单内单品的返利金额
    private String labelCode;//商品标品


    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them. Swapping two lines here
     * without swapping them there would put, for example, the management fee into totalIncome, and
     * no error would be raised.
     */
    protected OmsRspOrderExtendInfo(Parcel in) {
        rewardsAmount = in.readString();
        noSubsidyProfit = in.readString();
        supplyPayAmount = in.readString();
        totalIncome = in.readString();
        managementFees = in.readString();
        factoryTotalProfit = in.readString();
        cscOrderItemId = in.readString();
        recordNo = in.readString();
        backMoney = in.readString();
        labelCode = in.readString();
    }

    /**
     * The platform looks up this static field by name when unparceling. newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<OmsRspOrderExtendInfo> CREATOR = new Creator<OmsRspOrderExtendInfo>() {
        @Override
        public OmsRspOrderExtendInfo createFromParcel(Parcel in) {
            return new OmsRspOrderExtendInfo(in);
        }

        @Override
        public OmsRspOrderExtendInfo[] newArray(int size) {
            return new OmsRspOrderExtendInfo[size];
        }
    };

    public String getBackMoney() {
        return backMoney;
    }

    public String getCscOrderItemId() {
        return cscOrderItemId;
    }

    public String getFactoryTotalProfit() {
        return factoryTotalProfit;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getManagementFees() {
        return managementFees;
    }

    public String getNoSubsidyProfit() {
        return noSubsidyProfit;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getRewardsAmount() {
        return rewardsAmount;
    }

    public String getSupplyPayAmount() {
        return supplyPayAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setBackMoney(String backMoney) {
        this.backMoney = backMoney;
    }

    public void setCscOrderItemId(String cscOrderItemId) {
        this.cscOrderItemId = cscOrderItemId;
    }

    public void setFactoryTotalProfit(String factoryTotalProfit) {
        this.factoryTotalProfit = factoryTotalProfit;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setManagementFees(String managementFees) {
        this.managementFees = managementFees;
    }

    public void setNoSubsidyProfit(String noSubsidyProfit) {
        this.noSubsidyProfit = noSubsidyProfit;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setRewardsAmount(String rewardsAmount) {
        this.rewardsAmount = rewardsAmount;
    }

    public void setSupplyPayAmount(String supplyPayAmount) {
        this.supplyPayAmount = supplyPayAmount;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Zero means the parcel holds no file descriptors, which holds because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(rewardsAmount);
        parcel.writeString(noSubsidyProfit);
        parcel.writeString(supplyPayAmount);
        parcel.writeString(totalIncome);
        parcel.writeString(managementFees);
        parcel.writeString(factoryTotalProfit);
        parcel.writeString(cscOrderItemId);
        parcel.writeString(recordNo);
        parcel.writeString(backMoney);
        parcel.writeString(labelCode);
    }
}
