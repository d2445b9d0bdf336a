/*
 * Models the order-list response as a tree of Parcelable objects: OrderListResult holds a Data
 * payload, Data holds Order rows, each Order holds OrderBody lines, and each line can carry
 * DealTypeItem entries, a ReserveInfo, a PackageInfoDTO, nested SubCmmdtyForListRespDto items and
 * OrderDetailResult.OrderRelation entries. Every nested type flattens itself in writeToParcel and
 * is rebuilt through its static CREATOR, whose constructor reads the values back in exactly the
 * sequence they were written. Because of that, the write method and the Parcel constructor of a
 * type must always be changed together. OrderBody and SubCmmdtyForListRespDto also convert into
 * each other by copying the fields they share.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mivaro.payment.processor.BaseResult;

import java.util.List;

/**
 * Top-level result whose only extra state is the data payload; status fields and their marshalling
 * live in BaseResult.
 */
public class OrderListResult extends BaseResult implements Parcelable {
    /**
     * Payload holding the order list; stays null until something assigns it.
     */
    public Data data;


    /**
     * Reached only through CREATOR.createFromParcel below when the framework rebuilds an instance
     * from a Parcel.
     */
    protected OrderListResult(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands the parcel to BaseResult so the base fields are written by the class that owns
        // them.
        super.writeToParcel(dest, flags);
    }

    /**
     * Returning 0 tells the framework the flattened form holds no file descriptors; the same holds
     * for every nested type below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling, so
     * renaming it or making it non-static breaks reconstruction.
     */
    public static final Creator<OrderListResult> CREATOR = new Creator<OrderListResult>() {
        @Override
        public OrderListResult createFromParcel(Parcel in) {
            return new OrderListResult(in);
        }

        @Override
        public OrderListResult[] newArray(int size) {
            // Returns an array of nulls of the requested length; the framework fills the slots
            // itself.
            return new OrderListResult[size];
        }
    };


    /**
     * Wrapper whose whole parcel layout is one typed list of Order objects.
     */
    public static class Data implements Parcelable {
        public List<Order> orders;

        protected Data(Parcel in) {
            // Reads an element count and then rebuilds each element through Order.CREATOR; a list
            // written as null comes back as null, not as an empty list.
            orders = in.createTypedArrayList(Order.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list size and then calls each Order's writeToParcel inline, so the whole
            // order tree ends up nested inside this one parcel.
            dest.writeTypedList(orders);
        }

        @Override
        public int describeContents() {
            return 0;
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
    }

    /**
     * One order row: order and member values kept as strings exactly as received, its commodity
     * lines in orderbodyLists, and the list-screen flags isTicked, isShowEdit and isShowCancel.
     */
    public static class Order implements Parcelable {
        public String memberTypeName;
        public String memberValue;
        public String memInCardNo;
        public String memOutCardNo;
        public String memOutCardNoShow;
        public String orderItemId;
        public String orderSaleTotal;
        public String orderStatusName;
        public String orderTime;
        public List<OrderBody> orderbodyLists;
        public String posOrderStatus;
        public String usrName;
        public String usrNameShow;
        public String tgFlag;
        public String newMergeOrder;
        public long sendMessageTimer;//发送短信的时间（毫秒值）
        public boolean isShowEdit;//是否显示编辑按钮
        public boolean isTicked;//是否选中
        public boolean isShowCancel;//是否显示取消按钮

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each read must match the same position in writeToParcel; memOutCardNoShow is read after
         * usrNameShow, not where it is declared, and reading any value out of turn shifts every
         * value after it.
         */
        protected Order(Parcel in) {
            memberTypeName = in.readString();
            memberValue = in.readString();
            memInCardNo = in.readString();
            memOutCardNo = in.readString();
            orderItemId = in.readString();
            orderSaleTotal = in.readString();
            orderStatusName = in.readString();
            orderTime = in.readString();
            // The nested lines are rebuilt with OrderBody.CREATOR and must stay between orderTime
            // and posOrderStatus, as they are written.
            orderbodyLists = in.createTypedArrayList(OrderBody.CREATOR);
            posOrderStatus = in.readString();
            usrName = in.readString();
            usrNameShow = in.readString();
            memOutCardNoShow = in.readString();
            // Each boolean occupies one byte and any nonzero byte reads as true; the sequence is
            // isTicked, isShowEdit, isShowCancel, which differs from the declaration order.
            isTicked = in.readByte() != 0;
            isShowEdit = in.readByte() != 0;
            isShowCancel = in.readByte() != 0;
            newMergeOrder = in.readString();
            tgFlag = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes strings, the line list and flag bytes in the exact sequence the Parcel
            // constructor reads them.
            dest.writeString(memberTypeName);
            dest.writeString(memberValue);
            dest.writeString(memInCardNo);
            dest.writeString(memOutCardNo);
            dest.writeString(orderItemId);
            dest.writeString(orderSaleTotal);
            dest.writeString(orderStatusName);
            dest.writeString(orderTime);
            // Each OrderBody writes its own fields inline here, including its nested lists and
            // parcelables.
            dest.writeTypedList(orderbodyLists);
            dest.writeString(posOrderStatus);
            dest.writeString(usrName);
            dest.writeString(usrNameShow);
            dest.writeString(memOutCardNoShow);
            // Booleans become bytes, e.g. isTicked true writes 1 and false writes 0, which the
            // constructor maps back with != 0.
            dest.writeByte((byte) (isTicked ? 1 : 0));
            dest.writeByte((byte) (isShowEdit ? 1 : 0));
            dest.writeByte((byte) (isShowCancel ? 1 : 0));
            dest.writeString(newMergeOrder);
            dest.writeString(tgFlag);
        }

        public static final Creator<Order> CREATOR = new Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel in) {
                return new Order(in);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };
    }

