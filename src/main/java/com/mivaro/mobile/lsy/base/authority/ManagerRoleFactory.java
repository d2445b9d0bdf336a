/*
 * Supplies one role's permission rules as an anonymous PermissionManagerImpl: fixed module-id
 * arrays for hidden, default and most-used functions, plus filtering that removes the hidden ids
 * from a module list.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * @Package com.mivaro.mobile.lsy.base.authority
 * @Description:　店长功能模块
 */
class ManagerRoleFactory implements PermissionManager.Factory {
    @Override
    public PermissionManager get() {
        // A new instance is built on each call to get.
        return new PermissionManagerImpl() {
            @Override
            public int[] getUnavailableFunList() {
                return new int[]{
                        6, 38, 39, 40, 41, 64, 66, 69, 70
                };
            }

            @Override
            public int[] getAvialableFunList() {
                // An empty array here means getFunList with filter false would match no modules.
                return new int[0];
            }

            @Override
            public int[] getDefaultFunList() {
                return new int[]{
                        9, 13, 16, 26, 27, 29, 42, 48, 50, 31, 23
                };
            }

            @Override
            public int[] getMostUsedFunList() {
                return new int[]{
                        34, 1, 17, 49
                };
            }

            @Override
            public List<String> getMainActivityBottomTabs() {
                return null;
            }

            @Override
            public List<FunModule> filterUnavailableFunList(List<FunModule> allFunModuleList) {
                // Passing true selects the unavailable-id array above and removes those ids from a
                // copy of the list.
                return getFunList(allFunModuleList, true);
            }
        };
    }
}
