/*
 * Plain holder for a module group's numeric id and display name, as returned by
 * IFunModule.getAllModuleGroup.
 */
package com.mivaro.mobile.lsy.base.authority;

public class FunModuleGroup {
    private int moduleGroupId;
    private String moduleGroupName;

    public int getModuleGroupId() {
        return moduleGroupId;
    }

    public String getModuleGroupName() {
        return moduleGroupName;
    }

    /**
     * The setters return this, so a group can be filled in one chained expression.
     */
    public FunModuleGroup setModuleGroupId(int moduleGroupId) {
        this.moduleGroupId = moduleGroupId;
        return this;
    }

    public FunModuleGroup setModuleGroupName(String moduleGroupName) {
        this.moduleGroupName = moduleGroupName;
        return this;
    }

    @Override
    public String toString() {
        return "FunModuleGroup{" +
                "moduleGroupId=" + moduleGroupId +
                ", moduleGroupName='" + moduleGroupName + '\'' +
                '}';
    }
}
