/*
 * Holds the settle-cart display data as one object that can pass between Android components
 * through a Parcel. Three members are single nested objects and four are typed lists, filled
 * through the setters and handed back as the same references by the getters. writeToParcel and the
 * Parcel constructor move them in one fixed order, and that order is the only link between writing
 * and reading. Any field that is added or moved must change both methods in step.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.online.AddressInfoVo;

import java.util.List;

public class ShowSettleCartResult implements Parcelable {
    private SettleCartDisplayHeaderVo settleCartDisplayHeader;
    private AddressInfoVo settleCartDisplayAddr;
    /**
     * List fields may be null: writeTypedList records a null list as length -1 and
     * createTypedArrayList turns that back into null, so null survives a round trip rather than
     * becoming an empty list.
     */
    private List<SettleCartDisplayInfoVo> settleCartDisplayInfo;
    private SettleCartDisplayInvoiceVo settleCartDisplayInvoice;
    private List<SettleCartDisplayInfoAvaiInvVo> settleCartDisplayInfoAvaiInv;
    private List<SettleCartDisplayVoucherVo>     settleCartDisplayVoucher;
    private List<SettleCartDisplayInvoiceCtgryVo> settleCartDisplayInvoiceCtgry;

    /**
     * Lets callers build an empty result and fill it through the setters; every field starts out
     * null.
     */
    public ShowSettleCartResult() {
    }

    public AddressInfoVo getSettleCartDisplayAddr() {
        return settleCartDisplayAddr;
    }

    public SettleCartDisplayHeaderVo getSettleCartDisplayHeader() {
        return settleCartDisplayHeader;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it show up in this object
     * and in any later parcel.
     */
    public List<SettleCartDisplayInfoVo> getSettleCartDisplayInfo() {
        return settleCartDisplayInfo;
    }

    public List<SettleCartDisplayInfoAvaiInvVo> getSettleCartDisplayInfoAvaiInv() {
        return settleCartDisplayInfoAvaiInv;
    }

    public SettleCartDisplayInvoiceVo getSettleCartDisplayInvoice() {
        return settleCartDisplayInvoice;
    }

    public List<SettleCartDisplayInvoiceCtgryVo> getSettleCartDisplayInvoiceCtgry() {
        return settleCartDisplayInvoiceCtgry;
    }

    public List<SettleCartDisplayVoucherVo> getSettleCartDisplayVoucher() {
        return settleCartDisplayVoucher;
    }

    public void setSettleCartDisplayAddr(AddressInfoVo settleCartDisplayAddr) {
        this.settleCartDisplayAddr = settleCartDisplayAddr;
    }

    public void setSettleCartDisplayHeader(SettleCartDisplayHeaderVo settleCartDisplayHeader) {
        this.settleCartDisplayHeader = settleCartDisplayHeader;
    }

    public void setSettleCartDisplayInfo(List<SettleCartDisplayInfoVo> settleCartDisplayInfo) {
        this.settleCartDisplayInfo = settleCartDisplayInfo;
    }

    public void setSettleCartDisplayInfoAvaiInv(List<SettleCartDisplayInfoAvaiInvVo> settleCartDisplayInfoAvaiInv) {
        this.settleCartDisplayInfoAvaiInv = settleCartDisplayInfoAvaiInv;
    }

    public void setSettleCartDisplayInvoice(SettleCartDisplayInvoiceVo settleCartDisplayInvoice) {
        this.settleCartDisplayInvoice = settleCartDisplayInvoice;
    }

    public void setSettleCartDisplayInvoiceCtgry(List<SettleCartDisplayInvoiceCtgryVo> settleCartDisplayInvoiceCtgry) {
        this.settleCartDisplayInvoiceCtgry = settleCartDisplayInvoiceCtgry;
    }

    public void setSettleCartDisplayVoucher(List<SettleCartDisplayVoucherVo> settleCartDisplayVoucher) {
        this.settleCartDisplayVoucher = settleCartDisplayVoucher;
    }


    @Override
    public String toString() {
        return "ShowSettleCartRespDto{" +
                "settleCartDisplayHeader=" + settleCartDisplayHeader +
                ", settleCartDisplayAddr=" + settleCartDisplayAddr +
                ", settleCartDisplayInfo=" + settleCartDisplayInfo +
                ", settleCartDisplayInvoice=" + settleCartDisplayInvoice +
                ", settleCartDisplayVoucher=" + settleCartDisplayVoucher +
                ", settleCartDisplayInvoiceCtgry=" + settleCartDisplayInvoiceCtgry +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Single objects go through writeParcelable, which also records the concrete class name,
        // so the reader must supply a class loader. Lists go through writeTypedList, which stores
        // only a length and each element's fields, so the reader must name the element type's
        // CREATOR.
        dest.writeParcelable(this.settleCartDisplayHeader, flags);
        dest.writeParcelable(this.settleCartDisplayAddr, flags);
        dest.writeTypedList(this.settleCartDisplayInfo);
        dest.writeParcelable(this.settleCartDisplayInvoice, flags);
        dest.writeTypedList(this.settleCartDisplayInfoAvaiInv);
        dest.writeTypedList(this.settleCartDisplayVoucher);
        dest.writeTypedList(this.settleCartDisplayInvoiceCtgry);
    }

    protected ShowSettleCartResult(Parcel in) {
        // Reads in exactly the order writeToParcel wrote: header, address, info list, invoice,
        // available list, voucher list, category list. Swapping any two lines would make each read
        // consume another field's bytes.
        this.settleCartDisplayHeader = in.readParcelable(SettleCartDisplayHeaderVo.class.getClassLoader());
        this.settleCartDisplayAddr = in.readParcelable(AddressInfoVo.class.getClassLoader());
        this.settleCartDisplayInfo = in.createTypedArrayList(SettleCartDisplayInfoVo.CREATOR);
        this.settleCartDisplayInvoice = in.readParcelable(SettleCartDisplayInvoiceVo.class.getClassLoader());
        this.settleCartDisplayInfoAvaiInv = in.createTypedArrayList(SettleCartDisplayInfoAvaiInvVo.CREATOR);
        this.settleCartDisplayVoucher = in.createTypedArrayList(SettleCartDisplayVoucherVo.CREATOR);
        this.settleCartDisplayInvoiceCtgry = in.createTypedArrayList(SettleCartDisplayInvoiceCtgryVo.CREATOR);
    }

    /**
     * Android looks this static field up by name to rebuild instances; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<ShowSettleCartResult> CREATOR = new Creator<ShowSettleCartResult>() {
        @Override
        public ShowSettleCartResult createFromParcel(Parcel source) {
            return new ShowSettleCartResult(source);
        }

        @Override
        public ShowSettleCartResult[] newArray(int size) {
            return new ShowSettleCartResult[size];
        }
    };
}
