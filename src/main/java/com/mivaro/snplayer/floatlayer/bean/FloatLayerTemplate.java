/*
 * Describes a layer template: its id, name and version, the app ids and scene ids it covers, its
 * layer type, click event and close icon. The look comes from an ExtendedStyle for the whole layer
 * plus a list of ModuleStyle entries, each pairing a module id and name with its content style.
 * FloatLayerInfo links to one of these through its template field. All values are stored as given,
 * with no checks.
 */
package com.mivaro.snplayer.floatlayer.bean;

import java.util.List;

/**
 * 模板实体
 */
public class FloatLayerTemplate {

    private String templetId;
    private String templetName;
    private String templetVer;
    /**
     * Null until setAppIdList runs; the list reference is stored as passed, so later changes by
     * the caller show through here.
     */
    private List<String> appIdList;
    private List<String> sceneIdList;
    private String layerType;
    private String clickEvent;
    private String closeIcon;
    private ExtendedStyle layerStyle;
    /**
     * One entry per module; null until set, so readers must check before looping.
     */
    private List<ModuleStyle> moduleStyleList;

    public String getTempletId() {
        return templetId;
    }

    public void setTempletName(String templetName) {
        this.templetName = templetName;
    }

    public void setTempletVer(String templetVer) {
        this.templetVer = templetVer;
    }

    public void setLayerType(String layerType) {
        this.layerType = layerType;
    }

    public void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

    public void setCloseIcon(String closeIcon) {
        this.closeIcon = closeIcon;
    }

    @Override
    public String toString() {
        // Prints layerStyle through BaseStyle's field listing. ModuleStyle has no toString of its
        // own, so each module shows as class name and hash rather than its contents.
        return "FloatLayerTemplate{" +
                "templetId='" + templetId + '\'' +
                ", templetName='" + templetName + '\'' +
                ", templetVer='" + templetVer + '\'' +
                ", appIdList=" + appIdList +
                ", sceneIdList=" + sceneIdList +
                ", layerType='" + layerType + '\'' +
                ", clickEvent='" + clickEvent + '\'' +
                ", closeIcon='" + closeIcon + '\'' +
                ", layerStyle=" + layerStyle +
                ", moduleStyleList=" + moduleStyleList +
                '}';
    }

    public void setTempletId(String templetId) {
        this.templetId = templetId;
    }

    public String getTempletVer() {
        return templetVer;
    }

    public String getClickEvent() {
        return clickEvent;
    }

    public String getCloseIcon() {
        return closeIcon;
    }

    public List<ModuleStyle> getModuleStyleList() {
        return moduleStyleList;
    }

    public ExtendedStyle getLayerStyle() {
        return layerStyle;
    }

    public void setAppIdList(List<String> appIdList) {
        this.appIdList = appIdList;
    }

    public void setSceneIdList(List<String> sceneIdList) {
        this.sceneIdList = sceneIdList;
    }

    public void setModuleStyleList(List<ModuleStyle> moduleStyleList) {
        this.moduleStyleList = moduleStyleList;
    }

    public void setLayerStyle(ExtendedStyle layerStyle) {
        this.layerStyle = layerStyle;
    }
}
