/*
 * One login-history row per username, stored through ORMLite in table_login_history_new, with a
 * date string, a menu JSON string and an isMain flag string. Both constructors first set every
 * field to "", so a field is null only if a setter is later given null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "table_login_history_new")
public class LoginHistory implements Serializable {

    /**
     * The username is the primary key, so createOrUpdate replaces the existing row for that name
     * instead of adding a second one.
     */
    @DatabaseField(id = true)
    private String username;

    /**
     * Stored as text, so the DAO's orderBy("date") sorts the strings, not real times.
     */
    @DatabaseField
    private String date;

    @DatabaseField
    private String menujson;

    @DatabaseField
    private String isMain;

    public String getDate() {
        return date;
    }

    public String getIsMain() {
        return isMain;
    }

    public String getMenujson() {
        return menujson;
    }



    public void setDate(String date) {
        this.date = date;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public void setMenujson(String menujson) {
        this.menujson = menujson;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Fills in the name and date only; menujson and isMain stay "".
     */
    public LoginHistory(String username, String date) {
        this.username = "";
        this.date = "";
        this.menujson = "";
        this.isMain = "";
        this.setUsername(username);
        this.setDate(date);
    }

    /**
     * ORMLite uses this no-argument constructor to build objects from query rows.
     */
    public LoginHistory() {
        this.username = "";
        this.date = "";
        this.menujson = "";
        this.isMain = "";
    }



}
