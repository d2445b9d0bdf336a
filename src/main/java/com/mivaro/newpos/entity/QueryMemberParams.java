/*
 * Holds the five String values of a member query (arm code, channel, code number, scene code and
 * store code) with plain accessors. Nothing is validated, so each value stays null until set, and
 * any string, empty included, is kept as given.
 */
package com.mivaro.newpos.entity;

public class QueryMemberParams {

    private String armCode;
    private String channel;
    private String codeNumber;
    private String sceneCode;
    private String storeCode;

    public String getArmCode() {
        return armCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCodeNumber() {
        return codeNumber;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setArmCode(String armCode) {
        this.armCode = armCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
