/*
 * Describes one floating layer, with fields grouped by use: its name and tag, the app, scene,
 * channel, device and platform it targets, its timing and repeat settings, a three-part alignment
 * and an online status. Its look comes from a FloatLayerTemplate plus a list of LayerStyle entries
 * in businessData. Every value is a plain field with no checks or conversion, so timing and
 * alignment arrive as text and must be parsed by the reader. templetId and templetVer are stored
 * both here and inside the template, and nothing in this class keeps the two copies in step.
 */
package com.mivaro.snplayer.floatlayer.bean;

import java.util.List;

/**
 * 浮层信息实体
 */
public class FloatLayerInfo {

    private String layerName;
    private String layerTag;
    private String appId;
    private String sceneId;
    private String channel;
    private String device;
    private String platform;
    private String templetId;
    private String layerType;
    private String templetVer;
    /**
     * Kept as strings like the other timing fields, so a number such as a duration stays text
     * until a reader converts it.
     */
    private String timeDotType;
    private String dotTime;
    private String showRepeat;
    private String showDuration;
    private String alignFirst;
    private String alignSecond;
    private String alignThird;
    private String onlineStatus;
    /**
     * Per-layer style entries, each a named style with one attribute; null until setBusinessData
     * is called, so readers must handle null as well as an empty list.
     */
    private List<LayerStyle> businessData;
    /**
     * Template whose id and version may differ from templetId and templetVer above, since each is
     * set on its own.
     */
    private FloatLayerTemplate template;
    /**
     * A primitive boolean, so a layer is not closable unless setClosable(true) is called.
     */
    private boolean closable;

    public String getLayerTag() {
        return layerTag;
    }

    public String getTempletId() {
        return templetId;
    }

    public String getLayerName() {
        return layerName;
    }

    public void setLayerType(String layerType) {
        this.layerType = layerType;
    }

    public void setTempletVer(String templetVer) {
        this.templetVer = templetVer;
    }


    public String getTimeDotType() {
        return timeDotType;
    }

    public String getDotTime() {
        return dotTime;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setTimeDotType(String timeDotType) {
        this.timeDotType = timeDotType;
    }

    public void setDotTime(String dotTime) {
        this.dotTime = dotTime;
    }

    public void setShowRepeat(String showRepeat) {
        this.showRepeat = showRepeat;
    }

    public void setShowDuration(String showDuration) {
        this.showDuration = showDuration;
    }

    public void setAlignFirst(String alignFirst) {
        this.alignFirst = alignFirst;
    }

    public void setAlignSecond(String alignSecond) {
        this.alignSecond = alignSecond;
    }

    public void setReserved1(String reserved1) {

    }

    public void setReserved2(String reserved2) {

    }

    public void setAlignThird(String alignThird) {
        this.alignThird = alignThird;
    }

    public String getAppId() {
        return appId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDevice() {
        return device;
    }

    public String getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        // Leaves out layerTag, appId, sceneId, channel, device, platform, template and closable.
        // The three alignment parts print together in one align entry. businessData prints through
        // List.toString, and LayerStyle has no toString of its own, so each entry shows as class
        // name and hash.
        return "FloatLayerInfo{" +
                "layerName='" + layerName + '\'' +
                ", templetId='" + templetId + '\'' +
                ", layerType='" + layerType + '\'' +
                ", templetVer='" + templetVer + '\'' +
                ", timeDotType='" + timeDotType + '\'' +
                ", dotTime='" + dotTime + '\'' +
                ", showRepeat='" + showRepeat + '\'' +
                ", showDuration='" + showDuration + '\'' +
                ", align='" + alignFirst + "" + alignSecond + "" + alignThird + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", businessData=" + businessData +
                '}';
    }

    public void setLayerTag(String layerTag) {
        this.layerTag = layerTag;
    }

    public void setTempletId(String templetId) {
        this.templetId = templetId;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public String getTempletVer() {
        return templetVer;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getShowRepeat() {
        return showRepeat;
    }

    public String getShowDuration() {
        return showDuration;
    }

    public String getAlignFirst() {
        return alignFirst;
    }

    public String getAlignSecond() {
        return alignSecond;
    }

    public String getAlignThird() {
        return alignThird;
    }

    public List<LayerStyle> getBusinessData() {
        return businessData;
    }

    public FloatLayerTemplate getTemplate() {
        return template;
    }

    public boolean isClosable() {
        return closable;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setBusinessData(List<LayerStyle> businessData) {
        this.businessData = businessData;
    }

    public void setTemplate(FloatLayerTemplate template) {
        this.template = template;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

}
