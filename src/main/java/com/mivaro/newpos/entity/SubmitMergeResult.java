/*
 * Carries the unified-order submission response, including payment lists, energy-subsidy fields,
 * return points and vouchers, and a staff list, and lets it travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same twelve fields in the same
 * order: the nested data object, two typed payment lists, five strings, the hide-copy flag packed
 * as one byte, two more strings, then the staff list. StoreCahierInfo is a nested Parcelable whose
 * CREATOR rebuilds each staff entry inside that list.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.result.OrderDetailResult.PayInfo;

import java.util.List;

/**
 * 统一收单响应结果
 */

public class SubmitMergeResult extends BaseResult implements Parcelable {

    /**
     * Nested response payload; readParcelable uses SubmitMergeData's class loader so the concrete
     * type can be found, and a null value written by writeParcelable reads back as null.
     */
    private SubmitMergeData data;
    private String returnPoint;
    private String returnVoucher;
    private String energySubsidiesAmount;//节能补贴
    private String jsEnergySubFlag;//节能补贴标志
    private boolean hideCopyOrder;
    private String bjtzEnergySubFlag;//节能补贴标志
    /**
     * Two payment lists with different element types, each rebuilt through its own CREATOR when
     * read from a Parcel.
     */
    private List<PayAllInfo> payInfos;//支付信息
    private List<PayInfo> paymentLists;//支付信息
    /**
     * These three public fields have no getters or setters; callers read and write them directly.
     */
    public String hotSaleUseAmount;
    public String energyPayModel;//节能补贴模式：0-没省提示、1-已省提示、2-无省提示
    public List<StoreCahierInfo> storeCahierInfos;

    /**
     * Reads must mirror writeToParcel exactly; adding, removing or reordering a field on only one
     * side shifts every later read and corrupts the object.
     */
    protected SubmitMergeResult(Parcel in) {
        data = in.readParcelable(SubmitMergeData.class.getClassLoader());
        payInfos = in.createTypedArrayList(PayAllInfo.CREATOR);
        paymentLists = in.createTypedArrayList(PayInfo.CREATOR);
        returnPoint = in.readString();
        returnVoucher = in.readString();
        energySubsidiesAmount = in.readString();
        jsEnergySubFlag = in.readString();
        // The boolean travels as a single byte, and any nonzero byte reads back as true.
        hideCopyOrder = in.readByte() != 0;
        bjtzEnergySubFlag = in.readString();
        hotSaleUseAmount = in.readString(); //抵扣金额
        energyPayModel = in.readString(); //节能补贴模式
        storeCahierInfos = in.createTypedArrayList(StoreCahierInfo.CREATOR); //店员列表信息
    }

    /**
     * Android's Parcel calls use this to rebuild instances and arrays of this class.
     */
    public static final Creator<SubmitMergeResult> CREATOR = new Creator<SubmitMergeResult>() {
        @Override
        public SubmitMergeResult createFromParcel(Parcel in) {
            return new SubmitMergeResult(in);
        }

        @Override
        public SubmitMergeResult[] newArray(int size) {
            return new SubmitMergeResult[size];
        }
    };

    public SubmitMergeData getData() {
        return data;
    }

    public void setData(SubmitMergeData data) {
        this.data = data;
    }

    public String getEnergySubsidiesAmount() {
        return energySubsidiesAmount;
    }

    public void setEnergySubsidiesAmount(final String energySubsidiesAmount) {
        this.energySubsidiesAmount = energySubsidiesAmount;
    }

    public String getJsEnergySubFlag() {
        return jsEnergySubFlag;
    }

    public void setJsEnergySubFlag(final String jsEnergySubFlag) {
        this.jsEnergySubFlag = jsEnergySubFlag;
    }

    public List<PayAllInfo> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(final List<PayAllInfo> payInfos) {
        this.payInfos = payInfos;
    }

    public List<PayInfo> getPaymentLists() {
        return paymentLists;
    }

    public void setPaymentLists(final List<PayInfo> paymentLists) {
        this.paymentLists = paymentLists;
    }

    public String getReturnPoint() {
        return returnPoint;
    }

    public void setReturnPoint(final String returnPoint) {
        this.returnPoint = returnPoint;
    }

    public String getReturnVoucher() {
        return returnVoucher;
    }

    public void setReturnVoucher(final String returnVoucher) {
        this.returnVoucher = returnVoucher;
    }

    public boolean isHideCopyOrder() {
        return hideCopyOrder;
    }

    public void setHideCopyOrder(final boolean hideCopyOrder) {
        this.hideCopyOrder = hideCopyOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Flags are passed through to the nested object's own writeToParcel.
        dest.writeParcelable(data, flags);
        // writeTypedList writes a count followed by each element, and a null list is marked so
        // that createTypedArrayList returns null rather than an empty list.
        dest.writeTypedList(payInfos);
        dest.writeTypedList(paymentLists);
        dest.writeString(returnPoint);
        dest.writeString(returnVoucher);
        dest.writeString(energySubsidiesAmount);
        dest.writeString(jsEnergySubFlag);
        dest.writeByte((byte) (hideCopyOrder ? 1 : 0));
        dest.writeString(bjtzEnergySubFlag);
        dest.writeString(hotSaleUseAmount);
        dest.writeString(energyPayModel);
        dest.writeTypedList(storeCahierInfos);
    }

    /**
     * One staff entry in storeCahierInfos, serialized as three strings in the order employee
     * number, name, phone.
     */
    public static class StoreCahierInfo implements Parcelable {
        public String employeeNo;
        public String name;
        public String phoneNo;

        /**
         * Must read employeeNo, name and phoneNo in the same order that writeToParcel writes them.
         */
        protected StoreCahierInfo(Parcel in) {
            employeeNo = in.readString();
            name = in.readString();
            phoneNo = in.readString();
        }

        public static final Creator<StoreCahierInfo> CREATOR = new Creator<StoreCahierInfo>() {
            @Override
            public StoreCahierInfo createFromParcel(Parcel in) {
                return new StoreCahierInfo(in);
            }

            @Override
            public StoreCahierInfo[] newArray(int size) {
                return new StoreCahierInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(employeeNo);
            dest.writeString(name);
            dest.writeString(phoneNo);
        }
    }

}
