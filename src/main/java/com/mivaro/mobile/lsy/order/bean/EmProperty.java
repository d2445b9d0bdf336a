/*
 * Name/value pair tied to a product code, used in EmOrderItem's property list for extra sale
 * attributes of an item. All three Strings are stored as given, and toString prints them on one
 * line.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class EmProperty implements Serializable {

    private static final long serialVersionUID = -1463464796730858060L;
    private String cmmdtyCode;
    private String name;
    private String value;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "EmProperty [cmmdtyCode=" + cmmdtyCode + ", name=" + name
                + ", value=" + value;
    }

}
