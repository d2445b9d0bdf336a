package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.event;

/**
* Tells the POS list that a POS was added.
*/
public class PosRefreshEvent {
    private String resultCode;

    public PosRefreshEvent(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }
}
