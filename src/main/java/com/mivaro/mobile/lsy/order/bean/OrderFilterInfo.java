package com.mivaro.mobile.lsy.order.bean;

/**
 * An option of the order filter pop-up window: the text shown.
 */
public class OrderFilterInfo {

    private String name;

    public String getName() {
        return name;
    }
}
