/*
 * Contract for looking up function modules and module groups, and for recording which modules are
 * used most for each uniqueSN and user; FunModuleDBManager implements it.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

public interface IFunModule {
    FunModule getModuleById(int id);

    List<FunModule> queryModuleByName(String name);

    List<FunModule> getAllFunModuleList();

    List<FunModuleGroup> getAllModuleGroup();

    boolean addMostUsedModule(String moduleName, String uniqueSN, String userId);

    boolean updateMostUsedModule(String moduleName, String uniqueSN, String userId);

    String getMostUsedModule(String uniqueSN, String userId);
}
