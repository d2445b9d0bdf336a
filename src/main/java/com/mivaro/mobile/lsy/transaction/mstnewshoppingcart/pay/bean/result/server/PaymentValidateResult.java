/*
 * Models the server's payment-validation response as Gson-mapped beans. PaymentValidateResult
 * holds a ResultDataBean under the JSON key data. That bean carries order, cashier and amount
 * strings, a delivery address, lists of payment and order-item records, and the leftB2B time and
 * tip fields. Each level has a static StringFromData that parses a JSON string with a fresh Gson
 * instance. ResultDataBean and its three nested types also implement Parcelable, so the payload
 * can be flattened into an Android Parcel and rebuilt. Each writeToParcel must write fields in
 * exactly the order its Parcel constructor reads them.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Top-level response wrapper. Gson fills the inherited BaseRespBean fields and resultData in the
 * same pass, but only ResultDataBean, not this wrapper, can be put into a Parcel.
 */
public class PaymentValidateResult extends BaseRespBean {

    /**
     * Filled from the JSON key data rather than the field name. It stays null when the response
     * has no data object.
     */
    @SerializedName("data")
    private ResultDataBean resultData;

    /**
     * Parses the whole response body. A null input yields null, and malformed JSON makes Gson
     * throw JsonSyntaxException rather than return a partial object. A new Gson is built on every
     * call, so nothing is shared between parses.
     */
    public static PaymentValidateResult StringFromData(String data) {
        return new Gson().fromJson(data, PaymentValidateResult.class);
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        // The nested bean is appended through its own toString, so the output shows the full
        // payload tree, or the text null when resultData is absent.
        return "PaymentValidateResult{" +
                "resultData=" + resultData +
                '}';
    }

    /**
     * Payload of the validation response, usable in two ways: Gson builds it from JSON by
     * reflection, and Parcel writes and reads it field by field. A field added here must be added
     * to toString, writeToParcel and the Parcel constructor, in the same position in the last two,
     * or parcelled copies will silently lose or shift it.
     */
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
         * Amounts are kept as the strings the server sent, so any arithmetic or formatting has to
         * parse them first.
         */
        @SerializedName("orderAmount")
        private String orderAmount;
        @SerializedName("payAmount")
        private String payAmount;
        @SerializedName("discountAmount")
        private String discountAmount;
        /**
         * Nested address object mapped by OrderDelivery's own field names. It is null when the key
         * is missing, and that null also survives the parcel round trip.
         */
        @SerializedName("orderDelivery")
        private OrderDelivery orderDelivery;
        /**
         * Gson leaves this null, not empty, when payInfo is absent, so callers must check for null
         * before iterating.
         */
        @SerializedName("payInfo")
        private List<PayInfoBean> payInfo;
        @SerializedName("orderItem")
        private List<OrderItemBean> orderItem;
        @SerializedName("purchaseFlag")
        private String purchaseFlag;
        /**
         * 实际余额支付支付时间；
         */
        @SerializedName("leftB2BPayTime")
        private String leftB2BPayTime;
        /**
         * 余额支付文案
         */
        @SerializedName("leftB2BPayTip")
        private String leftB2BPayTip;

        /**
         * 实际余额支付支付时间集合
         */
        @SerializedName("leftB2BLockTimeList")
        private List<String> leftB2BLockTimeList;
        /**
         * 余额支付文案V2
         */
        @SerializedName("leftB2BPayTipV2")
        private String leftB2BPayTipV2;

        /**
         * Public no-arg constructor, used by Gson to create the instance before it sets fields and
         * available for building a bean by hand with setters.
         */
        public ResultDataBean() {
        }

