/*
 * Carries a set of order-level values and flattens them into an Android Parcel. These values are
 * amounts kept as text (except the double payAmount), invoice fields, coupon, voucher and point
 * figures, and lists of promotions, goods rows, activities and package products. writeToParcel and
 * the Parcel constructor walk the fields in one fixed sequence, which differs from the declaration
 * order. CREATOR builds instances through that constructor, so the two sequences must stay
 * matched. Getters and setters hand out and store values and list references as they are, with no
 * copying or checks, and toString joins most values into one line of text.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.DynamicActivityModel;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.pkg.PkgProductInfo;

import java.util.List;

/**
 * Implements Parcelable so the whole object, including its nested lists, can be written into and
 * rebuilt from a Parcel.
 */
public class AddCmmdtyResultModel implements Parcelable {

    private String flag;
    private String errMsg;
    private String invoiceForm;
    private String payOrderId;
    private String invoiceTitile;
    private String invoiceTitle;
    private String receivePhone;
    /**
     * The only amount held as a primitive double, so it defaults to 0.0 when unset and is parceled
     * with writeDouble and readDouble rather than as a string.
     */
    private double payAmount;//实付金额
    /**
     * Held as text, so any arithmetic against payAmount needs parsing first, and a null or
     * non-numeric value is not checked anywhere in this class.
     */
    private String totalAmount;//原金额
    private String availableCoupon;//优惠券
    private String usedCoupon;//优惠券
    private String couponVoucherTotalAmount;//优惠券

    private String integralAmount;//积分兑换金额
    private String integralQuantity;//积分兑换数量
    private String totalValue;

    private String availValue;
    private String sumValue;//兑换劵
    private String voucherTotalAmount;//总共的兑换券
    private String tin;

    /**
     * Any of these lists may be null, and a parcel round trip keeps null as null rather than
     * turning it into an empty list.
     */
    private List<String> invoiceType;
    private List<Promotion> promotionList;
    private List<String> invoiceTypeList;
    private List<CmmdtyListBean> cmmdtyList;
    private List<DynamicActivityModel> dynamicActivityList;

    /**
     * The point figures are strings like the other amounts, and no relation between balance,
     * remain, used and limit is enforced here.
     */
    private String pointBalance;//当前可用积分
    private String currPointRemain;//当前积分剩余
    private String currPointUsed;//当前积分使用
    private String currPointLimit;//当前积分限制

    private String basicTotalAmt;
    private String superTotalAmt;

    /**
     * Written last and read last in the parcel, after the four point values.
     */
    private List<PkgProductInfo> pkgProductList;

    public String getAvailValue() {
        return this.availValue;
    }

    public String getAvailableCoupon() {
        return this.availableCoupon;
    }

