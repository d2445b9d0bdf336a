package com.mivaro.mobile.ebuy.member.myebuy.setting.model;

import org.json.JSONObject;

/**
 * The member's shareholder verification: its audit state and the name on file.
 */
public class StockHolderBasicInfo {
    private String name;
    private int auditState;

    public StockHolderBasicInfo() {
    }

    public StockHolderBasicInfo(JSONObject data) {
        name = data.optString("name");
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }
}
