/*
 * Holds nine string values for an order item's action buttons and the return/exchange tip, and
 * carries them between Android components as a Parcelable. Values come in through setters and go
 * out through getters, while showProlongBtn turns one of them into a yes/no check. Parceling
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two lists must stay aligned.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PosOrderItemBtn implements Parcelable {

    /**
     * Every field is a plain string with no default, so an unset value stays null and comes back
     * as null after a writeString/readString round trip.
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

    public String getAfterSaleBtn() {
        return afterSaleBtn;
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
     * True only when prolongRepairBtn is exactly "1"; null, "0", "true" or " 1" all give false.
     * Calling equals on the literal keeps a null field from throwing.
     */
    public boolean showProlongBtn(){
        return "1".equals(prolongRepairBtn);
    }

    public PosOrderItemBtn() {
    }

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
    }

    /**
     * Parcel values carry no names, so position alone decides which field gets which string; this
     * must read exactly as many strings, in the same order, as writeToParcel wrote.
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
    }

    /**
     * Android finds this public static CREATOR by name when it rebuilds instances from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty array.
     */
    public static final Parcelable.Creator<PosOrderItemBtn> CREATOR = new Parcelable.Creator<PosOrderItemBtn>() {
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
