/*
 * Carries enterprise, project and role IDs with main and sub-account credentials; every field is
 * nullable and defaults to null.
 */
package com.mivaro.mobile.store.monitor.bean

import java.io.Serializable

data class UserAccountDetailBean(
    val enterpriseId: String? = null,
    val projectId: String? = null,
    val roleId: String? = null,
    val account: String? = null,
    val password: String? = null,
    val createdFlag: Boolean? = null,
    val subAccount: String? = null,
    val subPassword: String? = null
) : Serializable