    /**
     * One commodity line of an order; it can be built from a SubCmmdtyForListRespDto or from a
     * Parcel, and it carries five fields the DTO lacks: RecPhoneNum2, subCmmdtyForListRespDtos,
     * expandPackage, btbhStatus and hhxStatus.
     */
    public static class OrderBody implements Parcelable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String orderItemStatusName;
        public String posOrderId;
        public String saleAmount;
        public String shopType;
        public String unitPrice;
        public boolean tranportQueryFlg;
        public String distChannel;
        public String shopCode;
        public String orderItemId;
        public List<DealTypeItem> dealTypeFlagList;
        public ReserveInfo reserveInfo;
        public String RecPhoneNum2;
        public String cardStatus;
        public String orderItemType;
        public PackageInfoDTO packageInfoDTO;
        public List<SubCmmdtyForListRespDto> subCmmdtyForListRespDtos;
        public String sapOrderType;
        //商品是否有扩展权益包
        public boolean expandPackage;
        //预约保修状态 true：是 false：否
        public boolean btbhStatus;
        //换货险状态 true：是 false:否
        public boolean hhxStatus;
        public String productImage;
        public boolean isHHX;
        /**
         * The element type must be Parcelable with its own CREATOR, since the list is written with
         * writeTypedList and read with createTypedArrayList.
         */
        public List<OrderDetailResult.OrderRelation> ordRelationship;

        /**
         * Copies the DTO field by field, so lists and nested objects are shared references, not
         * copies: a change made to dealTypeFlagList through one object is visible through the
         * other. RecPhoneNum2, subCmmdtyForListRespDtos and the three status booleans are not
         * copied and stay null or false. A null argument throws NullPointerException on the first
         * field access.
         */
        public OrderBody(SubCmmdtyForListRespDto subCmmdtyForListRespDtos) {
            cmmdtyCode = subCmmdtyForListRespDtos.cmmdtyCode;
            cmmdtyName = subCmmdtyForListRespDtos.cmmdtyName;
            orderItemStatusName = subCmmdtyForListRespDtos.orderItemStatusName;
            posOrderId = subCmmdtyForListRespDtos.posOrderId;
            saleAmount = subCmmdtyForListRespDtos.saleAmount;
            shopType = subCmmdtyForListRespDtos.shopType;
            unitPrice = subCmmdtyForListRespDtos.unitPrice;
            tranportQueryFlg = subCmmdtyForListRespDtos.tranportQueryFlg;
            distChannel = subCmmdtyForListRespDtos.distChannel;
            shopCode = subCmmdtyForListRespDtos.shopCode;
            orderItemId = subCmmdtyForListRespDtos.orderItemId;
            dealTypeFlagList = subCmmdtyForListRespDtos.dealTypeFlagList;
            reserveInfo = subCmmdtyForListRespDtos.reserveInfo;
            cardStatus = subCmmdtyForListRespDtos.cardStatus;
            orderItemType = subCmmdtyForListRespDtos.orderItemType;
            packageInfoDTO = subCmmdtyForListRespDtos.packageInfoDTO;
            sapOrderType = subCmmdtyForListRespDtos.sapOrderType;
            isHHX = subCmmdtyForListRespDtos.isHHX;
            ordRelationship = subCmmdtyForListRespDtos.ordRelationship;
            productImage = subCmmdtyForListRespDtos.productImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cmmdtyCode);
            dest.writeString(cmmdtyName);
            dest.writeString(orderItemStatusName);
            dest.writeString(posOrderId);
            dest.writeString(saleAmount);
            dest.writeString(shopType);
            dest.writeString(unitPrice);
            dest.writeByte((byte) (tranportQueryFlg ? 1 : 0));
            dest.writeString(distChannel);
            dest.writeString(shopCode);
            dest.writeString(orderItemId);
            dest.writeTypedList(dealTypeFlagList);
            // writeParcelable stores the class name before the contents so readParcelable can find
            // ReserveInfo.CREATOR; a null reserveInfo is written as a null marker and read back as
            // null.
            dest.writeParcelable(reserveInfo, flags);
            dest.writeString(RecPhoneNum2);
            dest.writeString(cardStatus);
            dest.writeString(orderItemType);
            dest.writeParcelable(packageInfoDTO, flags);
            // Nested DTOs are written with their own writeToParcel, which has a shorter layout
            // than OrderBody's.
            dest.writeTypedList(subCmmdtyForListRespDtos);
            dest.writeString(sapOrderType);
            dest.writeTypedList(ordRelationship);
        }

