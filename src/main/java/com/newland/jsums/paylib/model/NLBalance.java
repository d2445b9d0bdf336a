/*
 * Balance-query result carrying a card number and a balance amount, both Strings marked joinSign =
 * true. getSignData hands the whole object to Utils.getSignData. writeToParcel, the Parcel
 * constructor and CREATOR let it travel as a Parcelable.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newland.jsums.paylib.utils.Utils;

/**
 * 余额返回类
 *
 */
public class NLBalance extends ResultData {

    @OrdReq(joinSign = true)
    public  String cardNo;
    @OrdReq(joinSign = true)
    public  String amount;

    public NLBalance() {
    }

    /**
     * The balance accessors read and write the field named amount; there is no separate balance
     * field.
     */
    public String getBalance() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    @Override
    public String getSignData() {
        return Utils.getSignData(this);
    }

    public void setBalance(String amount) {
        this.amount = amount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String toString() {
        return "NLBalance [cardNo=" + cardNo + ", amount=" + amount + "]";
    }

    public static final Parcelable.Creator<NLBalance> CREATOR = new Parcelable.Creator<NLBalance>() {

        public NLBalance createFromParcel(Parcel source) {
            return new NLBalance(source);

        }

        public NLBalance[] newArray(int size) {
            return new NLBalance[size];
        }
    };

    /**
     * Writes cardNo, then amount, the same order in which the Parcel constructor reads them.
     * Changing one order without the other swaps the two values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeString(amount);
    }

    public NLBalance(Parcel source) {
        super();
        this.cardNo = source.readString();
        this.amount = source.readString();
    }

    public int describeContents() {
        return 0;
    }

}
