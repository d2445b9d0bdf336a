/*
 * Event carrying a type code and, once set, a company's name and code.
 */
package com.mivaro.mobile.user.chooseexpress.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ExpressEvent extends SuningEvent {
    /**
     * The only type value defined here.
     */
    public static int GET_SEARCH_RESULT_CHOOSE = 0x01;

    private int type;

    private String name;
    private String code;

    /**
     * Name and code stay null until their setters run.
     */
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