        /**
         * Mirrors writeToParcel value for value; the position of RecPhoneNum2 after reserveInfo
         * must match the write side.
         */
        protected OrderBody(Parcel in) {
            cmmdtyCode = in.readString();
            cmmdtyName = in.readString();
            orderItemStatusName = in.readString();
            posOrderId = in.readString();
            saleAmount = in.readString();
            shopType = in.readString();
            unitPrice = in.readString();
            tranportQueryFlg = in.readByte() != 0;
            distChannel = in.readString();
            shopCode = in.readString();
            orderItemId = in.readString();
            dealTypeFlagList = in.createTypedArrayList(DealTypeItem.CREATOR);
            // The class loader lets the class name stored by writeParcelable resolve to
            // ReserveInfo and its CREATOR.
            reserveInfo = in.readParcelable(ReserveInfo.class.getClassLoader());
            RecPhoneNum2 = in.readString();
            cardStatus = in.readString();
            orderItemType = in.readString();
            packageInfoDTO = in.readParcelable(PackageInfoDTO.class.getClassLoader());
            subCmmdtyForListRespDtos = in.createTypedArrayList(SubCmmdtyForListRespDto.CREATOR);
            sapOrderType = in.readString();
            ordRelationship = in.createTypedArrayList(OrderDetailResult.OrderRelation.CREATOR);
        }