    public String getBasicTotalAmt() {
        return this.basicTotalAmt;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this object.
     */
    public List<CmmdtyListBean> getCmmdtyList() {
        return this.cmmdtyList;
    }

    public String getCouponVoucherTotalAmount() {
        return this.couponVoucherTotalAmount;
    }

    public String getCurrPointLimit() {
        return this.currPointLimit;
    }

    public String getCurrPointRemain() {
        return this.currPointRemain;
    }

    public String getCurrPointUsed() {
        return this.currPointUsed;
    }

    public List<DynamicActivityModel> getDynamicActivityList() {
        return dynamicActivityList;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getIntegralAmount() {
        return this.integralAmount;
    }

    public String getIntegralQuantity() {
        return this.integralQuantity;
    }

    public String getInvoiceForm() {
        return this.invoiceForm;
    }

    public String getInvoiceTitile() {
        return this.invoiceTitile;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public List<String> getInvoiceType() {
        return this.invoiceType;
    }

    public List<String> getInvoiceTypeList() {
        return this.invoiceTypeList;
    }

    /**
     * Returns 0.0 both when the value was set to zero and when it was never set, since a primitive
     * cannot be null.
     */
    public double getPayAmount() {
        return this.payAmount;
    }

    public String getPayOrderId() {
        return this.payOrderId;
    }

    public List<PkgProductInfo> getPkgProductList() {
        return this.pkgProductList;
    }

    public String getPointBalance() {
        return this.pointBalance;
    }

    public List<Promotion> getPromotionList() {
        return this.promotionList;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getSumValue() {
        return this.sumValue;
    }

    public String getSuperTotalAmt() {
        return this.superTotalAmt;
    }

    public String getTin() {
        return this.tin;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public String getUsedCoupon() {
        return this.usedCoupon;
    }

    public String getVoucherTotalAmount() {
        return this.voucherTotalAmount;
    }

    public void setAvailValue(String availValue) {
        this.availValue = availValue;
    }

    public void setAvailableCoupon(String availableCoupon) {
        this.availableCoupon = availableCoupon;
    }

    public void setBasicTotalAmt(String basicTotalAmt) {
        this.basicTotalAmt = basicTotalAmt;
    }

    /**
     * Stores the caller's list without copying it, so later edits to that list change this object
     * too.
     */
    public void setCmmdtyList(List<CmmdtyListBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setCouponVoucherTotalAmount(String couponVoucherTotalAmount) {
        this.couponVoucherTotalAmount = couponVoucherTotalAmount;
    }

    public void setCurrPointLimit(String currPointLimit) {
        this.currPointLimit = currPointLimit;
    }

    public void setCurrPointRemain(String currPointRemain) {
        this.currPointRemain = currPointRemain;
    }

    public void setCurrPointUsed(String currPointUsed) {
        this.currPointUsed = currPointUsed;
    }

    public void setDynamicActivityList(List<DynamicActivityModel> dynamicActivityList) {
        this.dynamicActivityList = dynamicActivityList;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setInvoiceForm(String invoiceForm) {
        this.invoiceForm = invoiceForm;
    }

    public void setInvoiceTitile(String invoiceTitile) {
        this.invoiceTitile = invoiceTitile;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(List<String> invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeList(List<String> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPkgProductList(List<PkgProductInfo> pkgProductList) {
        this.pkgProductList = pkgProductList;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setSumValue(String sumValue) {
        this.sumValue = sumValue;
    }

    public void setSuperTotalAmt(String superTotalAmt) {
        this.superTotalAmt = superTotalAmt;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public void setUsedCoupon(String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as the word null. Lists
        // print through their own toString, which in turn uses each element's toString.
        return "AddCmmdtyResultModel{" +
                "flag='" + flag + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", payOrderId='" + payOrderId + '\'' +
                ", invoiceTitle='" + invoiceTitle + '\'' +
                ", payAmount=" + payAmount +
                ", totalAmount=" + totalAmount +
                ", receivePhone='" + receivePhone + '\'' +
                ", availableCoupon='" + availableCoupon + '\'' +
                ", usedCoupon='" + usedCoupon + '\'' +
                ", couponVoucherTotalAmount='" + couponVoucherTotalAmount + '\'' +
                ", integralAmount='" + integralAmount + '\'' +
                ", integralQuantity='" + integralQuantity + '\'' +
                ", totalValue='" + totalValue + '\'' +
                ", availValue='" + availValue + '\'' +
                ", sumValue='" + sumValue + '\'' +
                ", voucherTotalAmount='" + voucherTotalAmount + '\'' +
                ", invoiceTitile='" + invoiceTitile + '\'' +
                ", tin='" + tin + '\'' +
                ", invoiceType=" + invoiceType +
                ",basicTotalAmt=" + basicTotalAmt  +
                ",superTotalAmt" + superTotalAmt +
                ", promotionList=" + promotionList +
                ", invoiceTypeList=" + invoiceTypeList +
                ", dynamicActivityList=" + dynamicActivityList +
                ", cmmdtyList=" + cmmdtyList +
                ",currPointLimit=" + currPointLimit +
                ",currPointRemain=" + currPointRemain +
                ",currPointUsed=" + currPointUsed +
                ",pointBalance" + pointBalance +
                '}';
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors, so no
        // CONTENTS_FILE_DESCRIPTOR bit is set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout, and each write must match the read at
        // the same position in the Parcel constructor. For example, payAmount is the sixth value
        // and the only double. Moving it here without moving readDouble in the constructor would
        // make every later read take bytes meant for another field.
        dest.writeString(this.flag);
        dest.writeString(this.errMsg);
        dest.writeString(this.invoiceForm);
        dest.writeString(this.payOrderId);
        dest.writeString(this.invoiceTitle);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.totalAmount);
        dest.writeString(this.receivePhone);
        dest.writeString(this.availableCoupon);
        dest.writeString(this.usedCoupon);
        dest.writeString(this.couponVoucherTotalAmount);
        dest.writeString(this.integralAmount);
        dest.writeString(this.integralQuantity);
        dest.writeString(this.totalValue);
        dest.writeString(this.availValue);
        dest.writeString(this.sumValue);
        dest.writeString(this.voucherTotalAmount);
        dest.writeString(this.invoiceTitile);
        dest.writeString(this.tin);
        // writeStringList records a count before the strings, or -1 for a null list, which
        // createStringArrayList reads back.
        dest.writeStringList(this.invoiceType);
        // writeTypedList writes each element through its own writeToParcel, and the matching read
        // uses Promotion.CREATOR, so that class must read exactly what it writes.
        dest.writeTypedList(this.promotionList);
        dest.writeStringList(this.invoiceTypeList);
        dest.writeTypedList(this.cmmdtyList);
        // basicTotalAmt and superTotalAmt come after the lists here, not beside the other amounts
        // as in the field list, and the constructor follows the same order.
        dest.writeString(this.basicTotalAmt);
        dest.writeString(this.superTotalAmt);
        dest.writeTypedList(this.dynamicActivityList);
        dest.writeString(this.pointBalance);
        dest.writeString(this.currPointRemain);
        dest.writeString(this.currPointUsed);
        dest.writeString(this.currPointLimit);
        // Last value written, so a new field appended after it must also be read after
        // pkgProductList in the constructor to keep both sides in step.
        dest.writeTypedList(this.pkgProductList);
    }

    /**
     * Leaves all references null and payAmount at 0.0, and values are then filled in through the
     * setters.
     */
    public AddCmmdtyResultModel() {
    }

    /**
     * Reads the Parcel in exactly the sequence writeToParcel wrote it. A Parcel carries no field
     * names, so one skipped or reordered read shifts every later value.
     */
    protected AddCmmdtyResultModel(Parcel in) {
        this.flag = in.readString();
        this.errMsg = in.readString();
        this.invoiceForm = in.readString();
        this.payOrderId = in.readString();
        this.invoiceTitle = in.readString();
        // Pairs with the writeDouble call; reading a string at this position would misalign all
        // reads that follow.
        this.payAmount = in.readDouble();
        this.totalAmount = in.readString();
        this.receivePhone = in.readString();
        this.availableCoupon = in.readString();
        this.usedCoupon = in.readString();
        this.couponVoucherTotalAmount = in.readString();
        this.integralAmount = in.readString();
        this.integralQuantity = in.readString();
        this.totalValue = in.readString();
        this.availValue = in.readString();
        this.sumValue = in.readString();
        this.voucherTotalAmount = in.readString();
        this.invoiceTitile = in.readString();
        this.tin = in.readString();
        // Gives null when a null list was written, otherwise a new ArrayList holding the strings.
        this.invoiceType = in.createStringArrayList();
        // Rebuilds each typed list with the element class's CREATOR, which must belong to the same
        // class whose writeToParcel produced the entries.
        this.promotionList = in.createTypedArrayList(Promotion.CREATOR);
        this.invoiceTypeList = in.createStringArrayList();
        this.cmmdtyList = in.createTypedArrayList(CmmdtyListBean.CREATOR);
        this.basicTotalAmt = in.readString();
        this.superTotalAmt = in.readString();
        // Read between superTotalAmt and pointBalance, mirroring where writeToParcel placed
        // dynamicActivityList.
        this.dynamicActivityList=in.createTypedArrayList(DynamicActivityModel.CREATOR);
        this.pointBalance = in.readString();
        this.currPointRemain = in.readString();
        this.currPointUsed = in.readString();
        this.currPointLimit = in.readString();
        this.pkgProductList = in.createTypedArrayList(PkgProductInfo.CREATOR);
    }

    /**
     * Android locates this public static field by the name CREATOR when unparceling, and it
     * delegates to the protected constructor above.
     */
    public static final Parcelable.Creator<AddCmmdtyResultModel> CREATOR = new Parcelable.Creator<AddCmmdtyResultModel>() {
        @Override
        public AddCmmdtyResultModel createFromParcel(Parcel source) {
            return new AddCmmdtyResultModel(source);
        }

        @Override
        public AddCmmdtyResultModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel then fills
            // when reading arrays of this type.
            return new AddCmmdtyResultModel[size];
        }
    };
}
