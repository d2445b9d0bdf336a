/*
 * Holds a packaging string and its detail text as a plain pair. The no-argument constructor leaves
 * both null until the setters fill them.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class PackagingBean {
    private String packaging;
    private String packagingDetail;

    public PackagingBean() {
    }

    public PackagingBean(String packaging, String packagingDetail) {
        this.packaging = packaging;
        this.packagingDetail = packagingDetail;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getPackagingDetail() {
        return packagingDetail;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public void setPackagingDetail(String packagingDetail) {
        this.packagingDetail = packagingDetail;
    }
}
