/*
 * Holds an album (ImageInfo) and a single image (SingleImageInfo) as public fields, and moves both
 * across Android parcels. Each class writes its fields in a fixed order and its CREATOR reads them
 * back in the same order, so adding or reordering a field needs matching changes on both sides. An
 * album's tag list is written element by element, each image going through SingleImageInfo's own
 * parcel code.
 */
package com.mivaro.framework.ablum;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageInfo implements Parcelable {
    public int id;
    public String displayName;
    public String path;
    public String picturecount;
    /**
     * icon is not written to the parcel, so a copy read back has a null icon.
     */
    public Bitmap icon;
    public List<SingleImageInfo> tag;
    public String isCheckAblum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(displayName);
        dest.writeString(path);
        dest.writeString(picturecount);
        dest.writeList(tag);
        dest.writeString(isCheckAblum);
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            ImageInfo info = new ImageInfo();
            info.id = source.readInt();
            info.displayName = source.readString();
            info.path = source.readString();
            info.picturecount = source.readString();
            // readArrayList returns an ArrayList whatever list type was written, and needs
            // SingleImageInfo's class loader to rebuild the elements.
            info.tag = source.readArrayList(SingleImageInfo.class.getClassLoader());
            info.isCheckAblum = source.readString();
            return info;
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public static class SingleImageInfo implements Parcelable {
        public Uri uri;
        public String ablum;
        public String angle;
        public String id;
        /**
         * isCheck and isRemoved start as "0"; the other string fields start null.
         */
        public String isCheck = "0";
        public String selectedNum;
        public String flagNum;
        public String isRemoved = "0";
        public static final String KEY = "PATH";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ablum);
            // uri is written as a nested Parcelable and read back with Uri's class loader.
            dest.writeParcelable(uri, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            dest.writeString(angle);
            dest.writeString(id);
            dest.writeString(isCheck);
            dest.writeString(selectedNum);
            dest.writeString(flagNum);
            dest.writeString(isRemoved);
        }

        public static final Parcelable.Creator<SingleImageInfo> CREATOR = new Parcelable.Creator<SingleImageInfo>() {

            @Override
            public SingleImageInfo createFromParcel(Parcel source) {
                SingleImageInfo info = new SingleImageInfo();
                info.ablum = source.readString();
                info.uri = source.readParcelable(Uri.class.getClassLoader());
                info.angle = source.readString();
                info.id = source.readString();
                info.isCheck = source.readString();
                info.selectedNum = source.readString();
                info.flagNum = source.readString();
                info.isRemoved = source.readString();
                return info;
            }

            @Override
            public SingleImageInfo[] newArray(int size) {
                return new SingleImageInfo[size];
            }
        };
    }
}
