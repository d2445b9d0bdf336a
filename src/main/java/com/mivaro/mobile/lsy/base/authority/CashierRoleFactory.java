/*
 * Builds the permission manager for the cashier role as an anonymous PermissionManagerImpl with
 * fixed function id lists. The available list is filled and the unavailable list is empty, and
 * filterUnavailableFunList passes false to the inherited getFunList.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * 创建收银账号的权限管理对象
 */
public class CashierRoleFactory implements PermissionManager.Factory {

    @Override
    public PermissionManager get() {
        return new PermissionManagerImpl() {

            @Override
            public List<String> getMainActivityBottomTabs() {
                return null;
            }

            @Override
            public int[] getMostUsedFunList() {
                return new int[]{34, 35, 49, 47};
            }

            @Override
            public int[] getDefaultFunList() {
                return new int[]{16, 27, 29, 44, 48, 50, 31};
            }

            @Override
            public int[] getAvialableFunList() {
                // Every most-used and default id is included here; compared with the assistant
                // role, id 44 is added and id 55 is absent.
                return new int[]{16, 23, 27, 28, 29, 31, 34, 35, 36, 44, 47, 48, 49, 50, 51, 57, 58};
            }

            @Override
            public int[] getUnavailableFunList() {
                return new int[0];
            }

            @Override
            public List<FunModule> filterUnavailableFunList(List<FunModule> modules) {
                return getFunList(modules, false);
            }

        };
    }

}
