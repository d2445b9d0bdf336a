/*
 * Parcelable holder for a coupon write-off result: a Y/N flag with an error message, order and
 * coupon amounts, the coupons and item lists involved, invoice details and point balances. Each
 * field has a plain getter and setter, and SaveCouPonResult carries one instance as its data.
 * writeToParcel and the Parcel constructor walk the fields in one shared sequence, which differs
 * from the declaration order. CREATOR routes decoding to that constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;

import java.util.List;

/**
 * 优惠券核销返回实体类
 */

public class SaveCouPonData implements Parcelable {
    private String flag;    //优惠券核销结果，成功为：Y,反之为：N
    private String errMsg;  //返回客户端错误信息

    /**
     * Stored as a double, unlike the string amounts further down, so it can never be null and
     * reads 0.0 until set.
     */
    private double usedTotalAmount; //优惠券使用总金额
    private String receivePhone;    //接受短信预支付码手机号
    private double payAmount;   //订单金额
    /**
     * A plain int, so an unset count reads 0 rather than null.
     */
    private int couponNum;  //订单中使用优惠券张数
    private String usedCoupon;    //订单中使用优惠券类型
    private double orderItemsSumAmount;   //订单商品总金额
    /**
     * May be null: writeTypedList records null as a -1 length and createTypedArrayList turns that
     * back into null, so null survives a parcel round trip.
     */
    private List<CouponInfos> couponInfos; //核销优惠券列表
    private List<CmmdtyListBean> orderItemList;//核销优惠券商品列表
    private String payOrderId; //预支付码
    private String totalAmount;//结算购物车总金额
    private String availableCoupon;//结算购物车可使用抵用券信息
    private String couponVoucherTotalAmount;//可使用卡券总抵用金额
    private String integralAmount;// 可使用容能抵现的金额
    private String integralQuantity;//可使用容能抵现点数
    private String totalValue;// 可用优惠总额
    private String availValue;// 可用卡券优惠额
    private String sumValue;// 卡券优惠合计
    private String voucherTotalAmount;// 结算购物车总抵用券抵用金额
    private String superTotalAmt;// 超级会员总价格
    private List<CmmdtyListBean> cmmdty;// 升级方案超级会员商品列表
    /**
     * Spelled this way in the field and in both accessors, so a search for the usual spelling will
     * not find it.
     */
    private String invoiceTitile;// 结算车最新发票信息
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList, which returns a new
     * ArrayList, or null if null was written.
     */
    private List<String> invoiceType;// 结算车最新发票信息
    private String basicTotalAmt;// 普通会员总价格
    /** 积分余额 */
    private String pointBalance;
    /** 当前冻结点数 */
    private String currPointRemain;
    /** 当前使用点数 */
    private String currPointUsed;
    /** 本笔订单最大点数 */
    private String currPointLimit;

    /**
     * Leaves every reference field null, the three doubles at 0.0 and couponNum at 0; the
     * semicolon after the body is an empty member declaration and has no effect.
     */
    public SaveCouPonData(){};

    public String getAvailValue() {
        return availValue;
    }

    public void setAvailValue(String availValue) {
        this.availValue = availValue;
    }

    public String getAvailableCoupon() {
        return availableCoupon;
    }

    public void setAvailableCoupon(String availableCoupon) {
        this.availableCoupon = availableCoupon;
    }

    public String getBasicTotalAmt() {
        return basicTotalAmt;
    }

    public void setBasicTotalAmt(String basicTotalAmt) {
        this.basicTotalAmt = basicTotalAmt;
    }

    public List<CmmdtyListBean> getCmmdty() {
        return cmmdty;
    }

