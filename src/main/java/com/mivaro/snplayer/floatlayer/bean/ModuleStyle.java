/*
 * Pairs a module's id and name with its ElementStyle content. FloatLayerTemplate keeps a list of
 * these, one per module of the layer, and each field stays null until set.
 */
package com.mivaro.snplayer.floatlayer.bean;

public class ModuleStyle{
    private String moduleId;
    private String moduleName;
    private ElementStyle moduleContent;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleContent(ElementStyle moduleContent) {
        this.moduleContent = moduleContent;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public ElementStyle getModuleContent() {
        return moduleContent;
    }
}
