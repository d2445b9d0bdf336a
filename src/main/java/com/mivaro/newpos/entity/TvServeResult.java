/*
 * Wraps the service lookup response on top of BaseResult. Data holds cart and customer numbers and
 * a list of ExtendShopInfo, and each ExtendShopInfo holds a list of TvServe items. Each nested
 * level parcels its own fields and rebuilds its child list through the child's CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TvServeResult extends BaseResult implements Parcelable {

    /**
     * Public payload, read and assigned directly.
     */
    public Data data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    /**
     * Created through the Parcel constructor and CREATOR, or with new inside this package or in
     * subclasses.
     */
    public static class Data implements Parcelable{
        public String cart1No;
        public String customerNo;

        public List<ExtendShopInfo> extendShopInfos;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cart1No);
            dest.writeString(customerNo);
            // The list is written last, matching the constructor, which reads it after the two
            // strings.
            dest.writeTypedList(extendShopInfos);
        }


        protected Data(Parcel in) {
            cart1No = in.readString();
            customerNo = in.readString();
            extendShopInfos = in.createTypedArrayList(ExtendShopInfo.CREATOR);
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
    }

    /**
     * Groups the service items offered for one entry; the list is an ArrayList so it matches what
     * createTypedArrayList returns.
     */
    public static class ExtendShopInfo implements Parcelable{

       public ArrayList<TvServe> serveCodeItems;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each TvServe writes its own fields and option tree in turn. A null list is written
            // as -1.
            dest.writeTypedList(serveCodeItems);
        }

        protected ExtendShopInfo(Parcel in) {
            serveCodeItems = in.createTypedArrayList(TvServe.CREATOR);
        }

        public static final Creator<ExtendShopInfo> CREATOR = new Creator<ExtendShopInfo>() {
            @Override
            public ExtendShopInfo createFromParcel(Parcel in) {
                return new ExtendShopInfo(in);
            }

            @Override
            public ExtendShopInfo[] newArray(int size) {
                return new ExtendShopInfo[size];
            }
        };
    }

}
