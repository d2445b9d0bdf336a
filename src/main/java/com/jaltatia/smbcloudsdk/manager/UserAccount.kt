/*
 * Gson model of a user account with four required strings: username, password, role ID and real
 * name. The userName property is written under the key "username".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class UserAccount(
    @SerializedName("username") private val userName: String,
    @SerializedName("password") private val password: String,
    @SerializedName("roleId") private val roleId: String,
    @SerializedName("realName") private val realName: String
)
