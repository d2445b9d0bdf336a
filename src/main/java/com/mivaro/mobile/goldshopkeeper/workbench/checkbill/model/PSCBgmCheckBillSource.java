package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.model;

/**
 * 智能中收明细数据数据接口
 */
public interface PSCBgmCheckBillSource {

    /**
     * 获取中收列表数据
     */
    void getCheckBillListInfo(String merchantCode, String mrchNo);

    /**
     * 获取中收对账列表数据
     */
    void getCheckBillDetailInfo(String merchantCode, String mrchNo, String transDate);
}
