/*
 * Models the invoice order list response: code, msg and a DataBean holding the total count, page
 * count and a list of orders, each with its line items. DataBean, the order bean and the item bean
 * implement Android's Parcelable, so a page of results can be put in a Bundle or Intent. Each
 * writeToParcel writes its fields in a fixed sequence that its Parcel constructor reads back in
 * the same sequence. Nested lists are written with writeTypedList and rebuilt through the element
 * type's CREATOR. The outer response class is not Parcelable, so only its data part travels this
 * way.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PSCInvoiceOrderMainListResp {
    /**
     * Status code and message are plain strings on the non-Parcelable outer class, so they are
     * lost if only data is parcelled.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;
    private DataBean data;

    /**
     * One page of results. Its parcel layout is totalCount as an int, then totalPageCount as an
     * int, then the order list. Adding a field means adding it to writeToParcel and to the Parcel
     * constructor at the same position.
     */
    public static class DataBean implements Parcelable{
        private int totalCount;
        private int totalPageCount;

        /**
         * Exposes the dataList field under the property name orderListForInvoiceDtos;
         * setOrderListForInvoiceDtos writes the same field.
         */
        public List<OrderListForInvoiceDtosBean> getOrderListForInvoiceDtos() {
            return dataList;
        }

        /**
         * Returns totalCount under the property name total; setTotal writes the same field.
         */
        public int getTotal() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setOrderListForInvoiceDtos(List<OrderListForInvoiceDtosBean> orderListForInvoiceDtos) {
            this.dataList = orderListForInvoiceDtos;
        }

        public void setTotal(int total) {
            this.totalCount = total;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Orders on this page, possibly null. Parcelling keeps null as null, because
         * writeTypedList marks a null list and createTypedArrayList returns null for it.
         */
        private List<OrderListForInvoiceDtosBean> dataList;

        /**
         * One order with its items. Its parcel layout is five strings (orderNo, b2cOrderNo,
         * omsOrderNo, merchantCustNo, totalPrice), then the count int, then the item list.
         */
        public static class OrderListForInvoiceDtosBean implements Parcelable{

            private String orderNo;
            private String b2cOrderNo;
            private String omsOrderNo;
            private String merchantCustNo;
            /**
             * The order total is kept as a string, while each item's totalPrice is a double, so
             * code that compares or sums them has to convert one side.
             */
            private String totalPrice;
            /**
             * A primitive int, so it reads 0 when never set and can never be null.
             */
            private int count;
            private List<OrderItemListBean> orderItemList;
            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public int getCount() {
                return count;
            }

            public String getMerchantCustNo() {
                return merchantCustNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setMerchantCustNo(String merchantCustNo) {
                this.merchantCustNo = merchantCustNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * The Parcel constructor below replaces the implicit default constructor, so this
             * explicit no-arg one is what allows new OrderListForInvoiceDtosBean().
             */
            public OrderListForInvoiceDtosBean() {
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the flattened form holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here must match the read order in the Parcel constructor. Parcel
                // stores no field names, so swapping two writeString calls would silently put each
                // value into the other's field.
                dest.writeString(this.orderNo);
                dest.writeString(this.b2cOrderNo);
                dest.writeString(this.omsOrderNo);
                dest.writeString(this.merchantCustNo);
                dest.writeString(this.totalPrice);
                dest.writeInt(this.count);
                dest.writeTypedList(this.orderItemList);
            }

            protected OrderListForInvoiceDtosBean(Parcel in) {
                this.orderNo = in.readString();
                this.b2cOrderNo = in.readString();
                this.omsOrderNo = in.readString();
                this.merchantCustNo = in.readString();
                this.totalPrice = in.readString();
                this.count = in.readInt();
                // Uses OrderItemListBean.CREATOR to rebuild each element that writeTypedList
                // flattened, in the same list order.
                this.orderItemList = in.createTypedArrayList(OrderItemListBean.CREATOR);
            }

            /**
             * The framework looks this creator up by the name CREATOR to rebuild instances.
             * createFromParcel delegates to the protected Parcel constructor, and newArray returns
             * an array of nulls of the requested size.
             */
            public static final Parcelable.Creator<OrderListForInvoiceDtosBean> CREATOR = new Parcelable.Creator<OrderListForInvoiceDtosBean>() {
                @Override
                public OrderListForInvoiceDtosBean createFromParcel(Parcel source) {
                    return new OrderListForInvoiceDtosBean(source);
                }

                @Override
                public OrderListForInvoiceDtosBean[] newArray(int size) {
                    return new OrderListForInvoiceDtosBean[size];
                }
            };

            /**
             * One order line. Its parcel layout is twelve strings from orderItemNo to
             * supplierCode, then four doubles (quantity, unitPrice, totalPrice, freight), then
             * four strings from status to confirmFlag, then the image URL list.
             */
            public static class OrderItemListBean implements Parcelable{

                private String orderItemNo;
                private String custNo;
                private String orderNo;
                private String omsOrderNo;
                private String omsItemNo;
                private String b2cOrderNo;
                private String b2cItemNo;
                private String cmmdtyCode;
                private String cmmdtyName;
                private String cmmdtyType;
                private String wholesalerCode;
                private String supplierCode;
                /**
                 * Amounts are primitive doubles, so a missing value reads 0.0 rather than null,
                 * and sums of them carry binary floating-point rounding.
                 */
                private double quantity;
                private double unitPrice;
                private double totalPrice;
                private double freight;
                private String status;
                private String createTime;
                private String updateTime;
                private String confirmFlag;
                /**
                 * Image URLs. writeStringList and createStringArrayList keep a null list null
                 * across parcelling.
                 */
                private List<String> imageUrlList;

                public String getB2cItemNo() {
                    return b2cItemNo;
                }

                public String getB2cOrderNo() {
                    return b2cOrderNo;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public String getCmmdtyType() {
                    return cmmdtyType;
                }

                public String getConfirmFlag() {
                    return confirmFlag;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCustNo() {
                    return custNo;
                }

                public double getFreight() {
                    return freight;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public String getOmsItemNo() {
                    return omsItemNo;
                }

                public String getOmsOrderNo() {
                    return omsOrderNo;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public double getQuantity() {
                    return quantity;
                }

                public String getStatus() {
                    return status;
                }

                public String getSupplierCode() {
                    return supplierCode;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public double getUnitPrice() {
                    return unitPrice;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getWholesalerCode() {
                    return wholesalerCode;
                }

                public void setB2cItemNo(String b2cItemNo) {
                    this.b2cItemNo = b2cItemNo;
                }

                public void setB2cOrderNo(String b2cOrderNo) {
                    this.b2cOrderNo = b2cOrderNo;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setCmmdtyType(String cmmdtyType) {
                    this.cmmdtyType = cmmdtyType;
                }

                public void setConfirmFlag(String confirmFlag) {
                    this.confirmFlag = confirmFlag;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCustNo(String custNo) {
                    this.custNo = custNo;
                }

                public void setFreight(double freight) {
                    this.freight = freight;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setOmsItemNo(String omsItemNo) {
                    this.omsItemNo = omsItemNo;
                }

                public void setOmsOrderNo(String omsOrderNo) {
                    this.omsOrderNo = omsOrderNo;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setQuantity(double quantity) {
                    this.quantity = quantity;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setUnitPrice(double unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setWholesalerCode(String wholesalerCode) {
                    this.wholesalerCode = wholesalerCode;
                }

                /**
                 * Needed for the same reason as the order bean's no-arg constructor: the Parcel
                 * constructor removes the implicit default one.
                 */
                public OrderItemListBean() {
                }

                /**
                 * The order bean's Parcel constructor passes this creator to createTypedArrayList,
                 * which is how it makes each OrderItemListBean element.
                 */
                public static final Parcelable.Creator<OrderItemListBean> CREATOR = new Parcelable.Creator<OrderItemListBean>() {
                    @Override
                    public OrderItemListBean createFromParcel(Parcel source) {
                        return new OrderItemListBean(source);
                    }

                    @Override
                    public OrderItemListBean[] newArray(int size) {
                        return new OrderItemListBean[size];
                    }
                };

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.orderItemNo);
                    dest.writeString(this.custNo);
                    dest.writeString(this.orderNo);
                    dest.writeString(this.omsOrderNo);
                    dest.writeString(this.omsItemNo);
                    dest.writeString(this.b2cOrderNo);
                    dest.writeString(this.b2cItemNo);
                    dest.writeString(this.cmmdtyCode);
                    dest.writeString(this.cmmdtyName);
                    dest.writeString(this.cmmdtyType);
                    dest.writeString(this.wholesalerCode);
                    dest.writeString(this.supplierCode);
                    // The four doubles sit between the string groups, and the constructor reads
                    // them back at exactly this point in the sequence.
                    dest.writeDouble(this.quantity);
                    dest.writeDouble(this.unitPrice);
                    dest.writeDouble(this.totalPrice);
                    dest.writeDouble(this.freight);
                    dest.writeString(this.status);
                    dest.writeString(this.createTime);
                    dest.writeString(this.updateTime);
                    dest.writeString(this.confirmFlag);
                    dest.writeStringList(this.imageUrlList);
                }

                protected OrderItemListBean(Parcel in) {
                    this.orderItemNo = in.readString();
                    this.custNo = in.readString();
                    this.orderNo = in.readString();
                    this.omsOrderNo = in.readString();
                    this.omsItemNo = in.readString();
                    this.b2cOrderNo = in.readString();
                    this.b2cItemNo = in.readString();
                    this.cmmdtyCode = in.readString();
                    this.cmmdtyName = in.readString();
                    this.cmmdtyType = in.readString();
                    this.wholesalerCode = in.readString();
                    this.supplierCode = in.readString();
                    this.quantity = in.readDouble();
                    this.unitPrice = in.readDouble();
                    this.totalPrice = in.readDouble();
                    this.freight = in.readDouble();
                    this.status = in.readString();
                    this.createTime = in.readString();
                    this.updateTime = in.readString();
                    this.confirmFlag = in.readString();
                    // Reads the list written by writeStringList: a null list comes back as null,
                    // and an empty one comes back as an empty ArrayList.
                    this.imageUrlList = in.createStringArrayList();
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }

        /**
         * An explicit no-arg constructor, needed because the Parcel constructor below suppresses
         * the default one.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPageCount);
            // Written after the two ints, matching the constructor, which reads the ints first.
            // Each element is flattened by its own writeToParcel.
            dest.writeTypedList(this.dataList);
        }

        protected DataBean(Parcel in) {
            this.totalCount = in.readInt();
            this.totalPageCount = in.readInt();
            // Rebuilds the orders through OrderListForInvoiceDtosBean.CREATOR, whose constructor
            // in turn rebuilds each order's items.
            this.dataList = in.createTypedArrayList(OrderListForInvoiceDtosBean.CREATOR);
        }

        /**
         * Lets a DataBean put into a Bundle or Intent be read back with getParcelable. Each
         * unparcelled object is a new instance built by the Parcel constructor.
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
    }


}
