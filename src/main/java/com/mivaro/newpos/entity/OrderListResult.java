/*
 * Models an order-list response as public fields that Gson can fill (one field is renamed with
 * SerializedName), and lets each nested type be passed through an Android Parcel. Data holds the
 * Order entries. Each Order holds its OrderBody line items, and each OrderBody can carry
 * DealTypeItem flags, a ReserveInfo, a PackageInfoDTO and SubCmmdtyForListRespDto bundle entries.
 * Every Parcelable writes its fields in writeToParcel and reads them back in its Parcel
 * constructor, which its CREATOR calls, so both sequences must keep the same order and types.
 * Order and OrderBody add predicates that classify an order from status codes, relation entries
 * and deal-flag pairs.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.List;

public class OrderListResult extends BaseResult implements Parcelable {
    public Data data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected OrderListResult(Parcel in) {
    }

    /**
     * The Parcel framework looks up this static CREATOR by name to rebuild instances and typed
     * arrays, so it must stay public, static and named CREATOR; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<OrderListResult> CREATOR = new Creator<OrderListResult>() {
        @Override
        public OrderListResult createFromParcel(Parcel source) {
            return new OrderListResult(source);
        }

        @Override
        public OrderListResult[] newArray(int size) {
            return new OrderListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wraps the orders array so it can be parceled as one typed list, with each element written
     * and read through Order's own writeToParcel and Order.CREATOR.
     */
    public static class Data implements Parcelable {
        public List<Order> orders;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes -1 for a null list, and createTypedArrayList returns null when
            // it reads that marker, so a null orders list comes back as null rather than as an
            // empty list.
            dest.writeTypedList(this.orders);
        }

        protected Data(Parcel in) {
            this.orders = in.createTypedArrayList(Order.CREATOR);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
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
    }

    /**
     * One order in the list. It holds string-coded server values, its line items in
     * orderbodyLists, several boolean flags that only pass through the Parcel, and predicates over
     * orderStatus, tgFlag and the line items' deal and relation lists.
     */
    public static class Order implements Parcelable {

        public String memberTypeName;
        public String memberValue;
        public String memInCardNo;
        public String memOutCardNo;
        public String orderItemId;
        public String orderSaleTotal;
        public String orderStatusName;
        public String orderStatus;
        public String orderTime;
        public List<OrderBody> orderbodyLists;
        public String posOrderStatus;
        public String usrName;

        public String usrNameShow;
        public String memOutCardNoShow;
        public boolean isShowEdit;
        public boolean isShowCancel;
        //0:不展示标签1:展示标签
        public String newMergeOrder;
        public String currentTime;
        public long sendMessageTimer;

        public boolean isTicked;//是否选中
        //自提码：1展示
        public String pickUpCodeFlag;
        /**
         * Compared only against the exact string "Y", in isTgOrder.
         */
        public String tgFlag;

        //判断是否是日喜有礼，订单及状态是日喜有礼的订单样式
        public boolean isRxydOrder() {
            // Checks every line item's dealTypeFlagList and returns true on the first entry where
            // both codes match; lists that CommonUtil.isEmpty reports as empty are skipped.
            // Example: items with flags [01/612] and [01/648] give no match on the first item, a
            // match on the second, and so true.
            if (CommonUtil.isEmpty(orderbodyLists))
                return false;

            for (OrderBody orderBody : orderbodyLists) {
                // Line items without deal flags are skipped rather than ending the scan, so a
                // later item can still match.
                if (CommonUtil.isEmpty(orderBody.dealTypeFlagList))
                    continue;

                for (DealTypeItem dealTypeItem : orderBody.dealTypeFlagList) {
                    //01代表优惠，648代表日喜有礼相关代金券
                    if (TextUtils.equals("01", dealTypeItem.dealType) && TextUtils.equals("648", dealTypeItem.dealTypeFlag))
                        return true;
                }
            }

            return false;
        }

        //日喜有礼，订单已支付，订单状态为20或60
        public boolean isRxydOrderPayed() {
            // Reads only orderStatus and does not call isRxydOrder, so a caller that needs both
            // conditions must check both. A null orderStatus gives false, because TextUtils.equals
            // returns false when exactly one side is null.
            return TextUtils.equals("20", orderStatus) || TextUtils.equals("60", orderStatus);
        }

        //日喜有礼，订单已退款，订单状态为90
        public boolean isRxydOrderReturn() {
            // Same null handling as isRxydOrderPayed: it is true only when orderStatus equals the
            // code exactly.
            return TextUtils.equals("90", orderStatus);
        }

        //日喜有礼，已转销售单，明细关系有31-返利积分商品
        public boolean isRxydOrderToSale() {
            // Walks each line item's orderRelationship list, not ordRelationship, and returns true
            // on the first relation of type 31 whose relationItem is non-empty. A type-31 relation
            // with a null or empty relationItem does not count, so the scan goes on to later
            // relations and items.
            for (OrderBody orderBody : orderbodyLists) {
                if (!CommonUtil.isEmpty(orderBody.orderRelationship)) {
                    for (OrderDetailResult.OrderRelation orderRelation : orderBody.orderRelationship) {
                        if (TextUtils.equals("31", orderRelation.relationType) && !TextUtils.isEmpty(orderRelation.relationItem)) {
                            return true;
                        }
                    }

                }
            }
            return false;
        }

        //通购单标记为Y
        public boolean isTgOrder() {
            // The match is exact and case-sensitive, so "y", "Yes" or null all give false.
            return TextUtils.equals("Y", tgFlag);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memberTypeName);
            dest.writeString(this.memberValue);
            dest.writeString(this.memInCardNo);
            dest.writeString(this.memOutCardNo);
            dest.writeString(this.orderItemId);
            dest.writeString(this.orderSaleTotal);
            dest.writeString(this.orderStatusName);
            dest.writeString(this.orderStatus);
            dest.writeString(this.orderTime);
            dest.writeTypedList(this.orderbodyLists);
            dest.writeString(this.posOrderStatus);
            dest.writeString(this.usrName);

            dest.writeString(this.usrNameShow);
            dest.writeString(this.memOutCardNoShow);
            dest.writeByte(this.isShowEdit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isShowCancel ? (byte) 1 : (byte) 0);
            dest.writeString(this.newMergeOrder);
            dest.writeString(this.currentTime);
            dest.writeByte(this.isTicked ? (byte) 1 : (byte) 0);
            dest.writeString(this.pickUpCodeFlag);
            dest.writeString(this.tgFlag);
        }

        /**
         * Must mirror writeToParcel exactly. A new field needs its write and its read at the same
         * position in both methods; otherwise every later read shifts onto the wrong value, or the
         * Parcel runs out of data.
         */
        protected Order(Parcel in) {
            this.memberTypeName = in.readString();
            this.memberValue = in.readString();
            this.memInCardNo = in.readString();
            this.memOutCardNo = in.readString();
            this.orderItemId = in.readString();
            this.orderSaleTotal = in.readString();
            this.orderStatusName = in.readString();
            this.orderStatus = in.readString();
            this.orderTime = in.readString();
            this.orderbodyLists = in.createTypedArrayList(OrderBody.CREATOR);
            this.posOrderStatus = in.readString();
            this.usrName = in.readString();
            this.usrNameShow = in.readString();
            this.memOutCardNoShow = in.readString();
            // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
            this.isShowEdit = in.readByte() != 0;
            this.isShowCancel = in.readByte() != 0;
            this.newMergeOrder = in.readString();
            this.currentTime = in.readString();
            this.isTicked = in.readByte() != 0;
            this.pickUpCodeFlag = in.readString();
            this.tgFlag = in.readString();
        }

        public static final Creator<Order> CREATOR = new Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel source) {
                return new Order(source);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };
    }

    /**
     * One line item of an order. It carries its own deal flags, reservation and package details,
     * bundle entries and two separate relation lists, and it can be built field by field from a
     * SubCmmdtyForListRespDto.
     */
    public static class OrderBody implements Parcelable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String orderItemStatusName;
        public String posOrderId;
        public String saleAmount;
        public String realPayAmount;
        public String shopType;
        public String unitPrice;
        public boolean tranportQueryFlg;
        public String distChannel;
        public String shopCode;
        public String orderItemId;
        public String serialNumber;
        public List<DealTypeItem> dealTypeFlagList;
        public ReserveInfo reserveInfo;//预约信息
        public String RecPhoneNum2;//补卡手机号


        public String cardStatus;// 补卡6pos单	补卡5双卡合并单	补卡4 预开户补卡单

        public String orderItemType;//预约5只查看

        public PackageInfoDTO packageInfoDTO; //定制机额外产品信息
        public List<SubCmmdtyForListRespDto> subCmmdtyForListRespDtos;//定制机捆绑包信息

        public String sapOrderType;//订单类型Y2R订单为一体机订单

        /**
         * This list is separate from orderRelationship below. Both are parceled, at different
         * positions, and isRxydOrderToSale reads only orderRelationship.
         */
        public List<OrderDetailResult.OrderRelation> ordRelationship;
        //厂商品订单标
        public boolean isHHX;

        //定制机标记：是否展开
        public boolean expandPackage;

        public boolean hhxStatus;
        public boolean btbhStatus;

        //录音笔以旧换新关联订单号
        public String relationOrderItemId;
        //录制笔订单状态,1表示可以展示录制笔辅助软件自动录制按钮，0表示不可展示
        public String relationPosFlag;
        public String cmmdtyAttributes;
        public boolean isShowRefund;
        public String noRefundReason;
        public String orderItemStatus;
        //PPTV付定金剩余时间，0，过期
        public int leftTime;
        /**
         * Parceled with writeStringList and createStringArrayList, which keep a null list as null,
         * like the typed lists.
         */
        public List<String>  srvOrderId;
        public String pictureLink;
        public String  oldToNewSign;//以旧换新标志位 0/空-正常产品订单 1-以旧换新  2-碎屏险
        public TradeInServiceInfo tradeInServiceInfo;

        /**
         * 以旧换新商品订单展示商品名称、金额带新品
         */
        public List<OrderDetailResult.OrderRelation> orderRelationship;

        /**
         * Deposit presale with the subsidy flag: one 01/612 entry and one 02/17 entry among this
         * item's deal flags (the pair that OrderUtil.isReserve2 accepts besides 02/124).
         */
        public boolean isBkysGbOrder() {
            // Both flags are collected with |= across the whole list, so the two matching entries
            // may appear in either order and at any positions, and duplicates change nothing.
            // Example: [02/17, 01/100, 01/612] sets reserve on the first entry and subsidy on the
            // third, giving true; [01/612] alone gives false; a null list leaves both flags false.
            boolean subsidy = false;
            boolean reserve = false;
            if (dealTypeFlagList != null) {
                for (DealTypeItem item : dealTypeFlagList) {
                    // Only dealTypeFlag is compared here; a value that arrived in dealTypeFlag2 is
                    // not consulted.
                    subsidy |= TextUtils.equals("01", item.dealType) && TextUtils.equals("612", item.dealTypeFlag);
                    reserve |= TextUtils.equals("02", item.dealType) && TextUtils.equals("17", item.dealTypeFlag);
                }
            }
            return subsidy && reserve;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.orderItemStatusName);
            dest.writeString(this.posOrderId);
            dest.writeString(this.saleAmount);
            dest.writeString(this.realPayAmount);
            dest.writeString(this.shopType);
            dest.writeString(this.unitPrice);
            dest.writeByte(this.tranportQueryFlg ? (byte) 1 : (byte) 0);
            dest.writeString(this.distChannel);
            dest.writeString(this.shopCode);
            dest.writeString(this.orderItemId);
            dest.writeString(this.serialNumber);
            dest.writeTypedList(this.dealTypeFlagList);
            dest.writeParcelable(this.reserveInfo, flags);
            dest.writeString(this.RecPhoneNum2);
            dest.writeString(this.cardStatus);
            dest.writeString(this.orderItemType);
            dest.writeParcelable(this.packageInfoDTO, flags);
            dest.writeTypedList(this.subCmmdtyForListRespDtos);

            dest.writeString(this.sapOrderType);
            // expandPackage is written before isHHX even though it is declared after it; the
            // constructor reads the two in this same order, and that is the order that must be
            // kept.
            dest.writeByte(this.expandPackage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isHHX ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.ordRelationship);
            dest.writeByte(this.hhxStatus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.btbhStatus ? (byte) 1 : (byte) 0);
            dest.writeString(this.relationOrderItemId);
            dest.writeString(this.relationPosFlag);
            dest.writeString(this.cmmdtyAttributes);
            dest.writeByte(this.isShowRefund ? (byte) 1 : (byte) 0);
            dest.writeString(this.noRefundReason);
            dest.writeString(this.orderItemStatus);
            // leftTime is the only int in this sequence, so its read must be readInt, not
            // readString or readByte.
            dest.writeInt(this.leftTime);
            dest.writeStringList(srvOrderId);
            dest.writeString(this.pictureLink);
            dest.writeString(this.oldToNewSign);
            dest.writeParcelable(tradeInServiceInfo, flags);
            dest.writeTypedList(orderRelationship);
        }

        /**
         * Reads exactly the sequence that writeToParcel writes; the last value read,
         * orderRelationship, is the last value written.
         */
        protected OrderBody(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.orderItemStatusName = in.readString();
            this.posOrderId = in.readString();
            this.saleAmount = in.readString();
            this.realPayAmount = in.readString();
            this.shopType = in.readString();
            this.unitPrice = in.readString();
            this.tranportQueryFlg = in.readByte() != 0;
            this.distChannel = in.readString();
            this.shopCode = in.readString();
            this.orderItemId = in.readString();
            this.serialNumber = in.readString();
            this.dealTypeFlagList = in.createTypedArrayList(DealTypeItem.CREATOR);
            // readParcelable needs a ClassLoader to resolve the class name that writeParcelable
            // stored. The nested type's own loader is passed so the class can be found outside the
            // framework's loader.
            this.reserveInfo = in.readParcelable(ReserveInfo.class.getClassLoader());
            this.RecPhoneNum2 = in.readString();
            this.cardStatus = in.readString();
            this.orderItemType = in.readString();
            this.packageInfoDTO = in.readParcelable(PackageInfoDTO.class.getClassLoader());
            this.subCmmdtyForListRespDtos = in.createTypedArrayList(SubCmmdtyForListRespDto.CREATOR);

            this.sapOrderType = in.readString();
            this.expandPackage = in.readByte() != 0;
            this.isHHX = in.readByte() != 0;
            this.ordRelationship = in.createTypedArrayList(OrderDetailResult.OrderRelation.CREATOR);
            this.hhxStatus = in.readByte() != 0;
            this.btbhStatus = in.readByte() != 0;
            this.relationOrderItemId = in.readString();
            this.relationPosFlag = in.readString();
            this.cmmdtyAttributes = in.readString();
            this.isShowRefund = in.readByte() != 0;
            this.noRefundReason = in.readString();
            this.orderItemStatus = in.readString();
            this.leftTime = in.readInt();
            this.srvOrderId = in.createStringArrayList();
            this.pictureLink = in.readString();
            this.oldToNewSign = in.readString();
            this.tradeInServiceInfo = in.readParcelable(TradeInServiceInfo.class.getClassLoader());
            orderRelationship = in.createTypedArrayList(OrderDetailResult.OrderRelation.CREATOR);
        }

        /**
         * Copies the shared fields by reference, so the lists and nested objects are the same
         * instances as in the source, and a change made through one is visible through the other.
         * Fields the DTO lacks keep Java defaults (null, false or 0): serialNumber, RecPhoneNum2,
         * subCmmdtyForListRespDtos, expandPackage, hhxStatus, btbhStatus, relationOrderItemId,
         * leftTime, srvOrderId, oldToNewSign and tradeInServiceInfo.
         */
        public OrderBody(SubCmmdtyForListRespDto subCmmdtyForListRespDto) {
            this.cmmdtyCode = subCmmdtyForListRespDto.cmmdtyCode;
            this.cmmdtyName = subCmmdtyForListRespDto.cmmdtyName;
            this.orderItemStatusName = subCmmdtyForListRespDto.orderItemStatusName;
            this.posOrderId = subCmmdtyForListRespDto.posOrderId;
            this.saleAmount = subCmmdtyForListRespDto.saleAmount;
            this.realPayAmount = subCmmdtyForListRespDto.realPayAmount;
            this.shopType = subCmmdtyForListRespDto.shopType;
            this.unitPrice = subCmmdtyForListRespDto.unitPrice;
            this.tranportQueryFlg = subCmmdtyForListRespDto.tranportQueryFlg;
            this.distChannel = subCmmdtyForListRespDto.distChannel;
            this.shopCode = subCmmdtyForListRespDto.shopCode;
            this.orderItemId = subCmmdtyForListRespDto.orderItemId;
            this.dealTypeFlagList = subCmmdtyForListRespDto.dealTypeFlagList;
            this.reserveInfo = subCmmdtyForListRespDto.reserveInfo;
            this.cardStatus = subCmmdtyForListRespDto.cardStatus;
            this.orderItemType = subCmmdtyForListRespDto.orderItemType;
            this.packageInfoDTO = subCmmdtyForListRespDto.packageInfoDTO;
            this.sapOrderType = subCmmdtyForListRespDto.sapOrderType;
            this.isHHX = subCmmdtyForListRespDto.isHHX;
            this.ordRelationship = subCmmdtyForListRespDto.ordRelationship;
            // Both relation fields are set from the DTO's single ordRelationship, so on an item
            // built this way ordRelationship and orderRelationship refer to one list.
            this.orderRelationship = subCmmdtyForListRespDto.ordRelationship;
            this.relationPosFlag = subCmmdtyForListRespDto.relationPosFlag;
            this.cmmdtyAttributes = subCmmdtyForListRespDto.cmmdtyAttributes;
            this.isShowRefund = subCmmdtyForListRespDto.isShowRefund;
            this.noRefundReason = subCmmdtyForListRespDto.noRefundReason;
            this.orderItemStatus = subCmmdtyForListRespDto.orderItemStatus;
            this.pictureLink = subCmmdtyForListRespDto.pictureLink;
        }

        public static final Creator<OrderBody> CREATOR = new Creator<OrderBody>() {
            @Override
            public OrderBody createFromParcel(Parcel source) {
                return new OrderBody(source);
            }

            @Override
            public OrderBody[] newArray(int size) {
                return new OrderBody[size];
            }
        };
    }

    /**
     * Its parcel sequence starts with associatedNumber instead of following declaration order.
     * That is harmless as long as the constructor and writeToParcel keep the same sequence.
     */
    public static class PackageInfoDTO implements Parcelable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String saleQty;
        public String totalAmount;
        public String associatedNumber;//关联手机号码

        protected PackageInfoDTO(Parcel in) {
            this.associatedNumber = in.readString();
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.saleQty = in.readString();
            this.totalAmount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.associatedNumber);
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.saleQty);
            dest.writeString(this.totalAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PackageInfoDTO> CREATOR = new Creator<PackageInfoDTO>() {
            @Override
            public PackageInfoDTO createFromParcel(Parcel source) {
                return new PackageInfoDTO(source);
            }

            @Override
            public PackageInfoDTO[] newArray(int size) {
                return new PackageInfoDTO[size];
            }
        };
    }

    /**
     * One deal-type pair. The predicates above match dealType together with dealTypeFlag, and the
     * public no-arg constructor lets code build an item directly as well as from a Parcel.
     */
    public static class DealTypeItem implements Parcelable {
        public String dealType;
        public String dealTypeFlag;
        /**
         * SerializedName maps the JSON key dealtypeflag to this field. A payload using that key
         * fills dealTypeFlag2 while dealTypeFlag can stay null, and dealTypeFlag is the field the
         * predicates read.
         */
        @SerializedName("dealtypeflag")
        public String dealTypeFlag2;
        public String promotionNum;
        public String promotionSubType;

        public DealTypeItem(){}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dealType);
            dest.writeString(this.dealTypeFlag);
            dest.writeString(this.dealTypeFlag2);
            dest.writeString(this.promotionNum);
            dest.writeString(this.promotionSubType);
        }

        protected DealTypeItem(Parcel in) {
            this.dealType = in.readString();
            this.dealTypeFlag = in.readString();
            this.dealTypeFlag2 = in.readString();
            this.promotionNum = in.readString();
            this.promotionSubType = in.readString();
        }

        public static final Creator<DealTypeItem> CREATOR = new Creator<DealTypeItem>() {
            @Override
            public DealTypeItem createFromParcel(Parcel source) {
                return new DealTypeItem(source);
            }

            @Override
            public DealTypeItem[] newArray(int size) {
                return new DealTypeItem[size];
            }
        };
    }

    /**
     * A bundle entry shaped like a reduced OrderBody. Converting OrderBody to this type and back
     * keeps only the shared subset. For example, tradeInServiceInfo and srvOrderId come back null,
     * and orderRelationship comes back set to ordRelationship.
     */
    public static class SubCmmdtyForListRespDto implements Parcelable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String orderItemStatusName;
        public String posOrderId;
        public String saleAmount;
        public String realPayAmount;
        public String shopType;
        public String unitPrice;
        public boolean tranportQueryFlg;
        public String distChannel;
        public String shopCode;
        public String orderItemId;
        public List<DealTypeItem> dealTypeFlagList;
        public ReserveInfo reserveInfo;//预约信息
        public String cardStatus;// 补卡6pos单	补卡5双卡合并单	补卡4 预开户补卡单
        public String orderItemType;//预约5只查看
        public PackageInfoDTO packageInfoDTO; //定制机额外产品信息
        public String sapOrderType;
        public List<OrderDetailResult.OrderRelation> ordRelationship;
        //厂商品订单标
        public boolean isHHX;

        public String cmmdtyAttributes;
        public String relationPosFlag;
        public boolean isShowRefund;
        public String noRefundReason;
        public String orderItemStatus;
        public String pictureLink;

        /**
         * Like the reverse constructor, this assigns references, so the lists and nested objects
         * are shared with the OrderBody they came from.
         */
        public SubCmmdtyForListRespDto(OrderBody orderBody) {
            this.cmmdtyCode = orderBody.cmmdtyCode;
            this.cmmdtyName = orderBody.cmmdtyName;
            this.orderItemStatusName = orderBody.orderItemStatusName;
            this.posOrderId = orderBody.posOrderId;
            this.saleAmount = orderBody.saleAmount;
            this.realPayAmount = orderBody.realPayAmount;
            this.shopType = orderBody.shopType;
            this.unitPrice = orderBody.unitPrice;
            this.tranportQueryFlg = orderBody.tranportQueryFlg;
            this.distChannel = orderBody.distChannel;
            this.shopCode = orderBody.shopCode;
            this.orderItemId = orderBody.orderItemId;
            this.dealTypeFlagList = orderBody.dealTypeFlagList;
            this.reserveInfo = orderBody.reserveInfo;
            this.cardStatus = orderBody.cardStatus;
            this.orderItemType = orderBody.orderItemType;
            this.packageInfoDTO = orderBody.packageInfoDTO;
            this.sapOrderType = orderBody.sapOrderType;
            this.ordRelationship = orderBody.ordRelationship;
            this.isHHX = orderBody.isHHX;
            this.relationPosFlag = orderBody.relationPosFlag;
            this.cmmdtyAttributes = orderBody.cmmdtyAttributes;
            this.isShowRefund = orderBody.isShowRefund;
            this.noRefundReason = orderBody.noRefundReason;
            this.orderItemStatus = orderBody.orderItemStatus;
            this.pictureLink = orderBody.pictureLink;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyName);
            dest.writeString(this.orderItemStatusName);
            dest.writeString(this.posOrderId);
            dest.writeString(this.saleAmount);
            dest.writeString(this.realPayAmount);
            dest.writeString(this.shopType);
            dest.writeString(this.unitPrice);
            dest.writeByte(this.tranportQueryFlg ? (byte) 1 : (byte) 0);
            dest.writeString(this.distChannel);
            dest.writeString(this.shopCode);
            dest.writeString(this.orderItemId);
            dest.writeTypedList(this.dealTypeFlagList);
            dest.writeParcelable(this.reserveInfo, flags);
            dest.writeString(this.cardStatus);
            dest.writeString(this.orderItemType);
            dest.writeParcelable(this.packageInfoDTO, flags);
            dest.writeString(this.sapOrderType);
            // isHHX comes before ordRelationship here, and the constructor reads them in the same
            // order.
            dest.writeByte(this.isHHX ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.ordRelationship);

            dest.writeString(this.relationPosFlag);
            dest.writeString(this.cmmdtyAttributes);
            dest.writeByte(this.isShowRefund ? (byte) 1 : (byte) 0);
            dest.writeString(this.noRefundReason);
            dest.writeString(this.orderItemStatus);
            dest.writeString(this.pictureLink);
        }

        protected SubCmmdtyForListRespDto(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyName = in.readString();
            this.orderItemStatusName = in.readString();
            this.posOrderId = in.readString();
            this.saleAmount = in.readString();
            this.realPayAmount = in.readString();
            this.shopType = in.readString();
            this.unitPrice = in.readString();
            this.tranportQueryFlg = in.readByte() != 0;
            this.distChannel = in.readString();
            this.shopCode = in.readString();
            this.orderItemId = in.readString();
            this.dealTypeFlagList = in.createTypedArrayList(DealTypeItem.CREATOR);
            this.reserveInfo = in.readParcelable(ReserveInfo.class.getClassLoader());
            this.cardStatus = in.readString();
            this.orderItemType = in.readString();
            this.packageInfoDTO = in.readParcelable(PackageInfoDTO.class.getClassLoader());
            this.sapOrderType = in.readString();
            this.isHHX = in.readByte() != 0;
            this.ordRelationship = in.createTypedArrayList(OrderDetailResult.OrderRelation.CREATOR);

            this.relationPosFlag = in.readString();
            this.cmmdtyAttributes = in.readString();
            this.isShowRefund = in.readByte() != 0;
            this.noRefundReason = in.readString();
            this.orderItemStatus = in.readString();
            this.pictureLink = in.readString();
        }

        public static final Creator<SubCmmdtyForListRespDto> CREATOR = new Creator<SubCmmdtyForListRespDto>() {
            @Override
            public SubCmmdtyForListRespDto createFromParcel(Parcel source) {
                return new SubCmmdtyForListRespDto(source);
            }

            @Override
            public SubCmmdtyForListRespDto[] newArray(int size) {
                return new SubCmmdtyForListRespDto[size];
            }
        };
    }

    /**
     * 预约信息
     */
    public static class ReserveInfo implements Parcelable {
        public String reservationType;//1 定金预约 2全款预约类型
        public String shopType;//门店类型
        public String unitPrice;//商品价格
        public String saleAmount;//商品总价
        public String depositStartTime;//定金交付开始
        public String depositEndTime;//定金结束时间

        public String subscription;//预约订金
        public String depositExpansionAmount;//订金抵扣金额
        public String finalPayment;//待支付尾款金额
        public String multiStagePayStatus;// -1 未开始 0 支付中 1 完成 2 未达标 3 超时 4 未尾款支付
        public String balancePayTime;//尾款支付时间
        public String depositPayStatus;//0/1 订金支付状态

        public String actionStartTime;//抢购开始时间
        public String actionEndTime;//抢购结束时间
        public String balanceStartTime; //尾款交付开始时间
        public String balanceEndTime; //尾款交付结束时间
        public String finalPayTime; //提单支付时间
        public String finalPhoneNo; //预约手机号
        public String childPayType; //父预约单都为全款，子预约单都为定金
        public boolean tranportQueryFlg;

        /**
         * The read order does not follow declaration order: tranportQueryFlg sits mid-sequence as
         * one byte, and balancePayTime and depositPayStatus come last. What matters is that
         * writeToParcel uses this identical sequence.
         */
        protected ReserveInfo(Parcel in) {
            this.actionEndTime = in.readString();
            this.actionStartTime = in.readString();
            this.balanceEndTime = in.readString();
            this.balanceStartTime = in.readString();
            this.childPayType = in.readString();
            this.depositEndTime = in.readString();

            this.depositExpansionAmount = in.readString();
            this.depositStartTime = in.readString();
            this.finalPayTime = in.readString();
            this.finalPayment = in.readString();
            this.finalPhoneNo = in.readString();
            this.multiStagePayStatus = in.readString();
            this.reservationType = in.readString();
            this.subscription = in.readString();
            this.saleAmount = in.readString();
            this.shopType = in.readString();
            this.tranportQueryFlg = in.readByte() != 0;
            this.unitPrice = in.readString();
            this.balancePayTime = in.readString();
            this.depositPayStatus = in.readString();
        }

        public static final Creator<ReserveInfo> CREATOR = new Creator<ReserveInfo>() {
            @Override
            public ReserveInfo createFromParcel(Parcel in) {
                return new ReserveInfo(in);
            }

            @Override
            public ReserveInfo[] newArray(int size) {
                return new ReserveInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.actionEndTime);
            dest.writeString(this.actionStartTime);
            dest.writeString(this.balanceEndTime);
            dest.writeString(this.balanceStartTime);
            dest.writeString(this.childPayType);
            dest.writeString(this.depositEndTime);

            dest.writeString(this.depositExpansionAmount);
            dest.writeString(this.depositStartTime);
            dest.writeString(this.finalPayTime);
            dest.writeString(this.finalPayment);
            dest.writeString(this.finalPhoneNo);
            dest.writeString(this.multiStagePayStatus);
            dest.writeString(this.reservationType);
            dest.writeString(this.subscription);
            dest.writeString(this.saleAmount);
            dest.writeString(this.shopType);
            // The cast applies to the whole conditional, so this writes the same 1 or 0 byte as
            // the other classes, and the constructor reads any nonzero value as true.
            dest.writeByte((byte) (this.tranportQueryFlg ? 1 : 0));
            dest.writeString(this.unitPrice);
            dest.writeString(this.balancePayTime);
            dest.writeString(this.depositPayStatus);
        }
    }
}
