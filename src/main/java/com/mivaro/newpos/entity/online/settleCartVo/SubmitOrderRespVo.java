/*
 * Top-level result of submitting an order: one header plus lists of order items, voucher
 * allocations, card records and errors. writeToParcel stores the header with writeParcelable,
 * which records its class name, and then the four lists with writeTypedList. The Parcel
 * constructor reads them back in that same order through readParcelable and each element type's
 * CREATOR. A null list is written as a length of -1 and comes back as null rather than as an empty
 * list, so callers of the getters should expect null.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitOrderRespVo implements Parcelable {

    private SubmitOrderOutHeader headInfo;
    private List<SubmitOrderInfo> orderItems;
    private List<SubmitOrderVoucherInfo> voucherInfos;
    private List<SubmitOrderCardInfo> cardInfos;
    private List<SubmitOrderError> errorInfos;

    protected SubmitOrderRespVo(Parcel in) {
        // The header's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable stored. A null header comes back as null.
        headInfo = in.readParcelable(SubmitOrderOutHeader.class.getClassLoader());
        // The four lists must be read in the order they were written: orderItems, voucherInfos,
        // cardInfos, errorInfos. Each list is rebuilt with its element type's CREATOR, which must
        // match the type that was given to writeTypedList.
        orderItems = in.createTypedArrayList(SubmitOrderInfo.CREATOR);
        voucherInfos = in.createTypedArrayList(SubmitOrderVoucherInfo.CREATOR);
        cardInfos = in.createTypedArrayList(SubmitOrderCardInfo.CREATOR);
        errorInfos = in.createTypedArrayList(SubmitOrderError.CREATOR);
    }

    public List<SubmitOrderCardInfo> getCardInfos() {
        return cardInfos;
    }

    public List<SubmitOrderError> getErrorInfos() {
        return errorInfos;
    }

    public SubmitOrderOutHeader getHeadInfo() {
        return headInfo;
    }

    public List<SubmitOrderInfo> getOrderItems() {
        return orderItems;
    }

    public List<SubmitOrderVoucherInfo> getVoucherInfos() {
        return voucherInfos;
    }

    public void setCardInfos(List<SubmitOrderCardInfo> cardInfos) {
        this.cardInfos = cardInfos;
    }

    public void setErrorInfos(List<SubmitOrderError> errorInfos) {
        this.errorInfos = errorInfos;
    }

    public void setHeadInfo(SubmitOrderOutHeader headInfo) {
        this.headInfo = headInfo;
    }

    public void setOrderItems(List<SubmitOrderInfo> orderItems) {
        this.orderItems = orderItems;
    }

    public void setVoucherInfos(List<SubmitOrderVoucherInfo> voucherInfos) {
        this.voucherInfos = voucherInfos;
    }

    @Override
    public String toString() {
        return "SubmitOrderRespVo{" +
                "headInfo=" + headInfo +
                ", orderItems=" + orderItems +
                ", voucherInfos=" + voucherInfos +
                ", cardInfos=" + cardInfos +
                ", errorInfos=" + errorInfos +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags reach only the header. writeTypedList writes each element through its own
        // writeToParcel but stores no class name, which is why the reader has to name each element
        // type.
        dest.writeParcelable(headInfo, flags);
        dest.writeTypedList(orderItems);
        dest.writeTypedList(voucherInfos);
        dest.writeTypedList(cardInfos);
        dest.writeTypedList(errorInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubmitOrderRespVo> CREATOR = new Creator<SubmitOrderRespVo>() {
        @Override
        public SubmitOrderRespVo createFromParcel(Parcel in) {
            return new SubmitOrderRespVo(in);
        }

        @Override
        public SubmitOrderRespVo[] newArray(int size) {
            return new SubmitOrderRespVo[size];
        }
    };
}
