/*
 * Result whose data field holds a MisTransInfo, which wraps a list of MisTrans records. Each
 * MisTrans is a flat set of twelve strings describing one payment transaction, such as batch and
 * trace numbers, amounts, date, time and terminal number. Flattening runs from the top down: this
 * class writes the BaseResult part and then data, MisTransInfo writes its typed list, and each
 * MisTrans writes its strings. Rebuilding runs through each level's CREATOR.
 */
package com.mivaro.payment.processor.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.payment.processor.BaseResult;

import java.util.List;

public class QryPayInfoResult extends BaseResult  implements Parcelable {
    public MisTransInfo data;//金额信息


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // data is stored as a nested Parcelable with its class name; null becomes a null marker.
        dest.writeParcelable(data, flags);
    }

    protected QryPayInfoResult(Parcel in) {
        // Uses MisTransInfo's class loader so the stored class name resolves to its CREATOR.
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
    public int describeContents() {
        return 0;
    }

    /**
     * Wrapper whose whole parcel layout is the typed list declared further down.
     */
    public static class MisTransInfo implements Parcelable {
        protected MisTransInfo(Parcel in) {
            // Reads a count and then rebuilds each element through MisTrans.CREATOR; a list
            // written as null comes back as null.
            misTransList = in.createTypedArrayList(MisTrans.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list size and then each record's twelve strings in sequence.
            dest.writeTypedList(misTransList);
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

        /**
         * Can be null, both before parcelling and after a null list has been read back.
         */
        public List<MisTrans> misTransList;//金额信息

        /**
         * Amounts such as needPaymoney and paymoney stay strings; no parsing, rounding or range
         * check happens in this class.
         */
        public static class MisTrans implements Parcelable {
            public String batchnum;//批次号
            public String djlx;//单据类型
            public String needPaymoney;//需要付款的金额
            public String oldpostracenum;//原交易流水号
            public String paymc;
            public String paymoney;//支付金额
            public String postracenum;//交易流水号
            public String transDate;//交易日期
            public String transTime;//交易时间
            public String transcard;
            public String zdnum;//终端号
            public String extOrderNo;

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The parcel order differs from the declaration order: transDate first and
                // extOrderNo last. The constructor reads in exactly this sequence, so a new field
                // must be added at the same position in both.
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

            /**
             * Mirrors the write sequence string for string; swapping any two reads silently
             * exchanges their values.
             */
            protected MisTrans(Parcel in) {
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


            @Override
            public int describeContents() {
                return 0;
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
        }
    }


}
