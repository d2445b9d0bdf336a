/*
 * Models the server's reply to a scan or barcode payment as a Gson-mapped envelope whose "data"
 * object becomes a ResultDataBean. That bean holds order totals, cashier details, an optional
 * delivery address, lists of payment records and order items, and four leftB2B* fields. JSON
 * enters through the static StringFromData helpers, each of which builds a new Gson per call. The
 * nested beans implement Parcelable so a parsed payload can be put into a Parcel: each
 * writeToParcel writes fields in a fixed sequence that its Parcel constructor reads back in the
 * same sequence. ResultDataBean hands its nested object and lists to the CREATORs of
 * OrderDelivery, PayInfoBean and OrderItemBean, and every amount and time stays a String for
 * callers to parse.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * @类描述: 扫码（条码）支付返回结果
 */
public class PaymentValidateResult extends BaseRespBean {

    /**
     * Bound to the JSON key "data" rather than to the field name, so renaming this field does not
     * change which key Gson reads.
     */
    @SerializedName("data")
    private ResultDataBean resultData;

    /**
     * Turns a full response JSON string into a PaymentValidateResult with a new Gson instance. A
     * null string yields null, and malformed JSON makes Gson throw JsonSyntaxException, which is
     * not caught here. Unknown keys are ignored and absent keys leave fields null.
     */
    public static PaymentValidateResult StringFromData(String data) {
        return new Gson().fromJson(data, PaymentValidateResult.class);
    }


