/*
 * Extends FunModule with a readable toString of module id, group id, module name and group name,
 * and adds a copy constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.authority.FunModule;

public class GSNewModuleGroup extends FunModule {
    @Override
    public String toString() {
        return "GSModuleGroup{" +
                ", moduleId=" + getModuleId() +
                ", moduleGroupId=" + getModuleGroupId() +
                ", name='" + getModuleName() + '\'' +
                ", groupName='" + getModuleGroupName() + '\'' +
                '}';
    }

    // 复制构造
    public GSNewModuleGroup(GSNewModuleGroup ms) {
        // Copies only these four fields, so other FunModule fields keep their defaults; a null
        // argument throws NullPointerException here.
        this.moduleGroupId = ms.moduleGroupId;
        this.moduleId = ms.moduleId;
        this.moduleName = ms.moduleName;
        this.moduleGroupName = ms.moduleGroupName;
    }

    public GSNewModuleGroup() {
    }
}
