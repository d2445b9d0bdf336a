/*
 * Declares the five stock-query requests; every method returns void, so an implementation only
 * starts a request and any result has to come back by a separate callback.
 */
package com.mivaro.mobile.study.list.model;

public interface GsStockQuerySource {

    void applyCourse(String storeCode, String snCmmdtyCode, String distributorCode);

    void getBrandList(String categoryCode, String keyword);

    void getCategoryList(String parentCode);

    void getInventoryList(String brandCode, String categoryCode, String skuCode, String distributorCode, String storeCode, String cursor);

    void scanQR(String qrCode, String distributorCode);
}
