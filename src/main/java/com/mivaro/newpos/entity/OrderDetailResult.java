/*
 * Holds an order-detail response as a tree of plain data classes, each made Parcelable so the
 * whole tree can be written into and rebuilt from an Android Parcel. The outer result carries a
 * list of OrderDetail. Each OrderDetail holds OMSOrderBody lines, and those lines may hold
 * SubOmsRspOrder sub-lines. The result also carries PayInfo entries, which nest bank transaction
 * records and their refunds. Every class writes its fields in a fixed order in writeToParcel and
 * reads them back in that same order through its static CREATOR, so the two sequences must change
 * together or later fields are read as the wrong type. Two copy constructors convert between a
 * line and a sub-line, and OrderDetail can search its lines for a related order code.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.newpos.entity.selfdelivery.SeledStoreInfo;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.List;

/**
 * Top-level result object. Only data, payInfos and hideCopyOrder go into the parcel; writeToParcel
 * does not call into BaseResult, so nothing inherited is carried across by this class. The only
 * constructor declared here is the private Parcel one, so Java supplies no implicit default
 * constructor.
 */
public class OrderDetailResult extends BaseResult implements Parcelable {
    /**
     * Orders in the response. A null list is written by writeTypedList as a negative count and
     * read back as null by createTypedArrayList, so null survives a round trip instead of becoming
     * an empty list.
     */
    public List<OrderDetail> data;
    public List<PayInfo> payInfos;
    public boolean hideCopyOrder;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is data, payInfos, then the flag. The private constructor reads in exactly
        // this order, so a new field has to be appended at the same position in both places.
        dest.writeTypedList(this.data);
        dest.writeTypedList(this.payInfos);
        // Booleans are stored as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hideCopyOrder ? (byte) 1 : (byte) 0);
    }


    /**
     * Reached only through CREATOR. Each list element is rebuilt by its own class's CREATOR, which
     * in turn walks down into the nested types, so the whole tree is restored from this one call.
     */
    private OrderDetailResult(Parcel in) {
        this.data = in.createTypedArrayList(OrderDetail.CREATOR);
        this.payInfos = in.createTypedArrayList(PayInfo.CREATOR);
        this.hideCopyOrder = in.readByte() != 0;
    }

    /**
     * Android looks up a public static final field named CREATOR by reflection when unparceling,
     * so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<OrderDetailResult> CREATOR = new Parcelable.Creator<OrderDetailResult>() {
        @Override
        public OrderDetailResult createFromParcel(Parcel source) {
            // Called with the parcel positioned at this object's first written field, which is why
            // the constructor simply reads from the current position.
            return new OrderDetailResult(source);
        }

        @Override
        public OrderDetailResult[] newArray(int size) {
            // Lets the framework allocate a correctly typed array; its elements start as null.
            return new OrderDetailResult[size];
        }
    };


    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so the content flags are 0.
        return 0;
    }

    /**
     * Links an order line to another order through four strings, parceled in declaration order.
     * OrderDetail.isRxydOrderToSale looks for the entry whose relationType is "31" and returns its
     * relationItem.
     */
    public static class OrderRelation implements Parcelable {
        public String controlFlag;//判断状态控制(0可以取消，1不可取消)
        public String identifier;// 编码(定单编码、预约单编码、预占库存编码、购物车订单编码)
        public String relationItem;//订单编码
        public String relationType;//关系类型(1：选配关系,  2：赠送关系   31 -- 乐享优代订单)

        /**
         * Reads the four strings in the same order writeToParcel writes them; a null written by
         * writeString reads back as null.
         */
        protected OrderRelation(Parcel in) {
            controlFlag = in.readString();
            identifier = in.readString();
            relationItem = in.readString();
            relationType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(controlFlag);
            dest.writeString(identifier);
            dest.writeString(relationItem);
            dest.writeString(relationType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in both line classes to rebuild their orderRelations lists.
         */
        public static final Creator<OrderRelation> CREATOR = new Creator<OrderRelation>() {
            @Override
            public OrderRelation createFromParcel(Parcel in) {
                return new OrderRelation(in);
            }

            @Override
            public OrderRelation[] newArray(int size) {
                return new OrderRelation[size];
            }
        };

    }

    /**
     * Price and quantity breakdown for a package line. Every value, amounts and counts included,
     * is a String, so callers must parse it before any arithmetic and handle null or non-numeric
     * text.
     */
    public static class PackageDetailInfoDTO implements Parcelable {
        public String associatedNumber;//关联订购数
        public String cmmdtyCode;	//商品编码
        public String cmmdtyName;	//商品名称
        public String couponTotalMoney;	//福利券总额
        public String integralAmount;//干币总金额
        public String integralQuantity;//干币总数
        public String itemNo;	//订单行号
        public String listPrice;//行项目价格
        public String packageType;	//组品类型
        public String price;//行项目实际售价
        public String saleQty;
        public String srvFee;	//行项目延保费
        public String totalAmount;	//行项目总价
        public String transportFee;//行项目配送费
        public String voucherTotalMoney;//优惠券总额

        /**
         * Package-private and reached through CREATOR. The fifteen readString calls follow the
         * declaration order, which writeToParcel also uses.
         */
        PackageDetailInfoDTO(Parcel in) {
            associatedNumber = in.readString();
            cmmdtyCode = in.readString();
            cmmdtyName = in.readString();
            couponTotalMoney = in.readString();
            integralAmount = in.readString();
            integralQuantity = in.readString();
            itemNo = in.readString();
            listPrice = in.readString();
            packageType = in.readString();
            price = in.readString();
            saleQty = in.readString();
            srvFee = in.readString();
            totalAmount = in.readString();
            transportFee = in.readString();
            voucherTotalMoney = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.associatedNumber);
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.couponTotalMoney);
            dest.writeString(this.integralAmount);
            dest.writeString(this.integralQuantity);
            dest.writeString(this.itemNo);
            dest.writeString(this.listPrice);
            dest.writeString(this.packageType);
            dest.writeString(this.price);
            dest.writeString(this.saleQty);
            dest.writeString(this.srvFee);
            dest.writeString(this.totalAmount);
            dest.writeString(this.transportFee);
            dest.writeString(this.voucherTotalMoney);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Referenced by name when a line restores its packageDetailInfoDTO, though that path goes
         * through readParcelable with this class's loader rather than directly through this field.
         */
        public static final Parcelable.Creator<PackageDetailInfoDTO> CREATOR = new Parcelable.Creator<PackageDetailInfoDTO>() {
            @Override
            public PackageDetailInfoDTO createFromParcel(Parcel in) {
                return new PackageDetailInfoDTO(in);
            }

            @Override
            public PackageDetailInfoDTO[] newArray(int size) {
                return new PackageDetailInfoDTO[size];
            }
        };
    }

    //子订单信息
    public static class SubOmsRspOrder implements Parcelable {
        /**
         * A sub-line nested under an OMSOrderBody through its subOmsRspOrderDetail list. It
         * carries a subset of a line's fields and can be built from a line or parceled on its own.
         */
        public String cmmdtyCode;//商品编码
        public String serialNumber;//会员卡/手机号码/宽带号/固话号码......
        public String cmmdtyName;
        public String deliverMemo;
        public String deliveryAddrMain;
        public String distChannel;
        public String hopeArrivalTime;// 期望到货时间
        public String itemRealPayAmount;// 用于计算订单的实际支付金额
        public String orderItemId;// 订单编码：订单行项目编码
        public String orderItemStatusName;
        public String orderItemStatus;
        public String orderMemo;
        public String pickupAddress;
        public String saleAmount;
        public String shippingCondition;
        public String shopCode;
        public String shopType;
        public String srvTime;
        public String commission;
        public boolean asomQueryFlg;
        public boolean tranportQueryFlg;
        public String stockArea;
        public String deliveryArea;
        public String srvCommodityCode;
        /**
         * Parceled with writeParcelable, which records the concrete class name so that
         * readParcelable can recreate it with the given class loader; a null value is allowed and
         * comes back as null.
         */
        public OrderListResult.ReserveInfo reserveOrderItemDetail;

        public List<PayType> payType;
        public List<OrderListResult.DealTypeItem> activitys;
        public String mobilePhoneNum;
        public String orderItemType;
        public PackageDetailInfoDTO packageDetailInfoDTO;
        public String cardStatus;

        public int sendMessageTimer;
        public List<OrderRelation> orderRelations;
        public String sapOrderType;
        public boolean isHHX;
        public String verifyCode;
        public String posOrderId;
        public String cmmdtyBand;
        public String invoiceType;
        public boolean cancelRefund;
        public String orderFlag;
        public String estimateOutTime;
        /**
         * Written with writeStringList and read with createStringArrayList; a null list stays
         * null.
         */
        public List<String> srvOrderId;
        public String pictureLink;// 图片链接
        public String provideAddress;
        public String supProvideAddress;

        /**
         * Copies a line's shared fields by reference. The lists (payType, activitys,
         * orderRelations, srvOrderId) and nested objects become the same instances in both
         * objects, so changing a list through either object is seen by both. Line-only fields such
         * as supplierCode, memo, hhxStatus, btbhStatus, subOmsRspOrderDetail, tradeInServiceInfo,
         * appleCareLookUpResq, selectShop and omsRspOrderExtendInfo have no counterpart here and
         * are dropped.
         */
        public SubOmsRspOrder(OMSOrderBody body) {
            this.cmmdtyCode = body.cmmdtyCode;//商品编码
            this.serialNumber = body.serialNumber;//会员卡/手机号码/宽带号/固话号码......
            this.cmmdtyName = body.cmmdtyName;
            this.deliverMemo = body.deliverMemo;
            this.deliveryAddrMain = body.deliveryAddrMain;
            this.distChannel = body.distChannel;
            this.hopeArrivalTime = body.hopeArrivalTime;// 期望到货时间
            this.itemRealPayAmount = body.itemRealPayAmount;// 用于计算订单的实际支付金额
            this.orderItemId = body.orderItemId;// 订单编码：订单行项目编码
            this.orderItemStatusName = body.orderItemStatusName;
            this.orderItemStatus = body.orderItemStatus;
            this.orderMemo = body.orderMemo;
            this.pickupAddress = body.pickupAddress;
            this.saleAmount = body.saleAmount;
            this.shippingCondition = body.shippingCondition;
            this.shopCode = body.shopCode;
            this.shopType = body.shopType;
            this.srvTime = body.srvTime;
            this.commission = body.commission;
            this.asomQueryFlg = body.asomQueryFlg;
            this.tranportQueryFlg = body.tranportQueryFlg;
            this.stockArea = body.stockArea;
            this.deliveryArea = body.deliveryArea;
            this.srvCommodityCode = body.srvCommodityCode;
            this.reserveOrderItemDetail = body.reserveOrderItemDetail;

            this.payType = body.payType;
            this.activitys = body.activitys;
            this.mobilePhoneNum = body.mobilePhoneNum;
            this.orderItemType = body.orderItemType;
            this.packageDetailInfoDTO = body.packageDetailInfoDTO;
            this.cardStatus = body.cardStatus;
            this.orderRelations = body.orderRelations;
            this.sapOrderType = body.sapOrderType;
            this.isHHX = body.isHHX;
            this.verifyCode = body.verifyCode;
            this.posOrderId = body.posOrderId;
            this.cmmdtyBand = body.cmmdtyBand;
            this.invoiceType = body.invoiceType;
            this.cancelRefund = body.cancelRefund;
            this.orderFlag = body.orderFlag;
            this.estimateOutTime = body.estimateOutTime;
            this.srvOrderId = body.srvOrderId;
            this.pictureLink = body.pictureLink;
            this.provideAddress = body.provideAddress;
            this.supProvideAddress = body.supProvideAddress;
        }

        /**
         * Reads fields in the order writeToParcel writes them. That order differs from
         * OMSOrderBody's: mobilePhoneNum and orderItemType come before cardStatus here and after
         * it there. A parcel written by one class therefore cannot be read by the other's CREATOR.
         */
        protected SubOmsRspOrder(Parcel in) {
            cmmdtyCode = in.readString();
            serialNumber = in.readString();
            cmmdtyName = in.readString();
            deliverMemo = in.readString();
            deliveryAddrMain = in.readString();
            distChannel = in.readString();
            hopeArrivalTime = in.readString();
            itemRealPayAmount = in.readString();
            orderItemId = in.readString();
            orderItemStatusName = in.readString();
            orderItemStatus = in.readString();
            orderMemo = in.readString();
            pickupAddress = in.readString();
            saleAmount = in.readString();
            shippingCondition = in.readString();
            shopCode = in.readString();
            shopType = in.readString();
            srvTime = in.readString();
            commission = in.readString();
            // Each boolean takes one byte; any non-zero value reads as true.
            asomQueryFlg = in.readByte() != 0;
            tranportQueryFlg = in.readByte() != 0;
            stockArea = in.readString();
            deliveryArea = in.readString();
            srvCommodityCode = in.readString();
            reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
            // Typed lists rebuild each element through the element class's CREATOR, so PayType and
            // DealTypeItem must keep their CREATOR fields.
            payType = in.createTypedArrayList(PayType.CREATOR);
            activitys = in.createTypedArrayList(OrderListResult.DealTypeItem.CREATOR);
            mobilePhoneNum = in.readString();
            orderItemType = in.readString();
            packageDetailInfoDTO = in.readParcelable(PackageDetailInfoDTO.class.getClassLoader());
            cardStatus = in.readString();
            sendMessageTimer = in.readInt();
            orderRelations = in.createTypedArrayList(OrderRelation.CREATOR);
            sapOrderType = in.readString();
            isHHX = in.readByte() != 0;
            verifyCode = in.readString();
            posOrderId = in.readString();
            cmmdtyBand = in.readString();
            invoiceType = in.readString();
            cancelRefund = in.readByte() != 0;
            orderFlag = in.readString();
            estimateOutTime = in.readString();
            srvOrderId = in.createStringArrayList();
            pictureLink = in.readString();
            provideAddress = in.readString();
            supProvideAddress = in.readString();
        }

        /**
         * flags is handed on to the nested writeParcelable calls so they see the same write
         * context. Any field added here must also be read at the same spot in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cmmdtyCode);
            dest.writeString(serialNumber);
            dest.writeString(cmmdtyName);
            dest.writeString(deliverMemo);
            dest.writeString(deliveryAddrMain);
            dest.writeString(distChannel);
            dest.writeString(hopeArrivalTime);
            dest.writeString(itemRealPayAmount);
            dest.writeString(orderItemId);
            dest.writeString(orderItemStatusName);
            dest.writeString(orderItemStatus);
            dest.writeString(orderMemo);
            dest.writeString(pickupAddress);
            dest.writeString(saleAmount);
            dest.writeString(shippingCondition);
            dest.writeString(shopCode);
            dest.writeString(shopType);
            dest.writeString(srvTime);
            dest.writeString(commission);
            dest.writeByte((byte) (asomQueryFlg ? 1 : 0));
            dest.writeByte((byte) (tranportQueryFlg ? 1 : 0));
            dest.writeString(stockArea);
            dest.writeString(deliveryArea);
            dest.writeString(srvCommodityCode);
            // Writes the class name followed by the object's own fields, matching the
            // readParcelable call in the constructor.
            dest.writeParcelable(reserveOrderItemDetail, flags);
            dest.writeTypedList(payType);
            dest.writeTypedList(activitys);
            dest.writeString(mobilePhoneNum);
            dest.writeString(orderItemType);
            dest.writeParcelable(packageDetailInfoDTO, flags);
            dest.writeString(cardStatus);
            dest.writeInt(sendMessageTimer);
            dest.writeTypedList(orderRelations);
            dest.writeString(sapOrderType);
            dest.writeByte((byte) (isHHX ? 1 : 0));
            dest.writeString(verifyCode);
            dest.writeString(posOrderId);
            dest.writeString(cmmdtyBand);
            dest.writeString(invoiceType);
            dest.writeByte((byte) (cancelRefund ? 1 : 0));
            dest.writeString(orderFlag);
            dest.writeString(estimateOutTime);
            // Null lists are written with a negative length marker, so createStringArrayList
            // restores them as null.
            dest.writeStringList(srvOrderId);
            dest.writeString(pictureLink);
            dest.writeString(provideAddress);
            dest.writeString(supProvideAddress);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by OMSOrderBody to rebuild its subOmsRspOrderDetail list, so each sub-line is read
         * with this class's field order, not the line's.
         */
        public static final Creator<SubOmsRspOrder> CREATOR = new Creator<SubOmsRspOrder>() {
            @Override
            public SubOmsRspOrder createFromParcel(Parcel in) {
                return new SubOmsRspOrder(in);
            }

            @Override
            public SubOmsRspOrder[] newArray(int size) {
                return new SubOmsRspOrder[size];
            }
        };


    }

    /**
     * One payment method applied to a line, held in both OMSOrderBody.payType and
     * SubOmsRspOrder.payType. Its nine strings are parceled in declaration order.
     */
    public static class PayType implements Parcelable {
        public String bankTypeCode;//银行编码
        public String bankTypeName;//银行卡名称
        public String cardNo;//支付卡
        public String oldAccountType;
        public String parentPayCode; // 支付类型父级编码
        public String payAmount;
        public String payCode; // 支付类型编码
        public String payName;//支付类型名称
        public String payTime;

        /**
         * Package-private and reached through CREATOR; it reads the strings in writeToParcel's
         * order.
         */
        PayType(Parcel in) {
            bankTypeCode = in.readString();
            bankTypeName = in.readString();
            cardNo = in.readString();
            oldAccountType = in.readString();
            parentPayCode = in.readString();
            payAmount = in.readString();
            payCode = in.readString();
            payName = in.readString();
            payTime = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankTypeCode);
            dest.writeString(this.bankTypeName);
            dest.writeString(this.cardNo);
            dest.writeString(this.oldAccountType);
            dest.writeString(this.parentPayCode);
            dest.writeString(this.payAmount);
            dest.writeString(this.payCode);
            dest.writeString(this.payName);
            dest.writeString(this.payTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<PayType> CREATOR = new Parcelable.Creator<PayType>() {
            @Override
            public PayType createFromParcel(Parcel in) {
                return new PayType(in);
            }

            @Override
            public PayType[] newArray(int size) {
                return new PayType[size];
            }
        };
    }

    //订单明细
    public static class OMSOrderBody implements Parcelable {
        /**
         * One line of an order, the element type of OrderDetail.omsOrderBody. Besides the fields
         * it shares with SubOmsRspOrder, it holds its own sub-lines plus extra line-level objects,
         * all of which are parceled.
         */
        public String cmmdtyCode;// 商品编码
        public String supplierCode;
        public String serialNumber;// 会员卡/手机号码/宽带号/固话号码......
        public String cmmdtyName;
        public String deliverMemo;
        public String deliveryAddrMain;
        public String distChannel;
        public String hopeArrivalTime;// 期望到货时间
        public String itemRealPayAmount;// 用于计算订单的实际支付金额
        public String orderItemId;// 订单编码：订单行项目编码
        public String orderItemStatusName;
        public String orderItemStatus;
        public String orderMemo;
        public String memo;
        public String pickupAddress;
        public String saleAmount;
        public String shippingCondition;
        public String shopCode;
        public String shopType;
        public String srvTime;
        public String commission;
        public boolean asomQueryFlg;
        public boolean tranportQueryFlg;
        public String stockArea;
        public String deliveryArea;
        public String srvCommodityCode;
        public OrderListResult.ReserveInfo reserveOrderItemDetail;
        public List<PayType> payType;
        public List<OrderListResult.DealTypeItem> activitys;
        public String cardStatus;
        public String mobilePhoneNum;
        public String orderItemType;
        public PackageDetailInfoDTO packageDetailInfoDTO;
        /**
         * Sub-lines of this line, parceled as a typed list through SubOmsRspOrder.CREATOR.
         */
        public List<SubOmsRspOrder> subOmsRspOrderDetail;
        public List<OrderRelation> orderRelations;
        public int sendMessageTimer;
        public String sapOrderType;
        public boolean isHHX;
        public boolean hhxStatus;
        public boolean btbhStatus;
        public String verifyCode;
        public String posOrderId;
        public String cmmdtyBand;
        public String invoiceType;
        public boolean cancelRefund;
        public String orderFlag;
        public String estimateOutTime;
        public List<String> srvOrderId;
        public String pictureLink;// 图片链接
        public String provideAddress;
        public String supProvideAddress;
        public String oldToNewSign;
        public TradeInServiceInfo tradeInServiceInfo;// 以旧换新信息
        @JsonIgnore
        public AppleCareLookUpResp appleCareLookUpResq;// applecare信息
        public SeledStoreInfo selectShop;
        public String addCmmdtySequenceCode;// 该订单行的加购件对应的主品行项目号
        public OmsRspOrderExtendInfo omsRspOrderExtendInfo;

        /**
         * Builds a line from a sub-line, sharing its lists and nested objects by reference. Fields
         * a sub-line does not have, such as supplierCode, memo, hhxStatus, btbhStatus,
         * subOmsRspOrderDetail and everything from oldToNewSign onward, keep their default values.
         */
        public OMSOrderBody(SubOmsRspOrder subOmsRspOrder) {
            this.cmmdtyCode = subOmsRspOrder.cmmdtyCode;//商品编码
            this.serialNumber = subOmsRspOrder.serialNumber;//会员卡/手机号码/宽带号/固话号码......
            this.cmmdtyName = subOmsRspOrder.cmmdtyName;
            this.deliverMemo = subOmsRspOrder.deliverMemo;
            this.deliveryAddrMain = subOmsRspOrder.deliveryAddrMain;
            this.distChannel = subOmsRspOrder.distChannel;
            this.hopeArrivalTime = subOmsRspOrder.hopeArrivalTime;// 期望到货时间
            this.itemRealPayAmount = subOmsRspOrder.itemRealPayAmount;// 用于计算订单的实际支付金额
            this.orderItemId = subOmsRspOrder.orderItemId;// 订单编码：订单行项目编码
            this.orderItemStatusName = subOmsRspOrder.orderItemStatusName;
            this.orderItemStatus = subOmsRspOrder.orderItemStatus;
            this.orderMemo = subOmsRspOrder.orderMemo;
            this.pickupAddress = subOmsRspOrder.pickupAddress;
            this.saleAmount = subOmsRspOrder.saleAmount;
            this.shippingCondition = subOmsRspOrder.shippingCondition;
            this.shopCode = subOmsRspOrder.shopCode;
            this.shopType = subOmsRspOrder.shopType;
            this.srvTime = subOmsRspOrder.srvTime;
            this.commission = subOmsRspOrder.commission;
            this.asomQueryFlg = subOmsRspOrder.asomQueryFlg;
            this.tranportQueryFlg = subOmsRspOrder.tranportQueryFlg;
            this.stockArea = subOmsRspOrder.stockArea;
            this.deliveryArea = subOmsRspOrder.deliveryArea;
            this.srvCommodityCode = subOmsRspOrder.srvCommodityCode;
            this.reserveOrderItemDetail = subOmsRspOrder.reserveOrderItemDetail;
            this.payType = subOmsRspOrder.payType;
            this.activitys = subOmsRspOrder.activitys;
            this.mobilePhoneNum = subOmsRspOrder.mobilePhoneNum;
            this.orderItemType = subOmsRspOrder.orderItemType;
            this.packageDetailInfoDTO = subOmsRspOrder.packageDetailInfoDTO;
            this.cardStatus = subOmsRspOrder.cardStatus;
            this.orderRelations = subOmsRspOrder.orderRelations;
            this.sapOrderType = subOmsRspOrder.sapOrderType;
            this.isHHX = subOmsRspOrder.isHHX;
            this.verifyCode = subOmsRspOrder.verifyCode;
            this.posOrderId = subOmsRspOrder.posOrderId;
            this.cmmdtyBand = subOmsRspOrder.cmmdtyBand;
            this.invoiceType = subOmsRspOrder.invoiceType;
            this.cancelRefund = subOmsRspOrder.cancelRefund;
            this.orderFlag = subOmsRspOrder.orderFlag;
            this.estimateOutTime = subOmsRspOrder.estimateOutTime;
            this.srvOrderId = subOmsRspOrder.srvOrderId;
            this.pictureLink = subOmsRspOrder.pictureLink;// 图片链接
            this.provideAddress = subOmsRspOrder.provideAddress;
            this.supProvideAddress = subOmsRspOrder.supProvideAddress;
        }

        /**
         * Refills an existing instance from a parcel using the same field order as the Parcel
         * constructor and writeToParcel. Every field is reassigned, with null wherever the parcel
         * holds null. The parcel must be positioned at the start of this object's data. A change
         * to the field order has to be made here, in writeToParcel and in the constructor
         * together.
         */
        public void readFromParcel(Parcel in) {
            cmmdtyCode = in.readString();
            supplierCode = in.readString();
            serialNumber = in.readString();
            cmmdtyName = in.readString();
            deliverMemo = in.readString();
            deliveryAddrMain = in.readString();
            distChannel = in.readString();
            hopeArrivalTime = in.readString();
            itemRealPayAmount = in.readString();
            orderItemId = in.readString();
            orderItemStatusName = in.readString();
            orderItemStatus = in.readString();
            orderMemo = in.readString();
            memo = in.readString();
            pickupAddress = in.readString();
            saleAmount = in.readString();
            shippingCondition = in.readString();
            shopCode = in.readString();
            shopType = in.readString();
            srvTime = in.readString();
            commission = in.readString();
            asomQueryFlg = in.readByte() != 0;
            tranportQueryFlg = in.readByte() != 0;
            stockArea = in.readString();
            deliveryArea = in.readString();
            srvCommodityCode = in.readString();
            reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
            payType = in.createTypedArrayList(PayType.CREATOR);
            activitys = in.createTypedArrayList(OrderListResult.DealTypeItem.CREATOR);
            cardStatus = in.readString();
            mobilePhoneNum = in.readString();
            orderItemType = in.readString();
            packageDetailInfoDTO = in.readParcelable(PackageDetailInfoDTO.class.getClassLoader());
            // Each sub-line is read with SubOmsRspOrder's own field order via its CREATOR.
            subOmsRspOrderDetail = in.createTypedArrayList(SubOmsRspOrder.CREATOR);
            orderRelations = in.createTypedArrayList(OrderRelation.CREATOR);
            sendMessageTimer = in.readInt();
            sapOrderType = in.readString();
            isHHX = in.readByte() != 0;
            hhxStatus = in.readByte() != 0;
            btbhStatus = in.readByte() != 0;
            verifyCode = in.readString();
            posOrderId = in.readString();
            cmmdtyBand = in.readString();
            invoiceType = in.readString();
            cancelRefund = in.readByte() != 0;
            orderFlag = in.readString();
            estimateOutTime = in.readString();
            srvOrderId = in.createStringArrayList();
            pictureLink = in.readString();
            provideAddress = in.readString();
            supProvideAddress = in.readString();
            oldToNewSign = in.readString();
            // Each nested object is read with its own class's loader so readParcelable can resolve
            // the class name that writeParcelable recorded.
            tradeInServiceInfo = in.readParcelable(TradeInServiceInfo.class.getClassLoader());
            appleCareLookUpResq = in.readParcelable(AppleCareLookUpResp.class.getClassLoader());
            selectShop = in.readParcelable(SeledStoreInfo.class.getClassLoader());
            addCmmdtySequenceCode = in.readString();
            omsRspOrderExtendInfo = in.readParcelable(OmsRspOrderExtendInfo.class.getClassLoader());
        }

        /**
         * Order matches readFromParcel and the Parcel constructor field for field. The trailing
         * group, from oldToNewSign to omsRspOrderExtendInfo, has no counterpart in SubOmsRspOrder.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cmmdtyCode);
            dest.writeString(supplierCode);
            dest.writeString(serialNumber);
            dest.writeString(cmmdtyName);
            dest.writeString(deliverMemo);
            dest.writeString(deliveryAddrMain);
            dest.writeString(distChannel);
            dest.writeString(hopeArrivalTime);
            dest.writeString(itemRealPayAmount);
            dest.writeString(orderItemId);
            dest.writeString(orderItemStatusName);
            dest.writeString(orderItemStatus);
            dest.writeString(orderMemo);
            dest.writeString(memo);
            dest.writeString(pickupAddress);
            dest.writeString(saleAmount);
            dest.writeString(shippingCondition);
            dest.writeString(shopCode);
            dest.writeString(shopType);
            dest.writeString(srvTime);
            dest.writeString(commission);
            dest.writeByte((byte) (asomQueryFlg ? 1 : 0));
            dest.writeByte((byte) (tranportQueryFlg ? 1 : 0));
            dest.writeString(stockArea);
            dest.writeString(deliveryArea);
            dest.writeString(srvCommodityCode);
            dest.writeParcelable(reserveOrderItemDetail, flags);
            dest.writeTypedList(payType);
            dest.writeTypedList(activitys);
            dest.writeString(cardStatus);
            dest.writeString(mobilePhoneNum);
            dest.writeString(orderItemType);
            dest.writeParcelable(packageDetailInfoDTO, flags);
            // Written as a count followed by each sub-line's own writeToParcel output.
            dest.writeTypedList(subOmsRspOrderDetail);
            dest.writeTypedList(orderRelations);
            dest.writeInt(sendMessageTimer);
            dest.writeString(sapOrderType);
            dest.writeByte((byte) (isHHX ? 1 : 0));
            dest.writeByte((byte) (hhxStatus ? 1 : 0));
            dest.writeByte((byte) (btbhStatus ? 1 : 0));
            dest.writeString(verifyCode);
            dest.writeString(posOrderId);
            dest.writeString(cmmdtyBand);
            dest.writeString(invoiceType);
            dest.writeByte((byte) (cancelRefund ? 1 : 0));
            dest.writeString(orderFlag);
            dest.writeString(estimateOutTime);
            dest.writeStringList(srvOrderId);
            dest.writeString(pictureLink);
            dest.writeString(provideAddress);
            dest.writeString(supProvideAddress);
            dest.writeString(oldToNewSign);
            dest.writeParcelable(tradeInServiceInfo, flags);
            dest.writeParcelable(appleCareLookUpResq, flags);
            dest.writeParcelable(selectShop, flags);
            dest.writeString(addCmmdtySequenceCode);
            dest.writeParcelable(omsRspOrderExtendInfo, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used when rebuilding OrderDetail.omsOrderBody; it delegates to the protected Parcel
         * constructor, not to readFromParcel.
         */
        public static final Creator<OMSOrderBody> CREATOR = new Creator<OMSOrderBody>() {
            @Override
            public OMSOrderBody createFromParcel(Parcel in) {
                return new OMSOrderBody(in);
            }

            @Override
            public OMSOrderBody[] newArray(int size) {
                return new OMSOrderBody[size];
            }
        };

        /**
         * Same read sequence as readFromParcel, used when creating a new instance from a parcel.
         */
        protected OMSOrderBody(Parcel in) {
            cmmdtyCode = in.readString();
            supplierCode = in.readString();
            serialNumber = in.readString();
            cmmdtyName = in.readString();
            deliverMemo = in.readString();
            deliveryAddrMain = in.readString();
            distChannel = in.readString();
            hopeArrivalTime = in.readString();
            itemRealPayAmount = in.readString();
            orderItemId = in.readString();
            orderItemStatusName = in.readString();
            orderItemStatus = in.readString();
            orderMemo = in.readString();
            memo = in.readString();
            pickupAddress = in.readString();
            saleAmount = in.readString();
            shippingCondition = in.readString();
            shopCode = in.readString();
            shopType = in.readString();
            srvTime = in.readString();
            commission = in.readString();
            asomQueryFlg = in.readByte() != 0;
            tranportQueryFlg = in.readByte() != 0;
            stockArea = in.readString();
            deliveryArea = in.readString();
            srvCommodityCode = in.readString();
            reserveOrderItemDetail = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
            payType = in.createTypedArrayList(PayType.CREATOR);
            activitys = in.createTypedArrayList(OrderListResult.DealTypeItem.CREATOR);
            cardStatus = in.readString();
            mobilePhoneNum = in.readString();
            orderItemType = in.readString();
            packageDetailInfoDTO = in.readParcelable(PackageDetailInfoDTO.class.getClassLoader());
            subOmsRspOrderDetail = in.createTypedArrayList(SubOmsRspOrder.CREATOR);
            orderRelations = in.createTypedArrayList(OrderRelation.CREATOR);
            sendMessageTimer = in.readInt();
            sapOrderType = in.readString();
            isHHX = in.readByte() != 0;
            hhxStatus = in.readByte() != 0;
            btbhStatus = in.readByte() != 0;
            verifyCode = in.readString();
            posOrderId = in.readString();
            cmmdtyBand = in.readString();
            invoiceType = in.readString();
            cancelRefund = in.readByte() != 0;
            orderFlag = in.readString();
            estimateOutTime = in.readString();
            srvOrderId = in.createStringArrayList();
            pictureLink = in.readString();
            provideAddress = in.readString();
            supProvideAddress = in.readString();
            oldToNewSign = in.readString();
            tradeInServiceInfo = in.readParcelable(TradeInServiceInfo.class.getClassLoader());
            appleCareLookUpResq = in.readParcelable(AppleCareLookUpResp.class.getClassLoader());
            selectShop = in.readParcelable(SeledStoreInfo.class.getClassLoader());
            addCmmdtySequenceCode = in.readString();
            omsRspOrderExtendInfo = in.readParcelable(OmsRspOrderExtendInfo.class.getClassLoader());
        }
    }

    /**
     * A bank card transaction record under a PayInfo: thirteen strings, followed by the refunds
     * made against it.
     */
    public static class BankPayDetailInfo implements Parcelable {
        public String bankBatchNum;// 交易批次号
        public String bankCardId;// 交易卡号
        public String bankName;// 交易银行名称
        public String bankOldBatchNum; // 原交易批次号
        public String bankOldPostraceNum;//原交易系统流水号
        public String bankPayAmount;// 交易金额
        public String bankPostraceNum;// 交易系统流水号
        public String bankSHNum;// 银行交易商户号
        public String bankZDNum;// 银行交易终端号
        public String extOrderNo;// 外部订单编号
        public String transTime;// 交易时间
        public String transDate;// 交易日期
        public String authNo;

        public List<RefundBankPayInfo> refundBankPayInfos;

        /**
         * A public no-argument constructor, so an empty record can be created and filled field by
         * field. Declaring the Parcel constructor removes the implicit default, so this one is
         * needed for that.
         */
        public BankPayDetailInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankBatchNum);
            dest.writeString(this.bankCardId);
            dest.writeString(this.bankName);
            dest.writeString(this.bankOldBatchNum);
            dest.writeString(this.bankOldPostraceNum);
            dest.writeString(this.bankPayAmount);
            dest.writeString(this.bankPostraceNum);
            dest.writeString(this.bankSHNum);
            dest.writeString(this.bankZDNum);
            dest.writeString(this.extOrderNo);
            dest.writeString(this.transTime);
            dest.writeString(this.transDate);
            dest.writeString(this.authNo);
            // The refund list goes last, and the Parcel constructor reads it last through
            // RefundBankPayInfo.CREATOR.
            dest.writeTypedList(this.refundBankPayInfos);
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

        /**
         * Reads the thirteen strings in write order, then the nested refund list.
         */
        BankPayDetailInfo(Parcel in) {
            bankBatchNum = in.readString();
            bankCardId = in.readString();
            bankName = in.readString();
            bankOldBatchNum = in.readString();
            bankOldPostraceNum = in.readString();
            bankPayAmount = in.readString();
            bankPostraceNum = in.readString();
            bankSHNum = in.readString();
            bankZDNum = in.readString();
            extOrderNo = in.readString();
            transTime = in.readString();
            transDate = in.readString();
            authNo = in.readString();
            refundBankPayInfos = in.createTypedArrayList(RefundBankPayInfo.CREATOR);
        }
    }

    // 退款相关的bankpayinfo
    public static class RefundBankPayInfo implements Parcelable {
        /**
         * One refund tied to a bank transaction, held in BankPayDetailInfo.refundBankPayInfos. It
         * has five strings, and refundAmount is kept as text.
         */
        public String bankBatchNum;// 交易批次号
        public String bankPostraceNum;// 交易系统流水号
        public String oldOrderId;// 原交易订单编号
        public String refundAmount;
        public String refundOrderId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankBatchNum);
            dest.writeString(this.bankPostraceNum);
            dest.writeString(this.oldOrderId);
            dest.writeString(this.refundAmount);
            dest.writeString(this.refundOrderId);

        }

        /**
         * An explicit empty constructor, needed beside the Parcel one for the same reason as in
         * BankPayDetailInfo.
         */
        public RefundBankPayInfo() {
        }

        /**
         * Reads the five strings in the order writeToParcel writes them.
         */
        RefundBankPayInfo(Parcel in) {
            this.bankBatchNum = in.readString();
            this.bankPostraceNum = in.readString();
            this.oldOrderId = in.readString();
            this.refundAmount = in.readString();
            this.refundOrderId = in.readString();
        }

        public static final Parcelable.Creator<RefundBankPayInfo> CREATOR = new Parcelable.Creator<RefundBankPayInfo>() {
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
     * A payment method summary for an order, kept in OrderDetailResult.payInfos. For equals and
     * hashCode, its identity is payCode alone.
     */
    public static class PayInfo implements Parcelable {
        public List<BankPayDetailInfo> bankPayDetailInfo;
        public String payAmount;// 支付金额
        public String payCardId;// 支付卡号
        public String payCardType;// 支付用卡类型
        public String payCode;// 支付方式编码
        public String payName;// 支付方式名称

        /**
         * Two PayInfo objects are equal whenever their payCode strings match, whatever their
         * amounts, cards or bank details. For example, a PayInfo with payCode "A" and payAmount
         * "10" equals one with payCode "A" and payAmount "25". List.contains, List.remove and a
         * HashSet therefore treat them as the same entry.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)//如果两个对象在内存中的地址相同，那么返回true。
                return true;
            if (obj == null) // 如果对象为空，那么返回false.
                return false;
            if (obj instanceof PayInfo) { // 判断是否是同一类型。
                PayInfo other = (PayInfo) obj; // 向下转型
                // 按支付方式编码比较
                if (this.payCode.equals(other.payCode)) {
                    return true;
                }
                return false;
            }
            // Reached only when the argument is not a PayInfo. Object.equals compares identity,
            // which already failed above, so this returns false.
            return super.equals(obj);
        }

        /**
         * Hashes payCode alone to stay consistent with equals; a null payCode hashes to 0.
         */
        @Override
        public int hashCode() {
            return payCode == null ? 0 : payCode.hashCode();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The bank detail list is written first, and the Parcel constructor reads it first.
            dest.writeTypedList(bankPayDetailInfo);
            dest.writeString(payAmount);
            dest.writeString(payCardId);
            dest.writeString(payCardType);
            dest.writeString(payCode);
            dest.writeString(payName);
        }

        /**
         * An explicit no-argument constructor, so instances can still be created empty alongside
         * the Parcel constructor.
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

        PayInfo(Parcel in) {
            bankPayDetailInfo = in.createTypedArrayList(BankPayDetailInfo.CREATOR);
            payAmount = in.readString();
            payCardId = in.readString();
            payCardType = in.readString();
            payCode = in.readString();
            payName = in.readString();
        }
    }


    //订单信息
    public static class OrderDetail implements Parcelable {
        /**
         * One order in OrderDetailResult.data. It holds header values, amounts as strings, the
         * order's lines in omsOrderBody, and the two view flags showEdit and showCancel, which are
         * parceled along with the data. oldForNewFlag is declared first but written and read last.
         */
        public boolean oldForNewFlag;
        public String newMergeOrder;// 新的合并订单号
        public String memOutCardNo;
        public String couponTotalMoney;
        public String deliveryAddrMain;
        public String invoiceHead;
        public String invoiceTypeName;
        public String memInCardNo;
        public String mobilePhoneNum;
        public String name;
        /**
         * The lines of this order; isRxydOrderToSale walks this list.
         */
        public List<OMSOrderBody> omsOrderBody;
        public String orderId;
        public String orderSaleTotal;
        public String orderStatusName;
        public String orderTime;
        public String posOrderStatus;
        public String realPayAmount;
        public String shippingCondition;
        public String transportTotalFee;
        public String isQrcodePay;// 是否是扫码支付
        public String isCounterPay;
        public String isShare;
        public boolean showEdit;// 是否开启正在编辑状态
        public boolean showCancel;// 是否已点击取消
        public String orderMemo;
        public String csPaymentFlag;
        public String discountStatus;
        public String discountAmount;
        public String urlInfo;// 订单页面的url

        public OrderDetail() {
        }

        /**
         * Scans the lines in order and, within each line, its relations in order. It returns the
         * relationItem of the first relation whose relationType is exactly "31" and whose
         * relationItem is non-empty, or null when none qualifies. Example: the first line has no
         * relations, and the second has [type "1", item "A"], [type "31", item ""], [type "31",
         * item "B"]. The first relation fails on type and the second on its empty item, so "B" is
         * returned.
         */
        public String isRxydOrderToSale() {
            for (OMSOrderBody omsOrderBodyItem : omsOrderBody) {
                // Lines whose relation list CommonUtil.isEmpty reports as empty are skipped
                // without entering the inner loop.
                if (!CommonUtil.isEmpty(omsOrderBodyItem.orderRelations)) {
                    for (OrderRelation item : omsOrderBodyItem.orderRelations) {
                        // TextUtils.equals accepts null, so a relation with no relationType fails
                        // the match instead of throwing; TextUtils.isEmpty likewise treats null as
                        // empty.
                        if (TextUtils.equals("31", item.relationType))
                            if (!TextUtils.isEmpty(item.relationItem)) {
                                return item.relationItem;//订单编码
                            }
                    }
                }
            }
            return null;
        }


        public boolean isRxydOrder() {

            return false;
        }

        public boolean isRxydOrderPayed() {
            return false;
        }

        /**
         * Fields are written in declaration order except oldForNewFlag, which goes last. The
         * Parcel constructor mirrors this, so a new field should be appended after it in both
         * places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(newMergeOrder);
            dest.writeString(memOutCardNo);
            dest.writeString(couponTotalMoney);
            dest.writeString(deliveryAddrMain);
            dest.writeString(invoiceHead);
            dest.writeString(invoiceTypeName);
            dest.writeString(memInCardNo);
            dest.writeString(mobilePhoneNum);
            dest.writeString(name);
            // Each line is written with OMSOrderBody.writeToParcel and read back through
            // OMSOrderBody.CREATOR.
            dest.writeTypedList(omsOrderBody);
            dest.writeString(orderId);
            dest.writeString(orderSaleTotal);
            dest.writeString(orderStatusName);
            dest.writeString(orderTime);
            dest.writeString(posOrderStatus);
            dest.writeString(realPayAmount);
            dest.writeString(shippingCondition);
            dest.writeString(transportTotalFee);
            dest.writeString(isQrcodePay);
            dest.writeString(isCounterPay);
            dest.writeString(isShare);
            dest.writeByte(this.showEdit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showCancel ? (byte) 1 : (byte) 0);
            dest.writeString(this.orderMemo);
            dest.writeString(this.csPaymentFlag);
            dest.writeString(this.discountStatus);
            dest.writeString(this.discountAmount);
            dest.writeString(this.urlInfo);
            dest.writeByte(this.oldForNewFlag ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads in writeToParcel's order, ending with oldForNewFlag.
         */
        protected OrderDetail(Parcel in) {
            this.newMergeOrder = in.readString();
            this.memOutCardNo = in.readString();
            this.couponTotalMoney = in.readString();
            this.deliveryAddrMain = in.readString();
            this.invoiceHead = in.readString();
            this.invoiceTypeName = in.readString();
            this.memInCardNo = in.readString();
            this.mobilePhoneNum = in.readString();
            this.name = in.readString();
            this.omsOrderBody = in.createTypedArrayList(OMSOrderBody.CREATOR);
            this.orderId = in.readString();
            this.orderSaleTotal = in.readString();
            this.orderStatusName = in.readString();
            this.orderTime = in.readString();
            this.posOrderStatus = in.readString();
            this.realPayAmount = in.readString();
            this.shippingCondition = in.readString();
            this.transportTotalFee = in.readString();
            this.isQrcodePay = in.readString();
            this.isCounterPay = in.readString();
            this.isShare = in.readString();
            this.showEdit = in.readByte() != 0;
            this.showCancel = in.readByte() != 0;
            this.orderMemo = in.readString();
            this.csPaymentFlag = in.readString();
            this.discountStatus = in.readString();
            this.discountAmount = in.readString();
            this.urlInfo = in.readString();
            this.oldForNewFlag = in.readByte() != 0;
        }

        public static final Parcelable.Creator<OrderDetail> CREATOR = new Parcelable.Creator<OrderDetail>() {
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


    //付款状态显示名称
    public interface PayStatusName {
        /**
         * Display labels for order status; interface fields are implicitly public static final
         * constants. Names ending in an underscore hold a second spelling of the same label,
         * either in traditional characters or, for PAYING_, with an asterisk added. Matching
         * status text against only one constant of a pair misses the other spelling.
         */
        String CANCEL = "已取消";
        String NOT_DELIVERY = "未发货";
        String DELIVERED = "已发货";
        String DELIVERED_ = "已發貨";
        String RECEIVED = "已收货";
        String RECEIVED_ = "已收貨";
        String HAS_CONFIRM = "已确认";
        String HAS_CONFIRM_ = "已確認";
        String REJECTION = "拒收退货";
        String REJECTION_ = "拒收退貨";
        String  PAYING = "支付中";
        String  PAYING_ = "支付中*";
        String  RETURN_DEAL = "退货处理中";
        String  RETURN_DEAL_ = "退貨處理中";
        String  PAYED = "已付款";
        String  HAS_REFUND = "已退款";
        String  WAIT_PAY = "待付款";
        String  HAS_BOOK = "已预订";
        String  HAS_BOOK_ = "已預訂";
        String  DEPOSIT_FINAL = "尾款支付中";
        String  ABNORMAL = "异常";
        String  ABNORMAL_ = "異常";
    }

}
