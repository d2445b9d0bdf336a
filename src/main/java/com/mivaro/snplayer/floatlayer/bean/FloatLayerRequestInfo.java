/*
 * Carries eight string parameters, each with a getter and setter and no defaults or checks, so any
 * value not set stays null. appid and lineId share names with fields of FloatLayerSDKConfig, but
 * this class copies nothing from it; each value must be set here on its own.
 */
package com.mivaro.snplayer.floatlayer.bean;

public class FloatLayerRequestInfo {

    private String appid;
    private String snid;
    private String ppUserName;
    private String ppi;
    private String sid;
    private String cid;
    private String lineId;
    /**
     * Spelled sceneid in lower case, unlike sceneId in FloatLayerInfo, so code mapping one to the
     * other must use both spellings.
     */
    private String sceneid;

    public String getAppid() {
        return appid;
    }

    public String getCid() {
        return cid;
    }

    public String getLineId() {
        return lineId;
    }

    public String getPpUserName() {
        return ppUserName;
    }

    public String getPpi() {
        return ppi;
    }

    public String getSceneid() {
        return sceneid;
    }

    public String getSid() {
        return sid;
    }

    public String getSnid() {
        return snid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setPpUserName(String ppUserName) {
        this.ppUserName = ppUserName;
    }

    public void setPpi(String ppi) {
        this.ppi = ppi;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }
}
