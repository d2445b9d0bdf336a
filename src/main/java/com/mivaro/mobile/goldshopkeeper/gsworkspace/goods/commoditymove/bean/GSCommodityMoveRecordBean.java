/*
 * Holds one commodity move record as eleven strings: the move and store codes, the commodity and
 * product codes, the operator name, moveNum, the creation time, the out and in repositories, the
 * commodity name and the image address. It is filled through setters after the no-argument
 * constructor. It travels between Android components as a Parcelable, with writeToParcel and the
 * Parcel constructor walking the fields in the same fixed order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSCommodityMoveRecordBean implements Parcelable {
    private String moveCode;

    private String storeCode;

    private String cmmdtyCode;

    private String productCode;

    private String operateName;

    /**
     * moveNum and createTime stay as raw strings, and no number or date parsing happens here.
     * Formatting and arithmetic fall to whoever displays the record.
     */
    private String moveNum;

    private String createTime;

    /**
     * outRepository and inRepository are plain strings, with no check that they are non-null or
     * that they differ from each other.
     */
    private String outRepository;

    private String inRepository;

    private String cmmdtyName;

    private String imgUrl;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInRepository() {
        return inRepository;
    }

    public String getMoveCode() {
        return moveCode;
    }

    public String getMoveNum() {
        return moveNum;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOutRepository() {
        return outRepository;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInRepository(String inRepository) {
        this.inRepository = inRepository;
    }

    public void setMoveCode(String moveCode) {
        this.moveCode = moveCode;
    }

    public void setMoveNum(String moveNum) {
        this.moveNum = moveNum;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setOutRepository(String outRepository) {
        this.outRepository = outRepository;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order follows field declaration order, not the alphabetical order of the
        // getters, and the Parcel constructor reads in this same sequence. Swapping any two writes
        // without the matching reads would give each field its neighbour's value.
        dest.writeString(this.moveCode);
        dest.writeString(this.storeCode);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.productCode);
        dest.writeString(this.operateName);
        dest.writeString(this.moveNum);
        dest.writeString(this.createTime);
        dest.writeString(this.outRepository);
        dest.writeString(this.inRepository);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.imgUrl);
    }

    public GSCommodityMoveRecordBean() {
    }

    /**
     * Null strings survive the round trip, because writeString and readString carry null as a
     * distinct value.
     */
    protected GSCommodityMoveRecordBean(Parcel in) {
        this.moveCode = in.readString();
        this.storeCode = in.readString();
        this.cmmdtyCode = in.readString();
        this.productCode = in.readString();
        this.operateName = in.readString();
        this.moveNum = in.readString();
        this.createTime = in.readString();
        this.outRepository = in.readString();
        this.inRepository = in.readString();
        this.cmmdtyName = in.readString();
        this.imgUrl = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable framework looks up by name to rebuild records,
     * for example when a list of them is read with createTypedArrayList.
     */
    public static final Parcelable.Creator<GSCommodityMoveRecordBean> CREATOR = new Parcelable.Creator<GSCommodityMoveRecordBean>() {
        @Override
        public GSCommodityMoveRecordBean createFromParcel(Parcel source) {
            return new GSCommodityMoveRecordBean(source);
        }

        @Override
        public GSCommodityMoveRecordBean[] newArray(int size) {
            return new GSCommodityMoveRecordBean[size];
        }
    };
}
