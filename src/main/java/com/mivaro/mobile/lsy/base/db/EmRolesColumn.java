/*
 * Role permission columns. PSCFunctionAuthority uses each constant's name() as a column name in
 * t_authority, and getRole returns the string the constant was built with.
 */
package com.mivaro.mobile.lsy.base.db;

/**
 * 角色权限枚举
 */
public enum EmRolesColumn {
    visitor(""),    //游客
    boss("null"),
    boss_authorised_shop_audit("null"),         //授权商店审核中
    boss_authorised_shop_no_pass("null"),       //授权商店审核未通过
    boss_authorised_shop_pass("null"),          //授权商店审核通过
    boss_franchisee_audit("null"),              //加盟商审核中
    boss_franchisee_no_pass("null"),            //加盟商审核未通过
    boss_franchisee_pass("null"),               //加盟商审核通过
    manager("1"),                                //管理员
    buyer("5"),                                  //采购员
    finance("6");                                //财务

    /**
     * The string stored here is separate from the column name; permission lookup goes by name()
     * only.
     */
    EmRolesColumn(String roleId) {
        this.role = roleId;
    }

    private String role;

    public String getRole() {
        return role;
    }
}
