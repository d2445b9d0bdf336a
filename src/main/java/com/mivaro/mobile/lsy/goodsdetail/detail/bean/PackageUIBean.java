/*
 * UI model for one product of a package in the visual view, with a product code, a distributor
 * code, an image URL and a selected flag. equals and hashCode key the bean on the two codes alone,
 * so the selection state and the image do not affect set or map lookups.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

/**
 * 可视化下套包商品
 */

public class PackageUIBean {

    /**
     * 商品编码
     */
    private String cmmdtyCode;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot be part of a setter chain.
     */
    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }
    /**
     * 配送商编码
     */
    private String distributorCode;
    /**
     * 图片url
     */
    private String imageUrl;
    /**
     * 是否选中
     */
    private boolean selected;

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public PackageUIBean setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }


    public PackageUIBean setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public PackageUIBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if(obj instanceof PackageUIBean){
            PackageUIBean packageUIBean = (PackageUIBean) obj;
            // Code equality needs all four codes to be non-null. Otherwise Object.equals applies,
            // so a bean with a null code matches only itself.
            if(cmmdtyCode!= null&&distributorCode!=null&&packageUIBean.getCmmdtyCode()!=null&&packageUIBean.getDistributorCode()!=null){
                return cmmdtyCode.equals(packageUIBean.getCmmdtyCode())&&distributorCode.equals(packageUIBean.getDistributorCode());
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Mirrors equals. With both codes set, for example cmmdtyCode "A" (hash 65) and
        // distributorCode "B" (hash 66), the result is 31*65+66 = 2081; otherwise the identity
        // hash is used.
        if (cmmdtyCode != null && distributorCode != null) {
            return 31 * cmmdtyCode.hashCode() + distributorCode.hashCode();
        }
        return super.hashCode();
    }
}
