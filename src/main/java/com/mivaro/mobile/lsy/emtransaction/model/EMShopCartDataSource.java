/*
 * Declares the cart operations a data source must offer; every method returns void, so results
 * have to reach the caller by some route other than a return value.
 */
package com.mivaro.mobile.lsy.emtransaction.model;

public interface EMShopCartDataSource {

    void getProjectNameList();

    void getProjectNameList4Dialog();

    void getQuickCleartList();

    void getShopCartList(String projectId);

    void modifyCartShopNum(String projectId, String cartItemInfoStr, String totalRetailer);

    void selectShopCart(String projectId, int type, String cartInfo);

    void deleteShops(String projectId, String cartItemInfoStr);

    void settleShopCart(String buCode);
}
