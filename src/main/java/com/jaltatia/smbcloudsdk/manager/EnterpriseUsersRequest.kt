package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 企业级 共享用户Request
 */
class EnterpriseUsersRequest(
    @SerializedName("enterpriseId") private val enterpriseId: String,
    @SerializedName("userList") private val userList: List<UserAccount>
)
