/*
 * Holds one row of authority settings: an authority type, a store type and six role-code strings.
 * Its setters fill it field by field and matching getters read it back. AuthorityDao builds one
 * instance for the first database row that matches.
 */
package com.mivaro.mobile.lsy.base.authority.authoritydb.bean;

public class AuthorityBean {
    /**
     * Every field starts as an empty string, so an instance that was never filled returns ""
     * rather than null. Once AuthorityDao copies a row in, a column that is SQL NULL can leave
     * null here, since the setters store whatever they are given.
     */
    String AUTH_TYPE = "";
    String STORE_TYPE = "";
    String ROLE_CODE_BOSS = "";
    String ROLE_CODE_MANAGER = "";
    String ROLE_CODE_KEEPER = "";
    String ROLE_CODE_BUYER = "";
    String ROLE_CODE_ACCOUNTANT = "";
    String ROLE_TOTAL_CASHIER = "";

    public String getAUTH_TYPE() {
        return AUTH_TYPE;
    }

    public String getROLE_CODE_ACCOUNTANT() {
        return ROLE_CODE_ACCOUNTANT;
    }

    public String getROLE_CODE_BOSS() {
        return ROLE_CODE_BOSS;
    }

    public String getROLE_CODE_BUYER() {
        return ROLE_CODE_BUYER;
    }

    public String getROLE_CODE_KEEPER() {
        return ROLE_CODE_KEEPER;
    }

    public String getROLE_CODE_MANAGER() {
        return ROLE_CODE_MANAGER;
    }

    public String getROLE_TOTAL_CASHIER() {
        return ROLE_TOTAL_CASHIER;
    }

    public String getSTORE_TYPE() {
        return STORE_TYPE;
    }

    public void setAUTH_TYPE(String AUTH_TYPE) {
        this.AUTH_TYPE = AUTH_TYPE;
    }

    public void setROLE_CODE_ACCOUNTANT(String ROLE_CODE_ACCOUNTANT) {
        this.ROLE_CODE_ACCOUNTANT = ROLE_CODE_ACCOUNTANT;
    }

    public void setROLE_CODE_BOSS(String ROLE_CODE_BOSS) {
        this.ROLE_CODE_BOSS = ROLE_CODE_BOSS;
    }

    public void setROLE_CODE_BUYER(String ROLE_CODE_BUYER) {
        this.ROLE_CODE_BUYER = ROLE_CODE_BUYER;
    }

    public void setROLE_CODE_KEEPER(String ROLE_CODE_KEEPER) {
        this.ROLE_CODE_KEEPER = ROLE_CODE_KEEPER;
    }

    public void setROLE_CODE_MANAGER(String ROLE_CODE_MANAGER) {
        this.ROLE_CODE_MANAGER = ROLE_CODE_MANAGER;
    }

    public void setROLE_TOTAL_CASHIER(String ROLE_TOTAL_CASHIER) {
        this.ROLE_TOTAL_CASHIER = ROLE_TOTAL_CASHIER;
    }

    public void setSTORE_TYPE(String STORE_TYPE) {
        this.STORE_TYPE = STORE_TYPE;
    }
}
