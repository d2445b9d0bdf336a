/*
 * Holds eleven strings, stockNo through relatedNo, plus a list of GSPropValListBean, and moves
 * them across an Android Parcel. writeToParcel sends the strings in declaration order and then the
 * list as a typed list. The Parcel constructor reads them back in the same order and rebuilds each
 * list item with GSPropValListBean.CREATOR. Values are kept exactly as given, and no field is
 * parsed or checked here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSPropValListBean;

import java.util.List;

public class GSInStockListVoBean implements Parcelable {
    private String stockNo;
    private String createTime;
    private String storeName;
    /**
     * Kept as text, so a value such as "12" is stored and parceled unchanged. This class never
     * parses it as a number.
     */
    private String inStockCount;
    private String operator;
    private String purchaseOrdNo;
    private String orderItemNo;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String imageUrl;
    private String relatedNo;
    /**
     * Parceled with writeTypedList, which writes no class names. The reader therefore has to know
     * the element type in advance, and it rebuilds every element through
     * GSPropValListBean.CREATOR.
     */
    private List<GSPropValListBean> cmmdtyPropertyVo;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public List<GSPropValListBean> getCmmdtyPropertyVo() {
        return cmmdtyPropertyVo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInStockCount() {
        return inStockCount;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getPurchaseOrdNo() {
        return purchaseOrdNo;
    }

    public String getRelatedNo() {
        return relatedNo;
    }

    public String getStockNo() {
        return stockNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyPropertyVo(List<GSPropValListBean> cmmdtyPropertyVo) {
        this.cmmdtyPropertyVo = cmmdtyPropertyVo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInStockCount(String inStockCount) {
        this.inStockCount = inStockCount;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setPurchaseOrdNo(String purchaseOrdNo) {
        this.purchaseOrdNo = purchaseOrdNo;
    }

    public void setRelatedNo(String relatedNo) {
        this.relatedNo = relatedNo;
    }

    public void setStockNo(String stockNo) {
        this.stockNo = stockNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the constructor's reads one for one. Because all eleven
        // values are strings, a mismatch shifts them silently; swapping the storeName and
        // inStockCount writes would show a count of "5" as the store name.
        dest.writeString(this.stockNo);
        dest.writeString(this.createTime);
        dest.writeString(this.storeName);
        dest.writeString(this.inStockCount);
        dest.writeString(this.operator);
        dest.writeString(this.purchaseOrdNo);
        dest.writeString(this.orderItemNo);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.relatedNo);
        // A null list is written as length -1 and an empty list as length 0, so the reader can
        // tell the two apart.
        dest.writeTypedList(this.cmmdtyPropertyVo);
    }

    public GSInStockListVoBean() {
    }

    protected GSInStockListVoBean(Parcel in) {
        this.stockNo = in.readString();
        this.createTime = in.readString();
        this.storeName = in.readString();
        this.inStockCount = in.readString();
        this.operator = in.readString();
        this.purchaseOrdNo = in.readString();
        this.orderItemNo = in.readString();
        this.cmmdtyCode = in.readString();
        this.cmmdtyName = in.readString();
        this.imageUrl = in.readString();
        this.relatedNo = in.readString();
        // createTypedArrayList returns null for a length of -1 and an empty ArrayList for a length
        // of 0, matching what was written.
        this.cmmdtyPropertyVo = in.createTypedArrayList(GSPropValListBean.CREATOR);
    }

    public static final Parcelable.Creator<GSInStockListVoBean> CREATOR = new Parcelable.Creator<GSInStockListVoBean>() {
        @Override
        public GSInStockListVoBean createFromParcel(Parcel source) {
            return new GSInStockListVoBean(source);
        }

        @Override
        public GSInStockListVoBean[] newArray(int size) {
            return new GSInStockListVoBean[size];
        }
    };
}
