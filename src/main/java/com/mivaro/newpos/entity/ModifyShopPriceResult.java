/*
 * Holds a response with an error code and message, a flag, an invoice title and its allowed
 * invoice types, an int payAmount, a pay order id and a list of CmmdtyListBean lines. Both the
 * outer class and each line implement Parcelable. Each line writes its eleven fields in one fixed
 * sequence, and its Parcel constructor reads them back in the same sequence. CREATOR builds the
 * outer object through its protected Parcel constructor.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModifyShopPriceResult implements Parcelable {

    /**
     * cmmdtyList : [{"cmmdtyCode":"102762909","cmmdtyEan":"","cmmdtyName":"TY娃娃","cmmdtyType":"0000","orderItemAmount":100,"posOrderId":"SN1611221738UKY0400003","price":100,"qty":1,"referencePrice":100,"saleUnit":"\\u4EF6","invoiceTypeList":["04","11"]},{"cmmdtyCode":"101421083","cmmdtyEan":"","cmmdtyName":"","cmmdtyType":"0000","orderItemAmount":0,"posOrderId":"SN1611221738UKY0400003","price":1,"qty":1,"referencePrice":1,"saleUnit":"\\u4EF6","invoiceTypeList":["08"]}]
     * errCode : 00
     * errMsg : 成功
     * flag : 0
     * invoiceTitle : 解摇娃娃
     * invoiceTypeList : ["04","11","08"]
     * payAmount : 200
     * payOrderId : SN1611221738UKY04
     */

    private String errCode;
    private String errMsg;
    private String flag;
    private String invoiceTitle;
    /**
     * payAmount is an int, so it holds no fractional part; the sample shows 200, and an unset
     * value stays 0.
     */
    private int payAmount;
    private String payOrderId;
    /**
     * cmmdtyList and invoiceTypeList stay null until their setters run, so code iterating them
     * must allow for null.
     */
    private List<CmmdtyListBean> cmmdtyList;
    private List<String> invoiceTypeList;

    /**
     * Returns the stored list reference itself, so edits made through it change this object's
     * list.
     */
    public List<CmmdtyListBean> getCmmdtyList() {
        return cmmdtyList;
    }

    /**
     * errCode is text; the sample value "00" keeps its leading zero, which a numeric type would
     * drop.
     */
    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public List<String> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setCmmdtyList(List<CmmdtyListBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTypeList(List<String> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are involved, so the content mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ModifyShopPriceResult(Parcel in) {

    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of the given size filled with null.
     */
    public static final Creator<ModifyShopPriceResult> CREATOR = new Creator<ModifyShopPriceResult>() {
        @Override
        public ModifyShopPriceResult createFromParcel(Parcel source) {
            return new ModifyShopPriceResult(source);
        }

        @Override
        public ModifyShopPriceResult[] newArray(int size) {
            return new ModifyShopPriceResult[size];
        }
    };

    /**
     * One commodity line of the response. It holds codes, name and type, whole-number amount,
     * price, quantity and reference price, a sale unit, and the invoice types allowed for that
     * line.
     */
    public static class CmmdtyListBean implements Parcelable {
        /**
         * cmmdtyCode : 102762909
         * cmmdtyEan :
         * cmmdtyName : TY娃娃
         * cmmdtyType : 0000
         * orderItemAmount : 100
         * posOrderId : SN1611221738UKY0400003
         * price : 100
         * qty : 1
         * referencePrice : 100
         * saleUnit : \u4EF6
         * invoiceTypeList : ["04","11"]
         */

        private String cmmdtyCode;
        private String cmmdtyEan;
        private String cmmdtyName;
        private String cmmdtyType;
        /**
         * orderItemAmount, price, qty and referencePrice are ints, matching the whole-number
         * sample values; any of them left unset stays 0 rather than null.
         */
        private int orderItemAmount;
        private String posOrderId;
        private int price;
        private int qty;
        private int referencePrice;
        private String saleUnit;
        /**
         * These are line-level invoice types; the outer invoiceTypeList is a separate list, and
         * nothing here keeps the two in step.
         */
        private List<String> invoiceTypeList;

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyEan() {
            return cmmdtyEan;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getCmmdtyType() {
            return cmmdtyType;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getInvoiceTypeList() {
            return invoiceTypeList;
        }

        public int getOrderItemAmount() {
            return orderItemAmount;
        }

        public String getPosOrderId() {
            return posOrderId;
        }

        public int getPrice() {
            return price;
        }

        public int getQty() {
            return qty;
        }

        public int getReferencePrice() {
            return referencePrice;
        }

        public String getSaleUnit() {
            return saleUnit;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyEan(String cmmdtyEan) {
            this.cmmdtyEan = cmmdtyEan;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

        public void setInvoiceTypeList(List<String> invoiceTypeList) {
            this.invoiceTypeList = invoiceTypeList;
        }

        public void setOrderItemAmount(int orderItemAmount) {
            this.orderItemAmount = orderItemAmount;
        }

        public void setPosOrderId(String posOrderId) {
            this.posOrderId = posOrderId;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setReferencePrice(int referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setSaleUnit(String saleUnit) {
            this.saleUnit = saleUnit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes four strings, an int, a string, three ints, a string and then the string
            // list. The Parcel constructor must consume exactly this sequence, or later fields
            // receive values meant for others.
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyEan);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.cmmdtyType);
            dest.writeInt(this.orderItemAmount);
            dest.writeString(this.posOrderId);
            // price, qty and referencePrice are adjacent ints, so swapping any two on only one
            // side would not fail but would silently exchange their values.
            dest.writeInt(this.price);
            dest.writeInt(this.qty);
            dest.writeInt(this.referencePrice);
            dest.writeString(this.saleUnit);
            // A null list is written with a length of -1, which createStringArrayList turns back
            // into null rather than an empty list.
            dest.writeStringList(this.invoiceTypeList);
        }

        protected CmmdtyListBean(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyEan = in.readString();
            this.cmmdtyName = in.readString();
            this.cmmdtyType = in.readString();
            // Reading orderItemAmount fifth with readInt relies on writeToParcel writing it fifth
            // with writeInt; a type mismatch at any position misreads everything after it.
            this.orderItemAmount = in.readInt();
            this.posOrderId = in.readString();
            this.price = in.readInt();
            this.qty = in.readInt();
            this.referencePrice = in.readInt();
            this.saleUnit = in.readString();
            this.invoiceTypeList = in.createStringArrayList();
        }

        /**
         * Android looks this field up by the name CREATOR, so it must stay public, static and
         * final under that name.
         */
        public static final Creator<CmmdtyListBean> CREATOR = new Creator<CmmdtyListBean>() {
            @Override
            public CmmdtyListBean createFromParcel(Parcel source) {
                return new CmmdtyListBean(source);
            }

            @Override
            public CmmdtyListBean[] newArray(int size) {
                return new CmmdtyListBean[size];
            }
        };
    }
}
