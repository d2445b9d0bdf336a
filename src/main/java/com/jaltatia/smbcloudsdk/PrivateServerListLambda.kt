/*
 * Fetches a page of private servers via getServerList using page number, size and token, and
 * passes the returned code and list to state.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.PrivateServerBean
import com.jaltatia.smbcloudsdk.manager.getServerList

/**
 * 获取私有云服务器列表
 */
class PrivateServerListLambda(
    private val pageNo: Int,
    private val pageSize: Int,
    private val token: String,
    private val state: (Int, List<PrivateServerBean>) -> Unit
) {
    suspend operator fun invoke() {
        val result = getServerList(pageNo, pageSize, token)
        state(result.first, result.second)
    }
}
