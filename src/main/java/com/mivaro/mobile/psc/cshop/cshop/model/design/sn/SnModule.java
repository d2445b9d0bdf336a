/*
 * Plain holder for one module: component id, module code, resolve type, mode, component type, a
 * base size and its SnModuleConfig. It has only getters and setters. Nothing is validated or
 * defaulted, so each reference field is null and baseSize is zero until set.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.design.sn;

/**
 * Module类
 */
public class SnModule {
    private String componentId;
    private String moduleCode;
    private String resolveType;
    private String mode;
    //组件类型
    private String type;

    /**
     * The config keeps the layout parts (children, loop, conditions, style, edit property) as Gson
     * JSON trees, not as typed objects.
     */
    private SnModuleConfig moduleConfig;

    /**
     * SnDesignFloor has a field of the same name, but nothing in this class copies or links the
     * two values.
     */
    private int baseSize;

    public int getBaseSize() {
        return baseSize;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getMode() {
        return mode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public SnModuleConfig getModuleConfig() {
        return moduleConfig;
    }

    public String getResolveType() {
        return resolveType;
    }

    public String getType() {
        return type;
    }

    public void setBaseSize(int baseSize) {
        this.baseSize = baseSize;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleConfig(SnModuleConfig moduleConfig) {
        this.moduleConfig = moduleConfig;
    }

    public void setResolveType(String resolveType) {
        this.resolveType = resolveType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
