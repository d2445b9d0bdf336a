/*
 * Creates a sub-account through RoleAccountApi, then reports the returned error code to the
 * callback once the suspending call returns.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.manager.RoleAccountApi

suspend fun cloudReqCreateSubAccount(
    userName: String,
    nickName: String,
    password: String,
    roleId: String,
    projectId: String,
    callback: (errorCode: Int) -> Unit
) {
    val fastCreateAccount =
        RoleAccountApi.fastCreateAccount(userName, nickName, password, roleId, projectId)
    callback.invoke(fastCreateAccount)
}
