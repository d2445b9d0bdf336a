package com.mivaro.mobile.lsy.sales.purchaselist.event;

public class SearchEditEvent {
    private String type;

    public String getType() {
        return type;
    }

}
