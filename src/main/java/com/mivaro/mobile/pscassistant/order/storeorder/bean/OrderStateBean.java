package com.mivaro.mobile.pscassistant.order.storeorder.bean;

/**
 * A state filter of the order lists: the code sent to the server and the label shown.
 */
public class OrderStateBean {

    private final String code;
    private final String name;

    private OrderStateBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static OrderStateBean createOrderStateBean(String code, String name) {
        return new OrderStateBean(code, name);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
