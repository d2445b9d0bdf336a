/*
 * Builds the permission manager for the assistant role as an anonymous PermissionManagerImpl with
 * fixed function id lists. Here the available list is filled and the unavailable list is empty,
 * and filterUnavailableFunList calls the inherited getFunList with false, unlike the roles that
 * pass true.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * 创建小助手账号的权限管理对象
 */
public class AssistantRoleFactory implements PermissionManager.Factory {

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
                return new int[]{16, 27, 29, 48, 50, 31};
            }

            @Override
            public int[] getAvialableFunList() {
                // Every id in the most-used and default lists above also appears here.
                return new int[]{16, 23, 27, 28, 29, 31, 34, 35, 36, 47, 48, 49, 50, 51, 55, 57, 58};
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
