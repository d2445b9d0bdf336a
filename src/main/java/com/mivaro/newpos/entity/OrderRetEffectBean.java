/*
 * Carries the outcome of a return lookup: whether the order exists, its order and item
 * identifiers, a deduction flag and three lists. It can be passed between Android components as a
 * Parcelable. The protected constructor, reached through CREATOR, reads fields in exactly the
 * order writeToParcel writes them. Only the exist flag, the four strings and the list of
 * returnable payment info go into the parcel. The two wildcard lists stay in memory only, so they
 * are null on any copy rebuilt from a parcel.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderRetEffectBean implements Parcelable{

    private boolean exist;
    private String posOrderId;
    private String retOrderId;
    private String omsOrderItemId;
    private String isPaymentDeduct;
    private List<?> offlineDeductedSundryInfo;
    private List<OfflineNeedReturnPayInfo> offlineNeedReturnPaymentInfo;
    private List<?> offlineNeedSupplySundryInfo;

    protected OrderRetEffectBean(Parcel in) {
        // The boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        exist = in.readByte() != 0;
        posOrderId = in.readString();
        retOrderId = in.readString();
        omsOrderItemId = in.readString();
        isPaymentDeduct = in.readString();
        // Rebuilds the list with the element type's CREATOR, so the elements must themselves be
        // Parcelable. A null list written by writeTypedList comes back as null rather than empty.
        offlineNeedReturnPaymentInfo = in.createTypedArrayList(OfflineNeedReturnPayInfo.CREATOR);
    }

    public static final Creator<OrderRetEffectBean> CREATOR = new Creator<OrderRetEffectBean>() {
        @Override
        public OrderRetEffectBean createFromParcel(Parcel in) {
            return new OrderRetEffectBean(in);
        }

        @Override
        public OrderRetEffectBean[] newArray(int size) {
            return new OrderRetEffectBean[size];
        }
    };
    public String getIsPaymentDeduct() {
        return isPaymentDeduct;
    }


    public List<?> getOfflineDeductedSundryInfo() {
        return offlineDeductedSundryInfo;
    }

    public List<OfflineNeedReturnPayInfo> getOfflineNeedReturnPaymentInfo() {
        return offlineNeedReturnPaymentInfo;
    }

    public List<?> getOfflineNeedSupplySundryInfo() {
        return offlineNeedSupplySundryInfo;
    }

    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getRetOrderId() {
        return retOrderId;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setIsPaymentDeduct(String isPaymentDeduct) {
        this.isPaymentDeduct = isPaymentDeduct;
    }

    public void setOfflineDeductedSundryInfo(List<?> offlineDeductedSundryInfo) {
        this.offlineDeductedSundryInfo = offlineDeductedSundryInfo;
    }

    public void setOfflineNeedReturnPaymentInfo(List<OfflineNeedReturnPayInfo> offlineNeedReturnPaymentInfo) {
        this.offlineNeedReturnPaymentInfo = offlineNeedReturnPaymentInfo;
    }

    public void setOfflineNeedSupplySundryInfo(List<?> offlineNeedSupplySundryInfo) {
        this.offlineNeedSupplySundryInfo = offlineNeedSupplySundryInfo;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setRetOrderId(String retOrderId) {
        this.retOrderId = retOrderId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (exist ? 1 : 0));
        dest.writeString(posOrderId);
        dest.writeString(retOrderId);
        dest.writeString(omsOrderItemId);
        dest.writeString(isPaymentDeduct);
        // Written last, so the constructor must also read it last. A new parceled field has to be
        // added at the same position in both methods.
        dest.writeTypedList(offlineNeedReturnPaymentInfo);
    }
}
