package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

/**
 * A sales property of a returned commodity (for example a color); only its value is shown.
 */
public class Property {

    private String value;

    public String getValue() {
        return value;
    }
}
