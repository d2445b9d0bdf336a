/*
 * Carries a payment info response across Android's Parcel as a three-level tree: the result holds
 * one MisTransInfo, which holds a typed list of MisTrans, each flattened to twelve strings. Each
 * writeToParcel is paired with a Parcel constructor reached through its CREATOR, and both must
 * visit the same values in the same order.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QryPayInfoResult extends BaseResult  implements Parcelable {

    public MisTransInfo data;

    protected QryPayInfoResult(Parcel in) {
        // MisTransInfo's loader lets readParcelable resolve the class name written by
        // writeParcelable; a null data written out comes back null.
        data = in.readParcelable(MisTransInfo.class.getClassLoader());
    }

    public static final Creator<QryPayInfoResult> CREATOR = new Creator<QryPayInfoResult>() {
        @Override
        public QryPayInfoResult createFromParcel(Parcel in) {
            return new QryPayInfoResult(in);
        }

        @Override
        public QryPayInfoResult[] newArray(int size) {
            return new QryPayInfoResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class MisTransInfo implements Parcelable {
        public List<MisTrans> misTransList;

        protected MisTransInfo(Parcel in) {
            // createTypedArrayList uses MisTrans.CREATOR directly because writeTypedList stores no
            // class names; a list written as null is rebuilt as null, and an empty list as an
            // empty ArrayList.
            misTransList = in.createTypedArrayList(MisTrans.CREATOR);
        }

        public static final Creator<MisTransInfo> CREATOR = new Creator<MisTransInfo>() {
            @Override
            public MisTransInfo createFromParcel(Parcel in) {
                return new MisTransInfo(in);
            }

            @Override
            public MisTransInfo[] newArray(int size) {
                return new MisTransInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(misTransList);
        }

        /**
         * All twelve values are strings copied as is, with no parsing or checks, so any numeric or
         * time handling belongs to callers.
         */
        public static class MisTrans implements Parcelable {
            public String transDate;
            public String paymc;
            public String transTime;
            public String needPaymoney;
            public String oldpostracenum;
            public String transcard;
            public String postracenum;
            public String zdnum;
            public String djlx;
            public String paymoney;
            public String batchnum;
            public String extOrderNo;

            protected MisTrans(Parcel in) {
                // Read order is transDate, paymc, transTime, needPaymoney, oldpostracenum,
                // transcard, postracenum, zdnum, djlx, paymoney, batchnum, extOrderNo, the same as
                // writeToParcel; since every entry is a string, a misordered pair would not fail
                // but would silently swap values.
                transDate = in.readString();
                paymc = in.readString();
                transTime = in.readString();
                needPaymoney = in.readString();
                oldpostracenum = in.readString();
                transcard = in.readString();
                postracenum = in.readString();
                zdnum = in.readString();
                djlx = in.readString();
                paymoney = in.readString();
                batchnum = in.readString();
                extOrderNo = in.readString();
            }

            public static final Creator<MisTrans> CREATOR = new Creator<MisTrans>() {
                @Override
                public MisTrans createFromParcel(Parcel in) {
                    return new MisTrans(in);
                }

                @Override
                public MisTrans[] newArray(int size) {
                    return new MisTrans[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A new field must be written at the same position it is read in the constructor,
                // for example appended after extOrderNo on both sides.
                dest.writeString(transDate);
                dest.writeString(paymc);
                dest.writeString(transTime);
                dest.writeString(needPaymoney);
                dest.writeString(oldpostracenum);
                dest.writeString(transcard);
                dest.writeString(postracenum);
                dest.writeString(zdnum);
                dest.writeString(djlx);
                dest.writeString(paymoney);
                dest.writeString(batchnum);
                dest.writeString(extOrderNo);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
