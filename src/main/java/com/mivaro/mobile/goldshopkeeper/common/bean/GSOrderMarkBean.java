package com.mivaro.mobile.goldshopkeeper.common.bean;

import java.io.Serializable;

/**
 * The channel mark of an order (e.g. where it was placed), shown as a label on order rows.
 */
public class GSOrderMarkBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
