/*
 * Holds an order-detail response as plain public fields and lets Android pass it between
 * components through Parcel. The outer result carries a list of orders and a list of payment
 * records. Each order holds line items, and a line item can hold sub-items, payment types, a
 * package breakdown and relations. Each payment record holds bank-payment details, which in turn
 * hold refund records. Every nested type writes its fields in a fixed sequence in writeToParcel
 * and reads them back in that same sequence in its Parcel constructor, with a CREATOR that Android
 * uses to rebuild it.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.List;

/**
 * Root of the parcel tree: data and payInfos are the two branches, and the three strings and the
 * flag sit beside them at the top level.
 */
public class OrderDetailResult extends BaseResult implements Parcelable {

    /**
     * data
     */
    public List<OrderDetail> data;

    /**
     * payInfos
     */
    public List<PayInfo> payInfos;

    /**
     * Sent as a single byte, 1 for true and 0 for false, because it is a boolean.
     */
    public boolean hideCopyOrder;
    /**
     * 返回积分
     */
    public String returnPoint;

    /**
     * 返回购物券
     */
    public String returnVoucher;

    /**
     * Written last in writeToParcel and read last in the Parcel constructor, so a new field added
     * after it must take the same last position in both.
     */
    public String energySubsidiesAmount;

    /**
     * Leaves both lists null; writeTypedList accepts a null list and createTypedArrayList then
     * returns null rather than an empty list, so readers must handle null.
     */
    public OrderDetailResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class content goes into the parcel first, ahead of this class's own fields.
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel, with no class name, so the reader must supply OrderDetail.CREATOR for the
        // same element type.
        dest.writeTypedList(data);
        dest.writeTypedList(payInfos);
        // The boolean becomes one byte here; the constructor turns any non-zero byte back into
        // true.
        dest.writeByte(hideCopyOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.returnPoint);
        dest.writeString(this.returnVoucher);
        dest.writeString(this.energySubsidiesAmount);
    }

    /**
     * Reads data, payInfos, the flag byte and the three strings in the order that writeToParcel
     * writes them after the super call.
     */
    protected OrderDetailResult(Parcel in) {
        // createTypedArrayList uses OrderDetail.CREATOR once per element, so each order is rebuilt
        // through the OrderDetail Parcel constructor.
        data = in.createTypedArrayList(OrderDetail.CREATOR);
        payInfos = in.createTypedArrayList(PayInfo.CREATOR);
        hideCopyOrder = in.readByte() != 0;
        this.returnPoint = in.readString();
        this.returnVoucher = in.readString();
        this.energySubsidiesAmount = in.readString();
    }

    /**
     * Android finds the creator through this public static field named CREATOR; without it,
     * reading this class from a parcel fails.
     */
    public static final Creator<OrderDetailResult> CREATOR = new Creator<OrderDetailResult>() {
        @Override
        public OrderDetailResult createFromParcel(Parcel source) {
            return new OrderDetailResult(source);
        }

        @Override
        public OrderDetailResult[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new OrderDetailResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors; this holds for all of the types in this
        // file.
        return 0;
    }

    /**
     * One order inside the result, with its header fields and a list of line items; the flags are
     * a mix of String and boolean.
     */
    public static class OrderDetail implements Parcelable {
        /**
         * The first field written and read; it heads this class's part of the parcel.
         */
        public String uiClass;
        /**
         * newMergeOrder
         */
        public String newMergeOrder;
        /**
         * mergeOrderNo
         */
        public String mergeOrderNo;
        /**
         * memOutCardNo
         */
        public String memOutCardNo;
        /**
         * couponTotalMoney
         */
        public String couponTotalMoney;
        /**
         * deliveryAddrMain
         */
        public String deliveryAddrMain;
        /**
         * invoiceHead
         */
        public String invoiceHead;
        /**
         * invoiceTypeName
         */
        public String invoiceTypeName;
        /**
         * memInCardNo
         */
        public String memInCardNo;
        /**
         * memType
         */
        public String memType;
        /**
         * mobilePhoneNum
         */
        public String mobilePhoneNum;
        /**
         * name
         */
        public String name;
        /**
         * omsOrderBody
         */
        public List<OMSOrderBody> omsOrderBody;
        /**
         * orderId
         */
        public String orderId;
        /**
         * orderSaleTotal
         */
        public String orderSaleTotal;
        /**
         * orderStatusName
         */
        public String orderStatusName;
        /**
         * orderTime
         */
        public String orderTime;
        /**
         * posOrderStatus
         */
        public String posOrderStatus;
        /**
         * realPayAmount
         */
        public String realPayAmount;
        /**
         * shippingCondition
         */
        public String shippingCondition;
        /**
         * transportTotalFee
         */
        public String transportTotalFee;
        /**
         * These three flags are Strings, not booleans, so they cross the parcel through
         * writeString and can arrive as null. showEdit and showCancel instead always arrive as
         * true or false.
         */
        public String isQrcodePay;//是否二维码自判退货标识(默认false、true)
        public String isCounterPay;// 是否哪吒机标识(默认false、true) 针对二维码视为地勤退标记
        public String isShare;// 是否分摊标识(默认false、true)
        /**
         * showEdit and showCancel are written as two consecutive bytes between isShare and
         * csPaymentFlag.
         */
        public boolean showEdit; //前端的订单编辑标记
        public boolean showCancel;//前端的订单取消标记
        public String csPaymentFlag;//退换货标
        /**
         * discountStatus
         */
        public String discountStatus;
        /**
         * discountAmount
         */
        public String discountAmount;

        /**
         * Last field in this class's parcel sequence.
         */
        public String urlInfo;

        public String cashierId;

        public OrderDetail() {
        }

        /**
         * Field order here is the wire format. The Parcel constructor reads the same 29 values in
         * the same sequence: 26 strings, the omsOrderBody list and two flag bytes. If one field is
         * moved on only one side, every later value is read from the wrong place.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uiClass);
            dest.writeString(this.newMergeOrder);
            dest.writeString(this.mergeOrderNo);
            dest.writeString(this.memOutCardNo);
            dest.writeString(this.couponTotalMoney);
            dest.writeString(this.deliveryAddrMain);
            dest.writeString(this.invoiceHead);
            dest.writeString(this.invoiceTypeName);
            dest.writeString(this.memInCardNo);
            dest.writeString(this.memType);
            dest.writeString(this.mobilePhoneNum);
            dest.writeString(this.name);
            // Each line item is written with OMSOrderBody.writeToParcel, so the whole item tree
            // sits inline at this point in the order's parcel data.
            dest.writeTypedList(this.omsOrderBody);
            dest.writeString(this.orderId);
            dest.writeString(this.orderSaleTotal);
            dest.writeString(this.orderStatusName);
            dest.writeString(this.orderTime);
            dest.writeString(this.posOrderStatus);
            dest.writeString(this.realPayAmount);
            dest.writeString(this.shippingCondition);
            dest.writeString(this.transportTotalFee);
            dest.writeString(this.isQrcodePay);
            dest.writeString(this.isCounterPay);
            dest.writeString(this.isShare);
            // Booleans become 1 or 0 so they can be stored as single bytes.
            dest.writeByte((byte) (this.showEdit ? 1 : 0));
            dest.writeByte((byte) (this.showCancel ? 1 : 0));
            dest.writeString(this.csPaymentFlag);
            dest.writeString(this.discountStatus);
            dest.writeString(this.discountAmount);
            dest.writeString(this.urlInfo);
        }

        /**
         * Mirrors writeToParcel field for field; CREATOR calls it and it must stay in step with
         * the writer.
         */
        public OrderDetail(Parcel parcel) {
            this.uiClass = parcel.readString();
            this.newMergeOrder = parcel.readString();
            this.mergeOrderNo = parcel.readString();
            this.memOutCardNo = parcel.readString();
            this.couponTotalMoney = parcel.readString();
            this.deliveryAddrMain = parcel.readString();
            this.invoiceHead = parcel.readString();
            this.invoiceTypeName = parcel.readString();
            this.memInCardNo = parcel.readString();
            this.memType = parcel.readString();
            this.mobilePhoneNum = parcel.readString();
            this.name = parcel.readString();
            // Returns null if a null list was written; otherwise it builds each item through
            // OMSOrderBody.CREATOR.
            this.omsOrderBody = parcel.createTypedArrayList(OMSOrderBody.CREATOR);
            this.orderId = parcel.readString();
            this.orderSaleTotal = parcel.readString();
            this.orderStatusName = parcel.readString();
            this.orderTime = parcel.readString();
            this.posOrderStatus = parcel.readString();
            this.realPayAmount = parcel.readString();
            this.shippingCondition = parcel.readString();
            this.transportTotalFee = parcel.readString();
            this.isQrcodePay = parcel.readString();
            this.isCounterPay = parcel.readString();
            this.isShare = parcel.readString();
            // Any non-zero byte counts as true; the writer only ever writes 1 or 0.
            this.showEdit = parcel.readByte() != 0;
            this.showCancel = parcel.readByte() != 0;
            this.csPaymentFlag = parcel.readString();
            this.discountStatus = parcel.readString();
            this.discountAmount = parcel.readString();
            this.urlInfo = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by OrderDetailResult when it reads its data list, and by Android when an
         * OrderDetail is read on its own.
         */
        public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
            @Override
            public OrderDetail createFromParcel(Parcel source) {
                return new OrderDetail(source);
            }

            @Override
            public OrderDetail[] newArray(int size) {
                return new OrderDetail[size];
            }
        };
    }

    /**
     * A line item of an order. It can convert to and from SubOmsRspOrder, and it carries a nested
     * list of SubOmsRspOrder sub-items, package details, payment types and relations.
     */
    public static class OMSOrderBody implements Parcelable {
        /**
         * cmmdtyCode
         */
        public String cmmdtyCode;
        /**
         * cmmdtyName
         */
        public String cmmdtyName;
        /**
         * deliverMemo
         */
        public String deliverMemo;
        /**
         * deliveryAddrMain
         */
        public String deliveryAddrMain;
        /**
         * distChannel
         */
        public String distChannel;
        /**
         * hopeArrivalTime
         */
        public String hopeArrivalTime;
        /**
         * itemRealPayAmount
         */
        public String itemRealPayAmount;
        /**
         * orderItemId
         */
        public String orderItemId;
        /**
         * orderItemStatusName
         */
        public String orderItemStatusName;
        /**
         * orderItemStatus
         */
        public String orderItemStatus;
        /**
         * orderMemo
         */
        public String orderMemo;
        /**
         * memo
         */
        public String memo;
        /**
         * pickupAddress
         */
        public String pickupAddress;
        /**
         * saleAmount
         */
        public String saleAmount;
        /**
         * shippingCondition
         */
        public String shippingCondition;
        /**
         * shopCode
         */
        public String shopCode;
        /**
         * shopType
         */
        public String shopType;
        /**
         * srvTime
         */
        public String srvTime;
        /**
         * commission
         */
        public String commission;
        /**
         * asomQueryFlg
         */
        public boolean asomQueryFlg;
        /**
         * tranportQueryFlg
         */
        public boolean tranportQueryFlg;
        /**
         * stockArea
         */
        public String stockArea;
        /**
         * deliveryArea
         */
        public String deliveryArea;
        /**
         * srvCommodityCode
         */
        public String srvCommodityCode;
        /**
         * reserveOrderItemDetail
         */
        public OrderListResult.ReserveInfo reserveOrderItemDetail;
        /**
         * payType
         */
        public List<PayType> payType;
        /**
         * activitys
         */
        public List<OrderListResult.DealTypeItem> activitys;

        public String cardStatus;
        /**
         * mobilePhoneNum
         */
        public String mobilePhoneNum;
        /**
         * orderItemType
         */
        public String orderItemType;

        /**
         * Written with writeParcelable, so it may be null and is rebuilt through its own CREATOR.
         */
        public PackageDetailInfoDTO packageDetailInfoDTO;

        /**
         * Sub-items of this line item; only the Parcel path fills it, because the SubOmsRspOrder
         * conversion constructor leaves it untouched.
         */
        public List<SubOmsRspOrder> subOmsRspOrderDetail;

        /**
         * Relations of this item, each parceled as four strings by OrderRelation.
         */
        public List<OrderRelation> orderRelations;

        public String sapOrderType;//订单来源

        public String verifyCode;//红货销二维码

        public String posOrderId;

        public String invoiceType;//返回的发票信息

        /**
         * Copied by both conversion constructors.
         */
        public boolean isHHX;

        public String productImage;

        public int sendMessageTimer;

        public String unitPrice;

        public String totalAmount;

        public boolean hhxStatus;
        public boolean btbhStatus;

        /**
         * Every reference field starts null; the list fields stay null until something assigns
         * them or a parcel fills them.
         */
        public OMSOrderBody() {
        }

        /**
         * The write sequence differs from SubOmsRspOrder's. Here memo follows orderMemo,
         * cardStatus comes before mobilePhoneNum, and subOmsRspOrderDetail sits before
         * orderRelations. As a result, bytes written by one of the two classes cannot be read with
         * the other's CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.deliverMemo);
            dest.writeString(this.deliveryAddrMain);
            dest.writeString(this.distChannel);
            dest.writeString(this.hopeArrivalTime);
            dest.writeString(this.itemRealPayAmount);
            dest.writeString(this.orderItemId);
            dest.writeString(this.orderItemStatusName);
            dest.writeString(this.orderItemStatus);
            dest.writeString(this.orderMemo);
            dest.writeString(this.memo);
            dest.writeString(this.pickupAddress);
            dest.writeString(this.saleAmount);
            dest.writeString(this.shippingCondition);
            dest.writeString(this.shopCode);
            dest.writeString(this.shopType);
            dest.writeString(this.srvTime);
            dest.writeString(this.commission);
            // The two query flags are stored as bytes, 1 for true and 0 for false.
            dest.writeByte(this.asomQueryFlg ? (byte) 1 : (byte) 0);
            dest.writeByte(this.tranportQueryFlg ? (byte) 1 : (byte) 0);
            dest.writeString(this.stockArea);
            dest.writeString(this.deliveryArea);
            dest.writeString(this.srvCommodityCode);
            // writeParcelable records the object's class name before its fields, so null is
            // allowed and the reader needs a class loader to find the class.
            dest.writeParcelable(this.reserveOrderItemDetail, flags);
            dest.writeTypedList(this.payType);
            dest.writeTypedList(this.activitys);
            dest.writeString(this.cardStatus);
            dest.writeString(this.mobilePhoneNum);
            dest.writeString(this.orderItemType);
            dest.writeParcelable(this.packageDetailInfoDTO, flags);
            // Each sub-item is written with SubOmsRspOrder.writeToParcel, so its own field order
            // applies inside this list.
            dest.writeTypedList(subOmsRspOrderDetail);
            dest.writeTypedList(orderRelations);
            dest.writeString(sapOrderType);
            dest.writeString(verifyCode);
            dest.writeString(posOrderId);
            dest.writeString(invoiceType);

        }

        /**
         * Builds a line item from a sub-item by direct assignment. Reference fields such as
         * payType, activitys, orderRelations, reserveOrderItemDetail and packageDetailInfoDTO
         * point to the same objects as the source, so changing one of those lists through either
         * object changes it for both. Fields this constructor does not assign, such as memo and
         * subOmsRspOrderDetail, keep their defaults.
         */
        public OMSOrderBody(SubOmsRspOrder in) {
            this.cmmdtyCode = in.cmmdtyCode;
            this.cmmdtyName = in.cmmdtyName;
            this.deliverMemo = in.deliverMemo;
            this.deliveryAddrMain = in.deliveryAddrMain;
            this.distChannel = in.distChannel;
            this.hopeArrivalTime = in.hopeArrivalTime;
            this.itemRealPayAmount = in.itemRealPayAmount;
            this.orderItemId = in.orderItemId;
            this.orderItemStatusName = in.orderItemStatusName;
            this.orderItemStatus = in.orderItemStatus;
            this.orderMemo = in.orderMemo;
            this.pickupAddress = in.pickupAddress;
            this.saleAmount = in.saleAmount;
            this.shippingCondition = in.shippingCondition;
            this.shopCode = in.shopCode;
            this.shopType = in.shopType;
            this.srvTime = in.srvTime;
            this.commission = in.commission;
            this.asomQueryFlg = in.asomQueryFlg;
            this.tranportQueryFlg = in.tranportQueryFlg;
            this.stockArea = in.stockArea;
            this.deliveryArea = in.deliveryArea;
            this.srvCommodityCode = in.srvCommodityCode;
            this.reserveOrderItemDetail = in.reserveOrderItemDetail;
            // The list is shared with the source, not copied.
            this.payType = in.payType;
            this.activitys = in.activitys;
            this.mobilePhoneNum = in.mobilePhoneNum;
            this.orderItemType = in.orderItemType;
            this.packageDetailInfoDTO = in.packageDetailInfoDTO;
            this.cardStatus = in.cardStatus;
            this.orderRelations = in.orderRelations;
            this.sapOrderType = in.sapOrderType;
            this.isHHX = in.isHHX;
            this.verifyCode = in.verifyCode;
            this.posOrderId = in.posOrderId;
            this.productImage = in.productImage;
            this.invoiceType = in.invoiceType;
        }

        /**
         * Package-private, so outside code obtains instances from a parcel only through CREATOR.
         */
        OMSOrderBody(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.deliverMemo = in.readString();
            this.deliveryAddrMain = in.readString();
            this.distChannel = in.readString();
            this.hopeArrivalTime = in.readString();
            this.itemRealPayAmount = in.readString();
            this.orderItemId = in.readString();
            this.orderItemStatusName = in.readString();
            this.orderItemStatus = in.readString();
            this.orderMemo = in.readString();
            this.memo = in.readString();
            this.pickupAddress = in.readString();
            this.saleAmount = in.readString();
            this.shippingCondition = in.readString();
            this.shopCode = in.readString();
            this.shopType = in.readString();
            this.srvTime = in.readString();
            this.commission = in.readString();
            // Only a byte exactly equal to 1 gives true. Because the writer emits only 1 or 0,
            // this matches the != 0 check used by the other classes.
            this.asomQueryFlg = in.readByte() == 1 ? true : false;
            this.tranportQueryFlg = in.readByte() == 1 ? true : false;
            this.stockArea = in.readString();
            this.deliveryArea = in.readString();
            this.srvCommodityCode = in.readString();
            // Needs ReserveInfo's class loader to resolve the class name that writeParcelable
            // stored; returns null if null was written.
            this.reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
            this.payType = in.createTypedArrayList(PayType.CREATOR);
            this.activitys = in.createTypedArrayList(OrderListResult.DealTypeItem.CREATOR);
            this.cardStatus = in.readString();
            this.mobilePhoneNum = in.readString();
            this.orderItemType = in.readString();
            this.packageDetailInfoDTO = in.readParcelable(PackageDetailInfoDTO.class.getClassLoader());
            // Rebuilds nested sub-items through SubOmsRspOrder.CREATOR, which uses that class's
            // own field order.
            this.subOmsRspOrderDetail = in.createTypedArrayList(SubOmsRspOrder.CREATOR);
            this.orderRelations = in.createTypedArrayList(OrderRelation.CREATOR);
            this.sapOrderType = in.readString();
            this.verifyCode = in.readString();
            this.posOrderId = in.readString();
            this.invoiceType = in.readString();
        }

        /**
         * OrderDetail's Parcel constructor uses this when it reads omsOrderBody.
         */
        public static final Creator<OMSOrderBody> CREATOR = new Creator<OMSOrderBody>() {
            @Override
            public OMSOrderBody createFromParcel(Parcel source) {
                return new OMSOrderBody(source);
            }

            @Override
            public OMSOrderBody[] newArray(int size) {
                return new OMSOrderBody[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Sub-item form of a line item. It has most of OMSOrderBody's fields but no memo and no nested
     * sub-item list, and it offers no no-arg constructor; instances come from an OMSOrderBody or
     * from a parcel.
     */
    public static class SubOmsRspOrder implements Parcelable {
        /**
         * cmmdtyCode
         */
        public String cmmdtyCode;
        /**
         * cmmdtyName
         */
        public String cmmdtyName;
        /**
         * deliverMemo
         */
        public String deliverMemo;
        /**
         * deliveryAddrMain
         */
        public String deliveryAddrMain;
        /**
         * distChannel
         */
        public String distChannel;
        /**
         * hopeArrivalTime
         */
        public String hopeArrivalTime;
        /**
         * itemRealPayAmount
         */
        public String itemRealPayAmount;
        /**
         * orderItemId
         */
        public String orderItemId;
        /**
         * orderItemStatusName
         */
        public String orderItemStatusName;
        /**
         * orderItemStatus
         */
        public String orderItemStatus;
        /**
         * orderMemo
         */
        public String orderMemo;
        /**
         * pickupAddress
         */
        public String pickupAddress;
        /**
         * saleAmount
         */
        public String saleAmount;
        /**
         * shippingCondition
         */
        public String shippingCondition;
        /**
         * shopCode
         */
        public String shopCode;
        /**
         * shopType
         */
        public String shopType;
        /**
         * srvTime
         */
        public String srvTime;
        /**
         * commission
         */
        public String commission;
        /**
         * asomQueryFlg
         */
        public boolean asomQueryFlg;
        /**
         * tranportQueryFlg
         */
        public boolean tranportQueryFlg;
        /**
         * stockArea
         */
        public String stockArea;
        /**
         * deliveryArea
         */
        public String deliveryArea;
        /**
         * srvCommodityCode
         */
        public String srvCommodityCode;
        /**
         * reserveOrderItemDetail
         */
        public OrderListResult.ReserveInfo reserveOrderItemDetail;
        /**
         * payType
         */
        public List<PayType> payType;
        /**
         * activitys
         */
        public List<OrderListResult.DealTypeItem> activitys;
        /**
         * mobilePhoneNum
         */
        public String mobilePhoneNum;

        /**
         * Written after mobilePhoneNum and before packageDetailInfoDTO in this class's sequence.
         */
        public String orderItemType;

        public PackageDetailInfoDTO packageDetailInfoDTO;

        public String cardStatus;

        public List<OrderRelation> orderRelations;

        public String sapOrderType;

        /**
         * Carried over in both directions by the conversion constructors and parceled as a string.
         */
        public String verifyCode;//红货销二维码

        public String posOrderId;

        public String invoiceType;

        /**
         * Copied in both conversion constructors.
         */
        public boolean isHHX;

        public String productImage;

        public int sendMessageTimer;

        /**
         * Copies an OMSOrderBody field by field and shares its list and object references. The
         * source's memo and subOmsRspOrderDetail have no counterpart here and are dropped.
         * Example: an item with memo "x" converted here and then passed back through new
         * OMSOrderBody(sub) comes out with memo null.
         */
        public SubOmsRspOrder(OMSOrderBody in) {
            this.cmmdtyCode = in.cmmdtyCode;
            this.cmmdtyName = in.cmmdtyName;
            this.deliverMemo = in.deliverMemo;
            this.deliveryAddrMain = in.deliveryAddrMain;
            this.distChannel = in.distChannel;
            this.hopeArrivalTime = in.hopeArrivalTime;
            this.itemRealPayAmount = in.itemRealPayAmount;
            this.orderItemId = in.orderItemId;
            this.orderItemStatusName = in.orderItemStatusName;
            this.orderItemStatus = in.orderItemStatus;
            this.orderMemo = in.orderMemo;
            this.pickupAddress = in.pickupAddress;
            this.saleAmount = in.saleAmount;
            this.shippingCondition = in.shippingCondition;
            this.shopCode = in.shopCode;
            this.shopType = in.shopType;
            this.srvTime = in.srvTime;
            this.commission = in.commission;
            this.asomQueryFlg = in.asomQueryFlg;
            this.tranportQueryFlg = in.tranportQueryFlg;
            this.stockArea = in.stockArea;
            this.deliveryArea = in.deliveryArea;
            this.srvCommodityCode = in.srvCommodityCode;
            this.reserveOrderItemDetail = in.reserveOrderItemDetail;
            this.payType = in.payType;
            this.activitys = in.activitys;
            this.mobilePhoneNum = in.mobilePhoneNum;
            this.orderItemType = in.orderItemType;
            this.packageDetailInfoDTO = in.packageDetailInfoDTO;
            this.cardStatus = in.cardStatus;
            this.orderRelations = in.orderRelations;
            this.sapOrderType = in.sapOrderType;
            this.isHHX = in.isHHX;
            this.verifyCode = in.verifyCode;
            this.posOrderId = in.posOrderId;
            this.productImage = in.productImage;
            this.invoiceType = in.invoiceType;
        }

        /**
         * Order: 18 strings, two flag bytes, three strings, reserve info, two lists,
         * mobilePhoneNum, orderItemType, the package object, cardStatus, orderRelations and three
         * strings. The Parcel constructor reads exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.deliverMemo);
            dest.writeString(this.deliveryAddrMain);
            dest.writeString(this.distChannel);
            dest.writeString(this.hopeArrivalTime);
            dest.writeString(this.itemRealPayAmount);
            dest.writeString(this.orderItemId);
            dest.writeString(this.orderItemStatusName);
            dest.writeString(this.orderItemStatus);
            dest.writeString(this.orderMemo);
            dest.writeString(this.pickupAddress);
            dest.writeString(this.saleAmount);
            dest.writeString(this.shippingCondition);
            dest.writeString(this.shopCode);
            dest.writeString(this.shopType);
            dest.writeString(this.srvTime);
            dest.writeString(this.commission);
            dest.writeByte((byte) (asomQueryFlg ? 1 : 0));
            dest.writeByte((byte) (tranportQueryFlg ? 1 : 0));
            dest.writeString(this.stockArea);
            dest.writeString(this.deliveryArea);
            dest.writeString(this.srvCommodityCode);
            dest.writeParcelable(this.reserveOrderItemDetail, flags);
            dest.writeTypedList(this.payType);
            dest.writeTypedList(this.activitys);
            // Here mobilePhoneNum comes before cardStatus, which is the reverse of OMSOrderBody's
            // order.
            dest.writeString(this.mobilePhoneNum);
            dest.writeString(this.orderItemType);
            dest.writeParcelable(this.packageDetailInfoDTO, flags);
            dest.writeString(this.cardStatus);
            dest.writeTypedList(this.orderRelations);
            dest.writeString(this.sapOrderType);
            dest.writeString(verifyCode);
            dest.writeString(posOrderId);
            dest.writeString(invoiceType);

        }

        /**
         * Package-private; used through CREATOR, including when OMSOrderBody reads its
         * subOmsRspOrderDetail list.
         */
        SubOmsRspOrder(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.deliverMemo = in.readString();
            this.deliveryAddrMain = in.readString();
            this.distChannel = in.readString();
            this.hopeArrivalTime = in.readString();
            this.itemRealPayAmount = in.readString();
            this.orderItemId = in.readString();
            this.orderItemStatusName = in.readString();
            this.orderItemStatus = in.readString();
            this.orderMemo = in.readString();
            this.pickupAddress = in.readString();
            this.saleAmount = in.readString();
            this.shippingCondition = in.readString();
            this.shopCode = in.readString();
            this.shopType = in.readString();
            this.srvTime = in.readString();
            this.commission = in.readString();
            // Any non-zero byte is read as true.
            this.asomQueryFlg = in.readByte() != 0;
            this.tranportQueryFlg = in.readByte() != 0;
            this.stockArea = in.readString();
            this.deliveryArea = in.readString();
            this.srvCommodityCode = in.readString();
            // Resolves the stored class name through ReserveInfo's class loader; returns null if
            // null was written.
            this.reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
            this.payType = in.createTypedArrayList(PayType.CREATOR);
            this.activitys = in.createTypedArrayList(OrderListResult.DealTypeItem.CREATOR);
            this.mobilePhoneNum = in.readString();
            this.orderItemType = in.readString();
            this.packageDetailInfoDTO = in.readParcelable(PackageDetailInfoDTO.class.getClassLoader());
            this.cardStatus = in.readString();
            // Null if a null list was written; otherwise each relation is rebuilt through
            // OrderRelation.CREATOR.
            this.orderRelations = in.createTypedArrayList(OrderRelation.CREATOR);
            this.sapOrderType = in.readString();
            this.verifyCode = in.readString();
            this.posOrderId = in.readString();
            this.invoiceType = in.readString();
        }

        /**
         * Used when OMSOrderBody rebuilds its subOmsRspOrderDetail list.
         */
        public static final Creator<SubOmsRspOrder> CREATOR = new Creator<SubOmsRspOrder>() {
            @Override
            public SubOmsRspOrder createFromParcel(Parcel source) {
                return new SubOmsRspOrder(source);
            }

            @Override
            public SubOmsRspOrder[] newArray(int size) {
                return new SubOmsRspOrder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One payment method recorded on a line item. It holds nine strings and can only be built from
     * a parcel, because its single constructor takes a Parcel.
     */
    public static class PayType implements Parcelable {
        public String bankTypeCode;

        public String bankTypeName;

        public String cardNo;

        public String oldAccountType;

        public String parentPayCode;

        public String payAmount;

        public String payCode;

        public String payName;

        public String payTime;

        /**
         * Reads the nine strings in the same order that writeToParcel writes them; a null written
         * for any field comes back as null.
         */
        PayType(Parcel parcel) {
            this.bankTypeCode = parcel.readString();
            this.bankTypeName = parcel.readString();
            this.cardNo = parcel.readString();
            this.oldAccountType = parcel.readString();
            this.parentPayCode = parcel.readString();
            this.payAmount = parcel.readString();
            this.payCode = parcel.readString();
            this.payName = parcel.readString();
            this.payTime = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order written here must match the constructor above: bankTypeCode first and payTime
         * last.
         */
        @Override
        public void writeToParcel(Parcel out, int flag) {
            out.writeString(this.bankTypeCode);
            out.writeString(this.bankTypeName);
            out.writeString(this.cardNo);
            out.writeString(this.oldAccountType);
            out.writeString(this.parentPayCode);
            out.writeString(this.payAmount);
            out.writeString(this.payCode);
            out.writeString(this.payName);
            out.writeString(this.payTime);
        }

        /**
         * Used by OMSOrderBody and SubOmsRspOrder when they rebuild their payType lists.
         */
        public static final Creator<PayType> CREATOR = new Creator<PayType>() {
            public PayType createFromParcel(Parcel p) {
                return new PayType(p);
            }

            public PayType[] newArray(int size) {
                return new PayType[size];
            }
        };
    }

    /**
     * One payment record on the order. It contains a list of bank-payment details, and equality
     * depends on payCode alone.
     */
    public static class PayInfo implements Parcelable {
        /**
         * bankPayDetailInfo
         */
        public List<BankPayDetailInfo> bankPayDetailInfo;
        /**
         * payAmount
         */
        public String payAmount;
        /**
         * payCardId
         */
        public String payCardId;
        /**
         * payCardType
         */
        public String payCardType;
        /**
         * payCode
         */
        public String payCode;
        /**
         * payName
         */
        public String payName;

        /**
         * Reads the bank-detail list first, then the five strings, matching writeToParcel.
         */
        PayInfo(Parcel in) {
            this.bankPayDetailInfo = in.createTypedArrayList(BankPayDetailInfo.CREATOR);
            this.payAmount = in.readString();
            this.payCardId = in.readString();
            this.payCardType = in.readString();
            this.payCode = in.readString();
            this.payName = in.readString();
        }

        /**
         * Two PayInfo objects are equal when their payCode values are equal, or when both are
         * null; amount, card and name are ignored. For example, objects with payCode "A" and
         * amounts 10 and 20 compare equal, while a null payCode never equals "A".
         */
        @Override
        public boolean equals(Object obj) {
            // 1、判断是否是地址的引用
            if (this == obj) {
                return true;
            }
            // 2、判断传入的参数是否为空
            if (obj == null) {
                return false;
            }
            // The instanceof check also covers subclasses of PayInfo.
            if (obj instanceof PayInfo) {
                final PayInfo other = (PayInfo) obj;
                return this.payCode == null ? other.payCode == null : this.payCode.equals(other.payCode);
            }
            // Reached only for an object that is not a PayInfo. Object.equals compares identity,
            // and identity has already failed above, so this always returns false.
            return super.equals(obj);
        }

        /**
         * List first, then payAmount, payCardId, payCardType, payCode and payName, the same order
         * the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(bankPayDetailInfo);
            dest.writeString(payAmount);
            dest.writeString(payCardId);
            dest.writeString(payCardType);
            dest.writeString(payCode);
            dest.writeString(payName);
        }

        /**
         * All fields start null, including the bank-detail list.
         */
        public PayInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
            @Override
            public PayInfo createFromParcel(Parcel source) {
                return new PayInfo(source);
            }

            @Override
            public PayInfo[] newArray(int size) {
                return new PayInfo[size];
            }
        };
    }

    /**
     * Bank-side details of one payment, with an optional list of refunds against it; every value
     * is stored as a string.
     */
    public static class BankPayDetailInfo implements Parcelable {
        /**
         * bankBatchNum
         */
        public String bankBatchNum;
        /**
         * bankCardId
         */
        public String bankCardId;
        /**
         * bankName
         */
        public String bankName;
        /**
         * bankOldBatchNum
         */
        public String bankOldBatchNum;
        /**
         * bankOldPostraceNum
         */
        public String bankOldPostraceNum;
        /**
         * bankPayAmount
         */
        public String bankPayAmount;
        /**
         * bankPostraceNum
         */
        public String bankPostraceNum;
        /**
         * bankSHNum
         */

        public String bankSHNum;
        /**
         * bankZDNum
         */
        public String bankZDNum;
        /**
         * extOrderNo
         */
        public String extOrderNo;
        /**
         * transTime
         */
        public String transTime;

        public String transDate;

        public String authNo;

        /**
         * Refunds against this bank payment; parceled last, after the thirteen strings.
         */
        public List<RefundBankPayInfo> refundBankPayInfos;

        /**
         * Reads thirteen strings, then the refund list, in the same order that writeToParcel emits
         * them.
         */
        BankPayDetailInfo(Parcel in) {
            this.bankBatchNum = in.readString();
            this.bankCardId = in.readString();
            this.bankName = in.readString();
            this.bankOldBatchNum = in.readString();
            this.bankOldPostraceNum = in.readString();
            this.bankPayAmount = in.readString();
            this.bankPostraceNum = in.readString();
            this.bankSHNum = in.readString();
            this.bankZDNum = in.readString();
            this.extOrderNo = in.readString();
            this.transTime = in.readString();
            this.transDate = in.readString();
            this.authNo = in.readString();
            // Null if a null list was written; otherwise it is rebuilt through
            // RefundBankPayInfo.CREATOR.
            this.refundBankPayInfos = in.createTypedArrayList(RefundBankPayInfo.CREATOR);
        }

        /**
         * The sequence here must stay aligned with the constructor: bankBatchNum first and
         * refundBankPayInfos last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankBatchNum);
            dest.writeString(bankCardId);
            dest.writeString(bankName);
            dest.writeString(bankOldBatchNum);
            dest.writeString(bankOldPostraceNum);
            dest.writeString(bankPayAmount);
            dest.writeString(bankPostraceNum);
            dest.writeString(bankSHNum);
            dest.writeString(bankZDNum);
            dest.writeString(extOrderNo);
            dest.writeString(transTime);
            dest.writeString(transDate);
            dest.writeString(authNo);
            dest.writeTypedList(refundBankPayInfos);
        }

        /**
         * Leaves every field null, including refundBankPayInfos.
         */
        public BankPayDetailInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BankPayDetailInfo> CREATOR = new Creator<BankPayDetailInfo>() {
            @Override
            public BankPayDetailInfo createFromParcel(Parcel source) {
                return new BankPayDetailInfo(source);
            }

            @Override
            public BankPayDetailInfo[] newArray(int size) {
                return new BankPayDetailInfo[size];
            }
        };
    }

    /**
     * One refund record linked to a bank payment; five strings and no nested objects.
     */
    public static class RefundBankPayInfo implements Parcelable {
        /**
         * bankBatchNum
         */
        public String bankBatchNum;
        /**
         * bankPostraceNum
         */
        public String bankPostraceNum;
        /**
         * oldOrderId
         */
        public String oldOrderId;
        /**
         * refundAmount
         */
        public String refundAmount;
        /**
         * refundOrderId
         */
        public String refundOrderId;

        /**
         * All five strings start null.
         */
        public RefundBankPayInfo() {
        }

        /**
         * The Parcel constructor below reads these five strings in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankBatchNum);
            dest.writeString(bankPostraceNum);
            dest.writeString(oldOrderId);
            dest.writeString(refundAmount);
            dest.writeString(refundOrderId);
        }

        /**
         * Package-private; reached through CREATOR when BankPayDetailInfo reads its refund list.
         */
        RefundBankPayInfo(Parcel in) {
            this.bankBatchNum = in.readString();
            this.bankPostraceNum = in.readString();
            this.oldOrderId = in.readString();
            this.refundAmount = in.readString();
            this.refundOrderId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RefundBankPayInfo> CREATOR = new Creator<RefundBankPayInfo>() {
            @Override
            public RefundBankPayInfo createFromParcel(Parcel source) {
                return new RefundBankPayInfo(source);
            }

            @Override
            public RefundBankPayInfo[] newArray(int size) {
                return new RefundBankPayInfo[size];
            }
        };
    }

    /**
     * Package or accessory breakdown of a line item, attached to both OMSOrderBody and
     * SubOmsRspOrder through writeParcelable. All fifteen values, including amounts and quantity,
     * are stored as strings, and no arithmetic is done on them here.
     */
    public static class PackageDetailInfoDTO implements Parcelable {
        /**
         * 附属品编号
         */
        public String associatedNumber;

        /**
         * 产品编号
         */
        public String cmmdtyCode;

        /**
         * 产品名称
         */
        public String cmmdtyName;

        /**
         * 前台描述，购物券抵用金额，显示格式为    -xxx元
         */
        public String couponTotalMoney;

        /**
         * 前台描述，物品积分抵用金额，显示格式为    -xxx元
         */
        public String integralAmount;

        /**
         * 前台描述，物品积分使用积分数
         */
        public String integralQuantity;

        /**
         * item编号
         */
        public String itemNo;

        /**
         * 吊牌价
         */
        public String listPrice;

        /**
         * 套餐标志
         */
        public String packageType;

        /**
         * 单价
         */
        public String price;

        /**
         * 数量
         */
        public String saleQty;

        /**
         * 产品服务费
         */
        public String srvFee;

        /**
         * 附属品总金额
         */
        public String totalAmount;

        /**
         * 运费
         */
        public String transportFee;

        /**
         * 购物券+易付宝+抵扣券
         */
        public String voucherTotalMoney;

        /**
         * Reads fifteen strings, from associatedNumber to voucherTotalMoney, in the order
         * writeToParcel writes them.
         */
        PackageDetailInfoDTO(Parcel in) {
            this.associatedNumber = in.readString();
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.couponTotalMoney = in.readString();
            this.integralAmount = in.readString();
            this.integralQuantity = in.readString();
            this.itemNo = in.readString();
            this.listPrice = in.readString();
            this.packageType = in.readString();
            this.price = in.readString();
            this.saleQty = in.readString();
            this.srvFee = in.readString();
            this.totalAmount = in.readString();
            this.transportFee = in.readString();
            this.voucherTotalMoney = in.readString();
        }

        /**
         * The write order must match the constructor; a null field is written as null and read
         * back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(associatedNumber);
            dest.writeString(cmmdtyCode);
            dest.writeString(cmmdtyName);
            dest.writeString(couponTotalMoney);
            dest.writeString(integralAmount);
            dest.writeString(integralQuantity);
            dest.writeString(itemNo);
            dest.writeString(listPrice);
            dest.writeString(packageType);
            dest.writeString(price);
            dest.writeString(saleQty);
            dest.writeString(srvFee);
            dest.writeString(totalAmount);
            dest.writeString(transportFee);
            dest.writeString(voucherTotalMoney);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the item classes resolves this class and then calls this creator.
         */
        public static final Creator<PackageDetailInfoDTO> CREATOR = new Creator<PackageDetailInfoDTO>() {
            @Override
            public PackageDetailInfoDTO createFromParcel(Parcel source) {
                return new PackageDetailInfoDTO(source);
            }

            @Override
            public PackageDetailInfoDTO[] newArray(int size) {
                return new PackageDetailInfoDTO[size];
            }
        };
    }

    /**
     * 依赖订单明细
     */
    public static class OrderRelation implements Parcelable {
        /**
         * Four strings, parceled in the declared order from controlFlag to relationType.
         */
        public String controlFlag;
        public String identifier;
        public String relationItem;
        public String relationType;

        /**
         * Protected, so instances come from a parcel through CREATOR, from subclasses, or from
         * code in the same package.
         */
        protected OrderRelation(Parcel in) {
            this.controlFlag = in.readString();
            this.identifier = in.readString();
            this.relationItem = in.readString();
            this.relationType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.controlFlag);
            dest.writeString(this.identifier);
            dest.writeString(this.relationItem);
            dest.writeString(this.relationType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by OMSOrderBody and SubOmsRspOrder to rebuild their orderRelations lists.
         */
        public static final Creator<OrderRelation> CREATOR = new Creator<OrderRelation>() {
            @Override
            public OrderRelation createFromParcel(Parcel source) {
                return new OrderRelation(source);
            }

            @Override
            public OrderRelation[] newArray(int size) {
                return new OrderRelation[size];
            }
        };
    }

    /**
     * Status labels kept as text constants; code that compares against them must use equals rather
     * than ==. A name with a trailing underscore holds the traditional-character spelling of the
     * status named without it, except PAYING_.
     */
    public interface PayStatusName {
        String ABNORMAL = "异常";
        String ABNORMAL_ = "異常";
        String HAS_CONFIRM = "已确认";
        String HAS_CONFIRM_ = "已確認";
        /**
         * These statuses have no underscore twin in this interface.
         */
        String WAIT_PAY = "待付款";
        String PAYING = "支付中";
        String PAYED = "已付款";
        String HAS_BOOK = "已预订";
        String HAS_BOOK_ = "已預訂";
        /**
         * Differs from PAYING only by the trailing asterisk, not by script.
         */
        String PAYING_ = "支付中*";
        String DEPOSIT_FINAL = "尾款支付中";
        String RETURN_DEAL = "退货处理中";
        String RETURN_DEAL_ = "退貨處理中";
        String HAS_REFUND = "已退款";
        String REJECTION = "拒收退货";
        String REJECTION_ = "拒收退貨";
        String DELIVERED = "已发货";
        String DELIVERED_ = "已發貨";
        String CANCEL = "已取消";
        String NOT_DELIVERY = "未发货";
        String RECEIVED = "已收货";
        String RECEIVED_ = "已收貨";
    }
}
