/*
 * Builds the permission manager for the boss role as an anonymous PermissionManagerImpl that
 * returns fixed function id lists and no bottom tabs; filterUnavailableFunList passes true to the
 * inherited getFunList.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * 创建小老板账号的权限管理对象
 */
public class BossRoleFactory implements PermissionManager.Factory {

    @Override
    public PermissionManager get() {
        return new PermissionManagerImpl() {

            @Override
            public List<String> getMainActivityBottomTabs() {
                return null;
            }

            @Override
            public int[] getMostUsedFunList() {
                return new int[]{34, 1, 3, 13};
            }

            @Override
            public int[] getDefaultFunList() {
                return new int[]{17, 27, 32, 33, 38, 39, 40, 41, 49, 30, 23};
            }

            @Override
            public int[] getAvialableFunList() {
                return new int[0];
            }

            @Override
            public int[] getUnavailableFunList() {
                // A single id is listed as unavailable, while the available list above stays
                // empty.
                return new int[]{58};
            }

            @Override
            public List<FunModule> filterUnavailableFunList(List<FunModule> modules) {
                return getFunList(modules, true);
            }

        };
    }

}
