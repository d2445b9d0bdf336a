/*
 * Plain holder for one POS record's code, name, time, type, posLiable and flag, with a getter and
 * setter for each and no logic of its own.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean;

public class ResultDataBean {
    private boolean flag;
    private String posCode;
    private String posLiable;
    private String posName;
    private String posTime;
    private String posType;

    public String getPosCode() {
        return posCode;
    }

    public String getPosLiable() {
        return posLiable;
    }

    public String getPosName() {
        return posName;
    }

    public String getPosTime() {
        return posTime;
    }

    public String getPosType() {
        return posType;
    }

    /**
     * The boolean accessor uses the isFlag form, whereas WebPosBean exposes its flag as getFlag;
     * keep this in mind when mapping between the two beans.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setPosLiable(String posLiable) {
        this.posLiable = posLiable;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }
}
