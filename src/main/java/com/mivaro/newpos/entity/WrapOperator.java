/*
 * Holds package-level settings for a bundled sale: picture link, type, level, grouping, coupon
 * flag and related item number, plus two public fields, validCode and reviewerId.
 */
package com.mivaro.newpos.entity;

public class WrapOperator {
    private String pictureLink;//套包图片链接
    private String packageType;//套包类型
    private String packageLevel;//套包阶梯
    private String withOnePerson;
    private String packageBind;//套包分组
    /**
     * Starts as false until setNeedSendCoupon is called.
     */
    private boolean needSendCoupon;//是否送券
    private String relatedItemNo;//绑定商品号码
    /**
     * Public and without a getter or setter, so callers read and assign it directly; reviewerId
     * below works the same way.
     */
    public String validCode;
    public String reviewerId;//核购人ID

    public String getPackageBind() {
        return packageBind;
    }

    public String getPackageLevel() {
        return packageLevel;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public String getRelatedItemNo() {
        return relatedItemNo;
    }

    public String getWithOnePerson() {
        return withOnePerson;
    }

    /**
     * The boolean getter uses the is prefix, so callers read this value through isNeedSendCoupon.
     */
    public boolean isNeedSendCoupon() {
        return needSendCoupon;
    }

    public void setNeedSendCoupon(boolean needSendCoupon) {
        this.needSendCoupon = needSendCoupon;
    }

    public void setPackageBind(String packageBind) {
        this.packageBind = packageBind;
    }

    public void setPackageLevel(String packageLevel) {
        this.packageLevel = packageLevel;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public void setRelatedItemNo(String relatedItemNo) {
        this.relatedItemNo = relatedItemNo;
    }

    public void setWithOnePerson(String withOnePerson) {
        this.withOnePerson = withOnePerson;
    }
}
