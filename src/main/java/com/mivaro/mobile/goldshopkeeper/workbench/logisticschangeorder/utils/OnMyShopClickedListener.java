package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.utils;

/**
 * 文件描述：门店接收监听
 * <p>
 */

public interface OnMyShopClickedListener {
    /**
     * 联系物流电话
     */
    void onShopLogistics(String logisticsCompanyNo,String logisticsCompanyName);

    /**
     * 联系顾客电话
     */
    void onOrderShop(String goodsCode,String goodsName);

    /**
     * 确认收货
     */
    void onConfirmed(long id);

}
