/*
 * Holds the cart header: temporary cart id, member number, province, a delivery address object,
 * paid flag and amount fields such as total, sales, promotion, delivery fee, pay and free-shipping
 * amounts. Amounts are plain strings that this class never parses or adds, so it does no
 * arithmetic between them. It is Parcelable, and writeToParcel and the Parcel constructor must
 * keep the same eleven-step order, with the nested AddressInfoVo fourth in both.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.online.AddressInfoVo;

/**
 * 购物车商品头信息
 */

public class ShoppingCartShowHeadVo implements Parcelable {
    /**
     * 临时购物车id
     */
    private String tempCartId;

    /**
     * 会员卡号
     */
    private String customerNo;

    /**
     * 省份id
     */
    private String provinceCode;

    /**
     * 收货地址
     */
    private AddressInfoVo addressInfoVo;

    /**
     * 付款状态
     */
    private String paidFlag;

    /**
     * 商品总价
     */
    private String totalAmount;

    /**
     * 销售总价
     */
    private String salesAmount;

    /**
     * 优惠总价
     */
    private String promotionAmount;

    /**
     * 运费
     */
    private String deliveryFeeAmount;

    /**
     * 支付票面金额
     */
    private String payAmount;

    /**
     * 免运费金额
     */
    private String freeShippingAmount;


    /**
     * Leaves every field null, including addressInfoVo, until the setters run.
     */
    public ShoppingCartShowHeadVo() {
    }

    /**
     * Returns the stored address object itself, so changes made to it show up in this header.
     */
    public AddressInfoVo getAddressInfoVo() {
        return addressInfoVo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDeliveryFeeAmount() {
        return deliveryFeeAmount;
    }

    public String getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getTempCartId() {
        return tempCartId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAddressInfoVo(AddressInfoVo addressInfoVo) {
        this.addressInfoVo = addressInfoVo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDeliveryFeeAmount(String deliveryFeeAmount) {
        this.deliveryFeeAmount = deliveryFeeAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setTempCartId(String tempCartId) {
        this.tempCartId = tempCartId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Lists every field except customerNo, so the member number never appears in this string; the
     * amount fields print unquoted, for example totalAmount=null when unset.
     */
    @Override
    public String toString() {
        return "ShoppingCartShowHeadVo{" +
                "tempCartId='" + tempCartId + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", addressInfoVo=" + addressInfoVo +
                ", paidFlag='" + paidFlag + '\'' +
                ", totalAmount=" + totalAmount +
                ", salesAmount=" + salesAmount +
                ", promotionAmount=" + promotionAmount +
                ", deliveryFeeAmount=" + deliveryFeeAmount +
                ", payAmount=" + payAmount +
                ", freeShippingAmount=" + freeShippingAmount +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tempCartId);
        dest.writeString(this.customerNo);
        dest.writeString(this.provinceCode);
        // writeParcelable records the object's class name before its contents and accepts null, so
        // an unset address is written as a null marker and no AddressInfoVo method is called.
        dest.writeParcelable(this.addressInfoVo, flags);
        dest.writeString(this.paidFlag);
        dest.writeString(this.totalAmount);
        dest.writeString(this.salesAmount);
        dest.writeString(this.promotionAmount);
        dest.writeString(this.deliveryFeeAmount);
        dest.writeString(this.payAmount);
        dest.writeString(this.freeShippingAmount);
    }

    protected ShoppingCartShowHeadVo(Parcel in) {
        this.tempCartId = in.readString();
        this.customerNo = in.readString();
        this.provinceCode = in.readString();
        // The AddressInfoVo class loader lets the Parcel resolve the class name written above, and
        // a null marker yields a null address. This read must come here, after provinceCode and
        // before paidFlag, to stay aligned with the write.
        this.addressInfoVo = in.readParcelable(AddressInfoVo.class.getClassLoader());
        this.paidFlag = in.readString();
        this.totalAmount = in.readString();
        this.salesAmount = in.readString();
        this.promotionAmount = in.readString();
        this.deliveryFeeAmount = in.readString();
        this.payAmount = in.readString();
        // freeShippingAmount is read last because it was written last; a new field added after it
        // on both sides leaves every existing read in place.
        this.freeShippingAmount = in.readString();
    }

    /**
     * Public static field named CREATOR so Parcel code can rebuild headers and typed arrays;
     * createFromParcel calls the protected constructor.
     */
    public static final Creator<ShoppingCartShowHeadVo> CREATOR = new Creator<ShoppingCartShowHeadVo>() {
        @Override
        public ShoppingCartShowHeadVo createFromParcel(Parcel source) {
            return new ShoppingCartShowHeadVo(source);
        }

        @Override
        public ShoppingCartShowHeadVo[] newArray(int size) {
            return new ShoppingCartShowHeadVo[size];
        }
    };
}
