/*
 * An event for the day-funds screens, built on SuningEvent, that carries an int type with an
 * optional name and code. The constructor sets only type, so name and code stay null until their
 * setters run. GET_SEARCH_RESULT_CHOOSE, CHOOSE_SHOP and REFLUSH_LIST are the type values declared
 * here.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class GSDayFundsRecordExpressEvent extends SuningEvent {
    public static int GET_SEARCH_RESULT_CHOOSE = 1;
    public static int CHOOSE_SHOP = 2;
    public static int REFLUSH_LIST = 3;
    private int type;
    private String name;//显示的内容
    private String code;//易购店代

    public GSDayFundsRecordExpressEvent(int type) {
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
