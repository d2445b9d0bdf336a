/*
 * Describes one ordered item: its codes, name, item price, image links and suggested retail price
 * bounds, each as unparsed text. Each suggested bound has a server value, a local copy and a
 * check-result field. setLocalPrice() copies the server bounds into the local copies, and
 * PSCOrderSubmitSuccessInfoData.setLocalPrice() triggers this for every item of an order.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean;

import java.util.List;

public class SaleRecordVoList {

    /**
     * price : 订单项金额
     * imageUrlList : 图片链接
     * suggestLowPrice : 可能为空 - 建议零售价格
     * localSuggestLowPrice : 可能为空 - 本地缓存的建议零售价格
     * suggestHighPrice : 可能为空 - 建议售价上限
     * localSuggestHighPrice : 可能为空 - 本地缓存的建议零售价格上限
     * suggestLowPriceCorrect : 可能为空 - 建议零售价格校验结果
     * suggestHighPriceCorrect : 可能为空 - 建议零售价格上限校验结果
     */

    private String cmmdtyCode;
    private String cmmdtyName;
    private String wholesalerCode;
    /**
     * Kept as text; nothing here parses or checks the amount, so formatting and conversion fall to
     * callers.
     */
    private String price;
    private String suggestLowPrice;
    /**
     * Starts null and changes only through setLocalPrice() or its own setter, so it can differ
     * from suggestLowPrice after a local edit.
     */
    private String localSuggestLowPrice;
    private String suggestHighPrice;
    private String localSuggestHighPrice;
    /**
     * Holds text only; this class neither computes nor reads the check result.
     */
    private String suggestLowPriceCorrect;
    private String suggestHighPriceCorrect;
    private List<String> imageUrlList;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getWholesalerCode() {
        return wholesalerCode;
    }

    public void setWholesalerCode(String wholesalerCode) {
        this.wholesalerCode = wholesalerCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getSuggestLowPrice() {
        return suggestLowPrice;
    }

    public void setSuggestLowPrice(String suggestLowPrice) {
        this.suggestLowPrice = suggestLowPrice;
    }

    public String getLocalSuggestLowPrice() {
        return localSuggestLowPrice;
    }

    public void setLocalSuggestLowPrice(String localSuggestLowPrice) {
        this.localSuggestLowPrice = localSuggestLowPrice;
    }

    public String getSuggestHighPrice() {
        return suggestHighPrice;
    }

    public void setSuggestHighPrice(String suggestHighPrice) {
        this.suggestHighPrice = suggestHighPrice;
    }

    public String getLocalSuggestHighPrice() {
        return localSuggestHighPrice;
    }

    public void setLocalSuggestHighPrice(String localSuggestHighPrice) {
        this.localSuggestHighPrice = localSuggestHighPrice;
    }

    public String getSuggestLowPriceCorrect() {
        return suggestLowPriceCorrect;
    }

    public void setSuggestLowPriceCorrect(String suggestLowPriceCorrect) {
        this.suggestLowPriceCorrect = suggestLowPriceCorrect;
    }

    public String getSuggestHighPriceCorrect() {
        return suggestHighPriceCorrect;
    }

    public void setSuggestHighPriceCorrect(String suggestHighPriceCorrect) {
        this.suggestHighPriceCorrect = suggestHighPriceCorrect;
    }

    /**
     * Copies the current suggested high and low prices into their local fields, nulls included,
     * replacing any earlier local values. For example, with suggestLowPrice "9.90" and
     * localSuggestLowPrice "12.00", the local value becomes "9.90" after the call.
     */
    public void setLocalPrice() {
        setLocalSuggestHighPrice(suggestHighPrice);
        setLocalSuggestLowPrice(suggestLowPrice);
    }
}