        /**
         * Parses JSON that contains only the payload object, without the surrounding response
         * wrapper. On null or malformed input it behaves like the outer StringFromData.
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
         * Returns this so calls can be chained. Only this setter, setLeftB2BPayTip and
         * setPurchaseFlag do so; the other setters return void and end a chain.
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

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, while nested objects and lists use their
            // own toString. A list of PayInfoBean therefore prints each element's PayInfoBean{...}
            // form inside square brackets.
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

        /**
         * Zero means the flattened form holds no file descriptors, which is true since only
         * strings and nested string-only beans are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in a fixed order that the protected ResultDataBean(Parcel) constructor
         * replays. A Parcel holds no field names, so moving one write without moving its read
         * shifts every following value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.orderCode);
            dest.writeString(this.payTime);
            dest.writeString(this.cashierCode);
            dest.writeString(this.cashierName);
            dest.writeString(this.cashierTelephone);
            dest.writeString(this.orderAmount);
            dest.writeString(this.payAmount);
            dest.writeString(this.discountAmount);
            // writeParcelable records the concrete class name before the object's own fields,
            // which is why the reading side needs a class loader. A null orderDelivery is written
            // as a null marker.
            dest.writeParcelable(this.orderDelivery, flags);
            // writeTypedList writes a count followed by each element's fields, with no class
            // names. The reader must therefore supply PayInfoBean.CREATOR, and a null list is
            // written with a negative count that reads back as null.
            dest.writeTypedList(this.payInfo);
            dest.writeTypedList(this.orderItem);
            dest.writeString(this.purchaseFlag);
            dest.writeString(this.leftB2BPayTime);
            dest.writeString(this.leftB2BPayTip);
            // Strings are written with a count prefix. A null list reads back as null through
            // createStringArrayList, not as an empty list.
            dest.writeStringList(this.leftB2BLockTimeList);
            dest.writeString(this.leftB2BPayTipV2);
        }

        /**
         * Android finds this factory by its exact name CREATOR through reflection when
         * unparcelling, so it must stay public static final with that name. newArray exists for
         * readers that build typed arrays.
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

        /**
         * Reads values in the same sequence writeToParcel wrote them. For example, the first three
         * reads take orderCode, payTime and cashierCode; swapping the second and third would store
         * the cashier code in payTime without any error.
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
            // The class loader lets the Parcel resolve the class name written by writeParcelable.
            // OrderDelivery's loader is used because that is the type expected here.
            this.orderDelivery = in.readParcelable(OrderDelivery.class.getClassLoader());
            // Reads the count written by writeTypedList, then builds each element through
            // PayInfoBean.CREATOR into a new ArrayList.
            this.payInfo = in.createTypedArrayList(PayInfoBean.CREATOR);
            this.orderItem = in.createTypedArrayList(OrderItemBean.CREATOR);
            this.purchaseFlag = in.readString();
            this.leftB2BPayTime = in.readString();
            this.leftB2BPayTip = in.readString();
            this.leftB2BLockTimeList = in.createStringArrayList();
            this.leftB2BPayTipV2 = in.readString();
        }

        /**
         * One ordered item in the validated order. All values, including num, are strings, and its
         * parcel layout is seven strings in declaration order.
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

            public OrderItemBean() {
            }

            /**
             * Parses a single order-item JSON object. It returns null for null input and throws on
             * malformed JSON.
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
                dest.writeString(this.cmmdtyCode);
                dest.writeString(this.cmmdtyName);
                dest.writeString(this.num);
                dest.writeString(this.b2bOrderItemCode);
                dest.writeString(this.b2bOrderCode);
                dest.writeString(this.arrivalTime);
                dest.writeString(this.supplierCode);
            }

            /**
             * Used both by createTypedArrayList when ResultDataBean is unparcelled and by any
             * direct reader of a single OrderItemBean.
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

            /**
             * Mirrors writeToParcel one-to-one: cmmdtyCode is the first string and supplierCode
             * the seventh.
             */
            protected OrderItemBean(Parcel in) {
                this.cmmdtyCode = in.readString();
                this.cmmdtyName = in.readString();
                this.num = in.readString();
                this.b2bOrderItemCode = in.readString();
                this.b2bOrderCode = in.readString();
                this.arrivalTime = in.readString();
                this.supplierCode = in.readString();
            }
        }

        /**
         * One payment record of the order, with type, time, amount and way all kept as strings.
         * Its parcel layout is four strings in declaration order.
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

            public PayInfoBean() {
            }

            /**
             * Parses a single payment-record JSON object with a fresh Gson. It returns null for
             * null input.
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
                dest.writeString(this.payType);
                dest.writeString(this.payTime);
                dest.writeString(this.payAmount);
                dest.writeString(this.payWay);
            }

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

            /**
             * Each readString takes the next string written by writeToParcel, so this order must
             * track the write order exactly.
             */
            protected PayInfoBean(Parcel in) {
                this.payType = in.readString();
                this.payTime = in.readString();
                this.payAmount = in.readString();
                this.payWay = in.readString();
            }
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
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

            /**
             * No-arg constructor for Gson and for building an address with setters.
             */
            public OrderDelivery() {
            }

            /**
             * Restores the eleven strings in write order. For example, the third value read is
             * provinceCode and the last is buyerAddress.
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
             * Resolved by readParcelable in ResultDataBean's Parcel constructor after it reads the
             * class name written by writeParcelable.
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
    }
}
