/*
 * Models the response to a cart submission: a BaseResult that carries a Data payload with cart
 * header totals, address, shops, coupons, service attributes, discounts and approval-refresh
 * information. The nested ShowCart2HeaderInfo, SercieAttribute and AvailableInvoices types
 * describe parts of that payload. Each type here implements Parcelable, and each reads its fields
 * in the order its own writeToParcel writes them; nested lists and objects are rebuilt through
 * their own CREATOR or class loader. The outer writeToParcel writes only data, and its CREATOR
 * builds the object with the no-argument constructor and then reads data back.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 提交购物车result
 */

public class SubmitCarResult extends BaseResult implements Parcelable {

    /**
     * Public and mutable; it is null after the no-argument constructor until it is assigned or
     * read from a Parcel.
     */
    public Data data;

    /**
     * Payload of the cart-submission response, exposed as public fields with no accessors.
     */
    public static class Data implements Parcelable {
        public ArrayList<SettleCartDiscountInfo> tempDiscounts;
        public ShowCart2HeaderInfo cartHeaderInfo;
        public OrderResult.AddressInfo addressInfo;
        public ArrayList<OrderResult.ShopInfo> shopInfos;
        public CouponInfos2 couponInfos;
        public ArrayList<SercieAttribute> sercieAttributes;
        public boolean containSecurityCmmdty;
        public String pwReceiveMobile;
        public ArrayList<SettleCartDiscountInfo> discounts;
        public RefreshApprovalInfo refreshApprovalInfo;

        /**
         * The read order is the contract with writeToParcel: header, address, shop list, coupons,
         * service attributes, the security flag as a byte, the mobile string, discounts, then the
         * approval info.
         */
        protected Data(Parcel in) {
            cartHeaderInfo = in.readParcelable(ShowCart2HeaderInfo.class.getClassLoader());
            addressInfo = in.readParcelable(OrderResult.AddressInfo.class.getClassLoader());
            shopInfos = in.createTypedArrayList(OrderResult.ShopInfo.CREATOR);
            couponInfos = in.readParcelable(CouponInfos2.class.getClassLoader());
            sercieAttributes = in.createTypedArrayList(SercieAttribute.CREATOR);
            // One byte where any nonzero value means true, matching the 1 or 0 written in
            // writeToParcel.
            containSecurityCmmdty = in.readByte() != 0;
            pwReceiveMobile = in.readString();
            discounts = in.createTypedArrayList(SettleCartDiscountInfo.CREATOR);
            refreshApprovalInfo = in.readParcelable(RefreshApprovalInfo.class.getClassLoader());
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same sequence that the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is passed on so that nested parcelables receive the same write flags as this
            // object.
            dest.writeParcelable(cartHeaderInfo, flags);
            dest.writeParcelable(addressInfo, flags);
            dest.writeTypedList(shopInfos);
            dest.writeParcelable(couponInfos, flags);
            dest.writeTypedList(sercieAttributes);
            dest.writeByte((byte) (containSecurityCmmdty ? 1 : 0));
            dest.writeString(pwReceiveMobile);
            dest.writeTypedList(discounts);
            dest.writeParcelable(refreshApprovalInfo, flags);
        }
    }

    /**
     * Cart header values: cart numbers, customer number, invoice details with the invoices on
     * offer, and monetary and diamond amounts. Most numbers are double, and diamondAvailValue is
     * an int.
     */
    public static class ShowCart2HeaderInfo implements Parcelable {
        public ArrayList<AvailableInvoices> availableInvoices;
        public String cart1No;
        public String cart2No;
        public double couponAmount;
        public String customerNo;
        public double diamondAndCouponAmout;
        public int diamondAvailValue;
        public String diamondExchange;
        public double diamondIntegralAmount;
        public double diamondIntegralQuantity;
        public double diamondSumValue;
        public double diamondTotalValue;
        public double freeShippingAmount;
        public String freeShippingCode;
        public String invoiceName;
        public String invoiceTitle;
        public String invoiceType;
        public double payAmount;
        public double srvFee;
        public double totalAmount;
        public double transportFee;
        public double voucherTotalAmount;
        public String taxPayerNo;
        public String isSupportOnlinePay;


