/*
 * Declares six POS operations keyed by store code, POS code and name, with no behaviour of its
 * own.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.model;

public interface PSCPosManagerDataSource {
    void applyPosMachine(String storeCode,String name,String shopName);

    void getPosAuditState();

    void getPosListInfoData(String storeCode);

    void getStoreList();

    void deletePos(String code);

    void addPosMachine(String storeCode,String code,String name);
}
