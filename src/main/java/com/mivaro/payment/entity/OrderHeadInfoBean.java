/*
 * Holds the header of an order as twenty-five strings that may be null: business type, time and
 * date, member and cashier codes, remarks, store details, the returned payment order id, three QR
 * codes each with a description, invoice remark parts, pickup code, order code and payment source.
 * The data moves between Android components through a Parcel: writeToParcel writes all twenty-five
 * fields, and the Parcel constructor reads them back in the same order. No public constructor is
 * declared, so outside this package and its subclasses instances come only from CREATOR. The
 * accessors only read or replace fields; nothing is parsed or validated.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderHeadInfoBean implements Parcelable {

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 订单时间
     */
    private String orderTime;

    /**
     * 订单日期
     */
    private String orderDate;

    /**
     * 会员号
     */
    private String memberCode;
    /**
     * 收银员号
     */
    private String cashierCode;

    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 电子发票备注
     */
    private String elecInvoiceRemark;

    /**
     * 门店号
     */
    private String storeCode;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 门店地址
     */
    private String storeAddr;

    /**
     * 门店联系电话
     */
    private String storePhone;

    /**
     * 商创返回订单号
     */
    private String payOrderId;

    /**
     * 商创返回银联二维码64位码
     */
    private String qrCodeYi;
    //商创返回银联二维码详细信息
    public String qrCodeYiDescription;
    /**
     * 商创返回葡萄二维码64位码
     */
    private String qrCodePb;
    //商创返回葡萄二维码详细信息
    public String qrCodePbDescription;
    /**
     * 商创返回电子发票二维码64位码
     */
    private String qrCodeEleInvoice;

    /**
     * 商创返回电子发票二维码详细信息
     */
    private String qrCodeEleInvoiceDescription;

    /**
     * Returns the khname field declared just below. Java lets members refer to fields declared
     * later in the class body, so the placement has no effect on behaviour.
     */
    public String getKhname() {
        return khname;
    }

    /**
     * 商创返回khname
     */
    private String khname;

    /**
     * 电子发票字段
     */
    private String elecInvoiceRemarkStr1;

    /**
     * This field and the next are parcelled right after elecInvoiceRemarkStr1, in the order 1, 2,
     * 3. Keep that order in both parcel methods if they change.
     */
    private String elecInvoiceRemarkStr2;

    private String elecInvoiceRemarkStr3;

    /**
     * pickUpCode and orderCode are written near the end of the parcel: after the three invoice
     * remark parts and before paymentSource.
     */
    private String pickUpCode;

    private String orderCode;

    /**
     * Returns paymentSource as raw text. Any value outside the codes listed on the field is passed
     * through unchanged, because nothing here checks it.
     */
    public String getPaymentSource() {
        return paymentSource;
    }


    //预付订单来源  1:小店  2:网点PAD 3: 三期
    private String paymentSource;


    public String getBizType() {
        return bizType;
    }

    public String getCashierCode() {
        return cashierCode;
    }

    public String getElecInvoiceRemark() {
        return elecInvoiceRemark;
    }

    public String getElecInvoiceRemarkStr1() {
        return elecInvoiceRemarkStr1;
    }

    public String getElecInvoiceRemarkStr2() {
        return elecInvoiceRemarkStr2;
    }

    public String getElecInvoiceRemarkStr3() {
        return elecInvoiceRemarkStr3;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public String getQrCodeEleInvoice() {
        return qrCodeEleInvoice;
    }

    public String getQrCodeEleInvoiceDescription() {
        return qrCodeEleInvoiceDescription;
    }

    public String getQrCodePb() {
        return qrCodePb;
    }

    /**
     * The two QR description fields are public and also have accessors, so a direct field write
     * and a setter call change the same value.
     */
    public String getQrCodePbDescription() {
        return qrCodePbDescription;
    }

    public String getQrCodeYi() {
        return qrCodeYi;
    }

    public String getQrCodeYiDescription() {
        return qrCodeYiDescription;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCashierCode(String cashierCode) {
        this.cashierCode = cashierCode;
    }

    public void setElecInvoiceRemark(String elecInvoiceRemark) {
        this.elecInvoiceRemark = elecInvoiceRemark;
    }

    public void setElecInvoiceRemarkStr1(String elecInvoiceRemarkStr1) {
        this.elecInvoiceRemarkStr1 = elecInvoiceRemarkStr1;
    }

    public void setElecInvoiceRemarkStr2(String elecInvoiceRemarkStr2) {
        this.elecInvoiceRemarkStr2 = elecInvoiceRemarkStr2;
    }

    public void setElecInvoiceRemarkStr3(String elecInvoiceRemarkStr3) {
        this.elecInvoiceRemarkStr3 = elecInvoiceRemarkStr3;
    }

    public void setKhname(String khname) {
        this.khname = khname;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public void setQrCodeEleInvoice(String qrCodeEleInvoice) {
        this.qrCodeEleInvoice = qrCodeEleInvoice;
    }

    public void setQrCodeEleInvoiceDescription(String qrCodeEleInvoiceDescription) {
        this.qrCodeEleInvoiceDescription = qrCodeEleInvoiceDescription;
    }

    public void setQrCodePb(String qrCodePb) {
        this.qrCodePb = qrCodePb;
    }

    public void setQrCodePbDescription(String qrCodePbDescription) {
        this.qrCodePbDescription = qrCodePbDescription;
    }

    public void setQrCodeYi(String qrCodeYi) {
        this.qrCodeYi = qrCodeYi;
    }

    public void setQrCodeYiDescription(String qrCodeYiDescription) {
        this.qrCodeYiDescription = qrCodeYiDescription;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    /**
     * Returns 0 because only strings are written, not file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bizType);
        parcel.writeString(orderTime);
        parcel.writeString(orderDate);
        parcel.writeString(memberCode);
        parcel.writeString(cashierCode);
        parcel.writeString(orderRemark);
        parcel.writeString(elecInvoiceRemark);
        parcel.writeString(storeCode);
        parcel.writeString(storeName);
        parcel.writeString(storeAddr);
        parcel.writeString(storePhone);
        parcel.writeString(payOrderId);
        parcel.writeString(qrCodeYi);
        parcel.writeString(qrCodeYiDescription);
        parcel.writeString(qrCodePb);
        parcel.writeString(qrCodePbDescription);
        parcel.writeString(qrCodeEleInvoice);
        parcel.writeString(qrCodeEleInvoiceDescription);
        parcel.writeString(khname);
        parcel.writeString(elecInvoiceRemarkStr1);
        parcel.writeString(elecInvoiceRemarkStr2);
        parcel.writeString(elecInvoiceRemarkStr3);
        parcel.writeString(pickUpCode);
        parcel.writeString(orderCode);
        parcel.writeString(paymentSource);
    }


    /**
     * Reads the strings back in the exact order writeToParcel wrote them. Since every slot is a
     * string, a mismatch raises no error and shows up only as misplaced data.
     */
    protected OrderHeadInfoBean(Parcel in) {
        bizType = in.readString();
        orderTime = in.readString();
        orderDate = in.readString();
        memberCode = in.readString();
        cashierCode = in.readString();
        orderRemark = in.readString();
        elecInvoiceRemark = in.readString();
        storeCode = in.readString();
        storeName = in.readString();
        storeAddr = in.readString();
        storePhone = in.readString();
        payOrderId = in.readString();
        qrCodeYi = in.readString();
        qrCodeYiDescription = in.readString();
        qrCodePb = in.readString();
        qrCodePbDescription = in.readString();
        qrCodeEleInvoice = in.readString();
        qrCodeEleInvoiceDescription = in.readString();
        khname = in.readString();
        elecInvoiceRemarkStr1 = in.readString();
        elecInvoiceRemarkStr2 = in.readString();
        elecInvoiceRemarkStr3 = in.readString();
        pickUpCode = in.readString();
        orderCode = in.readString();
        paymentSource = in.readString();
    }

    /**
     * Static creator the platform uses to rebuild instances. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<OrderHeadInfoBean> CREATOR = new Creator<OrderHeadInfoBean>() {
        @Override
        public OrderHeadInfoBean createFromParcel(Parcel in) {
            return new OrderHeadInfoBean(in);
        }

        @Override
        public OrderHeadInfoBean[] newArray(int size) {
            return new OrderHeadInfoBean[size];
        }
    };
}
