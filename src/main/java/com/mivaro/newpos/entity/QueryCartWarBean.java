/*
 * Parcelable bean for a cart's warranty and invoice data: nine String fields describe the payment,
 * customer and invoice, and two typed lists hold warranty items and available invoices. The
 * protected constructor and writeToParcel move these fields through a Parcel in one fixed order,
 * and CREATOR hands that constructor to Android when an instance is rebuilt. Getters and setters
 * read and replace fields directly.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryCartWarBean implements Parcelable {
    /**
     * Android finds this static field by name, so it has to stay public, static and called
     * CREATOR.
     */
    public static final Creator<QueryCartWarBean> CREATOR = new Creator<QueryCartWarBean>() {
        @Override
        public QueryCartWarBean createFromParcel(Parcel source) {
            return new QueryCartWarBean(source);
        }

        @Override
        public QueryCartWarBean[] newArray(int size) {
            return new QueryCartWarBean[size];
        }
    };

    /**
     * The amount is kept as text, not as a number, so any arithmetic on it needs a parse first.
     */
    private String payAmount;
    private String customerCardName; // 客户姓名/单位名称
    private String customerCardNo; // 证件号/纳税人识别号
    private String cartNo; // 购物车号
    private String paywarrantyNum; // 付款时带的购物车中上报延保商品数量
    private String invoiceType;// 参见字典表invoiceType
    private String customerNo; // 客户编码
    private String taxPayerNo; // 纳税人识别号
    private String invoiceTitle; // 个人(空) 单位(发票抬头)
    private List<CmmdtyOrdersBean> cartWarrantyOrderInfos;// 随单购物车延保商品
    private List<AvailableInvoiceBean> availableInvoice; // 可用发票列表

    /**
     * Reads in exactly the order writeToParcel writes: nine strings, then the warranty list, then
     * the invoice list; adding or moving a field in only one of the two methods shifts every later
     * read.
     */
    protected QueryCartWarBean(Parcel in) {
        payAmount = in.readString();
        customerCardName = in.readString();
        customerCardNo = in.readString();
        cartNo = in.readString();
        paywarrantyNum = in.readString();
        invoiceType = in.readString();
        customerNo = in.readString();
        taxPayerNo = in.readString();
        invoiceTitle = in.readString();
        // Each list element is rebuilt by its own CREATOR; a list written as null comes back as
        // null rather than empty.
        cartWarrantyOrderInfos = in.createTypedArrayList(CmmdtyOrdersBean.CREATOR);
        availableInvoice = in.createTypedArrayList(AvailableInvoiceBean.CREATOR);

    }

    public List<AvailableInvoiceBean> getAvailableInvoice() {
        return this.availableInvoice;
    }

    public String getCartNo() {
        return this.cartNo;
    }

    public List<CmmdtyOrdersBean> getCartWarrantyOrderInfos() {
        return this.cartWarrantyOrderInfos;
    }

    public String getCustomerCardName() {
        return this.customerCardName;
    }

    public String getCustomerCardNo() {
        return this.customerCardNo;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public String getPaywarrantyNum() {
        return this.paywarrantyNum;
    }

    public String getTaxPayerNo() {
        return this.taxPayerNo;
    }

    public void setAvailableInvoice(List<AvailableInvoiceBean> availableInvoice) {
        this.availableInvoice = availableInvoice;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setCartWarrantyOrderInfos(List<CmmdtyOrdersBean> cartWarrantyOrderInfos) {
        this.cartWarrantyOrderInfos = cartWarrantyOrderInfos;
    }

    public void setCustomerCardName(String customerCardName) {
        this.customerCardName = customerCardName;
    }

    public void setCustomerCardNo(String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaywarrantyNum(String paywarrantyNum) {
        this.paywarrantyNum = paywarrantyNum;
    }

    public void setTaxPayerNo(String taxPayerNo) {
        this.taxPayerNo = taxPayerNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the constructor relies on, so a new field must go
        // at the same position in both places.
        dest.writeString(payAmount);
        dest.writeString(customerCardName);
        dest.writeString(customerCardNo);
        dest.writeString(cartNo);
        dest.writeString(paywarrantyNum);
        dest.writeString(invoiceType);
        dest.writeString(customerNo);
        dest.writeString(taxPayerNo);
        dest.writeString(invoiceTitle);
        // writeTypedList writes a count and then each element's own writeToParcel output, so both
        // element types must stay Parcelable.
        dest.writeTypedList(cartWarrantyOrderInfos);
        dest.writeTypedList(availableInvoice);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

}
