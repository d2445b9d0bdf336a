package com.mivaro.mobile.store.monitor.utils

/** 用户信息 */
const val SP_KEY_PUBLIC_USER_INFO = "sp_key_public_user_info"
/** 项目信息 */
const val SP_KEY_PUBLIC_PROJECT_INFO = "sp_key_public_project_info"
/** 企业信息 */
const val SP_KEY_PUBLIC_ENTERPRISE_INFO = "sp_key_public_enterprise_info"
