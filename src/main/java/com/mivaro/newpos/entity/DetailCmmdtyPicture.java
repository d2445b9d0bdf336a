/*
 * Carries a commodity's main-picture data (commodity, supplier, picture type and size, plus a list
 * of PictureBean entries) and lets Android pass it between components as a Parcelable. Fields are
 * filled through the setters after the no-argument constructor. writeToParcel flattens them in a
 * fixed order, and the protected Parcel constructor reads them back in that same order. CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品主图信息
 */

public class DetailCmmdtyPicture implements Parcelable {

    /**
     * Android requires this public static field on every Parcelable. It rebuilds objects through
     * the protected Parcel constructor and sizes arrays when a list of them is unparceled.
     */
    public static final Creator<DetailCmmdtyPicture> CREATOR = new Creator<DetailCmmdtyPicture>() {
        @Override
        public DetailCmmdtyPicture createFromParcel(Parcel source) {
            return new DetailCmmdtyPicture(source);
        }

        @Override
        public DetailCmmdtyPicture[] newArray(int size) {
            return new DetailCmmdtyPicture[size];
        }
    };

    /**
     cmmdtyCode 商品编码
     supplierCode 供应商
     pictureType 图片类型
     pictureSize 图片尺寸
     cmmdtyMainPictureList 商品主图列表
     * */

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public List<PictureBean> getCmmdtyMainPictureList() {
        return cmmdtyMainPictureList;
    }

    public String getPictureSize() {
        return pictureSize;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public DetailCmmdtyPicture()
    {

    }

    private String cmmdtyCode;
    private String supplierCode;
    private String pictureType;
    private String pictureSize;
    private List<PictureBean> cmmdtyMainPictureList;

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyMainPictureList(List<PictureBean> cmmdtyMainPictureList) {
        this.cmmdtyMainPictureList = cmmdtyMainPictureList;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.supplierCode);
        dest.writeString(this.pictureType);
        dest.writeString(this.pictureSize);
        // The list goes last. A null list is written as length -1 and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.cmmdtyMainPictureList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Reordering either side shifts every
     * later field into the wrong slot without any error.
     */
    protected DetailCmmdtyPicture(Parcel in) {
        this.cmmdtyCode = in.readString();
        this.supplierCode = in.readString();
        this.pictureType = in.readString();
        this.pictureSize = in.readString();
        this.cmmdtyMainPictureList =in.createTypedArrayList(PictureBean.CREATOR);

    }
}
