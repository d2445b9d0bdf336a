/*
 * Holds the estimated income figures for one item and moves them between Android components as a
 * Parcelable. All twenty-five fields are strings, filled either through the setters or by the
 * Parcel constructor, which CREATOR calls when a Parcel is read back. writeToParcel and that
 * constructor share one fixed field order, starting with itemNo and ending with referenceIncome,
 * and that order is the only link between them. No method here parses, converts or checks any
 * amount, so a value comes back exactly as it was set, null included.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 明细
 *
 */

public class EstimatedIncomeItem implements Parcelable {
    /**
     * Every amount below is kept as text, so any arithmetic or comparison has to parse it first
     * and decide what to do with null, empty or non-numeric values; nothing in this class does so.
     */
    private String itemNo;//商品编号
    private String parentItemNo;
    private String recordNo;//单据条目号
    private String totalPayAmount;//实付总金额
    private String totalIncome;//总收入
    private String rewardsAmount;//合同奖励
    private String managementFees;//管理费
    private String grossAmount;//实收总金额
    private String supplyPayAmount;//进货款
    private String noSubsidyProfit;//无补贴收益
    private String useCouponsProfit;//使用通用券收益
    private String activityCouponsProfit;//使用活动券的收益
    private String voucherPriceProfit;//活动价收益(券后收益)
    private String activityProfit;//活动收益(返券时补差)
    private String tradeInProfit;//以旧换新收益
    private String factoryTotalProfit;//收益(广发模式通用)
    private String partnerId;//合作商编码
    private String partnerTip;//合作商帮助提示文本
    private String partnerPrice;//合作商价,单位元
    private String partnerGmMoney;//合作商毛利,单位元
    private String partnerCommission;//合作商佣金,单位元
    private String partnerIncome;//合作商收益文本
    private String referenceId;//参谋商编码
    private String referenceTip;//参谋商帮助提示文本
    private String referenceIncome;//参谋商收益文本


