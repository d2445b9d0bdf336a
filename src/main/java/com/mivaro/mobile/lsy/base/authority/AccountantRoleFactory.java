/*
 * Builds the permission manager for the accountant role as an anonymous PermissionManagerImpl
 * whose methods return fixed lists of function ids. The available and unavailable lists are both
 * empty, and filtering is left to the inherited getFunList with the flag true.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * 创建会计账号的权限管理对象
 */
public class AccountantRoleFactory implements PermissionManager.Factory {

    @Override
    public PermissionManager get() {
        return new PermissionManagerImpl() {

            @Override
            public List<String> getMainActivityBottomTabs() {
                // No bottom-tab list is given; null is returned as is.
                return null;
            }

            @Override
            public int[] getMostUsedFunList() {
                return new int[]{34, 2, 38, 39};
            }

            @Override
            public int[] getDefaultFunList() {
                return new int[]{9, 10, 27, 42, 46, 45, 40, 41, 43, 44};
            }

            @Override
            public int[] getAvialableFunList() {
                return new int[0];
            }

            @Override
            public int[] getUnavailableFunList() {
                return new int[0];
            }

            @Override
            public List<FunModule> filterUnavailableFunList(List<FunModule> modules) {
                return getFunList(modules, true);
            }

        };
    }

}
