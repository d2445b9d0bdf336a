/*
 * Parcelable bundle made of a last-item flag, the OrderListResult.Order being returned and the
 * QryCreateRefundOrderResult from creating the return order. writeToParcel writes the flag as a
 * byte and then the two objects as nested parcelables. The protected constructor reads them in
 * that same order, each with its own class loader. POS_CARREFOUR_REFOUND_PARAM holds a fixed key
 * string for this bundle.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跳转传入的参数
 */
public class CarrefourRefoundParam implements Parcelable {
    public static final String POS_CARREFOUR_REFOUND_PARAM = "pos_carrefour_refound_param";
    private boolean lastReturnCmmdty;//最后一件商品退货
    private OrderListResult.Order mOrder;
    /*创建退货订单的信息*/
    private QryCreateRefundOrderResult refundOrderResult;

    public boolean isLastReturnCmmdty() {
        return lastReturnCmmdty;
    }

    public OrderListResult.Order getOrder() {
        return mOrder;
    }

    public QryCreateRefundOrderResult getRefundOrderResult() {
        return refundOrderResult;
    }

    public void setLastReturnCmmdty(boolean lastReturnCmmdty) {
        this.lastReturnCmmdty = lastReturnCmmdty;
    }

    public void setOrder(OrderListResult.Order order) {
        mOrder = order;
    }

    public void setRefundOrderResult(QryCreateRefundOrderResult refundOrderResult) {
        this.refundOrderResult = refundOrderResult;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0. The constructor treats any nonzero byte as true.
        dest.writeByte(this.lastReturnCmmdty ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mOrder, flags);
        // Both nested objects are written with their class names, so either may be null and will
        // come back null.
        dest.writeParcelable(this.refundOrderResult, flags);
    }

    public CarrefourRefoundParam() {
    }

    protected CarrefourRefoundParam(Parcel in) {
        this.lastReturnCmmdty = in.readByte() != 0;
        this.mOrder = in.readParcelable(OrderListResult.Order.class.getClassLoader());
        // Each nested read uses the class loader of its own class. Reading them in any order other
        // than the write order would misread the parcel.
        this.refundOrderResult = in.readParcelable(QryCreateRefundOrderResult.class.getClassLoader());
    }

    public static final Creator<CarrefourRefoundParam> CREATOR = new Creator<CarrefourRefoundParam>() {
        @Override
        public CarrefourRefoundParam createFromParcel(Parcel source) {
            return new CarrefourRefoundParam(source);
        }

        @Override
        public CarrefourRefoundParam[] newArray(int size) {
            return new CarrefourRefoundParam[size];
        }
    };
}