    /**
     * Null when the response had no "data" key or it was JSON null, so callers must check before
     * reading order fields.
     */
    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        // Delegates to ResultDataBean.toString and prints null when no data object was mapped.
        return "PaymentValidateResult{" +
                "resultData=" + resultData +
                '}';
    }

    public static class ResultDataBean implements Parcelable {

        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("cashierCode")
        private String cashierCode;
        @SerializedName("cashierName")
        private String cashierName;
        @SerializedName("cashierTelephone")
        private String cashierTelephone;
        /**
         * Order, pay and discount amounts stay exactly as the server's strings. Nothing here
         * parses or rounds them, so a value such as "12.50" remains text until a caller converts
         * it.
         */
        @SerializedName("orderAmount")
        private String orderAmount;
        @SerializedName("payAmount")
        private String payAmount;
        @SerializedName("discountAmount")
        private String discountAmount;
        /**
         * Mapped from a nested JSON object and null when that key is absent; writeParcelable and
         * readParcelable carry the null through a Parcel.
         */
        @SerializedName("orderDelivery")
        private OrderDelivery orderDelivery;
        /**
         * Absent JSON arrays leave these lists null rather than empty, so callers must check
         * before iterating.
         */
        @SerializedName("payInfo")
        private List<PayInfoBean> payInfo;
        @SerializedName("orderItem")
        private List<OrderItemBean> orderItem;
        @SerializedName("purchaseFlag")
        private String purchaseFlag;
        /**
         * These leftB2B* values, together with the string list below, are carried as received;
         * this class neither interprets nor validates them.
         */
        @SerializedName("leftB2BPayTime")
        private String leftB2BPayTime;
        @SerializedName("leftB2BPayTip")
        private String leftB2BPayTip;
        @SerializedName("leftB2BLockTimeList")
        private List<String> leftB2BLockTimeList;
        @SerializedName("leftB2BPayTipV2")
        private String leftB2BPayTipV2;

        /**
         * Expects JSON that is already the inner payload object, with keys such as orderCode at
         * its top level, not the full response envelope. It has the same null-input and
         * JsonSyntaxException behaviour as the outer helper.
         */
        public static ResultDataBean StringFromData(String data) {
            return new Gson().fromJson(data, ResultDataBean.class);
        }

        public String getCashierCode() {
            return cashierCode;
        }

        public String getCashierName() {
            return cashierName;
        }

        public String getCashierTelephone() {
            return cashierTelephone;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller alter this
         * bean.
         */
        public List<String> getLeftB2BLockTimeList() {
            return leftB2BLockTimeList;
        }

        public String getLeftB2BPayTime() {
            return leftB2BPayTime;
        }

        public String getLeftB2BPayTip() {
            return leftB2BPayTip;
        }

        public String getLeftB2BPayTipV2() {
            return leftB2BPayTipV2;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public OrderDelivery getOrderDelivery() {
            return orderDelivery;
        }

        /**
         * Like the other list getters, this hands out the stored list itself, so callers mutating
         * it change the bean.
         */
        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public List<PayInfoBean> getPayInfo() {
            return payInfo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPurchaseFlag() {
            return purchaseFlag;
        }

        public void setCashierCode(String cashierCode) {
            this.cashierCode = cashierCode;
        }

        public void setCashierName(String cashierName) {
            this.cashierName = cashierName;
        }

        public void setCashierTelephone(String cashierTelephone) {
            this.cashierTelephone = cashierTelephone;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setLeftB2BLockTimeList(List<String> leftB2BLockTimeList) {
            this.leftB2BLockTimeList = leftB2BLockTimeList;
        }

        /**
         * setLeftB2BPayTime, setLeftB2BPayTip and setPurchaseFlag return this, so they chain, as
         * in bean.setPurchaseFlag(f).setLeftB2BPayTime(t). The remaining setters return void and
         * cannot be chained.
         */
        public ResultDataBean setLeftB2BPayTime(String leftB2BPayTime) {
            this.leftB2BPayTime = leftB2BPayTime;
            return this;
        }

        public ResultDataBean setLeftB2BPayTip(String leftB2BPayTip) {
            this.leftB2BPayTip = leftB2BPayTip;
            return this;
        }

        public void setLeftB2BPayTipV2(String leftB2BPayTipV2) {
            this.leftB2BPayTipV2 = leftB2BPayTipV2;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderDelivery(OrderDelivery orderDelivery) {
            this.orderDelivery = orderDelivery;
        }

        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayInfo(List<PayInfoBean> payInfo) {
            this.payInfo = payInfo;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public ResultDataBean setPurchaseFlag(String purchaseFlag) {
            this.purchaseFlag = purchaseFlag;
            return this;
        }

        /**
         * No-argument constructor for building a bean by hand; Gson also uses a no-arg constructor
         * when one exists.
         */
        public ResultDataBean() {

        }

        @Override
        public String toString() {
            // String fields are wrapped in quotes and objects and lists are not. A null string
            // therefore prints as 'null' inside quotes, and a null list prints as bare null.
            return "ResultDataBean{" +
                    "orderCode='" + orderCode + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", cashierCode='" + cashierCode + '\'' +
                    ", cashierName='" + cashierName + '\'' +
                    ", cashierTelephone='" + cashierTelephone + '\'' +
                    ", orderAmount='" + orderAmount + '\'' +
                    ", payAmount='" + payAmount + '\'' +
                    ", discountAmount='" + discountAmount + '\'' +
                    ", orderDelivery=" + orderDelivery +
                    ", payInfo=" + payInfo +
                    ", orderItem=" + orderItem +
                    ", purchaseFlag='" + purchaseFlag + '\'' +
                    ", leftB2BPayTime='" + leftB2BPayTime + '\'' +
                    ", leftB2BPayTip='" + leftB2BPayTip + '\'' +
                    ", leftB2BLockTimeList=" + leftB2BLockTimeList +
                    ", leftB2BPayTipV2='" + leftB2BPayTipV2 + '\'' +
                    '}';
        }

        public static class OrderDelivery implements Parcelable {

            private String receiverName;
            private String receiverPhone;
            private String provinceCode;
            private String provinceName;
            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            private String townCode;
            private String townName;
            private String buyerAddress;

            public String getBuyerAddress() {
                return buyerAddress;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getTownCode() {
                return townCode;
            }

            public String getTownName() {
                return townName;
            }

            public void setBuyerAddress(String buyerAddress) {
                this.buyerAddress = buyerAddress;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            /**
             * Zero because the parcel holds only strings and no file descriptors; the same holds
             * for the other beans in this class.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes eleven strings in declaration order. writeString accepts null, so unset
                // fields round-trip as null. A Parcel has no field names, so the constructor below
                // must read in exactly this order; a swapped pair would silently exchange values.
                dest.writeString(this.receiverName);
                dest.writeString(this.receiverPhone);
                dest.writeString(this.provinceCode);
                dest.writeString(this.provinceName);
                dest.writeString(this.cityCode);
                dest.writeString(this.cityName);
                dest.writeString(this.districtCode);
                dest.writeString(this.districtName);
                dest.writeString(this.townCode);
                dest.writeString(this.townName);
                dest.writeString(this.buyerAddress);
            }

            public OrderDelivery() {
            }

            /**
             * Reads the eleven strings back in the order writeToParcel wrote them;
             * createFromParcel calls it.
             */
            protected OrderDelivery(Parcel in) {
                this.receiverName = in.readString();
                this.receiverPhone = in.readString();
                this.provinceCode = in.readString();
                this.provinceName = in.readString();
                this.cityCode = in.readString();
                this.cityName = in.readString();
                this.districtCode = in.readString();
                this.districtName = in.readString();
                this.townCode = in.readString();
                this.townName = in.readString();
                this.buyerAddress = in.readString();
            }

            /**
             * Required by the Parcelable contract. ResultDataBean reaches it through
             * readParcelable, which looks up this field from the stored class name.
             */
            public static final Creator<OrderDelivery> CREATOR = new Creator<OrderDelivery>() {
                @Override
                public OrderDelivery createFromParcel(Parcel source) {
                    return new OrderDelivery(source);
                }

                @Override
                public OrderDelivery[] newArray(int size) {
                    return new OrderDelivery[size];
                }
            };
        }

        /**
         * One payment record of the order, with type, time, amount and way as strings.
         * ResultDataBean holds one of these per element of the JSON payInfo array.
         */
        public static class PayInfoBean implements Parcelable {

            @SerializedName("payType")
            private String payType;
            @SerializedName("payTime")
            private String payTime;
            @SerializedName("payAmount")
            private String payAmount;
            @SerializedName("payWay")
            private String payWay;

            /**
             * Parses a single payInfo JSON object, with the same null-input and exception
             * behaviour as the other StringFromData helpers.
             */
            public static PayInfoBean StringFromData(String data) {
                return new Gson().fromJson(data, PayInfoBean.class);
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            @Override
            public String toString() {
                return "PayInfoBean{" +
                        "payType='" + payType + '\'' +
                        ", payTime='" + payTime + '\'' +
                        ", payAmount='" + payAmount + '\'' +
                        ", payWay='" + payWay + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes payType, payTime, payAmount and payWay in that order, which the Parcel
                // constructor mirrors.
                dest.writeString(this.payType);
                dest.writeString(this.payTime);
                dest.writeString(this.payAmount);
                dest.writeString(this.payWay);
            }

            public PayInfoBean() {
            }

            protected PayInfoBean(Parcel in) {
                this.payType = in.readString();
                this.payTime = in.readString();
                this.payAmount = in.readString();
                this.payWay = in.readString();
            }

            /**
             * Passed to createTypedArrayList in ResultDataBean's Parcel constructor, which calls
             * createFromParcel once per list element.
             */
            public static final Creator<PayInfoBean> CREATOR = new Creator<PayInfoBean>() {
                @Override
                public PayInfoBean createFromParcel(Parcel source) {
                    return new PayInfoBean(source);
                }

                @Override
                public PayInfoBean[] newArray(int size) {
                    return new PayInfoBean[size];
                }
            };
        }


        /**
         * One order line: commodity code and name, quantity, B2B order and order-item codes,
         * arrival time and supplier code. num is a String, so a quantity such as "3" must be
         * parsed by the caller.
         */
        public static class OrderItemBean implements Parcelable {

            @SerializedName("cmmdtyCode")
            private String cmmdtyCode;
            @SerializedName("cmmdtyName")
            private String cmmdtyName;
            @SerializedName("num")
            private String num;
            @SerializedName("b2bOrderItemCode")
            private String b2bOrderItemCode;
            @SerializedName("b2bOrderCode")
            private String b2bOrderCode;
            @SerializedName("arrivalTime")
            private String arrivalTime;
            @SerializedName("supplierCode")
            private String supplierCode;

            /**
             * Parses a single orderItem JSON object, with the same null-input and exception
             * behaviour as the other StringFromData helpers.
             */
            public static OrderItemBean StringFromData(String data) {
                return new Gson().fromJson(data, OrderItemBean.class);
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public String getB2bOrderCode() {
                return b2bOrderCode;
            }

            public String getB2bOrderItemCode() {
                return b2bOrderItemCode;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getNum() {
                return num;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public void setB2bOrderCode(String b2bOrderCode) {
                this.b2bOrderCode = b2bOrderCode;
            }

            public void setB2bOrderItemCode(String b2bOrderItemCode) {
                this.b2bOrderItemCode = b2bOrderItemCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            @Override
            public String toString() {
                return "OrderItemBean{" +
                        "cmmdtyCode='" + cmmdtyCode + '\'' +
                        ", cmmdtyName='" + cmmdtyName + '\'' +
                        ", num='" + num + '\'' +
                        ", b2bOrderItemCode=" + b2bOrderItemCode +
                        ", b2bOrderCode=" + b2bOrderCode +
                        ", arrivalTime=" + arrivalTime +
                        ", supplierCode=" + supplierCode +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes seven strings in declaration order; the Parcel constructor reads them
                // back in the same order.
                dest.writeString(this.cmmdtyCode);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.num);
                dest.writeString(this.b2bOrderItemCode);
                dest.writeString(this.b2bOrderCode);
                dest.writeString(this.arrivalTime);
                dest.writeString(this.supplierCode);
            }

            public OrderItemBean() {
            }

            protected OrderItemBean(Parcel in) {
                this.cmmdtyCode = in.readString();
                this.cmmdtyName = in.readString();
                this.num = in.readString();
                this.b2bOrderItemCode = in.readString();
                this.b2bOrderCode = in.readString();
                this.arrivalTime = in.readString();
                this.supplierCode = in.readString();
            }

            /**
             * Passed to createTypedArrayList for the orderItem list, one createFromParcel call per
             * element.
             */
            public static final Creator<OrderItemBean> CREATOR = new Creator<OrderItemBean>() {
                @Override
                public OrderItemBean createFromParcel(Parcel source) {
                    return new OrderItemBean(source);
                }

                @Override
                public OrderItemBean[] newArray(int size) {
                    return new OrderItemBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the parcel layout. It writes eight strings, the delivery
            // object, the payInfo and orderItem lists, three strings, the lock-time string list,
            // and the last tip string, and the Parcel constructor must follow it step for step.
            dest.writeString(this.orderCode);
            dest.writeString(this.payTime);
            dest.writeString(this.cashierCode);
            dest.writeString(this.cashierName);
            dest.writeString(this.cashierTelephone);
            dest.writeString(this.orderAmount);
            dest.writeString(this.payAmount);
            dest.writeString(this.discountAmount);
            // writeParcelable records the class name before the object's fields, or a null marker
            // when orderDelivery is null; readParcelable turns that marker back into null.
            dest.writeParcelable(this.orderDelivery, flags);
            // writeTypedList writes the element count and then each element without class names,
            // or -1 for a null list. createTypedArrayList returns null for -1, so a null list
            // stays null and an empty list stays empty.
            dest.writeTypedList(this.payInfo);
            dest.writeTypedList(this.orderItem);
            dest.writeString(this.purchaseFlag);
            dest.writeString(this.leftB2BPayTime);
            dest.writeString(this.leftB2BPayTip);
            // writeStringList uses the same count-then-items layout, which createStringArrayList
            // reverses.
            dest.writeStringList(this.leftB2BLockTimeList);
            dest.writeString(this.leftB2BPayTipV2);
        }

        /**
         * Reads fields in exactly the writeToParcel order. Adding a field to only one of the two
         * methods shifts every later read onto the wrong value.
         */
        protected ResultDataBean(Parcel in) {
            this.orderCode = in.readString();
            this.payTime = in.readString();
            this.cashierCode = in.readString();
            this.cashierName = in.readString();
            this.cashierTelephone = in.readString();
            this.orderAmount = in.readString();
            this.payAmount = in.readString();
            this.discountAmount = in.readString();
            // Supplies the class loader readParcelable needs to find OrderDelivery's CREATOR from
            // the class name written by writeParcelable.
            this.orderDelivery = in.readParcelable(PaymentValidateResult.ResultDataBean.OrderDelivery.class.getClassLoader());
            // The CREATORs are passed directly because writeTypedList stored no class names for
            // the elements.
            this.payInfo = in.createTypedArrayList(PaymentValidateResult.ResultDataBean.PayInfoBean.CREATOR);
            this.orderItem = in.createTypedArrayList(PaymentValidateResult.ResultDataBean.OrderItemBean.CREATOR);
            this.purchaseFlag = in.readString();
            this.leftB2BPayTime = in.readString();
            this.leftB2BPayTip = in.readString();
            this.leftB2BLockTimeList = in.createStringArrayList();
            this.leftB2BPayTipV2 = in.readString();
        }

        /**
         * Lets Android rebuild a ResultDataBean from a Parcel; newArray supplies typed arrays of
         * the requested size.
         */
        public static final Creator<ResultDataBean> CREATOR = new Creator<ResultDataBean>() {
            @Override
            public ResultDataBean createFromParcel(Parcel source) {
                return new ResultDataBean(source);
            }

            @Override
            public ResultDataBean[] newArray(int size) {
                return new ResultDataBean[size];
            }
        };
    }
}
