/*
 * Holds six string switch values and can move them between components either as an Android Parcel
 * or through Java serialization. isToWeb is the only method that interprets a value, turning
 * returnSysSwitch into a boolean. writeToParcel and the Parcel constructor list the six fields in
 * the same order, because a Parcel stores values by position and not by name.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyCenterSwitchBean implements Parcelable,Serializable {

    private String invoicePageSwitch;
    private String returnSysSwitch;
    private String withholdSwitch;
    private String pledgeSwitch;
    private String preDepositSwitch;
    private String guobuOrderTipSwitch;

    /**
     * Fixes the Java serialization identity of the class; changing it makes streams written with
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 134242L;
    /**
     * Android calls this to rebuild an instance through the protected Parcel constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<MyCenterSwitchBean> CREATOR = new Creator<MyCenterSwitchBean>() {
        @Override
        public MyCenterSwitchBean createFromParcel(Parcel in) {
            return new MyCenterSwitchBean(in);
        }

        @Override
        public MyCenterSwitchBean[] newArray(int size) {
            return new MyCenterSwitchBean[size];
        }
    };

    public MyCenterSwitchBean() {

    }

    public static Creator<MyCenterSwitchBean> getCREATOR() {
        return CREATOR;
    }

    public String getInvoicePageSwitch() {
        return invoicePageSwitch;
    }

    public String getPledgeSwitch() {
        return pledgeSwitch;
    }

    public String getPreDepositSwitch() {
        return preDepositSwitch;
    }

    public String getReturnSysSwitch() {
        return returnSysSwitch;
    }

    public String getWithholdSwitch() {
        return withholdSwitch;
    }

    public String getGuobuOrderTipSwitch() {
        return guobuOrderTipSwitch;
    }

    /**
     * Only the exact string "1" gives true; null, "0", " 1" or "true" all give false.
     */
    public boolean isToWeb(){
        return "1".equals(returnSysSwitch);
    }


    public void setInvoicePageSwitch(String invoicePageSwitch) {
        this.invoicePageSwitch = invoicePageSwitch;
    }

    public void setPledgeSwitch(String pledgeSwitch) {
        this.pledgeSwitch = pledgeSwitch;
    }

    public void setPreDepositSwitch(String preDepositSwitch) {
        this.preDepositSwitch = preDepositSwitch;
    }

    public void setReturnSysSwitch(String returnSysSwitch) {
        this.returnSysSwitch = returnSysSwitch;
    }

    public void setWithholdSwitch(String withholdSwitch) {
        this.withholdSwitch = withholdSwitch;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: the constructor below reads the same six strings in the
     * same sequence, so a field added or moved must change both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invoicePageSwitch);
        dest.writeString(this.returnSysSwitch);
        dest.writeString(this.withholdSwitch);
        dest.writeString(this.pledgeSwitch);
        dest.writeString(this.preDepositSwitch);
        dest.writeString(this.guobuOrderTipSwitch);

    }

    protected MyCenterSwitchBean(Parcel in) {
        this.invoicePageSwitch = in.readString();
        this.returnSysSwitch = in.readString();
        this.withholdSwitch = in.readString();
        this.pledgeSwitch = in.readString();
        this.preDepositSwitch = in.readString();
        this.guobuOrderTipSwitch = in.readString();
    }

}
