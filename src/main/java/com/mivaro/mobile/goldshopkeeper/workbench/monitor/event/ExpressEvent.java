/*
 * Event holding a kind value plus an optional code and name pair; the constructor sets only the
 * kind, so code and name stay null until their setters run. The three public static ints name
 * kinds 1, 2 and 3.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ExpressEvent extends SuningEvent {

    private String    code;
    private String    name;
    private int       type;
    public static int CHOOSE_SHOP       = 2;
    public static int GET_SEARCH_RESULT_CHOOSE = 1;
    public static int REFLUSH_LIST      = 3;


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
