package com.mivaro.mobile.pscassistant.goods.list.model;

/**
 * Failure payload of the goods list tasks: type 1 network error, 2 empty body or parse
 * exception, 3 a non-"000000" code.
 */
public class NetModel {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