    public void setCmmdty(List<CmmdtyListBean> cmmdty) {
        this.cmmdty = cmmdty;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * object.
     */
    public List<CouponInfos> getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(List<CouponInfos> couponInfos) {
        this.couponInfos = couponInfos;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponVoucherTotalAmount() {
        return couponVoucherTotalAmount;
    }

    public void setCouponVoucherTotalAmount(String couponVoucherTotalAmount) {
        this.couponVoucherTotalAmount = couponVoucherTotalAmount;
    }

    public String getCurrPointLimit() {
        return currPointLimit;
    }

    public void setCurrPointLimit(String currPointLimit) {
        this.currPointLimit = currPointLimit;
    }

    public String getCurrPointRemain() {
        return currPointRemain;
    }

    public void setCurrPointRemain(String currPointRemain) {
        this.currPointRemain = currPointRemain;
    }

    public String getCurrPointUsed() {
        return currPointUsed;
    }

    public void setCurrPointUsed(String currPointUsed) {
        this.currPointUsed = currPointUsed;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public String getInvoiceTitile() {
        return invoiceTitile;
    }

    public void setInvoiceTitile(String invoiceTitile) {
        this.invoiceTitile = invoiceTitile;
    }

    public List<String> getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(List<String> invoiceType) {
        this.invoiceType = invoiceType;
    }

    public List<CmmdtyListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<CmmdtyListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public double getOrderItemsSumAmount() {
        return orderItemsSumAmount;
    }

    public void setOrderItemsSumAmount(double orderItemsSumAmount) {
        this.orderItemsSumAmount = orderItemsSumAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getSumValue() {
        return sumValue;
    }

    public void setSumValue(String sumValue) {
        this.sumValue = sumValue;
    }

    public String getSuperTotalAmt() {
        return superTotalAmt;
    }

    public void setSuperTotalAmt(String superTotalAmt) {
        this.superTotalAmt = superTotalAmt;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getUsedCoupon() {
        return usedCoupon;
    }

    public void setUsedCoupon(String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public double getUsedTotalAmount() {
        return usedTotalAmount;
    }

    public void setUsedTotalAmount(double usedTotalAmount) {
        this.usedTotalAmount = usedTotalAmount;
    }

    public String getVoucherTotalAmount() {
        return voucherTotalAmount;
    }

    public void setVoucherTotalAmount(String voucherTotalAmount) {
        this.voucherTotalAmount = voucherTotalAmount;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. payOrderId goes third although it is declared
        // later, and the constructor below must read in exactly this sequence. A new field needs
        // one write here and one read at the same position there. Adding it in only one place
        // shifts every later read, for example leaving a string where readDouble expects eight
        // bytes.
        dest.writeString(this.flag);
        dest.writeString(this.errMsg);
        dest.writeString(this.payOrderId);
        // Doubles and the int go out raw with no null marker, and each read returns exactly the
        // value written.
        dest.writeDouble(this.usedTotalAmount);
        dest.writeString(this.receivePhone);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.couponNum);
        dest.writeString(this.usedCoupon);
        dest.writeDouble(this.orderItemsSumAmount);
        // writeTypedList calls each element's own writeToParcel, so CouponInfos and CmmdtyListBean
        // must stay Parcelable and keep CREATORs that match the reads in the constructor.
        dest.writeTypedList(this.couponInfos);
        dest.writeTypedList(this.orderItemList);
        dest.writeString(this.totalAmount);
        dest.writeString(this.availableCoupon);
        dest.writeString(this.couponVoucherTotalAmount);
        dest.writeString(this.integralAmount);
        dest.writeString(this.integralQuantity);
        dest.writeString(this.totalValue);
        dest.writeString(this.availValue);
        dest.writeString(this.sumValue);
        dest.writeString(this.voucherTotalAmount);
        dest.writeString(this.invoiceTitile);
        dest.writeStringList(this.invoiceType);
        dest.writeString(this.basicTotalAmt);
        dest.writeString(this.superTotalAmt);
        dest.writeTypedList(this.cmmdty);
        // The four point fields close the sequence, matching the last four reads in the
        // constructor.
        dest.writeString(this.pointBalance);
        dest.writeString(this.currPointRemain);
        dest.writeString(this.currPointUsed);
        dest.writeString(this.currPointLimit);
    }

    /**
     * Reached only through CREATOR in the shown code. It assumes the parcel was written by
     * writeToParcel above and checks nothing, so any sequence mismatch silently assigns values to
     * the wrong fields.
     */
    protected SaveCouPonData(Parcel in) {
        this.flag = in.readString();
        this.errMsg = in.readString();
        this.payOrderId = in.readString();
        this.usedTotalAmount = in.readDouble();
        this.receivePhone = in.readString();
        this.payAmount = in.readDouble();
        this.couponNum = in.readInt();
        this.usedCoupon = in.readString();
        this.orderItemsSumAmount = in.readDouble();
        // createTypedArrayList always yields a fresh ArrayList or null, so a list set as another
        // List type comes back as an ArrayList.
        this.couponInfos = in.createTypedArrayList(CouponInfos.CREATOR);
        this.orderItemList = in.createTypedArrayList(CmmdtyListBean.CREATOR);
        this.totalAmount = in.readString();
        this.availableCoupon = in.readString();
        this.couponVoucherTotalAmount = in.readString();
        this.integralAmount = in.readString();
        this.integralQuantity = in.readString();
        this.totalValue = in.readString();
        this.availValue = in.readString();
        this.sumValue = in.readString();
        this.voucherTotalAmount = in.readString();
        this.invoiceTitile = in.readString();
        this.invoiceType = in.createStringArrayList();
        this.basicTotalAmt = in.readString();
        this.superTotalAmt = in.readString();
        this.cmmdty = in.createTypedArrayList(CmmdtyListBean.CREATOR);
        this.pointBalance = in.readString();
        this.currPointRemain = in.readString();
        this.currPointUsed = in.readString();
        this.currPointLimit = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR field. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SaveCouPonData> CREATOR = new Parcelable.Creator<SaveCouPonData>() {
        @Override
        public SaveCouPonData createFromParcel(Parcel source) {
            return new SaveCouPonData(source);
        }

        @Override
        public SaveCouPonData[] newArray(int size) {
            return new SaveCouPonData[size];
        }
    };
}
