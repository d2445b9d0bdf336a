/*
 * Carries a chosen express company's number and name, plus an integer type fixed by the
 * constructor, through the app's base event class. The TYPE_ constants are values that can be
 * passed as that type; nothing here checks the value.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ExpressEvent extends SuningEvent {
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;
    public static int TYPE_THIRD = 3;

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    private String expressNo;
    private String expressName;

    public int getType() {
        return type;
    }

    private int type;
    public ExpressEvent(int type) {
        this.type = type;
    }


}
