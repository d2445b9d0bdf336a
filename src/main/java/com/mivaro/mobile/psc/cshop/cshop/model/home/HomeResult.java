/*
 * Top-level result for a shop home page: result status text, several shop-level strings, a
 * HomeBody with the page content and an optional HomeLeaveMap. body is built at construction, so a
 * fresh HomeResult can be read as getBody().getFirstMenus() without null checks. leaveMap stays
 * null until set. toString nests body's and leaveMap's toString, so one call prints the full tree.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

public class HomeResult implements Serializable {
    /**
     * Fixed at 1L, and also returned by the static getSerialVersionUID below.
     */
    private static final long serialVersionUID = 1L;

    private String resultMsg;

    /**
     * Kept as text and never checked here; the values that count as success are decided by
     * callers.
     */
    private String result;

    private String shopStatus;

    private String wapIndexUrl;

    private String shopType;

    private String showType;

    /**
     * Eager so getBody() is non-null on a new instance; together with HomeBody's own eager
     * members, this makes shopScore, shopBaseInfo and firstMenus reachable at once.
     */
    private HomeBody body = new HomeBody();

    private String wapShareUrl;

    private String shareToWeChat;

    private String mdmSupplierCode;

    /**
     * Stays null until setLeaveMap runs, unlike body.
     */
    private HomeLeaveMap leaveMap;

    public HomeBody getBody() {
        return body;
    }

    public HomeLeaveMap getLeaveMap() {
        return leaveMap;
    }

    public String getMdmSupplierCode() {
        return mdmSupplierCode;
    }

    public String getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getShareToWeChat() {
        return shareToWeChat;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShowType() {
        return showType;
    }

    public String getWapIndexUrl() {
        return wapIndexUrl;
    }

    public String getWapShareUrl() {
        return wapShareUrl;
    }

    /**
     * Replaces body by reference and accepts null, after which getBody() returns null and chained
     * calls on it throw NullPointerException.
     */
    public void setBody(HomeBody body) {
        this.body = body;
    }

    public void setLeaveMap(HomeLeaveMap leaveMap) {
        this.leaveMap = leaveMap;
    }

    public void setMdmSupplierCode(String mdmSupplierCode) {
        this.mdmSupplierCode = mdmSupplierCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setShareToWeChat(String shareToWeChat) {
        this.shareToWeChat = shareToWeChat;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setWapIndexUrl(String wapIndexUrl) {
        this.wapIndexUrl = wapIndexUrl;
    }

    public void setWapShareUrl(String wapShareUrl) {
        this.wapShareUrl = wapShareUrl;
    }

    @Override
    public String toString() {
        // body and leaveMap appear through their own toString, or as null, so the output includes
        // every HomeBody field too.
        return "HomeResult{" +
                "resultMsg='" + resultMsg + '\'' +
                ", result='" + result + '\'' +
                ", shopStatus='" + shopStatus + '\'' +
                ", wapIndexUrl='" + wapIndexUrl + '\'' +
                ", shopType='" + shopType + '\'' +
                ", showType='" + showType + '\'' +
                ", body=" + body +
                ", wapShareUrl='" + wapShareUrl + '\'' +
                ", shareToWeChat='" + shareToWeChat + '\'' +
                ", mdmSupplierCode='" + mdmSupplierCode + '\'' +
                ", leaveMap=" + leaveMap +
                '}';
    }

    /**
     * Static, so it needs no instance and always returns the 1L constant above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
