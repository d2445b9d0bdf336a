/*
 * Describes an image by URL, width and height, and is Parcelable so it can travel between Android
 * components. Width and height can be set from ints or from strings. String input goes through
 * GeneralUtils.parseInt and falls back to 0 on NumberFormatException. The parcel holds url, width
 * and height in that order, and the private constructor used by CREATOR reads them back the same
 * way. Only the URL has a getter.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class ImageUrlInfo implements Parcelable {
    private String mImageurl;
    private int mImagewidth;
    private int mImageheight;

    public ImageUrlInfo() {
    }

    public String getmImageurl() {
        return mImageurl;
    }

    public void setmImageurl(String mImageurl) {
        this.mImageurl = mImageurl;
    }

    public void setmImagewidth(int mImagewidth) {
        this.mImagewidth = mImagewidth;
    }

    /**
     * When GeneralUtils.parseInt throws NumberFormatException the width becomes 0, so bad text
     * never leaves the earlier width in place. Other exceptions are not caught.
     */
    public void setmImagewidth(String mImagewidth) {
        try {
            this.mImagewidth = GeneralUtils.parseInt(mImagewidth);
        } catch (NumberFormatException e) {
            this.mImagewidth = 0;
        }

    }

    public void setmImageheight(int mImageheight) {
        this.mImageheight = mImageheight;
    }

    /**
     * Same conversion and the same 0 fallback as the string width setter.
     */
    public void setmImageheight(String mImageheight) {
        try {
            this.mImageheight = GeneralUtils.parseInt(mImageheight);
        } catch (NumberFormatException e) {
            this.mImageheight = 0;
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order, string then width then height, must match the reads in the private Parcel
     * constructor; changing one without the other mixes up the fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mImageurl);
        dest.writeInt(this.mImagewidth);
        dest.writeInt(this.mImageheight);
    }

    private ImageUrlInfo(Parcel in) {
        this.mImageurl = in.readString();
        this.mImagewidth = in.readInt();
        this.mImageheight = in.readInt();
    }

    /**
     * Android's Parcelable contract looks up this public static field to rebuild instances and
     * arrays.
     */
    public static final Creator<ImageUrlInfo> CREATOR = new Creator<ImageUrlInfo>() {
        public ImageUrlInfo createFromParcel(Parcel source) {
            return new ImageUrlInfo(source);
        }

        public ImageUrlInfo[] newArray(int size) {
            return new ImageUrlInfo[size];
        }
    };
}
