/*
 * Carries one error record of four strings (an item number, a store code, an error code and a
 * message) and makes it Parcelable. The Parcel constructor near the top reads the strings in the
 * same order writeToParcel writes them: itemNo, storeCode, errorCode, errorMessage. toString joins
 * all four into one line of text.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 错误信息
 */

public class GcscSettleCartEffectError implements Parcelable {
    private String itemNo; //商品编码 product no

    private String storeCode;//门店编码

    private String errorCode;//错误编码

    private String errorMessage;//错误信息


    public GcscSettleCartEffectError() {
    }

    /**
     * The order must match writeToParcel exactly. Because all four fields are strings, a mismatch
     * would not fail; it would instead move, for example, the error message into errorCode.
     */
    protected GcscSettleCartEffectError(Parcel in) {
        this.itemNo = in.readString();
        this.storeCode = in.readString();
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
    }

    /**
     * @return the errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }
    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }
    /**
     * @return the itemNo
     */
    public String getItemNo() {
        return itemNo;
    }
    /**
     * @return the storeCode
     */
    public String getStoreCode() {
        return storeCode;
    }
    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    /**
     * @param itemNo the itemNo to set
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
    /**
     * @param storeCode the storeCode to set
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
    @Override
    public String toString() {
        // A null field prints as the text null rather than throwing, since string concatenation
        // converts null.
        return "GcscSettleCartEffectError [itemNo=" + itemNo + ", storeCode="
                + storeCode + ", errorCode=" + errorCode + ", errorMessage="
                + errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; these four writes are the whole parcelled form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemNo);
        dest.writeString(this.storeCode);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
    }


    /**
     * Rebuilds errors through the protected Parcel constructor; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<GcscSettleCartEffectError> CREATOR = new Parcelable.Creator<GcscSettleCartEffectError>() {
        @Override
        public GcscSettleCartEffectError createFromParcel(Parcel source) {
            return new GcscSettleCartEffectError(source);
        }

        @Override
        public GcscSettleCartEffectError[] newArray(int size) {
            return new GcscSettleCartEffectError[size];
        }
    };
}
