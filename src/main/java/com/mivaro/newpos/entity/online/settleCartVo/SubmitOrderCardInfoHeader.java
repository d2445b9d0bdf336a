/*
 * Holds four text fields describing one card and its used amount, and copies them to and from a
 * Parcel as plain strings in a fixed order.
 */
package com.mivaro.newpos.entity.online.settleCartVo;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderCardInfoHeader implements Parcelable {
    private String cardType;
    private String giftCardType;
    private String cardNo;
    /**
     * Kept as text, not as a number; nothing here parses or checks it, so its format is whatever
     * the sender supplied.
     */
    private String usedAmount;

    /**
     * Reads cardType, giftCardType, cardNo and usedAmount in that order, matching writeToParcel; a
     * field written as null reads back as null.
     */
    protected SubmitOrderCardInfoHeader(Parcel in) {
        cardType = in.readString();
        giftCardType = in.readString();
        cardNo = in.readString();
        usedAmount = in.readString();
    }

    public static final Creator<SubmitOrderCardInfoHeader> CREATOR = new Creator<SubmitOrderCardInfoHeader>() {
        @Override
        public SubmitOrderCardInfoHeader createFromParcel(Parcel in) {
            return new SubmitOrderCardInfoHeader(in);
        }

        @Override
        public SubmitOrderCardInfoHeader[] newArray(int size) {
            return new SubmitOrderCardInfoHeader[size];
        }
    };

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getGiftCardType() {
        return giftCardType;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setGiftCardType(String giftCardType) {
        this.giftCardType = giftCardType;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    @Override
    public String toString() {
        return "SubmitOrderCardInfoHeader{" +
                "cardType='" + cardType + '\'' +
                ", giftCardType='" + giftCardType + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", usedAmount='" + usedAmount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the constructor's read order. The Parcel stores
        // the strings without names, so a mismatch would silently shift values from one field into
        // another.
        dest.writeString(cardType);
        dest.writeString(giftCardType);
        dest.writeString(cardNo);
        dest.writeString(usedAmount);
    }
}
