/*
 * Holds the data for one shop's home page as a serializable bean: text, int and boolean fields
 * plus nested objects and lists, each reached only through a plain getter and setter that store
 * and return the same reference. Three members are built at construction: shopScore, shopBaseInfo
 * and an empty firstMenus list. So a fresh instance can be walked into those three without null
 * checks. Every other object and list reference starts as null until its setter is called.
 * toString strings every field together, handing nested values to their own toString, so one call
 * prints the whole tree.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBody implements Serializable {

    /**
     * Fixed at 1L, so Java serialization treats streams written by differently shaped versions of
     * this class as compatible; fields missing from the stream are left at their Java defaults
     * instead of failing the read.
     */
    private static final long serialVersionUID = 1L;

    private String bannerPicUrl;

    private String bannerGotoUrl;

    private String bannerGotoType;

    private String shopCust;

    /**
     * Defaults to false. It is read through isCollect() and written by two setters, setCollect and
     * setIsCollect, and whichever of them runs last decides the value.
     */
    private boolean isCollect;

    private String shopName;

    private String shopTypeUrl;

    private String logoUrl;

    /**
     * The counts allProductsQty, newProductsQty, promotionQty and haigouQty are kept as text and
     * never parsed here. A caller wanting a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String allProductsQty;

    private String newProductsQty;

    private String promotionQty;

    private String htmlUrl;

    /**
     * Stored apart from the firstMenus list and never derived from its size. It stays 0 until set
     * and can disagree with firstMenus.size(), for example 3 here against an empty list.
     */
    private int firstMenusQty;

    private String haigouQty;

    private String powerFlag;

    /**
     * Built eagerly, so getShopScore() returns a non-null object on a new instance unless
     * setShopScore(null) is called later.
     */
    private HomeShopScore shopScore = new HomeShopScore();

    /**
     * Eager like shopScore, so getShopBaseInfo() is non-null until a setter replaces it with null.
     */
    private HomeShopBaseInfo shopBaseInfo = new HomeShopBaseInfo();

    /**
     * Starts as an empty ArrayList rather than null, so callers can iterate or add at once. The
     * getter hands out this same list, and changes made through it change this object.
     */
    private List<HomeFirstMenus> firstMenus = new ArrayList<HomeFirstMenus>();

    /**
     * Unlike firstMenus, this list stays null until setNaviConfig is called, and so do
     * extendedMenus and intellNaviConfig. Readers must check for null before iterating.
     */
    private List<HomeNavigation> naviConfig;

    private List<HomeExtendMenu> extendedMenus;

    private String htmlType;

    private String weexUrl;

    /**
     * topNaviConfig, secret, loft, guide and floatIcon all start as null and are filled only by
     * their setters.
     */
    private TopNaviConfig topNaviConfig;

    private String keyword;

    private HomeSecret secret;

    private HomeLoft loft;

    private HomeGuide guide;

    private HomeFloat floatIcon;

    private String decoVersion;

    private String imStatus;

    private List<TopNaviItems> intellNaviConfig;


    public String getAllProductsQty() {
        return allProductsQty;
    }

    public String getBannerGotoType() {
        return bannerGotoType;
    }

    public String getBannerGotoUrl() {
        return bannerGotoUrl;
    }

    public String getBannerPicUrl() {
        return bannerPicUrl;
    }

    public String getDecoVersion() {
        return decoVersion;
    }

    public List<HomeExtendMenu> getExtendedMenus() {
        return extendedMenus;
    }

    /**
     * Returns the live list held in the field, not a copy, so any edit by the caller is visible to
     * every other holder of this HomeBody.
     */
    public List<HomeFirstMenus> getFirstMenus() {
        return firstMenus;
    }

    public int getFirstMenusQty() {
        return firstMenusQty;
    }

    public HomeFloat getFloatIcon() {
        return floatIcon;
    }

    public HomeGuide getGuide() {
        return guide;
    }

    public String getHaigouQty() {
        return haigouQty;
    }

    public String getHtmlType() {
        return htmlType;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getImStatus() {
        return imStatus;
    }

    public List<TopNaviItems> getIntellNaviConfig() {
        return intellNaviConfig;
    }

    public String getKeyword() {
        return keyword;
    }

    public HomeLoft getLoft() {
        return loft;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<HomeNavigation> getNaviConfig() {
        return naviConfig;
    }

    public String getNewProductsQty() {
        return newProductsQty;
    }

    public String getPowerFlag() {
        return powerFlag;
    }

    public String getPromotionQty() {
        return promotionQty;
    }

    public HomeSecret getSecret() {
        return secret;
    }

    public HomeShopBaseInfo getShopBaseInfo() {
        return shopBaseInfo;
    }

    public String getShopCust() {
        return shopCust;
    }

    public String getShopName() {
        return shopName;
    }

    public HomeShopScore getShopScore() {
        return shopScore;
    }

    public String getShopTypeUrl() {
        return shopTypeUrl;
    }

    public TopNaviConfig getTopNaviConfig() {
        return topNaviConfig;
    }

    public String getWeexUrl() {
        return weexUrl;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setAllProductsQty(String allProductsQty) {
        this.allProductsQty = allProductsQty;
    }

    public void setBannerGotoType(String bannerGotoType) {
        this.bannerGotoType = bannerGotoType;
    }

    public void setBannerGotoUrl(String bannerGotoUrl) {
        this.bannerGotoUrl = bannerGotoUrl;
    }

    public void setBannerPicUrl(String bannerPicUrl) {
        this.bannerPicUrl = bannerPicUrl;
    }

    /**
     * Writes the same isCollect field as setIsCollect below; the two are interchangeable.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setDecoVersion(String decoVersion) {
        this.decoVersion = decoVersion;
    }

    public void setExtendedMenus(List<HomeExtendMenu> extendedMenus) {
        this.extendedMenus = extendedMenus;
    }

    /**
     * Replaces the list reference outright and may set it to null, after which getFirstMenus()
     * returns null. firstMenusQty is not updated to match.
     */
    public void setFirstMenus(List<HomeFirstMenus> firstMenus) {
        this.firstMenus = firstMenus;
    }

    public void setFirstMenusQty(int firstMenusQty) {
        this.firstMenusQty = firstMenusQty;
    }

    public void setFloatIcon(HomeFloat floatIcon) {
        this.floatIcon = floatIcon;
    }

    public void setGuide(HomeGuide guide) {
        this.guide = guide;
    }

    public void setHaigouQty(String haigouQty) {
        this.haigouQty = haigouQty;
    }

    public void setHtmlType(String htmlType) {
        this.htmlType = htmlType;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setImStatus(String imStatus) {
        this.imStatus = imStatus;
    }

    public void setIntellNaviConfig(List<TopNaviItems> intellNaviConfig) {
        this.intellNaviConfig = intellNaviConfig;
    }

    /**
     * Same effect as setCollect: both assign the single isCollect field.
     */
    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLoft(HomeLoft loft) {
        this.loft = loft;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setNaviConfig(List<HomeNavigation> naviConfig) {
        this.naviConfig = naviConfig;
    }

    public void setNewProductsQty(String newProductsQty) {
        this.newProductsQty = newProductsQty;
    }

    public void setPowerFlag(String powerFlag) {
        this.powerFlag = powerFlag;
    }

    public void setPromotionQty(String promotionQty) {
        this.promotionQty = promotionQty;
    }

    public void setSecret(HomeSecret secret) {
        this.secret = secret;
    }

    public void setShopBaseInfo(HomeShopBaseInfo shopBaseInfo) {
        this.shopBaseInfo = shopBaseInfo;
    }

    public void setShopCust(String shopCust) {
        this.shopCust = shopCust;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopScore(HomeShopScore shopScore) {
        this.shopScore = shopScore;
    }

    public void setShopTypeUrl(String shopTypeUrl) {
        this.shopTypeUrl = shopTypeUrl;
    }

    public void setTopNaviConfig(TopNaviConfig topNaviConfig) {
        this.topNaviConfig = topNaviConfig;
    }

    public void setWeexUrl(String weexUrl) {
        this.weexUrl = weexUrl;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nested values use their own toString, so
        // an unset bannerPicUrl prints as bannerPicUrl='null' and an unset loft as loft=null.
        // guide is a HomeGuide, which has no toString of its own, so it prints in the default
        // Object form of class name and hash code.
        return "HomeBody{" +
                "bannerPicUrl='" + bannerPicUrl + '\'' +
                ", bannerGotoType='" + bannerGotoType + '\'' +
                ", bannerGotoUrl='" + bannerGotoUrl + '\'' +
                ", shopCust='" + shopCust + '\'' +
                ", isCollect=" + isCollect +
                ", shopName='" + shopName + '\'' +
                ", shopTypeUrl='" + shopTypeUrl + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", allProductsQty='" + allProductsQty + '\'' +
                ", newProductsQty='" + newProductsQty + '\'' +
                ", promotionQty='" + promotionQty + '\'' +
                ", htmlUrl='" + htmlUrl + '\'' +
                ", firstMenusQty=" + firstMenusQty +
                ", haigouQty='" + haigouQty + '\'' +
                ", powerFlag='" + powerFlag + '\'' +
                ", shopScore=" + shopScore +
                ", shopBaseInfo=" + shopBaseInfo +
                ", firstMenus=" + firstMenus +
                ", naviConfig=" + naviConfig +
                ", extendedMenus=" + extendedMenus +
                ", htmlType='" + htmlType + '\'' +
                ", weexUrl='" + weexUrl + '\'' +
                ", topNaviConfig=" + topNaviConfig +
                ", keyword='" + keyword + '\'' +
                ", secret=" + secret +
                ", loft=" + loft +
                ", guide=" + guide +
                ", floatIcon=" + floatIcon +
                ", decoVersion='" + decoVersion + '\'' +
                ", imStatus='" + imStatus + '\'' +
                ", intellNaviConfig=" + intellNaviConfig +
                '}';
    }
}
