/*
 * Carries the data of a return request between Android components: commodity and approver lists,
 * approval fields, order and store codes, amounts and error fields. All values are strings except
 * the two lists and one boolean. The Parcel constructor and writeToParcel walk the fields in the
 * same fixed order, so each value read back lands in the field it was written from. CREATOR calls
 * that constructor to rebuild instances, and no method here converts or checks any value.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field is public and is read and assigned directly by callers. Amounts such as
 * refundableAmount and couponAmount stay strings, so any arithmetic needs a parse done elsewhere.
 */
public class MultiReturnInfoResult implements Parcelable {

    /**
     * 商品信息
     */
    public List<Commodity> scheduleOrderInfoRespDtoList;

    /**
     * 返券金额
     */
    public String voucherAmt;

    /**
     * 审批类型 0-免授权；1-需授权
     */
    public String approvalType;

    /**
     * 审批人信息
     */
    public List<Employee> approvalNews;

    /**
     * 单据制作人员工号
     */
    public String documentMakerEmpNo;

    /**
     * 单据制作人员姓名
     */
    public String documentMakerName;

    /**
     * 否有无理由退货，0-否，1-是
     */
    public String isReceipt;

    /**
     * 审批状态
     */
    public String approvalStatus;

    /**
     * 会员卡号
     */
    public String memInCardNo;

    /**
     * 原因
     */
    public String reason;

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 订单编码
     */
    public String orderId;

    /**
     * 单据提交时间
     */
    public String documentMakerSubTime;

    /**
     * 序列号
     */
    public String uuid;

    /**
     * 会员号
     */
    public String custNum;

    /**
     * 订单门店
     */
    public String shopCode;

    /**
     * 业务实体
     */
    public String businessUnit;

    /**
     * 自营订单商品提供地址SkuCode拼接,苏宁/第三方订单为空
     */
    public String provideAddress;

    /**
     * 苏宁/第三方商品提供地址skuCode拼接,自营订单为空
     */
    public String supProvideAddress;

    /**
     * 供应商编码
     */
    public String supplierCode;

    /**
     * 商品品类
     */
    public String cmmdtyCtgry;

    /**
     * 商品品牌
     */
    public String cmmdtyBand;

    /**
     * 商品外部订单编码
     */
    public String outerCommodityNum;

    /**
     * 商品外部编码
     */
    public String outerCommodityCode;

    /**
     * 小票号
     */
    public String invNo;

    /**
     * 收银机号
     */
    public String cashierNum;

    /**
     * 外部订单门店编码
     */
    public String outerStoreCode;

    /**
     * 满减金额 满减金额，以前及百位为正整数，百位以后为小数
     */
    public String deductionRate;

    /**
     * // 优惠金额 优惠金额，以前及百位为正整数，百位以后为小数
     */
    public String couponAmount;

    /**
     * 积分
     */
    public String points;

    /**
     * 上返金额
     */
    public String couponAmountSupplier;

    /**
     * 外部商品名称
     */
    public String outerCommodityName;

    /**
     * 外部商品订单编码
     */
    public String outerShopCode;

    /**
     * 商品金额
     */
    public String cmmdtyPrice;

    /**
     * 订单编码
     */
    public String orderNum;

    /**
     * 除支付补贴以外可退金额，以前及百位为正整数，百位以后为小数
     */
    public String refundableAmount;

    /**
     * 是否展示maccard原路退标准状态标识
     */
    public boolean showMacStandStatus;

    /**
     * 原路退款方式
     */
    public String refundMode;

    /**
     * 正式小票url
     */
    public String receiptPicUrl;

    /**
     * 退款方式是否可以更改 1-可以修改 0-不可修改
     */
    public String canModifyRefundMode;

    /**
     * 请求失败原因
     */
    public String failReason;

    /**
     * 返回错误码
     */
    public String errCode;

    /**
     * 错误信息
     */
    public String errMsg;