        /**
         * Each value sits in a typed slot, so this order must match writeToParcel exactly. Reading
         * a double where an int was written would misalign every field after it.
         */
        protected ShowCart2HeaderInfo(Parcel in) {
            availableInvoices = in.createTypedArrayList(AvailableInvoices.CREATOR);
            cart1No = in.readString();
            cart2No = in.readString();
            couponAmount = in.readDouble();
            customerNo = in.readString();
            diamondAndCouponAmout = in.readDouble();
            // The only int in the header; readInt here pairs with writeInt in writeToParcel,
            // unlike the doubles around it.
            diamondAvailValue = in.readInt();
            diamondExchange = in.readString();
            diamondIntegralAmount = in.readDouble();
            diamondIntegralQuantity = in.readDouble();
            diamondSumValue = in.readDouble();
            diamondTotalValue = in.readDouble();
            freeShippingAmount = in.readDouble();
            freeShippingCode = in.readString();
            invoiceName = in.readString();
            invoiceTitle = in.readString();
            invoiceType = in.readString();
            payAmount = in.readDouble();
            srvFee = in.readDouble();
            totalAmount = in.readDouble();
            transportFee = in.readDouble();
            voucherTotalAmount = in.readDouble();
            taxPayerNo = in.readString();
            isSupportOnlinePay = in.readString();
        }

        public static final Creator<ShowCart2HeaderInfo> CREATOR = new Creator<ShowCart2HeaderInfo>() {
            @Override
            public ShowCart2HeaderInfo createFromParcel(Parcel in) {
                return new ShowCart2HeaderInfo(in);
            }

            @Override
            public ShowCart2HeaderInfo[] newArray(int size) {
                return new ShowCart2HeaderInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The same sequence that the Parcel constructor reads: the invoice list first, then
         * strings, doubles and the single int in declaration order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(availableInvoices);
            dest.writeString(cart1No);
            dest.writeString(cart2No);
            dest.writeDouble(couponAmount);
            dest.writeString(customerNo);
            dest.writeDouble(diamondAndCouponAmout);
            dest.writeInt(diamondAvailValue);
            dest.writeString(diamondExchange);
            dest.writeDouble(diamondIntegralAmount);
            dest.writeDouble(diamondIntegralQuantity);
            dest.writeDouble(diamondSumValue);
            dest.writeDouble(diamondTotalValue);
            dest.writeDouble(freeShippingAmount);
            dest.writeString(freeShippingCode);
            dest.writeString(invoiceName);
            dest.writeString(invoiceTitle);
            dest.writeString(invoiceType);
            dest.writeDouble(payAmount);
            dest.writeDouble(srvFee);
            dest.writeDouble(totalAmount);
            dest.writeDouble(transportFee);
            dest.writeDouble(voucherTotalAmount);
            dest.writeString(taxPayerNo);
            dest.writeString(isSupportOnlinePay);
        }
    }

    /**
     * A pair of service strings, parceled with the flag first and the type second.
     */
    public static class SercieAttribute implements Parcelable {
        public String serviceFlag;
        public String serviceType;

        protected SercieAttribute(Parcel in) {
            serviceFlag = in.readString();
            serviceType = in.readString();
        }

        public static final Parcelable.Creator<SercieAttribute> CREATOR = new Parcelable.Creator<SercieAttribute>() {
            @Override
            public SercieAttribute createFromParcel(Parcel in) {
                return new SercieAttribute(in);
            }

            @Override
            public SercieAttribute[] newArray(int size) {
                return new SercieAttribute[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(serviceFlag);
            dest.writeString(serviceType);
        }
    }

    /**
     * One invoice option; isSelect starts as false and is parceled as a byte, so a selection made
     * before parceling survives the round trip.
     */
    public static class AvailableInvoices implements Parcelable {
        public String invoiceName;
        public String invoiceTitle;
        public String invoiceType;
        public boolean isSelect = false;

        /**
         * Leaves the three strings null and isSelect false.
         */
        public AvailableInvoices() {}

        protected AvailableInvoices(Parcel in) {
            invoiceName = in.readString();
            invoiceTitle = in.readString();
            invoiceType = in.readString();
            // Any nonzero byte reads as true, paired with the 1 or 0 written below.
            isSelect = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AvailableInvoices> CREATOR = new Parcelable.Creator<AvailableInvoices>() {
            @Override
            public AvailableInvoices createFromParcel(Parcel in) {
                return new AvailableInvoices(in);
            }

            @Override
            public AvailableInvoices[] newArray(int size) {
                return new AvailableInvoices[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(invoiceName);
            dest.writeString(invoiceTitle);
            dest.writeString(invoiceType);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores Data's class name before its contents, which lets the reader use
        // Data's class loader to locate Data.CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    public static final Parcelable.Creator<SubmitCarResult> CREATOR = new Parcelable.Creator<SubmitCarResult>() {
        @Override
        public SubmitCarResult createFromParcel(Parcel source) {
            // Builds the object with the default constructor, then restores only data; if null was
            // written, data reads back as null.
            SubmitCarResult result = new SubmitCarResult();
            result.data = source.readParcelable(Data.class.getClassLoader());
            return result;
        }

        @Override
        public SubmitCarResult[] newArray(int size) {
            return new SubmitCarResult[size];
        }
    };
}
