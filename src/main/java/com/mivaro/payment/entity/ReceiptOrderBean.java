/*
 * Parcelable aggregate of an order head, a settlement block and two typed lists, commodity details
 * and payment info. writeToParcel writes the two nested Parcelables first and then the two lists.
 * The Parcel constructor reads them back in the same order, using each element type's class loader
 * or CREATOR.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//扫码电子发票
public class ReceiptOrderBean implements Parcelable {

    private OrderHeadInfoBean orderHeadInfo;
    private SettlementInfoBean settlementInfo;
    private List<CmmdtyDetailsBean> cmmdtyDetails;
    private List<PaymentInfoBean> paymentInfo;

    protected ReceiptOrderBean(Parcel in) {
        // readParcelable needs the nested type's class loader to rebuild the object from the class
        // name that writeParcelable stored. A null field is written as null and read back as null.
        orderHeadInfo = in.readParcelable(OrderHeadInfoBean.class.getClassLoader());
        settlementInfo = in.readParcelable(SettlementInfoBean.class.getClassLoader());
        // createTypedArrayList rebuilds each element through CmmdtyDetailsBean.CREATOR. A list
        // that writeTypedList wrote as null comes back null, not empty.
        cmmdtyDetails = in.createTypedArrayList(CmmdtyDetailsBean.CREATOR);
        paymentInfo = in.createTypedArrayList(PaymentInfoBean.CREATOR);
    }

    public static final Creator<ReceiptOrderBean> CREATOR = new Creator<ReceiptOrderBean>() {
        @Override
        public ReceiptOrderBean createFromParcel(Parcel in) {
            return new ReceiptOrderBean(in);
        }

        @Override
        public ReceiptOrderBean[] newArray(int size) {
            return new ReceiptOrderBean[size];
        }
    };

    public List<CmmdtyDetailsBean> getCmmdtyDetails() {
        return cmmdtyDetails;
    }

    public OrderHeadInfoBean getOrderHeadInfo() {
        return orderHeadInfo;
    }

    public List<PaymentInfoBean> getPaymentInfo() {
        return paymentInfo;
    }

    public SettlementInfoBean getSettlementInfo() {
        return settlementInfo;
    }

    public void setCmmdtyDetails(List<CmmdtyDetailsBean> cmmdtyDetails) {
        this.cmmdtyDetails = cmmdtyDetails;
    }

    public void setOrderHeadInfo(OrderHeadInfoBean orderHeadInfo) {
        this.orderHeadInfo = orderHeadInfo;
    }

    public void setPaymentInfo(List<PaymentInfoBean> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setSettlementInfo(SettlementInfoBean settlementInfo) {
        this.settlementInfo = settlementInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(orderHeadInfo, i);
        parcel.writeParcelable(settlementInfo, i);
        parcel.writeTypedList(cmmdtyDetails);
        parcel.writeTypedList(paymentInfo);
    }

}
