/*
 * Plain holder for one rule row: the permission type, the store type, and a level for each of six
 * roles. Each level is kept as a string, which AuthorityDbHelper parses to an int and compares.
 */
package com.mivaro.mobile.goldshopkeeper.common.authority.model;

/**
 * 权限DB对象
 * 可配哪些角色能访问
 */
public class RoleInfo {

    /**
     * Every field defaults to an empty string, so a RoleInfo whose setters were never called
     * passes null checks but fails Integer.parseInt in findMinLevel.
     */
    String type = "";
    String storeType = "";
    /**
     * The numbers in these comments are the role codes findMinLevel maps to each field; the boss
     * field is selected by the literal code "null".
     */
    String roleCodeBoss = "";//老板
    String roleCodeManager = "";//店长1
    String roleCodeKeeper = "";//库管4
    String roleCodeBuyer = "";//采购5
    String roleCodeAccountant = "";//商户财务6
    String roleCodeCashier = "";//总收7

    public void setType(String type) {
        this.type = type;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getRoleCodeBoss() {
        return roleCodeBoss;
    }


    public void setRoleCodeBoss(String roleCodeBoss) {
        this.roleCodeBoss = roleCodeBoss;
    }

    public String getRoleCodeManager() {
        return roleCodeManager;
    }

    public void setRoleCodeManager(String roleCodeManager) {
        this.roleCodeManager = roleCodeManager;
    }

    public String getRoleCodeKeeper() {
        return roleCodeKeeper;
    }

    public void setRoleCodeKeeper(String roleCodeKeeper) {
        this.roleCodeKeeper = roleCodeKeeper;
    }

    public String getRoleCodeBuyer() {
        return roleCodeBuyer;
    }

    public void setRoleCodeBuyer(String roleCodeBuyer) {
        this.roleCodeBuyer = roleCodeBuyer;
    }

    public String getRoleCodeAccountant() {
        return roleCodeAccountant;
    }

    public void setRoleCodeAccountant(String roleCodeAccountant) {
        this.roleCodeAccountant = roleCodeAccountant;
    }

    public String getRoleCodeCashier() {
        return roleCodeCashier;
    }

    public void setRoleCodeCashier(String roleCodeCashier) {
        this.roleCodeCashier = roleCodeCashier;
    }
}
