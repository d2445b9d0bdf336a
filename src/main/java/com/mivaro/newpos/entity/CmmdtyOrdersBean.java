/*
 * Describes one commodity order line (POS order number, commodity code and name, item number,
 * quantity, customer, sale date, channel, store, not-available reason, image URL) plus a list of
 * warranty types, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the eleven strings and then the typed warranty list in a fixed order. The Parcel
 * constructor reads them back in that same order. A new field must go into both at the same
 * position, or every later value is misread. Android rebuilds instances through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CmmdtyOrdersBean implements Parcelable{
    private String posOrderNo;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String omsOrderItemNo;
    private String cmmdtyQty;
    private String customerNo;
    private String saleDate;
    private String saleChannel;
    private String storeCode;
    private String notAvailReason;
    private String imgUrl;
    /**
     * Serialized with writeTypedList, so each element is written through its own Parcelable
     * implementation and read back with WarrantyTypesBean.CREATOR.
     */
    private List<WarrantyTypesBean> warrantyTypes;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNotAvailReason() {
        return notAvailReason;
    }

    public void setNotAvailReason(String notAvailReason) {
        this.notAvailReason = notAvailReason;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }


    public List<WarrantyTypesBean> getWarrantyTypes() {
        return warrantyTypes;
    }

    public void setWarrantyTypes(List<WarrantyTypesBean> warrantyTypes) {
        this.warrantyTypes = warrantyTypes;
    }

    /**
     * Only declared constructor, so code outside this package and its subclasses obtains instances
     * through CREATOR; reads must stay in exactly the order writeToParcel writes.
     */
    protected CmmdtyOrdersBean(Parcel in) {
        posOrderNo = in.readString();
        cmmdtyCode = in.readString();
        cmmdtyName = in.readString();
        omsOrderItemNo = in.readString();
        cmmdtyQty = in.readString();
        customerNo = in.readString();
        saleDate = in.readString();
        saleChannel = in.readString();
        storeCode = in.readString();
        notAvailReason = in.readString();
        imgUrl = in.readString();
        // Read last because the list is written last; a null list written by writeTypedList comes
        // back as null here.
        warrantyTypes = in.createTypedArrayList(WarrantyTypesBean.CREATOR);
    }

    /**
     * Parcelable entry point: createFromParcel delegates to the Parcel constructor, and newArray
     * allocates an array of the requested size with every slot null.
     */
    public static final Creator<CmmdtyOrdersBean> CREATOR = new Creator<CmmdtyOrdersBean>() {
        @Override
        public CmmdtyOrdersBean createFromParcel(Parcel in) {
            return new CmmdtyOrdersBean(in);
        }

        @Override
        public CmmdtyOrdersBean[] newArray(int size) {
            return new CmmdtyOrdersBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the constructor above depends on.
        dest.writeString(posOrderNo);
        dest.writeString(cmmdtyCode);
        dest.writeString(cmmdtyName);
        dest.writeString(omsOrderItemNo);
        dest.writeString(cmmdtyQty);
        dest.writeString(customerNo);
        dest.writeString(saleDate);
        dest.writeString(saleChannel);
        dest.writeString(storeCode);
        dest.writeString(notAvailReason);
        dest.writeString(imgUrl);
        // Written after all strings to match the read side.
        dest.writeTypedList(warrantyTypes);
    }
}