    /**
     * Reads values in exactly the sequence writeToParcel writes them. A Parcel holds no field
     * names, so a field added, removed or moved in only one of the two methods shifts every later
     * value into the wrong field.
     */
    protected MultiReturnInfoResult(Parcel in) {
        // createTypedArrayList rebuilds each element through Commodity.CREATOR, so Commodity must
        // stay Parcelable. If writeTypedList wrote a null list, this returns null rather than an
        // empty list.
        scheduleOrderInfoRespDtoList = in.createTypedArrayList(Commodity.CREATOR);
        voucherAmt = in.readString();
        approvalType = in.readString();
        // Elements are rebuilt through Employee.CREATOR. A null approvalNews on the writing side
        // comes back as null here.
        approvalNews = in.createTypedArrayList(Employee.CREATOR);
        documentMakerEmpNo = in.readString();
        documentMakerName = in.readString();
        isReceipt = in.readString();
        approvalStatus = in.readString();
        memInCardNo = in.readString();
        reason = in.readString();
        orderNo = in.readString();
        orderId = in.readString();
        documentMakerSubTime = in.readString();
        uuid = in.readString();
        custNum = in.readString();
        shopCode = in.readString();
        businessUnit = in.readString();
        provideAddress = in.readString();
        supProvideAddress = in.readString();
        supplierCode = in.readString();
        cmmdtyCtgry = in.readString();
        cmmdtyBand = in.readString();
        outerCommodityNum = in.readString();
        outerCommodityCode = in.readString();
        invNo = in.readString();
        cashierNum = in.readString();
        outerStoreCode = in.readString();
        deductionRate = in.readString();
        couponAmount = in.readString();
        points = in.readString();
        couponAmountSupplier = in.readString();
        outerCommodityName = in.readString();
        outerShopCode = in.readString();
        cmmdtyPrice = in.readString();
        orderNum = in.readString();
        refundableAmount = in.readString();
        // The boolean travels as one byte. Any nonzero byte reads as true, which matches the 1 or
        // 0 written for it in writeToParcel.
        showMacStandStatus = in.readByte() != 0;
        refundMode = in.readString();
        receiptPicUrl = in.readString();
        canModifyRefundMode = in.readString();
        failReason = in.readString();
        errCode = in.readString();
        errMsg = in.readString();
    }

    /**
     * Android finds this static field by its exact name CREATOR when unparcelling, so renaming it
     * breaks rebuilding. newArray only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<MultiReturnInfoResult> CREATOR = new Creator<MultiReturnInfoResult>() {
        @Override
        public MultiReturnInfoResult createFromParcel(Parcel in) {
            return new MultiReturnInfoResult(in);
        }

        @Override
        public MultiReturnInfoResult[] newArray(int size) {
            return new MultiReturnInfoResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each Commodity's own writeToParcel
        // output. A null list is written as a marker that reads back as null.
        dest.writeTypedList(scheduleOrderInfoRespDtoList);
        dest.writeString(voucherAmt);
        dest.writeString(approvalType);
        dest.writeTypedList(approvalNews);
        dest.writeString(documentMakerEmpNo);
        dest.writeString(documentMakerName);
        dest.writeString(isReceipt);
        dest.writeString(approvalStatus);
        dest.writeString(memInCardNo);
        dest.writeString(reason);
        dest.writeString(orderNo);
        dest.writeString(orderId);
        dest.writeString(documentMakerSubTime);
        dest.writeString(uuid);
        dest.writeString(custNum);
        dest.writeString(shopCode);
        dest.writeString(businessUnit);
        dest.writeString(provideAddress);
        dest.writeString(supProvideAddress);
        dest.writeString(supplierCode);
        dest.writeString(cmmdtyCtgry);
        dest.writeString(cmmdtyBand);
        dest.writeString(outerCommodityNum);
        dest.writeString(outerCommodityCode);
        dest.writeString(invNo);
        dest.writeString(cashierNum);
        dest.writeString(outerStoreCode);
        dest.writeString(deductionRate);
        dest.writeString(couponAmount);
        dest.writeString(points);
        dest.writeString(couponAmountSupplier);
        dest.writeString(outerCommodityName);
        dest.writeString(outerShopCode);
        dest.writeString(cmmdtyPrice);
        dest.writeString(orderNum);
        dest.writeString(refundableAmount);
        // Parcel has no direct boolean write used here, so true becomes byte 1 and false becomes
        // byte 0.
        dest.writeByte((byte) (showMacStandStatus ? 1 : 0));
        dest.writeString(refundMode);
        dest.writeString(receiptPicUrl);
        dest.writeString(canModifyRefundMode);
        dest.writeString(failReason);
        dest.writeString(errCode);
        // errMsg is written last and must stay the last value read in the constructor.
        dest.writeString(errMsg);
    }
}
