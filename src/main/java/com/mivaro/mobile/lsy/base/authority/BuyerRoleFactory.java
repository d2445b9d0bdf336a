/*
 * Builds the permission manager for the buyer role as an anonymous PermissionManagerImpl with
 * fixed function id lists. It leaves the available list empty and fills a long unavailable list,
 * and filterUnavailableFunList passes true to the inherited getFunList.
 */
package com.mivaro.mobile.lsy.base.authority;

import java.util.List;

/**
 * 创建买手账号的权限管理对象
 */
public class BuyerRoleFactory implements PermissionManager.Factory {

    @Override
    public PermissionManager get() {
        return new PermissionManagerImpl() {

            @Override
            public List<String> getMainActivityBottomTabs() {
                return null;
            }

            @Override
            public int[] getMostUsedFunList() {
                return new int[]{1, 3, 13, 17};
            }

            @Override
            public int[] getDefaultFunList() {
                return new int[]{9, 10, 12, 14, 18, 27, 28, 18, 23};
            }

            @Override
            public int[] getAvialableFunList() {
                return new int[0];
            }

            @Override
            public int[] getUnavailableFunList() {
                // None of the most-used or default ids above appear in this unavailable list.
                return new int[]{2,5,6,24,25,26,30,37,38,39,40,41,42,43,44,45,46,48,49,50,56,61,62,63,64,65,66,67,68,69,70,71};
            }

            @Override
            public List<FunModule> filterUnavailableFunList(List<FunModule> modules) {
                return getFunList(modules, true);
            }

        };
    }

}
