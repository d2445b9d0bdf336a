/*
 * Holds one order line offered for return (product, prices, order ids, refund state, selection and
 * nested order data) as public fields, and moves it between Android components through a Parcel.
 * writeToParcel and the protected Parcel constructor form a pair: every field is written and then
 * read back in one fixed sequence, which is not the declaration order. CREATOR is what the Parcel
 * framework calls to run that constructor. Booleans travel as single bytes, and nested objects and
 * lists go through their own CREATORs or class loaders.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActualReturnBean implements Parcelable {
    public String cmmdtyCode ;
    public String cmmdtyName ;
    public String orderItemStatusName ;
    public String posOrderId ;
    public String saleAmount;
    public String shopType ;
    public String unitPrice ;
    public boolean tranportQueryFlg ;
    public String distChannel ;
    public String shopCode ;
    public String orderItemId;
    public String serialNumber;
    public String isOK;
    public String errCode;
    public String errMsg;
    /**
     * Lists are written with writeTypedList and rebuilt with createTypedArrayList, so the element
     * type's CREATOR must read exactly what its writeToParcel wrote; a null list comes back null.
     */
    public List<OrderListResult.DealTypeItem> dealTypeFlagList;
    public OrderListResult.ReserveInfo reserveInfo;
    public String RecPhoneNum2; //联系人收手机
    public String cardStatus;//卡状态
    public String orderItemType;
    /**
     * Written with writeParcelable and read with readParcelable using this class's loader, so the
     * concrete class name travels with the data.
     */
    public OrderListResult.PackageInfoDTO packageInfoDTO;
    public List<OrderListResult.SubCmmdtyForListRespDto> subCmmdtyForListRespDtos;
    public String sapOrderType;
    public boolean expandPackage;
    public boolean isHHX;
    public List<OrderDetailResult.OrderRelation> ordRelationship;
    /**
     * 以旧换新返回的基础数据
     */
    public boolean hhxStatus;
    /**
     * 买惠送返回的基础数据
     */
    public boolean btbhStatus;

    /**
     * 商品图：productImage
     */
    public String productImage;

    /**
     * 支付方式标识： relationPosFlag
     */
    public String relationPosFlag;

    /**
     * 商品属性：cmmdtyAttributes
     */
    public String cmmdtyAttributes;

    /**
     * 是否显示退款
     */
    public boolean isShowRefund;

    /**
     * 未退款原因
     */
    public String noRefundReason;

    /**
     * Declared here but written and read after isRefund; the reader follows the sequence in
     * writeToParcel, not the field order.
     */
    public String permitRetStatus;
    public String omsOrderItemId;

    public boolean isRefund;

    /**
     * 表示选中状态
     */
    public boolean isSelected;

    /**
     * 部分退货再次编辑时的退货数量
     */
    public String partReturnEditNum;

    /**
     * 退货金额
     */
    public String refundAmount;

    /**
     * 退货uuid
     */
    public String uuid;

    /**
     * 退货状态
     */
    public String approvalStatus;

    /**
     * Leaves every reference field null and every flag false, for callers that fill the public
     * fields themselves.
     */
    public ActualReturnBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write sequence is the parcel layout: a field added here must be read at the same
     * position in the Parcel constructor, or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.orderItemStatusName);
        dest.writeString(this.posOrderId);
        dest.writeString(this.saleAmount);
        dest.writeString(this.shopType);
        dest.writeString(this.unitPrice);
        // A flag becomes byte 1 or 0; the reader turns any nonzero byte back into true.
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
        dest.writeByte(this.expandPackage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHHX ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.ordRelationship);
        dest.writeByte(this.hhxStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.btbhStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.productImage);
        dest.writeString(this.relationPosFlag);
        dest.writeString(this.cmmdtyAttributes);
        dest.writeByte(this.isShowRefund ? (byte) 1 : (byte) 0);
        dest.writeString(this.noRefundReason);
        dest.writeString(this.omsOrderItemId);
        dest.writeByte(this.isRefund ? (byte) 1 : (byte) 0);
        dest.writeString(this.permitRetStatus);
        dest.writeString(this.uuid);
        dest.writeString(this.approvalStatus);
        // The result fields isOK, errCode and errMsg are declared near the top but go near the end
        // of the parcel, and the constructor reads them at this same point.
        dest.writeString(this.isOK);
        dest.writeString(this.errCode);
        dest.writeString(this.errMsg);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.partReturnEditNum);
        dest.writeString(this.refundAmount);
    }

    /**
     * Mirrors writeToParcel read for read; it is reached through CREATOR when a Parcel is
     * unmarshalled.
     */
    protected ActualReturnBean(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.orderItemStatusName = in.readString();
        this.posOrderId = in.readString();
        this.saleAmount = in.readString();
        this.shopType = in.readString();
        this.unitPrice = in.readString();
        this.tranportQueryFlg = in.readByte() != 0;
        this.distChannel = in.readString();
        this.shopCode = in.readString();
        this.orderItemId = in.readString();
        this.serialNumber = in.readString();
        this.dealTypeFlagList = in.createTypedArrayList(OrderListResult.DealTypeItem.CREATOR);
        this.reserveInfo = in.readParcelable(OrderListResult.ReserveInfo.class.getClassLoader());
        this.RecPhoneNum2 = in.readString();
        this.cardStatus = in.readString();
        this.orderItemType = in.readString();
        this.packageInfoDTO = in.readParcelable(OrderListResult.PackageInfoDTO.class.getClassLoader());
        this.subCmmdtyForListRespDtos = in.createTypedArrayList(OrderListResult.SubCmmdtyForListRespDto.CREATOR);
        this.sapOrderType = in.readString();
        this.expandPackage = in.readByte() != 0;
        this.isHHX = in.readByte() != 0;
        this.ordRelationship = in.createTypedArrayList(OrderDetailResult.OrderRelation.CREATOR);
        this.hhxStatus = in.readByte() != 0;
        this.btbhStatus = in.readByte() != 0;
        this.productImage = in.readString();
        this.relationPosFlag = in.readString();
        this.cmmdtyAttributes = in.readString();
        this.isShowRefund = in.readByte() != 0;
        this.noRefundReason = in.readString();
        this.omsOrderItemId = in.readString();
        this.isRefund = in.readByte() != 0;
        this.permitRetStatus = in.readString();
        this.uuid = in.readString();
        this.approvalStatus = in.readString();
        this.isOK = in.readString();
        this.errCode = in.readString();
        this.errMsg = in.readString();
        this.isSelected = in.readByte() != 0;
        this.partReturnEditNum = in.readString();
        this.refundAmount = in.readString();
    }

    /**
     * Static CREATOR that Parcel looks up to rebuild ActualReturnBean objects; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<ActualReturnBean> CREATOR = new Creator<ActualReturnBean>() {
        @Override
        public ActualReturnBean createFromParcel(Parcel source) {
            return new ActualReturnBean(source);
        }

        @Override
        public ActualReturnBean[] newArray(int size) {
            return new ActualReturnBean[size];
        }
    };
}
