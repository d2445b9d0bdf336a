/*
 * Wraps the data returned after a cart is submitted and carries it across Android components as a
 * Parcel. The outer result parcels only its Data object. Data in turn parcels a cart header, an
 * address, lists of shop infos and service attributes, a boolean and a string, and hands each
 * nested type to that type's own CREATOR. ShowCart2HeaderInfo flattens its invoice list and more
 * than twenty amount and code fields, while AvailableInvoices and SercieAttribute are small leaf
 * types. Because a Parcel carries no field names, every reader must match its writer field by
 * field.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.ArrayList;

public class SubmitCarResult extends BaseResult implements Parcelable {
    public Data data;

    /**
     * Builds the result with the no-argument constructor and then reads only data, so anything
     * else the result holds starts at its default after unparceling.
     */
    public static final Creator<SubmitCarResult> CREATOR = new Creator<SubmitCarResult>() {
        @Override
        public SubmitCarResult createFromParcel(Parcel in) {
            SubmitCarResult submitCarResult = new SubmitCarResult();

            // readParcelable reads the class name that writeParcelable wrote and uses the given
            // class loader to find Data's CREATOR; data written as null comes back as null.
            submitCarResult.data = in.readParcelable(Data.class.getClassLoader());

            return submitCarResult;
        }

        @Override
        public SubmitCarResult[] newArray(int size) {
            return new SubmitCarResult[size];
        }
    };

    /**
     * Writes only data, so this method and createFromParcel above must stay one-to-one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Payload of the submit response; its nested types come partly from this class and partly from
     * OrderResult.
     */
    public static class Data implements Parcelable {
        public OrderResult.AddressInfo addressInfo;
        public ShowCart2HeaderInfo cartHeaderInfo;
        public ArrayList<OrderResult.ShopInfo> shopInfos;
        public ArrayList<SercieAttribute> sercieAttributes;
        public boolean containSecurityCmmdty;
        public String pwReceiveMobile;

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

        /**
         * Reads cartHeaderInfo before addressInfo, matching writeToParcel rather than the field
         * declaration order; reordering only one side would hand the header's bytes to the address
         * reader.
         */
        protected Data(Parcel in) {
            this.cartHeaderInfo = in.readParcelable(ShowCart2HeaderInfo.class.getClassLoader());
            this.addressInfo = in.readParcelable(OrderResult.AddressInfo.class.getClassLoader());
            // A typed list comes back as null when it was written as null, and otherwise as a new
            // ArrayList built by each element's CREATOR.
            this.shopInfos = in.createTypedArrayList(OrderResult.ShopInfo.CREATOR);
            this.sercieAttributes = in.createTypedArrayList(SercieAttribute.CREATOR);
            // The boolean takes one byte: 1 reads back as true and 0 as false.
            this.containSecurityCmmdty= in.readByte() != 0;
            this.pwReceiveMobile = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The flags argument i is passed to each nested writeParcelable, so nested types see
            // the same write context as this object.
            parcel.writeParcelable(this.cartHeaderInfo, i);
            parcel.writeParcelable(this.addressInfo, i);
            parcel.writeTypedList(this.shopInfos);
            parcel.writeTypedList(this.sercieAttributes);
            parcel.writeByte((byte) (this.containSecurityCmmdty ? 1 : 0));
            parcel.writeString(this.pwReceiveMobile);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Cart header totals and invoice choices; amounts are doubles and codes are strings, all
     * parceled in one fixed order.
     */
    public static class ShowCart2HeaderInfo implements Parcelable {
        /**
         * availableInvoices : [{"invoiceName":"普通发票","invoiceTitle":"","invoiceType":"1"},{"invoiceName":"电子普通发票","invoiceTitle":"","invoiceType":"2"},{"invoiceName":"纸质增值税发票","invoiceTitle":"","invoiceType":"3"}]
         * cart1No : S180228233712776427
         * cart2No : 20180228233736695247
         * couponAmount : 0
         * customerNo :
         * diamondAndCouponAmout : 0
         * diamondAvailValue : 0
         * diamondExchange : false
         * diamondIntegralAmount : 0
         * diamondIntegralQuantity : 0
         * diamondSumValue : 0
         * diamondTotalValue : 0
         * freeShippingAmount : 0
         * freeShippingCode : N
         * invoiceName : 电子普通发票
         * invoiceTitle :
         * invoiceType : 2
         * payAmount : 251500
         * srvFee : 0
         * totalAmount : 251500
         * transportFee : 0
         * voucherTotalAmount : 0
         */

        public ArrayList<AvailableInvoices> availableInvoices;
        public String cart1No;
        public String cart2No;
        public double couponAmount;
        public String customerNo;
        public double diamondAndCouponAmout;
        /**
         * The only int among these values, so it is parceled with writeInt and readInt rather than
         * the double calls; changing its type means changing both calls.
         */
        public int diamondAvailValue;
        /**
         * Held as a string, so checking it means comparing text such as the sample's false rather
         * than testing a boolean.
         */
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
        /**
         * Nothing here derives one amount from another; in the sample, payAmount equals
         * totalAmount at 251500 only because transportFee, couponAmount and the other reductions
         * are all 0.
         */
        public double payAmount;
        public double srvFee;
        public double totalAmount;
        public double transportFee;
        public double voucherTotalAmount;
        /**
         * Written and read last in the parcel; appending a new field after it in both methods
         * leaves the earlier positions unchanged.
         */
        public String taxPayerNo;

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

        /**
         * Reads twenty-three values in writeToParcel's order: the invoice list first, then
         * strings, doubles and one int, interleaved exactly as written. A mismatch in type, such
         * as reading a double where an int was written, shifts every value that follows.
         */
        protected ShowCart2HeaderInfo(Parcel in) {
            this.availableInvoices = in.createTypedArrayList(AvailableInvoices.CREATOR);
            this.cart1No = in.readString();
            this.cart2No = in.readString();
            this.couponAmount = in.readDouble();
            this.customerNo = in.readString();
            this.diamondAndCouponAmout = in.readDouble();
            this.diamondAvailValue = in.readInt();
            this.diamondExchange = in.readString();
            this.diamondIntegralAmount = in.readDouble();
            this.diamondIntegralQuantity = in.readDouble();
            this.diamondSumValue = in.readDouble();
            this.diamondTotalValue = in.readDouble();
            this.freeShippingAmount = in.readDouble();
            this.freeShippingCode = in.readString();
            this.invoiceName = in.readString();
            this.invoiceTitle = in.readString();
            this.invoiceType = in.readString();
            this.payAmount = in.readDouble();
            this.srvFee = in.readDouble();
            this.totalAmount = in.readDouble();
            this.transportFee = in.readDouble();
            this.voucherTotalAmount = in.readDouble();
            this.taxPayerNo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.availableInvoices);
            dest.writeString(this.cart1No);
            dest.writeString(this.cart2No);
            dest.writeDouble(this.couponAmount);
            dest.writeString(this.customerNo);
            dest.writeDouble(this.diamondAndCouponAmout);
            dest.writeInt(this.diamondAvailValue);
            dest.writeString(this.diamondExchange);
            dest.writeDouble(this.diamondIntegralAmount);
            dest.writeDouble(this.diamondIntegralQuantity);
            dest.writeDouble(this.diamondSumValue);
            dest.writeDouble(this.diamondTotalValue);
            dest.writeDouble(this.freeShippingAmount);
            dest.writeString(this.freeShippingCode);
            dest.writeString(this.invoiceName);
            dest.writeString(this.invoiceTitle);
            dest.writeString(this.invoiceType);
            dest.writeDouble(this.payAmount);
            dest.writeDouble(this.srvFee);
            dest.writeDouble(this.totalAmount);
            dest.writeDouble(this.transportFee);
            dest.writeDouble(this.voucherTotalAmount);
            dest.writeString(this.taxPayerNo);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One invoice option, with a selection flag that travels in the parcel alongside its name,
     * title and type.
     */
    public static class AvailableInvoices implements Parcelable {
        /**
         * invoiceName : 普通发票
         * invoiceTitle :
         * invoiceType : 1
         */

        public String invoiceName;
        public String invoiceTitle;
        public String invoiceType;
        /**
         * Starts as false for objects built with the no-argument constructor, and is carried
         * through the parcel as a single byte.
         */
        public boolean isSelect = false;

        public static final Creator<AvailableInvoices> CREATOR = new Creator<AvailableInvoices>() {
            @Override
            public AvailableInvoices createFromParcel(Parcel in) {
                return new AvailableInvoices(in);
            }

            @Override
            public AvailableInvoices[] newArray(int size) {
                return new AvailableInvoices[size];
            }
        };

        protected AvailableInvoices(Parcel in) {
            this.invoiceName = in.readString();
            this.invoiceTitle = in.readString();
            this.invoiceType = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.invoiceName);
            dest.writeString(this.invoiceTitle);
            dest.writeString(this.invoiceType);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        /**
         * Public no-argument constructor so invoice options can be built directly, with all three
         * strings left null.
         */
        public AvailableInvoices() {
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Two strings describing a service entry, parceled flag first and type second, in the same
     * order on both sides.
     */
    public static class SercieAttribute implements Parcelable {
        /**
         * serviceFlag : 00
         * serviceType : 2
         */

        public String serviceFlag;
        public String serviceType;

        public static final Creator<SercieAttribute> CREATOR = new Creator<SercieAttribute>() {
            @Override
            public SercieAttribute createFromParcel(Parcel in) {
                return new SercieAttribute(in);
            }

            @Override
            public SercieAttribute[] newArray(int size) {
                return new SercieAttribute[size];
            }
        };

        protected SercieAttribute(Parcel in) {
            serviceFlag = in.readString();
            serviceType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(serviceFlag);
            dest.writeString(serviceType);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
