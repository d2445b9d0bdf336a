package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event;

/**
 * Tells the stock goods lists that a goods changed; carries the answer's result code.
 */
public class ListRefreshEvent {
    private final String resultCode;

    public ListRefreshEvent(String resultCode) {
        this.resultCode = resultCode;
    }
}
