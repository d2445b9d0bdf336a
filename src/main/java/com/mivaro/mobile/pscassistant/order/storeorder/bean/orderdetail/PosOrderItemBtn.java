/*
 * Carries per-item button and tip values as raw strings and moves them through Parcel. Only
 * showProlongBtn interprets a value; every other getter returns the stored string unchanged, so
 * callers decide what each one means. A Parcel has no field names and matches values purely by
 * position. For that reason, writeToParcel and the Parcel constructor must list the same fields in
 * the same order.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:  商品按钮体
 */
public class PosOrderItemBtn implements Parcelable {
    /**
     * Each value is kept exactly as set. Apart from prolongRepairBtn, this class applies no rule
     * to what the strings contain.
     */
    private String noticeBossPayBtn;
    private String logisticsBtn;
    private String installServiceBtn;
    private String returnExchangeBtn;
    private String returnExchangeTip;
    private String returnExchangeRecordBtn;
    private String repairServiceBtn;
    private String afterSaleBtn;
    private String prolongRepairBtn;
    private String expeditingDeliveryBtn;
    private String purchaseUnPayTip;
    private String changePriceBtn;
    private String changePriceTip;

    /**
     * Leaves every field null until the setters run.
     */
    public PosOrderItemBtn() {
    }

    public String getAfterSaleBtn() {
        return afterSaleBtn;
    }

    public String getChangePriceBtn() {
        return changePriceBtn;
    }

    public String getChangePriceTip() {
        return changePriceTip;
    }

    public String getExpeditingDeliveryBtn() {
        return expeditingDeliveryBtn;
    }

    public String getInstallServiceBtn() {
        return installServiceBtn;
    }

    public String getLogisticsBtn() {
        return logisticsBtn;
    }

    public String getNoticeBossPayBtn() {
        return noticeBossPayBtn;
    }

    public String getProlongRepairBtn() {
        return prolongRepairBtn;
    }

    public String getPurchaseUnPayTip() {
        return purchaseUnPayTip;
    }

    public String getRepairServiceBtn() {
        return repairServiceBtn;
    }

    public String getReturnExchangeBtn() {
        return returnExchangeBtn;
    }

    public String getReturnExchangeRecordBtn() {
        return returnExchangeRecordBtn;
    }

    public String getReturnExchangeTip() {
        return returnExchangeTip;
    }

    public void setAfterSaleBtn(String afterSaleBtn) {
        this.afterSaleBtn = afterSaleBtn;
    }

    public void setChangePriceBtn(String changePriceBtn) {
        this.changePriceBtn = changePriceBtn;
    }

    public void setChangePriceTip(String changePriceTip) {
        this.changePriceTip = changePriceTip;
    }

    public void setExpeditingDeliveryBtn(String expeditingDeliveryBtn) {
        this.expeditingDeliveryBtn = expeditingDeliveryBtn;
    }

    public void setInstallServiceBtn(String installServiceBtn) {
        this.installServiceBtn = installServiceBtn;
    }

    public void setLogisticsBtn(String logisticsBtn) {
        this.logisticsBtn = logisticsBtn;
    }

    public void setNoticeBossPayBtn(String noticeBossPayBtn) {
        this.noticeBossPayBtn = noticeBossPayBtn;
    }

    public void setProlongRepairBtn(String prolongRepairBtn) {
        this.prolongRepairBtn = prolongRepairBtn;
    }

    public void setPurchaseUnPayTip(String purchaseUnPayTip) {
        this.purchaseUnPayTip = purchaseUnPayTip;
    }

    public void setRepairServiceBtn(String repairServiceBtn) {
        this.repairServiceBtn = repairServiceBtn;
    }

    public void setReturnExchangeBtn(String returnExchangeBtn) {
        this.returnExchangeBtn = returnExchangeBtn;
    }

    public void setReturnExchangeRecordBtn(String returnExchangeRecordBtn) {
        this.returnExchangeRecordBtn = returnExchangeRecordBtn;
    }

    public void setReturnExchangeTip(String returnExchangeTip) {
        this.returnExchangeTip = returnExchangeTip;
    }


    /**
     * @Description: 显示购买延长维修按钮
     * @return boolean
     */
    public boolean showProlongBtn() {
        // Puts the literal on the left so that a null flag yields false instead of throwing. For
        // example, "1" gives true, while "0", "", " 1" or null all give false.
        return "1".equals(prolongRepairBtn);
    }

    /**
     * Returns 0 because only strings are parceled and no file descriptor is involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noticeBossPayBtn);
        dest.writeString(this.logisticsBtn);
        dest.writeString(this.installServiceBtn);
        dest.writeString(this.returnExchangeBtn);
        dest.writeString(this.returnExchangeTip);
        dest.writeString(this.returnExchangeRecordBtn);
        dest.writeString(this.repairServiceBtn);
        dest.writeString(this.afterSaleBtn);
        dest.writeString(this.prolongRepairBtn);
        dest.writeString(this.expeditingDeliveryBtn);
        dest.writeString(this.purchaseUnPayTip);
    }

    /**
     * Reads the same eleven strings in the same order as writeToParcel. If either side is
     * reordered on its own, values silently move between fields; for example, logisticsBtn would
     * receive the value written for installServiceBtn.
     */
    protected PosOrderItemBtn(Parcel in) {
        this.noticeBossPayBtn = in.readString();
        this.logisticsBtn = in.readString();
        this.installServiceBtn = in.readString();
        this.returnExchangeBtn = in.readString();
        this.returnExchangeTip = in.readString();
        this.returnExchangeRecordBtn = in.readString();
        this.repairServiceBtn = in.readString();
        this.afterSaleBtn = in.readString();
        this.prolongRepairBtn = in.readString();
        this.expeditingDeliveryBtn = in.readString();
        this.purchaseUnPayTip = in.readString();
    }

    /**
     * Android looks this field up by name to unmarshal the type, so its name and its public static
     * final modifiers must stay as they are.
     */
    public static final Creator<PosOrderItemBtn> CREATOR = new Creator<PosOrderItemBtn>() {
        @Override
        public PosOrderItemBtn createFromParcel(Parcel source) {
            return new PosOrderItemBtn(source);
        }

        @Override
        public PosOrderItemBtn[] newArray(int size) {
            return new PosOrderItemBtn[size];
        }
    };
}
