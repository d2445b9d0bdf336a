/*
 * Describes one goods line on an order (name, invoice and order type, supplier, goods code, POS
 * and OMS order numbers, price, quantity, total and card check code) plus a list of CmmdtyInfoBean
 * entries, and is Parcelable. Amounts and counts are kept as strings, so no arithmetic or format
 * check happens here. The twelve string fields travel through the parcel, written and read in the
 * same order. cmmdtyInfo is not part of the parcel and is reached only through its getter and
 * setter.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CmmdtyDetailsBean implements Parcelable {
    /**
     * 易购商品名称
     */
    private String cmmdtyName;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 易购商品编码
     */
    private String cmmdtyCode;
    /**
     * POS小票号或POS接龙单号
     */
    private String posOrderNo;
    /**
     * 易购主订单号（商品所属）
     */
    private String omsOrderNo;
    /**
     * 成交单价
     */
    private String price;
    /**
     * 购买数量
     */
    private String quantity;
    /**
     * 实售总价
     */
    private String sum;
    /**
     * 针对购物卡（券）的识别码。若为非购物卡、购物券类商品 ，则填“0”
     */
    private String checkCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 易购商品信息字段列表
     */
    private List<CmmdtyInfoBean> cmmdtyInfo;

    /**
     * Every field here is a string, so an order mismatch with writeToParcel would not throw.
     * Values would just land in the wrong fields; for example, price and quantity would swap.
     */
    protected CmmdtyDetailsBean(Parcel in) {
        cmmdtyName = in.readString();
        invoiceType = in.readString();
        orderType = in.readString();
        supplierCode = in.readString();
        cmmdtyCode = in.readString();
        posOrderNo = in.readString();
        omsOrderNo = in.readString();
        price = in.readString();
        quantity = in.readString();
        sum = in.readString();
        checkCode = in.readString();
        supplierName = in.readString();
    }

    public String getCheckCode() {
        return checkCode;
    }

    public List<CmmdtyInfoBean> getCmmdtyInfo() {
        return cmmdtyInfo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOmsOrderNo() {
        return omsOrderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPosOrderNo() {
        return posOrderNo;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSum() {
        return sum;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCmmdtyInfo(List<CmmdtyInfoBean> cmmdtyInfo) {
        this.cmmdtyInfo = cmmdtyInfo;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOmsOrderNo(String omsOrderNo) {
        this.omsOrderNo = omsOrderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPosOrderNo(String posOrderNo) {
        this.posOrderNo = posOrderNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Parcel calls createFromParcel to rebuild one bean and newArray to size arrays when
     * unparcelling typed arrays.
     */
    public static final Creator<CmmdtyDetailsBean> CREATOR = new Creator<CmmdtyDetailsBean>() {
        @Override
        public CmmdtyDetailsBean createFromParcel(Parcel in) {
            return new CmmdtyDetailsBean(in);
        }

        @Override
        public CmmdtyDetailsBean[] newArray(int size) {
            return new CmmdtyDetailsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the stream format, from cmmdtyName first to supplierName last.
        // supplierCode and cmmdtyCode have no accessors in this class, so they get values only
        // through this stream and the Parcel constructor.
        parcel.writeString(cmmdtyName);
        parcel.writeString(invoiceType);
        parcel.writeString(orderType);
        parcel.writeString(supplierCode);
        parcel.writeString(cmmdtyCode);
        parcel.writeString(posOrderNo);
        parcel.writeString(omsOrderNo);
        parcel.writeString(price);
        parcel.writeString(quantity);
        parcel.writeString(sum);
        parcel.writeString(checkCode);
        parcel.writeString(supplierName);
    }
}
