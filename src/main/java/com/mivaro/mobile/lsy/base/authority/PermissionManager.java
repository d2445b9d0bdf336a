/*
 * Declares the per-role permission contract: fixed module-id arrays for hidden, allowed, default
 * and most-used functions, plus operations that filter or pick FunModules by id. Factory hands out
 * a PermissionManager for one role.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * @Package com.mivaro.mobile.lsy.base.authority
 * @Description:　不同角色的权限
 */
public interface PermissionManager {
    interface Factory {
        PermissionManager get();
    }

    int[] getUnavailableFunList();  //不可用的功能列表
    int[] getAvialableFunList();    //可用的功能列表
    int[] getDefaultFunList();      //默认的常用功能列表
    int[] getMostUsedFunList();     //默认的最常用功能列表
    List<String> getMainActivityBottomTabs();
    List<FunModule> filterUnavailableFunList(List<FunModule> allFunModuleList);     // 从所有模块中过滤掉同不可用的模块
    List<FunModule> filterTargetModuleList(int[] ids, List<FunModule> allFunModuleList);    //从所有模块中过滤掉目标功能
    List<FunModule> getTargetModuleList(int[] ids, List<FunModule> allFunModuleList);   //从所有模块中过查找处目标模块
}
