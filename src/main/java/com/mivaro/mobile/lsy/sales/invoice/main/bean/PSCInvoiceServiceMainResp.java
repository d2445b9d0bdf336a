/*
 * Holds an invoice order query result: the outer object carries a code, a message and a DataBean,
 * and DataBean carries three paging strings and a list of OrderListBean records. DataBean and
 * OrderListBean implement Android's Parcelable, so the data part can be written into a Parcel, for
 * example inside an Intent or Bundle, and rebuilt later; the outer class does not, so code and msg
 * cannot travel that way. A round trip goes through writeToParcel, then CREATOR.createFromParcel,
 * which calls the protected Parcel constructor. DataBean hands each list element to
 * OrderListBean's own writeToParcel and rebuilds the elements through OrderListBean.CREATOR.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PSCInvoiceServiceMainResp {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        /**
         * pageNo, pageCount and rowCount are strings, so compare them as numbers only after
         * parsing: as text "10" sorts before "9", while Integer.parseInt gives 10 > 9.
         */
        private String pageNo;
        private String pageCount;
        private String rowCount;
        private List<OrderListBean> orderList;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public String getPageCount() {
            return pageCount;
        }

        public String getPageNo() {
            return pageNo;
        }

        public String getRowCount() {
            return rowCount;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public void setPageCount(String pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public void setRowCount(String rowCount) {
            this.rowCount = rowCount;
        }


        /**
         * Returning 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in a fixed order that the Parcel constructor below must read in exactly the same
         * order, because a Parcel stores values one after another without field names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pageNo);
            dest.writeString(this.pageCount);
            dest.writeString(this.rowCount);
            // writeTypedList calls writeToParcel on each element; a null list is written as a
            // marker that createTypedArrayList later turns back into null.
            dest.writeTypedList(this.orderList);
        }

        /**
         * The no-argument constructor builds an empty bean to be filled through setters, separate
         * from the Parcel path.
         */
        public DataBean() {
        }

        /**
         * Reads the values back in the order writeToParcel wrote them: with pageNo "1", pageCount
         * "3" and rowCount "25" written in that order, the three reads return "1", "3" and "25";
         * swapping two reads would put "3" into pageNo.
         */
        protected DataBean(Parcel in) {
            this.pageNo = in.readString();
            this.pageCount = in.readString();
            this.rowCount = in.readString();
            // Rebuilds each element through OrderListBean.CREATOR, which reads them in
            // OrderListBean's own field order.
            this.orderList = in.createTypedArrayList(OrderListBean.CREATOR);
        }

        /**
         * Android looks up a public static field named CREATOR to unmarshal this type;
         * createFromParcel delegates to the Parcel constructor and newArray only allocates an
         * array of nulls.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Every one of the seventeen fields is a String, written with writeString and read with
         * readString, so a null field survives the round trip as null.
         */
        public static class OrderListBean implements Parcelable {

            private String orderNo;
            private String storeCode;
            private String storeName;
            private String orderGeneratedTime;
            private String merchantCustNo;
            private String orderTitle;
            private String orderTypeCode;
            private String orderTypeName;
            /**
             * Text here, unlike the double orderAmount in PSCInvoiceServiceMainRecordResp, so
             * parse it before doing arithmetic.
             */
            private String orderAmount;
            private String orderDesc;
            private String paymentStatus;
            private String paymentFinishedTime;
            /**
             * invoiceStatus and invoiceType are free strings; nothing limits them to a set of
             * values.
             */
            private String invoiceStatus;
            private String invoiceType;
            private String mergePaymentOrderNo;
            /**
             * digitalInvoicePdfUrl and invoiceCode come last in both the write and read order even
             * though their accessors come first; parcel order follows writeToParcel, not accessor
             * order.
             */
            private String digitalInvoicePdfUrl;
            private String invoiceCode;

            public String getDigitalInvoicePdfUrl() {
                return digitalInvoicePdfUrl;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public String getMerchantCustNo() {
                return merchantCustNo;
            }

            public String getMergePaymentOrderNo() {
                return mergePaymentOrderNo;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getOrderDesc() {
                return orderDesc;
            }

            public String getOrderGeneratedTime() {
                return orderGeneratedTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getOrderTypeCode() {
                return orderTypeCode;
            }

            public String getOrderTypeName() {
                return orderTypeName;
            }

            public String getPaymentFinishedTime() {
                return paymentFinishedTime;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setDigitalInvoicePdfUrl(String digitalInvoicePdfUrl) {
                this.digitalInvoicePdfUrl = digitalInvoicePdfUrl;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setMerchantCustNo(String merchantCustNo) {
                this.merchantCustNo = merchantCustNo;
            }

            public void setMergePaymentOrderNo(String mergePaymentOrderNo) {
                this.mergePaymentOrderNo = mergePaymentOrderNo;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderDesc(String orderDesc) {
                this.orderDesc = orderDesc;
            }

            public void setOrderGeneratedTime(String orderGeneratedTime) {
                this.orderGeneratedTime = orderGeneratedTime;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }

            public void setOrderTypeCode(String orderTypeCode) {
                this.orderTypeCode = orderTypeCode;
            }

            public void setOrderTypeName(String orderTypeName) {
                this.orderTypeName = orderTypeName;
            }

            public void setPaymentFinishedTime(String paymentFinishedTime) {
                this.paymentFinishedTime = paymentFinishedTime;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            /**
             * 0 means no file descriptors are among this record's contents.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in declaration order; a new field has to be added at the same
             * position here and in the Parcel constructor, or every later read shifts by one.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.orderNo);
                dest.writeString(this.storeCode);
                dest.writeString(this.storeName);
                dest.writeString(this.orderGeneratedTime);
                dest.writeString(this.merchantCustNo);
                dest.writeString(this.orderTitle);
                dest.writeString(this.orderTypeCode);
                dest.writeString(this.orderTypeName);
                dest.writeString(this.orderAmount);
                dest.writeString(this.orderDesc);
                dest.writeString(this.paymentStatus);
                dest.writeString(this.paymentFinishedTime);
                dest.writeString(this.invoiceStatus);
                dest.writeString(this.invoiceType);
                dest.writeString(this.mergePaymentOrderNo);
                dest.writeString(this.digitalInvoicePdfUrl);
                dest.writeString(this.invoiceCode);
            }

            public OrderListBean() {
            }

            /**
             * Mirrors writeToParcel read for read: if invoiceCode were read before
             * digitalInvoicePdfUrl, each would receive the other's value.
             */
            protected OrderListBean(Parcel in) {
                this.orderNo = in.readString();
                this.storeCode = in.readString();
                this.storeName = in.readString();
                this.orderGeneratedTime = in.readString();
                this.merchantCustNo = in.readString();
                this.orderTitle = in.readString();
                this.orderTypeCode = in.readString();
                this.orderTypeName = in.readString();
                this.orderAmount = in.readString();
                this.orderDesc = in.readString();
                this.paymentStatus = in.readString();
                this.paymentFinishedTime = in.readString();
                this.invoiceStatus = in.readString();
                this.invoiceType = in.readString();
                this.mergePaymentOrderNo = in.readString();
                this.digitalInvoicePdfUrl = in.readString();
                this.invoiceCode = in.readString();
            }

            /**
             * DataBean uses this creator through createTypedArrayList; newArray returns an array
             * of nulls of the requested size.
             */
            public static final Parcelable.Creator<OrderListBean> CREATOR = new Parcelable.Creator<OrderListBean>() {
                @Override
                public OrderListBean createFromParcel(Parcel source) {
                    return new OrderListBean(source);
                }

                @Override
                public OrderListBean[] newArray(int size) {
                    return new OrderListBean[size];
                }
            };
        }
    }
}