    /**
     * This is the only constructor, so outside this package and its subclasses a new instance
     * comes from CREATOR. It reads the strings in the exact order writeToParcel wrote them;
     * because every field is a String, a swapped pair of lines raises no error and instead puts,
     * say, totalIncome into totalPayAmount.
     */
    protected EstimatedIncomeItem(Parcel in) {
        itemNo = in.readString();
        parentItemNo = in.readString();
        recordNo = in.readString();
        totalPayAmount = in.readString();
        totalIncome = in.readString();
        rewardsAmount = in.readString();
        managementFees = in.readString();
        grossAmount = in.readString();
        supplyPayAmount = in.readString();
        noSubsidyProfit = in.readString();
        useCouponsProfit = in.readString();
        activityCouponsProfit = in.readString();
        voucherPriceProfit = in.readString();
        activityProfit = in.readString();
        tradeInProfit = in.readString();
        factoryTotalProfit = in.readString();
        partnerId = in.readString();
        partnerTip = in.readString();
        partnerPrice = in.readString();
        partnerGmMoney = in.readString();
        partnerCommission = in.readString();
        partnerIncome = in.readString();
        referenceId = in.readString();
        referenceTip = in.readString();
        referenceIncome = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding the object from a
     * Parcel, for example from Intent extras or a typed list; newArray only allocates an empty
     * array of the given size for that machinery.
     */
    public static final Creator<EstimatedIncomeItem> CREATOR = new Creator<EstimatedIncomeItem>() {
        @Override
        public EstimatedIncomeItem createFromParcel(Parcel in) {
            return new EstimatedIncomeItem(in);
        }

        @Override
        public EstimatedIncomeItem[] newArray(int size) {
            return new EstimatedIncomeItem[size];
        }
    };

    /**
     * The getters and setters that follow read and assign one field each, with no copying,
     * conversion or checks.
     */
    public String getActivityCouponsProfit() {
        return activityCouponsProfit;
    }

    public String getActivityProfit() {
        return activityProfit;
    }

    public String getFactoryTotalProfit() {
        return factoryTotalProfit;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getManagementFees() {
        return managementFees;
    }

    public String getNoSubsidyProfit() {
        return noSubsidyProfit;
    }

    public String getParentItemNo() {
        return parentItemNo;
    }

    public String getPartnerCommission() {
        return partnerCommission;
    }

    public String getPartnerGmMoney() {
        return partnerGmMoney;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerIncome() {
        return partnerIncome;
    }

    public String getPartnerPrice() {
        return partnerPrice;
    }

    public String getPartnerTip() {
        return partnerTip;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReferenceIncome() {
        return referenceIncome;
    }

    public String getReferenceTip() {
        return referenceTip;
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

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public String getTradeInProfit() {
        return tradeInProfit;
    }

    public String getUseCouponsProfit() {
        return useCouponsProfit;
    }

    public String getVoucherPriceProfit() {
        return voucherPriceProfit;
    }

    /**
     * Setters accept null; writeString and readString carry a null through a Parcel round trip, so
     * a null set here is still null after unparcelling.
     */
    public void setActivityCouponsProfit(String activityCouponsProfit) {
        this.activityCouponsProfit = activityCouponsProfit;
    }

    public void setActivityProfit(String activityProfit) {
        this.activityProfit = activityProfit;
    }

    public void setFactoryTotalProfit(String factoryTotalProfit) {
        this.factoryTotalProfit = factoryTotalProfit;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setManagementFees(String managementFees) {
        this.managementFees = managementFees;
    }

    public void setNoSubsidyProfit(String noSubsidyProfit) {
        this.noSubsidyProfit = noSubsidyProfit;
    }

    public void setParentItemNo(String parentItemNo) {
        this.parentItemNo = parentItemNo;
    }

    public void setPartnerCommission(String partnerCommission) {
        this.partnerCommission = partnerCommission;
    }

    public void setPartnerGmMoney(String partnerGmMoney) {
        this.partnerGmMoney = partnerGmMoney;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerIncome(String partnerIncome) {
        this.partnerIncome = partnerIncome;
    }

    public void setPartnerPrice(String partnerPrice) {
        this.partnerPrice = partnerPrice;
    }

    public void setPartnerTip(String partnerTip) {
        this.partnerTip = partnerTip;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceIncome(String referenceIncome) {
        this.referenceIncome = referenceIncome;
    }

    public void setReferenceTip(String referenceTip) {
        this.referenceTip = referenceTip;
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

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public void setTradeInProfit(String tradeInProfit) {
        this.tradeInProfit = tradeInProfit;
    }

    public void setUseCouponsProfit(String useCouponsProfit) {
        this.useCouponsProfit = useCouponsProfit;
    }

    public void setVoucherPriceProfit(String voucherPriceProfit) {
        this.voucherPriceProfit = voucherPriceProfit;
    }

    /**
     * Returns 0 because nothing written is a file descriptor, the only special content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-five strings in the order the Parcel constructor reads them; flags is
     * unused since only strings are written. Adding, removing or reordering a field must be done
     * in both places, otherwise every later field read back is shifted by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNo);
        dest.writeString(parentItemNo);
        dest.writeString(recordNo);
        dest.writeString(totalPayAmount);
        dest.writeString(totalIncome);
        dest.writeString(rewardsAmount);
        dest.writeString(managementFees);
        dest.writeString(grossAmount);
        dest.writeString(supplyPayAmount);
        dest.writeString(noSubsidyProfit);
        dest.writeString(useCouponsProfit);
        dest.writeString(activityCouponsProfit);
        dest.writeString(voucherPriceProfit);
        dest.writeString(activityProfit);
        dest.writeString(tradeInProfit);
        dest.writeString(factoryTotalProfit);
        dest.writeString(partnerId);
        dest.writeString(partnerTip);
        dest.writeString(partnerPrice);
        dest.writeString(partnerGmMoney);
        dest.writeString(partnerCommission);
        dest.writeString(partnerIncome);
        dest.writeString(referenceId);
        dest.writeString(referenceTip);
        dest.writeString(referenceIncome);
    }
}
