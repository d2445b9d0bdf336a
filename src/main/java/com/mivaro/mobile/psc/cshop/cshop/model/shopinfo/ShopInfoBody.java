/*
 * Combines the parts of a shop-info response: base details, a score, a brand list, a page URL
 * string and a collected flag. The three nested objects are created along with the body, so their
 * getters return non-null objects until a setter replaces them with null. ShopInfoResult builds
 * one of these as its default body.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.shopinfo;

import java.io.Serializable;

public class ShopInfoBody implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Eager defaults let callers chain calls such as getShopBaseInfo().getShopName() without a
     * null check on an unset body.
     */
    private ShopBaseInfo shopBaseInfo = new ShopBaseInfo();
    private ShopScore shopScore = new ShopScore();
    private String vcsPageUrl;
    /**
     * This default can be built here only because CBrands has a package-private constructor and
     * both classes share the package.
     */
    private CBrands brands = new CBrands();
    /**
     * The getter is isCollect() and the setter is setIsCollect(), so the two names do not follow
     * one bean-property pattern.
     */
    private boolean isCollect;

    public CBrands getBrands() {
        return brands;
    }

    public ShopBaseInfo getShopBaseInfo() {
        return shopBaseInfo;
    }

    public ShopScore getShopScore() {
        return shopScore;
    }

    public String getVcsPageUrl() {
        return vcsPageUrl;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setBrands(CBrands brands) {
        this.brands = brands;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setShopBaseInfo(ShopBaseInfo shopBaseInfo) {
        this.shopBaseInfo = shopBaseInfo;
    }

    public void setShopScore(ShopScore shopScore) {
        this.shopScore = shopScore;
    }

    public void setVcsPageUrl(String vcsPageUrl) {
        this.vcsPageUrl = vcsPageUrl;
    }

    @Override
    public String toString() {
        // Prints the nested objects through their own toString, so this output includes every
        // field of ShopBaseInfo and ShopScore.
        return "ShopInfoBody{" +
                "vcsPageUrl='" + vcsPageUrl + '\'' +
                ", brands=" + brands +
                ", isCollect=" + isCollect +
                ", shopBaseInfo=" + shopBaseInfo +
                ", shopScore=" + shopScore +
                '}';
    }
}
