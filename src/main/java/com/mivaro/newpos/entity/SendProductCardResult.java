/*
 * A product-card result: BaseResult plus a ProductCardData payload. The payload holds a title, a
 * picture URL, store and ego URLs, a star rating kept as a string, and a list of content lines.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendProductCardResult extends BaseResult implements Parcelable {

    public ProductCardData data;

    public static class ProductCardData implements Parcelable{

        public List<String> content;
        public String egoUrl;
        public String picUrl;
        public String stars;
        public String storeUrl;
        public String title;

        /**
         * Fields are read by position in the same order writeToParcel writes them: content first,
         * then egoUrl, picUrl, stars, storeUrl and title. A new field must go at the same position
         * in both methods.
         */
        protected ProductCardData(Parcel in) {
            content = in.createStringArrayList();
            egoUrl = in.readString();
            picUrl = in.readString();
            stars = in.readString();
            storeUrl = in.readString();
            title = in.readString();
        }

        /**
         * Parcel calls this creator when it unmarshals. newArray only allocates an array whose
         * slots are null.
         */
        public static final Creator<ProductCardData> CREATOR = new Creator<ProductCardData>() {
            @Override
            public ProductCardData createFromParcel(Parcel in) {
                return new ProductCardData(in);
            }

            @Override
            public ProductCardData[] newArray(int size) {
                return new ProductCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(content);
            dest.writeString(egoUrl);
            dest.writeString(picUrl);
            dest.writeString(stars);
            dest.writeString(storeUrl);
            dest.writeString(title);
        }
    }
}
