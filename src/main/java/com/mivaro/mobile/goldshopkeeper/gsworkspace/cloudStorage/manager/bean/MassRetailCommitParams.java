/*
 * Top-level request body that pairs an allocateCode and a storeCode with a list of per-warehouse
 * MassRetailParams, such as the list from MassRetailListAdapter.obtainCommitParams.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import java.util.List;

public class MassRetailCommitParams {
    private String allocateCode;
    private String storeCode;
    /**
     * One entry per warehouse; stored by reference, so later changes to the list are seen here.
     */
    private List<MassRetailParams> warehouseList;

    public String getAllocateCode() {
        return allocateCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public List<MassRetailParams> getWarehouseList() {
        return warehouseList;
    }

    public void setAllocateCode(String allocateCode) {
        this.allocateCode = allocateCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setWarehouseList(List<MassRetailParams> warehouseList) {
        this.warehouseList = warehouseList;
    }

}
