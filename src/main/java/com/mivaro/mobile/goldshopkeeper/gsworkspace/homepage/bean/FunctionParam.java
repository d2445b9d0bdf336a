/*
 * Pairs a function code with a display order, both strings, set together in the constructor and
 * changeable afterwards through setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

public class FunctionParam {

    /**
     * 功能code
     */
    private String functionCode;
    /**
     * 排序
     */
    private String displayOrder;

    /**
     * Both arguments are stored as given, with no null check or parsing; an order such as "10"
     * sorts before "9" if compared as text.
     */
    public FunctionParam(String functionCode, String displayOrder) {
        this.functionCode = functionCode;
        this.displayOrder = displayOrder;
    }



    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
}
