package com.mivaro.mobile.pscassistant.order.storeorder.contract;

/**
 * Moudles：改价的接口
 */

public interface OnModifyCarePriceListener<T> {

    /**
     * 改价
     *
     * @param price    改价金额
     * @param data     订单的model
     * @param listener 改价成功的回调接口
     */
    void onModifyPrice(String price, T data, OnNotifyPriceUpdateListener listener);

    /**
     * Passed into onModifyPrice and called back after a successful price change, identifying the
     * order item and carrying the new price.
     */
    interface OnNotifyPriceUpdateListener {
        /**
         * 改价成功
         *
         * @param orderCode
         * @param orderItemCode
         * @param newPrice      改价之后价格
         */
        void onNotifyPriceUpdate(String orderCode, String orderItemCode, String newPrice);
    }
}
