package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import com.mivaro.ormlite.field.DatabaseField;
import com.mivaro.ormlite.table.DatabaseTable;

/**
 * An account name used for login (AES-encoded), one row per name, with the time of its last use.
 */
@DatabaseTable(tableName = "member_login_history")
public class LoginHistory {

    @DatabaseField(id = true)
    private String username;

    @DatabaseField
    private String date;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