        public static final Creator<OrderBody> CREATOR = new Creator<OrderBody>() {
            @Override
            public OrderBody createFromParcel(Parcel in) {
                return new OrderBody(in);
            }

            @Override
            public OrderBody[] newArray(int size) {
                return new OrderBody[size];
            }
        };
    }

    /**
     * Same commodity-line shape as OrderBody without the five extra fields; a line round-tripped
     * OrderBody to DTO to OrderBody keeps the twenty shared fields and loses the other five.
     */
    public static class SubCmmdtyForListRespDto implements Parcelable {
        public String cmmdtyCode;
        public String cmmdtyName;
        public String posOrderId;
        public String saleAmount;
        public String shopType;
        public String unitPrice;
        public boolean tranportQueryFlg;
        public String distChannel;
        public String shopCode;
        public String orderItemId;
        public List<DealTypeItem> dealTypeFlagList;
        public ReserveInfo reserveInfo;
        public String cardStatus;
        public String orderItemType;
        public PackageInfoDTO packageInfoDTO;
        public String sapOrderType;
        public String orderItemStatusName;
        public String productImage;
        public boolean isHHX;
        public List<OrderDetailResult.OrderRelation> ordRelationship;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cmmdtyCode);
            dest.writeString(cmmdtyName);
            dest.writeString(orderItemStatusName);
            dest.writeString(posOrderId);
            dest.writeString(saleAmount);
            dest.writeString(shopType);
            dest.writeString(unitPrice);
            dest.writeByte((byte) (tranportQueryFlg ? 1 : 0));
            dest.writeString(distChannel);
            dest.writeString(shopCode);
            dest.writeString(orderItemId);
            dest.writeTypedList(dealTypeFlagList);
            dest.writeParcelable(reserveInfo, flags);
            dest.writeString(cardStatus);
            dest.writeString(orderItemType);
            dest.writeParcelable(packageInfoDTO, flags);
            dest.writeString(sapOrderType);
            dest.writeTypedList(ordRelationship);
        }

        /**
         * Copies each of the twenty fields this DTO declares from the OrderBody, sharing list and
         * nested-object references rather than duplicating them.
         */
        public SubCmmdtyForListRespDto(OrderBody orderBody) {
            cmmdtyCode = orderBody.cmmdtyCode;
            cmmdtyName = orderBody.cmmdtyName;
            orderItemStatusName = orderBody.orderItemStatusName;
            posOrderId = orderBody.posOrderId;
            saleAmount = orderBody.saleAmount;
            shopType = orderBody.shopType;
            unitPrice = orderBody.unitPrice;
            tranportQueryFlg = orderBody.tranportQueryFlg;
            distChannel = orderBody.distChannel;
            shopCode = orderBody.shopCode;
            orderItemId = orderBody.orderItemId;
            dealTypeFlagList = orderBody.dealTypeFlagList;
            reserveInfo = orderBody.reserveInfo;
            cardStatus = orderBody.cardStatus;
            orderItemType = orderBody.orderItemType;
            packageInfoDTO = orderBody.packageInfoDTO;
            sapOrderType = orderBody.sapOrderType;
            ordRelationship = orderBody.ordRelationship;
            isHHX = orderBody.isHHX;
            productImage = orderBody.productImage;
        }

        /**
         * Reads back in write order; orderItemStatusName comes third, right after cmmdtyName, even
         * though it is declared near the end.
         */
        protected SubCmmdtyForListRespDto(Parcel in) {
            cmmdtyCode = in.readString();
            cmmdtyName = in.readString();
            orderItemStatusName = in.readString();
            posOrderId = in.readString();
            saleAmount = in.readString();
            shopType = in.readString();
            unitPrice = in.readString();
            tranportQueryFlg = in.readByte() != 0;
            distChannel = in.readString();
            shopCode = in.readString();
            orderItemId = in.readString();
            dealTypeFlagList = in.createTypedArrayList(DealTypeItem.CREATOR);
            reserveInfo = in.readParcelable(ReserveInfo.class.getClassLoader());
            cardStatus = in.readString();
            orderItemType = in.readString();
            packageInfoDTO = in.readParcelable(PackageInfoDTO.class.getClassLoader());
            sapOrderType = in.readString();
            ordRelationship = in.createTypedArrayList(OrderDetailResult.OrderRelation.CREATOR);
        }

        /**
         * Leaves every field null or false for callers that fill the public fields directly.
         */
        public SubCmmdtyForListRespDto() {
        }

        public static final Creator<SubCmmdtyForListRespDto> CREATOR = new Creator<SubCmmdtyForListRespDto>() {
            @Override
            public SubCmmdtyForListRespDto createFromParcel(Parcel in) {
                return new SubCmmdtyForListRespDto(in);
            }

            @Override
            public SubCmmdtyForListRespDto[] newArray(int size) {
                return new SubCmmdtyForListRespDto[size];
            }
        };
    }

    /**
     * Deal-type entry attached to a commodity line; all five values travel as strings.
     */
    public static class DealTypeItem implements Parcelable {
        public String dealType;
        public String dealTypeFlag;
        /**
         * Gson reads the JSON key spelled dealtypeflag into this field, while dealTypeFlag takes
         * the key spelled dealTypeFlag under the default naming, so keys that differ only in case
         * stay in separate fields.
         */
        @SerializedName("dealtypeflag")
        public String dealTypeFlag2;
        public String promotionNum;
        public String promotionSubType;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five strings in declaration order, matching the Parcel constructor.
            dest.writeString(dealType);
            dest.writeString(dealTypeFlag);
            dest.writeString(dealTypeFlag2);
            dest.writeString(promotionNum);
            dest.writeString(promotionSubType);
        }

        protected DealTypeItem(Parcel in) {
            dealType = in.readString();
            dealTypeFlag = in.readString();
            dealTypeFlag2 = in.readString();
            promotionNum = in.readString();
            promotionSubType = in.readString();
        }

        /**
         * Leaves all five strings null for callers that set them afterwards.
         */
        public DealTypeItem() {
        }

        public static final Creator<DealTypeItem> CREATOR = new Creator<DealTypeItem>() {
            @Override
            public DealTypeItem createFromParcel(Parcel in) {
                return new DealTypeItem(in);
            }

            @Override
            public DealTypeItem[] newArray(int size) {
                return new DealTypeItem[size];
            }
        };
    }

    /**
     * Package data for a line; quantity and amount stay strings and are not parsed or checked
     * here.
     */
    public static class PackageInfoDTO implements Parcelable {
        public String associatedNumber;
        public String cmmdtyCode;
        public String cmmdtyName;
        public String saleQty;
        public String totalAmount;

        /**
         * Reads in declaration order, which is also the write order.
         */
        protected PackageInfoDTO(Parcel in) {
            associatedNumber = in.readString();
            cmmdtyCode = in.readString();
            cmmdtyName = in.readString();
            saleQty = in.readString();
            totalAmount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(associatedNumber);
            dest.writeString(cmmdtyCode);
            dest.writeString(cmmdtyName);
            dest.writeString(saleQty);
            dest.writeString(totalAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PackageInfoDTO> CREATOR = new Creator<PackageInfoDTO>() {
            @Override
            public PackageInfoDTO createFromParcel(Parcel in) {
                return new PackageInfoDTO(in);
            }

            @Override
            public PackageInfoDTO[] newArray(int size) {
                return new PackageInfoDTO[size];
            }
        };
    }

    /**
     * Reservation and payment-stage data for a line; every value is a string except
     * tranportQueryFlg.
     */
    public static class ReserveInfo implements Parcelable {
        public String depositStartTime;
        public String depositEndTime;
        public String balanceStartTime;
        public String balanceEndTime;
        //4阶段状态：2（二阶段），3（三阶段），4（四阶段）
        public String multiStagePayStatus;
        //预约方式：0（普通预约），1（心愿单），2（多阶段预约）
        public String reservationType;
        //预购：Y，非预购：N
        public String subscription;
        public String saleAmount;
        public String shopType;
        public boolean tranportQueryFlg;
        public String unitPrice;
        //加价预约定金
        public String depositExpansionAmount;
        //尾款支付时间
        public String finalPayTime;
        //尾款
        public String finalPayment;
        //尾款支付手机号
        public String finalPhoneNo;
        //促销活动开始
        public String actionStartTime;
        public String actionEndTime;
        //balancePayTime 尾款支付时间（后续状态），depositPayStatus--是否支付过定金，Y 为支付过 N 为未支付,childPayType  子单定金支付方式
        public String balancePayTime;
        public String depositPayStatus;
        public String childPayType;

        /**
         * Reads in the write order, not the declaration order: the action, balance, childPayType
         * and deposit values come first, and balancePayTime and depositPayStatus come last.
         */
        protected ReserveInfo(Parcel in) {
            actionEndTime = in.readString();
            actionStartTime = in.readString();
            balanceEndTime = in.readString();
            balanceStartTime = in.readString();
            childPayType = in.readString();
            depositEndTime = in.readString();
            depositExpansionAmount = in.readString();
            depositStartTime = in.readString();
            finalPayTime = in.readString();
            finalPayment = in.readString();
            finalPhoneNo = in.readString();
            multiStagePayStatus = in.readString();
            reservationType = in.readString();
            subscription = in.readString();
            saleAmount = in.readString();
            shopType = in.readString();
            // The single boolean byte sits between shopType and unitPrice on both the read and the
            // write side.
            tranportQueryFlg = in.readByte() != 0;
            unitPrice = in.readString();
            balancePayTime = in.readString();
            depositPayStatus = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added here must go into the same position in ReserveInfo(Parcel), or later
            // values are read into the wrong fields.
            dest.writeString(actionEndTime);
            dest.writeString(actionStartTime);
            dest.writeString(balanceEndTime);
            dest.writeString(balanceStartTime);
            dest.writeString(childPayType);
            dest.writeString(depositEndTime);
            dest.writeString(depositExpansionAmount);
            dest.writeString(depositStartTime);
            dest.writeString(finalPayTime);
            dest.writeString(finalPayment);
            dest.writeString(finalPhoneNo);
            dest.writeString(multiStagePayStatus);
            dest.writeString(reservationType);
            dest.writeString(subscription);
            dest.writeString(saleAmount);
            dest.writeString(shopType);
            dest.writeByte((byte) (tranportQueryFlg ? 1 : 0));
            dest.writeString(unitPrice);
            dest.writeString(balancePayTime);
            dest.writeString(depositPayStatus);
        }

        @Override
        public int describeContents() {
            return 0;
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
    }
}
