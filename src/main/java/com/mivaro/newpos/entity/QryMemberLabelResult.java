/*
 * Carries a member label response through Android's Parcel: the outer result holds one Data, Data
 * holds two typed lists, and each Label or ReqiredLabel is flattened to plain strings. Every
 * writeToParcel has a matching Parcel constructor that must read the same values in the same
 * order. Each CREATOR is what readParcelable or createTypedArrayList calls to rebuild an instance.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("unused")
public class QryMemberLabelResult extends BaseResult implements Parcelable {

    public Data data;

    protected QryMemberLabelResult(Parcel in) {
        // The class loader comes from Data so that readParcelable can resolve the class name
        // writeParcelable stored; a null data written out comes back null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<QryMemberLabelResult> CREATOR = new Creator<QryMemberLabelResult>() {
        @Override
        public QryMemberLabelResult createFromParcel(Parcel in) {
            return new QryMemberLabelResult(in);
        }

        @Override
        public QryMemberLabelResult[] newArray(int size) {
            return new QryMemberLabelResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // data is written with the same flags, and null is allowed here.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ReqiredLabel implements Parcelable{
        public String title;
        public List<Label> labels;

        protected ReqiredLabel(Parcel in) {
            title = in.readString();
        }

        public static final Creator<ReqiredLabel> CREATOR = new Creator<ReqiredLabel>() {
            @Override
            public ReqiredLabel createFromParcel(Parcel in) {
                return new ReqiredLabel(in);
            }

            @Override
            public ReqiredLabel[] newArray(int size) {
                return new ReqiredLabel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
          dest.writeString(title);
        }
    }

    public static class Data implements Parcelable{
        public List<ReqiredLabel> reqiredLabels;
        public List<Label> chooseLabels;

        protected Data(Parcel in) {
            // Reads chooseLabels first and reqiredLabels second, mirroring writeToParcel; swapping
            // one side would feed Label bytes to ReqiredLabel.CREATOR. A list written as null
            // comes back null rather than empty.
            chooseLabels = in.createTypedArrayList(Label.CREATOR);
            reqiredLabels = in.createTypedArrayList(ReqiredLabel.CREATOR);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(chooseLabels);
            dest.writeTypedList(reqiredLabels);
        }
    }

    public static class Label implements Parcelable{
        public String id;
        public String labelName;
        /**
         * isCheck starts false on every instance; neither writeToParcel nor the Parcel constructor
         * touches it.
         */
        public boolean isCheck = false;

        protected Label(Parcel in) {
            // id then labelName, the same order writeToParcel uses.
            id = in.readString();
            labelName = in.readString();
        }

        public static final Creator<Label> CREATOR = new Creator<Label>() {
            @Override
            public Label createFromParcel(Parcel in) {
                return new Label(in);
            }

            @Override
            public Label[] newArray(int size) {
                return new Label[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(labelName);
        }
    }
}
