/*
 * Holds one module entry: moduleId, name, group id and name, moduleIconRes, moduleIdInGroup and a
 * most-used flag. Equality, hashing and ordering all depend on moduleId alone, so two entries with
 * the same id are equal and compare as 0 even when every other field differs. Every setter except
 * setMostUsed returns this, so setter calls can be chained.
 */
package com.mivaro.mobile.lsy.base.authority;

public class FunModule implements Comparable<FunModule> {
    private boolean isMostUsed;
    protected int moduleId;
    protected String moduleName;
    protected int moduleGroupId;
    protected String moduleGroupName;
    private int moduleIconRes;
    protected int moduleIdInGroup;

    /**
     * Copies all seven fields through the getters of module, so module must be non-null or the
     * first call throws NullPointerException.
     */
    public FunModule(FunModule module) {
        this.isMostUsed = module.isMostUsed();
        this.moduleId = module.getModuleId();
        this.moduleName = module.getModuleName();
        this.moduleGroupId = module.getModuleGroupId();
        this.moduleGroupName = module.getModuleGroupName();
        this.moduleIconRes = module.getModuleIconRes();
        this.moduleIdInGroup = module.getModuleIdInGroup();
    }

    public FunModule() {
    }

    @Override
    public boolean equals(Object obj) {
        // A FunModule with id 5 equals any other FunModule with id 5. Any other type falls through
        // to Object.equals, which returns false here, since obj cannot be this object.
        if (obj == null) {
            return false;
        } else if (obj instanceof FunModule) {
            return ((FunModule) obj).moduleId == this.moduleId;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Returning moduleId keeps the hash consistent with equals, so HashMap and HashSet treat
        // same-id modules as one key.
        return moduleId;
    }

    public int getModuleGroupId() {
        return moduleGroupId;
    }

    public String getModuleGroupName() {
        return moduleGroupName;
    }

    public int getModuleIconRes() {
        return moduleIconRes;
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getModuleIdInGroup() {
        return moduleIdInGroup;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isMostUsed() {
        return isMostUsed;
    }

    public FunModule setModuleGroupId(int moduleGroupId) {
        this.moduleGroupId = moduleGroupId;
        return this;
    }

    public FunModule setModuleGroupName(String moduleGroupName) {
        this.moduleGroupName = moduleGroupName;
        return this;
    }

    public FunModule setModuleIconRes(int moduleIconRes) {
        this.moduleIconRes = moduleIconRes;
        return this;
    }

    public FunModule setModuleId(int moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    public FunModule setModuleIdInGroup(int moduleIdInGroup) {
        this.moduleIdInGroup = moduleIdInGroup;
        return this;
    }

    public FunModule setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public void setMostUsed(boolean mostUsed) {
        isMostUsed = mostUsed;
    }

    @Override
    public String toString() {
        return "FunModule{" +
                "moduleId=" + moduleId +
                ", moduleName='" + moduleName + '\'' +
                ", moduleGroupId=" + moduleGroupId +
                ", moduleGroupName='" + moduleGroupName + '\'' +
                ", moduleIconRes='" + moduleIconRes + '\'' +
                ", moduleIdInGroup=" + moduleIdInGroup +
                ", isMostUsed=" + isMostUsed +
                '}';
    }

    @Override
    public int compareTo(FunModule o) {
        // Sorts ascending by moduleId: ids 3 and 7 give 3 - 7 = -4, so 3 comes first. Equal ids
        // give 0, in line with equals.
        return this.moduleId - o.getModuleId();
    }
}
