/*
 * Holds one return-approval line (product, quantities and amounts, order and invoice numbers,
 * document maker, supplier and outer-system codes) as public fields, and parcels it for passing
 * between Android components. writeToParcel writes the string fields in the order they are
 * declared and then the showMacStandStatus flag as one byte. The protected Parcel constructor
 * reads them back in exactly that sequence and is reached through CREATOR. Quantities, amounts and
 * rates are kept as strings, so nothing here parses or checks them.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActualReturnInfoResult implements Parcelable {
    public String cmmdtyCode;
    public String cmmdtyName;
    public String approvalType;

    /**
     * Numbers such as quantity and amount are stored as text and parcelled with writeString, so an
     * empty or non-numeric value passes through unchanged.
     */
    public String cmmdtyQty;
    public String cmmdtyAmt;
    public String voucherAmt;
    public String documentMakerEmpNo;

    public String documentMakerName;
    public String approvalStatus;
    public String rowNo;
    public String memInCardNo;
    public String custNum;

    public String reason;
    public String orderNo;
    public String orderId;
    public String isReceipt;
    public String documentMakerSubTime;
    public String uuid;

    public String shopCode;
    public String businessUnit;
    public String provideAddress;
    public String supProvideAddress;
    public String supplierCode;

    public String cmmdtyCtgry;
    public String cmmdtyBand;
    public String outerCommodityNum; //外部商品编码
    public String outerCommodityCode; //商品编码outerCommodityCode

    public String invNo; //发票号码invNo
    public String cashierNum; //收银机号cashierNum
    public String outerStoreCode; //外部门店编号outerStoreCode
    public String deductionRate; //积分可抵扣百分比deductionRate
    public String couponAmount; //可退券总额couponAmount
    public String points; //已抵扣积分points
    public String couponAmountSupplier; //供应商券可退额couponAmountSupplier
    public String outerCommodityName; //商品名称outerCommodityName
    public String outerShopCode; //销售门店编码outerShopCode
    public String cmmdtyPrice; //商品原价cmmdtyPrice
    public String orderNum; //销量 orderNum
    public String refundableAmount; //退货金额 refundableAmount
    public String macStand;

    //当前审批人列表
    public List<Employee> approvalNews;
    /**
     * The only boolean field; it goes last in the parcel as byte 1 or 0.
     */
    public boolean showMacStandStatus;
    /**
     * Leaves every field null or false, for callers that set the public fields directly.
     */
    public ActualReturnInfoResult() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write order is the parcel layout shared with the Parcel constructor; a field inserted in
     * one but not at the same spot in the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.approvalType);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.cmmdtyAmt);
        dest.writeString(this.voucherAmt);
        dest.writeString(this.documentMakerEmpNo);
        dest.writeString(this.documentMakerName);
        dest.writeString(this.approvalStatus);
        dest.writeString(this.rowNo);
        dest.writeString(this.memInCardNo);
        dest.writeString(this.custNum);
        dest.writeString(this.reason);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderId);
        dest.writeString(this.isReceipt);
        dest.writeString(this.documentMakerSubTime);
        dest.writeString(this.uuid);
        dest.writeString(this.shopCode);
        dest.writeString(this.businessUnit);
        dest.writeString(this.provideAddress);
        dest.writeString(this.supProvideAddress);
        dest.writeString(this.supplierCode);
        dest.writeString(this.cmmdtyCtgry);
        dest.writeString(this.cmmdtyBand);
        // From here the outer-system, invoice, coupon and points fields keep declaration order,
        // matching the reads in the constructor.
        dest.writeString(this.outerCommodityNum);
        dest.writeString(this.outerCommodityCode);
        dest.writeString(this.invNo);
        dest.writeString(this.cashierNum);
        dest.writeString(this.outerStoreCode);
        dest.writeString(this.deductionRate);
        dest.writeString(this.couponAmount);
        dest.writeString(this.points);
        dest.writeString(this.couponAmountSupplier);
        dest.writeString(this.outerCommodityName);
        dest.writeString(this.outerShopCode);
        dest.writeString(this.cmmdtyPrice);
        dest.writeString(this.orderNum);
        dest.writeString(this.refundableAmount);
        dest.writeString(this.macStand);
        // true becomes 1 and false becomes 0.
        dest.writeByte(this.showMacStandStatus ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads each value in the order writeToParcel wrote it; it is reached through CREATOR when a
     * Parcel is unmarshalled.
     */
    protected ActualReturnInfoResult(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.approvalType = in.readString();
        this.cmmdtyQty = in.readString();
        this.cmmdtyAmt = in.readString();
        this.voucherAmt = in.readString();
        this.documentMakerEmpNo = in.readString();
        this.documentMakerName = in.readString();
        this.approvalStatus = in.readString();
        this.rowNo = in.readString();
        this.memInCardNo = in.readString();
        this.custNum = in.readString();
        this.reason = in.readString();
        this.orderNo = in.readString();
        this.orderId = in.readString();
        this.isReceipt = in.readString();
        this.documentMakerSubTime = in.readString();
        this.uuid = in.readString();
        this.shopCode = in.readString();
        this.businessUnit = in.readString();
        this.provideAddress = in.readString();
        this.supProvideAddress = in.readString();
        this.supplierCode = in.readString();
        this.cmmdtyCtgry = in.readString();
        this.cmmdtyBand = in.readString();
        this.outerCommodityNum = in.readString();
        this.outerCommodityCode = in.readString();
        this.invNo = in.readString();
        this.cashierNum = in.readString();
        this.outerStoreCode = in.readString();
        this.deductionRate = in.readString();
        this.couponAmount = in.readString();
        this.points = in.readString();
        this.couponAmountSupplier = in.readString();
        this.outerCommodityName = in.readString();
        this.outerShopCode = in.readString();
        this.cmmdtyPrice = in.readString();
        this.orderNum = in.readString();
        this.refundableAmount = in.readString();
        this.macStand = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.showMacStandStatus = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Parcel looks up to rebuild instances; newArray allocates an array whose
     * slots stay null until filled.
     */
    public static final Creator<ActualReturnInfoResult> CREATOR = new Creator<ActualReturnInfoResult>() {
        @Override
        public ActualReturnInfoResult createFromParcel(Parcel source) {
            return new ActualReturnInfoResult(source);
        }

        @Override
        public ActualReturnInfoResult[] newArray(int size) {
            return new ActualReturnInfoResult[size];
        }
    };
}
