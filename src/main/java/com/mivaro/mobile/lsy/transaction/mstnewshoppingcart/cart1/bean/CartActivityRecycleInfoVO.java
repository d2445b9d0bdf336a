/*
 * Carries a cart item's recycle-activity data (flags, ids, labels and dialog texts) as twelve
 * nullable strings. It implements Parcelable so the object can be passed in Intents or Bundles.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, and
 * CREATOR lets the platform rebuild instances from a Parcel.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 特定商品参选回收活动信息
 * <p>
 * 参数：
 * 是否参与特定商品回收活动
 * isActGoods
 * 活动Id
 * activityId
 * 活动补贴名称
 * discountInfo
 * 活动编码
 * actGoodsCode
 */
public class CartActivityRecycleInfoVO implements Parcelable {
    /**
     * 特定商品活动回收标识
     */
    private String recycleFlag;
    /**
     * 特定商品活动回收id
     */

    private String recycleActivityId;
    /**
     * 特定商品活动回收标签
     */

    private String recycleDesc;
    /**
     * 去回收弹窗描述
     */

    private String recycleDialogDesc;
    /**
     * 门店特有的回收弹窗
     */

    private String recycleStoreDialogDesc;
    /**
     * 回收弹窗描述
     */

    private String recycleRegisterDesc;
    /**
     * 特殊商品类型标签
     */

    private String recycleGoodsTypeDesc;
    /**
     * 以旧换新商品标签(购物车)
     */

    private String recycleTagName;
    /**
     * 是否参与特定商品回收活动
     */
    private String isActGoods;
    /**
     * 活动Id
     */
    private String activityId;
    /**
     * 活动补贴名称
     */
    private String discountInfo;
    /**
     * 活动编码
     */
    private String actGoodsCode;


    /**
     * Leaves every field null until the setters fill it.
     */
    public CartActivityRecycleInfoVO() {
    }


    public String getActGoodsCode() {
        return actGoodsCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public String getIsActGoods() {
        return isActGoods;
    }

    public String getRecycleActivityId() {
        return recycleActivityId;
    }

    public String getRecycleDesc() {
        return recycleDesc;
    }

    public String getRecycleDialogDesc() {
        return recycleDialogDesc;
    }

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public String getRecycleGoodsTypeDesc() {
        return recycleGoodsTypeDesc;
    }

    public String getRecycleRegisterDesc() {
        return recycleRegisterDesc;
    }

    public String getRecycleStoreDialogDesc() {
        return recycleStoreDialogDesc;
    }

    public String getRecycleTagName() {
        return recycleTagName;
    }

    public void setActGoodsCode(String actGoodsCode) {
        this.actGoodsCode = actGoodsCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setIsActGoods(String isActGoods) {
        this.isActGoods = isActGoods;
    }

    public void setRecycleActivityId(String recycleActivityId) {
        this.recycleActivityId = recycleActivityId;
    }

    public void setRecycleDesc(String recycleDesc) {
        this.recycleDesc = recycleDesc;
    }

    public void setRecycleDialogDesc(String recycleDialogDesc) {
        this.recycleDialogDesc = recycleDialogDesc;
    }

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    public void setRecycleGoodsTypeDesc(String recycleGoodsTypeDesc) {
        this.recycleGoodsTypeDesc = recycleGoodsTypeDesc;
    }

    public void setRecycleRegisterDesc(String recycleRegisterDesc) {
        this.recycleRegisterDesc = recycleRegisterDesc;
    }

    public void setRecycleStoreDialogDesc(String recycleStoreDialogDesc) {
        this.recycleStoreDialogDesc = recycleStoreDialogDesc;
    }

    public void setRecycleTagName(String recycleTagName) {
        this.recycleTagName = recycleTagName;
    }

    /**
     * Returns 0 because every field is a plain string and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight recycle fields first, then actGoodsCode, discountInfo, isActGoods and
     * activityId. The last four are not in declaration order, and the reader must follow this
     * written order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recycleFlag);
        dest.writeString(this.recycleActivityId);
        dest.writeString(this.recycleDesc);
        dest.writeString(this.recycleDialogDesc);
        dest.writeString(this.recycleStoreDialogDesc);
        dest.writeString(this.recycleRegisterDesc);
        dest.writeString(this.recycleGoodsTypeDesc);
        dest.writeString(this.recycleTagName);

        // Swapping any of these four writes without changing the constructor would, for example,
        // put discountInfo into actGoodsCode on the receiving side.
        dest.writeString(this.actGoodsCode);
        dest.writeString(this.discountInfo);
        dest.writeString(this.isActGoods);
        dest.writeString(this.activityId);
    }

    /**
     * A Parcel stores no field names, so values come back only by position. A mismatch with the
     * write order silently shifts values into the wrong fields instead of failing. writeString and
     * readString both carry null values through.
     */
    protected CartActivityRecycleInfoVO(Parcel in) {
        this.recycleFlag = in.readString();
        this.recycleActivityId = in.readString();
        this.recycleDesc = in.readString();
        this.recycleDialogDesc = in.readString();
        this.recycleStoreDialogDesc = in.readString();
        this.recycleRegisterDesc = in.readString();
        this.recycleGoodsTypeDesc = in.readString();
        this.recycleTagName = in.readString();

        // Mirrors the write order: actGoodsCode, discountInfo, isActGoods, activityId.
        this.actGoodsCode = in.readString();
        this.discountInfo = in.readString();
        this.isActGoods = in.readString();
        this.activityId = in.readString();
    }

    /**
     * The platform requires a static field named CREATOR to rebuild instances from a Parcel;
     * newArray supplies typed arrays of the requested size.
     */
    public static final Creator<CartActivityRecycleInfoVO> CREATOR = new Creator<CartActivityRecycleInfoVO>() {
        @Override
        public CartActivityRecycleInfoVO createFromParcel(Parcel source) {
            return new CartActivityRecycleInfoVO(source);
        }

        @Override
        public CartActivityRecycleInfoVO[] newArray(int size) {
            return new CartActivityRecycleInfoVO[size];
        }
    };
}
