/*
 * Describes one purchased goods line with its list of WarrantyTypesBean terms, and is Parcelable.
 * The other fields are the POS order number, goods code and name, OMS item number, quantity,
 * customer, sale date, channel, store, not-sellable reason and image URL. The eleven strings are
 * written first and the typed warranty list last, and the Parcel constructor reads them back in
 * the same order. When a field is added, the writer and the reader must be edited together.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are strings and are not checked. Per its note, notAvailReason is filled when the item is
 * not sellable and warrantyTypes should then be empty, but nothing here enforces that pairing.
 */
public class CmmdtyOrdersBean implements Parcelable {
    /**
     * POS小票号或POS接龙单号
     */
    private String posOrderNo;
    /**
     * 易购商品编码
     */
    private String cmmdtyCode;
    /**
     * 易购商品名称
     */
    private String cmmdtyName;
    /**
     * 易购订单行项目号
     */
    private String omsOrderItemNo;
    /**
     * 购买数量
     */
    private String cmmdtyQty;
    /**
     * 用户编号
     */
    private String customerNo;
    /**
     * 购买日期
     */
    private String saleDate;
    /**
     * 销售渠道 1购物中心，2购物在线，3购物单品，4POS单
     */
    private String saleChannel;
    /**
     * 店铺编码
     */
    private String storeCode;
    /**
     * 不可售原因信息。当可售类型=N时，此字段有值。同时，质保期可选择列表为空
     */
    private String notAvailReason;
    /**
     * 商品图片
     */
    private String imgUrl;
    /**
     * 质保服务条款列表
     */
    private List<WarrantyTypesBean> warrantyTypes;

    /**
     * Reads in writeToParcel's order. Eleven strings come in a row, so a misplaced read shifts
     * values silently instead of failing; for example, customerNo and saleDate would swap.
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
        // Needs WarrantyTypesBean.CREATOR to rebuild each element. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        warrantyTypes = in.createTypedArrayList(WarrantyTypesBean.CREATOR);
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNotAvailReason() {
        return notAvailReason;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this bean.
     */
    public List<WarrantyTypesBean> getWarrantyTypes() {
        return warrantyTypes;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNotAvailReason(String notAvailReason) {
        this.notAvailReason = notAvailReason;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setWarrantyTypes(List<WarrantyTypesBean> warrantyTypes) {
        this.warrantyTypes = warrantyTypes;
    }

    /**
     * Entry point that Parcel uses to rebuild the bean. newArray only allocates the array and
     * leaves every slot null.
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(posOrderNo);
        parcel.writeString(cmmdtyCode);
        parcel.writeString(cmmdtyName);
        parcel.writeString(omsOrderItemNo);
        parcel.writeString(cmmdtyQty);
        parcel.writeString(customerNo);
        parcel.writeString(saleDate);
        parcel.writeString(saleChannel);
        parcel.writeString(storeCode);
        parcel.writeString(notAvailReason);
        parcel.writeString(imgUrl);
        // Written last to match the read in the Parcel constructor. Its length prefix tells the
        // reader how many elements follow.
        parcel.writeTypedList(warrantyTypes);
    }
}
