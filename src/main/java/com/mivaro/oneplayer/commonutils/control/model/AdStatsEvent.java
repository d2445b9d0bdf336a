/*
 * Bundles four string identifiers reported with an ad statistics event: an ad id, an error code, a
 * position id and a vvid. Each field is null until its setter runs, and the error code is kept as
 * text, not as one of the integer codes other classes here use.
 */
package com.mivaro.oneplayer.commonutils.control.model;

public class AdStatsEvent {

    private String aid;
    private String errorCode;
    private String posId;
    private String vvid;

    public String getAid() {
        return aid;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getPosId() {
        return posId;
    }

    public String getVvid() {
        return vvid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setVvid(String vvid) {
        this.vvid = vvid;
    }

}
