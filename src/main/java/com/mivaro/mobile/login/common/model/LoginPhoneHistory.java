package com.mivaro.mobile.login.common.model;

import com.mivaro.ormlite.table.DatabaseTable;

/**
 * A phone number used for login, one row per name (column "username") with the time of its
 * last use (column "date"), kept in the login database (LoginDatabase). Same fields as the member
 * module's LoginPhoneHistory, which it extends.
 */
@DatabaseTable(tableName = "login_phone_history")
public class LoginPhoneHistory extends com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginPhoneHistory {
}
