package com.mivaro.mobile.login.common.model;

import com.mivaro.ormlite.table.DatabaseTable;

/**
 * An account name used for login, one row per name (column "username") with the time of its
 * last use (column "date"), kept in the login database (LoginDatabase). Same fields as the member
 * module's LoginHistory, which it extends.
 */
@DatabaseTable(tableName = "login_history")
public class LoginHistory extends com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginHistory {
}
