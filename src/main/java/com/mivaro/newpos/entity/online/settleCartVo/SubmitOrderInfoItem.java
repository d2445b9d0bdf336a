/*
 * Carries the per-item money breakdown of a submitted order between Android components. Every
 * amount, fee and quantity is held as a String, so this class does no arithmetic, parsing or
 * validation, and whatever text the setters receive is what gets parceled. writeToParcel and the
 * Parcel constructor move the fifteen fields in one fixed order. The static CREATOR is what
 * Android calls to rebuild an instance on the receiving side. The only declared constructor takes
 * a Parcel, so the class has no no-argument constructor.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are declared in the same order in which they are parceled, so the list here can be
 * checked against the constructor and writeToParcel when a field is added.
 */
public class SubmitOrderInfoItem implements Parcelable {
    //最小流水号
    private String itemNo;
    //订单id
    private String orderItemId;
    //商品总价
    private String totalAmount;
    //商品实付金额
    private String payAmount;
    //积分使用金额
    private String integralAmount;
    //积分使用数量
    private String integralQuantity;
    //礼品卡/帐金额
    private String cardAmount;
    //优惠券总面值
    private String couponAmount;
    //乐豆抵扣金额
    private String bonusAmount;
    //超级乐豆用数量
    private String superBonusUseAmount;
    //通用代金券总额
    private String voucherTotalAmount;
    //运费
    private String deliveryFee;
    //服务费
    private String srvFee;
    //税费
    private String taxFare;
    //上个页面的商品itemID
    private String omsItemId;

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getOmsItemId() {
        return omsItemId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSrvFee() {
        return srvFee;
    }

    public String getSuperBonusUseAmount() {
        return superBonusUseAmount;
    }

    public String getTaxFare() {
        return taxFare;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setOmsItemId(String omsItemId) {
        this.omsItemId = omsItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSrvFee(String srvFee) {
        this.srvFee = srvFee;
    }

    public void setSuperBonusUseAmount(String superBonusUseAmount) {
        this.superBonusUseAmount = superBonusUseAmount;
    }

    public void setTaxFare(String taxFare) {
        this.taxFare = taxFare;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order. String concatenation turns a null field
        // into the word null, so an unset amount shows as null in logs.
        return "SubmitOrderInfoItem{" +
                "itemNo='" + itemNo + '\'' +
                ", orderItemId='" + orderItemId + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", integralAmount='" + integralAmount + '\'' +
                ", integralQuantity='" + integralQuantity + '\'' +
                ", cardAmount='" + cardAmount + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", bonusAmount='" + bonusAmount + '\'' +
                ", superBonusUseAmount='" + superBonusUseAmount + '\'' +
                ", voucherTotalAmount='" + voucherTotalAmount + '\'' +
                ", deliveryFee='" + deliveryFee + '\'' +
                ", srvFee='" + srvFee + '\'' +
                ", taxFare='" + taxFare + '\'' +
                ", omsItemId='" + omsItemId + '\'' +
                '}';
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, because a Parcel keeps
     * no field names. If totalAmount and payAmount were read in swapped order, an item written
     * with total 100 and paid 80 would come back with total 80 and paid 100. Null strings come
     * back as null.
     */
    protected SubmitOrderInfoItem(Parcel in) {
        itemNo = in.readString();
        orderItemId = in.readString();
        totalAmount = in.readString();
        payAmount = in.readString();
        integralAmount = in.readString();
        integralQuantity = in.readString();
        cardAmount = in.readString();
        couponAmount = in.readString();
        bonusAmount = in.readString();
        superBonusUseAmount = in.readString();
        voucherTotalAmount = in.readString();
        deliveryFee = in.readString();
        srvFee = in.readString();
        taxFare = in.readString();
        omsItemId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNo);
        dest.writeString(orderItemId);
        dest.writeString(totalAmount);
        dest.writeString(payAmount);
        dest.writeString(integralAmount);
        dest.writeString(integralQuantity);
        dest.writeString(cardAmount);
        dest.writeString(couponAmount);
        dest.writeString(bonusAmount);
        dest.writeString(superBonusUseAmount);
        dest.writeString(voucherTotalAmount);
        dest.writeString(deliveryFee);
        dest.writeString(srvFee);
        dest.writeString(taxFare);
        dest.writeString(omsItemId);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling. createFromParcel
     * hands the parcel to the protected constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<SubmitOrderInfoItem> CREATOR = new Creator<SubmitOrderInfoItem>() {
        @Override
        public SubmitOrderInfoItem createFromParcel(Parcel in) {
            return new SubmitOrderInfoItem(in);
        }

        @Override
        public SubmitOrderInfoItem[] newArray(int size) {
            return new SubmitOrderInfoItem[size];
        }
    };
}
