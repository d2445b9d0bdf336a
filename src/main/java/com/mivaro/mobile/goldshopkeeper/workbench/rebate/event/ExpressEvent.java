/*
 * Event carrying an integer type plus optional code and name strings; code and name stay null
 * until their setters run, so a receiver should check the type before reading them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ExpressEvent extends SuningEvent {
    /**
     * Type values a sender passes to the constructor and a receiver compares with getType().
     */
    public static final int GET_SEARCH_RESULT_CHOOSE = 1;
    public static int CHOOSE_SHOP = 2;
    public static int REFLUSH_LIST = 3;
    private int type;
    private String code;
    private String name;

    public ExpressEvent(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
