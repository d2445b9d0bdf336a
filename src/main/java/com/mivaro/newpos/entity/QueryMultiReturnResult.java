/*
 * Holds the response to a multi-item return query: an order id and order-level error fields, plus
 * one ItemBean per order item with its own refund flag, status strings and error fields. Both
 * levels implement Parcelable, so the whole result, including its item list, can be passed through
 * an Android Parcel. The outer writeToParcel hands the item list to ItemBean.writeToParcel via
 * writeTypedList. The Parcel constructor rebuilds that list through ItemBean.CREATOR, so each
 * class's write order must stay in step with its own reader.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 多件商品退货响应
 */
public class QueryMultiReturnResult implements Parcelable {
    private String omsOrderId;
    /**
     * May be null: writeTypedList records a null list and createTypedArrayList gives null back, so
     * code reading an unparcelled result must still null-check it.
     */
    private List<ItemBean> refundStatusList;
    /**
     * Order-level error fields, kept apart from the per-item errCode and errMsg inside ItemBean.
     */
    private String errCode;
    private String errMsg;

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setRefundStatusList(List<ItemBean> refundStatusList) {
        this.refundStatusList = refundStatusList;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public List<ItemBean> getRefundStatusList() {
        return refundStatusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is omsOrderId, item list, errCode, errMsg. The Parcel constructor must read
        // in exactly this order, since a Parcel carries no field names and any shift would hand
        // each value to the wrong field.
        dest.writeString(this.omsOrderId);
        dest.writeTypedList(this.refundStatusList);
        dest.writeString(this.errCode);
        dest.writeString(this.errMsg);
    }

    protected QueryMultiReturnResult(Parcel in) {
        this.omsOrderId = in.readString();
        // Each element is rebuilt by ItemBean.CREATOR, which calls the protected ItemBean(Parcel)
        // constructor.
        this.refundStatusList = in.createTypedArrayList(ItemBean.CREATOR);
        this.errCode = in.readString();
        this.errMsg = in.readString();
    }

    public static final Creator<QueryMultiReturnResult> CREATOR = new Creator<QueryMultiReturnResult>() {
        @Override
        public QueryMultiReturnResult createFromParcel(Parcel source) {
            return new QueryMultiReturnResult(source);
        }

        @Override
        public QueryMultiReturnResult[] newArray(int size) {
            return new QueryMultiReturnResult[size];
        }
    };

    /**
     * Per-item status inside the result. The only constructor declared is the protected Parcel
     * one, and CREATOR exposes it for unparcelling.
     */
    public static class ItemBean implements Parcelable {
        private String omsOrderItemId;
        /**
         * Kept as a primitive boolean, so it defaults to false, while isOK below is a String and
         * carries whatever text was set.
         */
        private boolean isRefund;
        private String permitRetStatus;
        private String uuid;
        private String approvalStatus;
        private String isOK;
        private String errCode;
        private String errMsg;

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setIsOK(String isOK) {
            this.isOK = isOK;
        }

        public void setOmsOrderItemId(String omsOrderItemId) {
            this.omsOrderItemId = omsOrderItemId;
        }

        public void setPermitRetStatus(String permitRetStatus) {
            this.permitRetStatus = permitRetStatus;
        }

        public void setRefund(boolean refund) {
            isRefund = refund;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getIsOK() {
            return isOK;
        }

        public String getOmsOrderItemId() {
            return omsOrderItemId;
        }

        public String getPermitRetStatus() {
            return permitRetStatus;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isRefund() {
            return isRefund;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.omsOrderItemId);
            // The flag travels as a byte: true is written as 1 and false as 0, and the reader
            // treats any nonzero byte as true.
            dest.writeByte(this.isRefund ? (byte) 1 : (byte) 0);
            dest.writeString(this.permitRetStatus);
            dest.writeString(this.uuid);
            dest.writeString(this.approvalStatus);
            dest.writeString(this.isOK);
            dest.writeString(this.errCode);
            dest.writeString(this.errMsg);
        }

        /**
         * Reads fields in the order writeToParcel wrote them, so a new field must be added at the
         * same position in both methods.
         */
        protected ItemBean(Parcel in) {
            this.omsOrderItemId = in.readString();
            this.isRefund = in.readByte() != 0;
            this.permitRetStatus = in.readString();
            this.uuid = in.readString();
            this.approvalStatus = in.readString();
            this.isOK = in.readString();
            this.errCode = in.readString();
            this.errMsg = in.readString();
        }

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }
}
