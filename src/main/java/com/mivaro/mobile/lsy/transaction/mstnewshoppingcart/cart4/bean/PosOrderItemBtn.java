/*
 * Holds a group of nullable string values, filled through setters or restored from a Parcel, and
 * moves them between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor handle the same fields in the same order, because Parcel strings are read back by
 * position, not by name. showProlongBtn is the one member that interprets a value rather than just
 * storing it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PosOrderItemBtn implements Parcelable {
    /**
     * The fields from here down to purchaseUnPayTip are written to and read from the Parcel in
     * this declaration order.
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
     * Leaves every field null until a setter assigns it.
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
     * True only for the exact string "1"; null, "0", " 1" or any other text gives false, and
     * calling equals on the literal keeps a null field from throwing.
     */
    public boolean showProlongBtn() {
        return "1".equals(prolongRepairBtn);
    }

    /**
     * The framework looks up this public static field by name to rebuild instances;
     * createFromParcel delegates to the protected constructor and newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<PosOrderItemBtn> CREATOR = new Creator<PosOrderItemBtn>() {
        @Override
        public PosOrderItemBtn createFromParcel(Parcel in) {
            return new PosOrderItemBtn(in);
        }

        @Override
        public PosOrderItemBtn[] newArray(int size) {
            return new PosOrderItemBtn[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString records null distinctly, so a field that was null arrives as null, not as an
        // empty string.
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
     * Reads in exactly the sequence writeToParcel wrote; adding, removing or reordering a line on
     * one side only would shift every later field into the wrong variable.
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
}
