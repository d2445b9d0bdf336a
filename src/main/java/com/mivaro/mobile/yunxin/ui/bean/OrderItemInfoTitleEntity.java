package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The title row of an order in the order list dialog.
 */
public class OrderItemInfoTitleEntity {

    private boolean self;
    private String time;
    private String state;
    private String name;

    public boolean isSelf() {
        return self;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
