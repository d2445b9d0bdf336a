/*
 * Carries a BaseResult together with a Data payload that lists self-carry pickup addresses, and
 * makes the result Parcelable through CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfPickedResult extends BaseResult implements Parcelable {

    public Data data;

    protected SelfPickedResult(Parcel in) {
    }

    public static final Creator<SelfPickedResult> CREATOR = new Creator<SelfPickedResult>() {
        @Override
        public SelfPickedResult createFromParcel(Parcel in) {
            return new SelfPickedResult(in);
        }

        @Override
        public SelfPickedResult[] newArray(int size) {
            return new SelfPickedResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Data is an inner (non-static) class, so each instance is tied to an enclosing
     * SelfPickedResult. selfCarryPlaces starts as an empty list rather than null.
     */
    public class Data implements Serializable {

        /**
         * A fixed serialVersionUID keeps Java serialization compatible while the class changes.
         * Changing the value makes Data that was serialized earlier unreadable.
         */
        private static final long serialVersionUID = 1909719418732654303L;
        public List<DefaultAddress.AddrItem> selfCarryPlaces = new ArrayList<>();
    }
}
