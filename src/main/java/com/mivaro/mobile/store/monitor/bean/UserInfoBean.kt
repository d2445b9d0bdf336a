/*
 * Holds a user's name, last login time, credentials, tokens and stunUrl as one serializable value.
 */
package com.mivaro.mobile.store.monitor.bean

import java.io.Serializable

/**
 * Every field has a non-null default, so an instance can be built with no arguments.
 */
data class UserInfoBean(val lastLoginTime: Long = 0,
                        val userName: String = "",
                        val isSubAccount: Boolean = false,
                        val password: String = "",
                        val token: String = "",
                        val bizToken: String = "",
                        val stunUrl: String = ""):Serializable
