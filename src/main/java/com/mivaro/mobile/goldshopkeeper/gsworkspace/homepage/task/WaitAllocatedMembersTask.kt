/*
 * Fetches the list of members waiting to be allocated into WaitAllocatedMembersBean; apart from
 * its path and reply type it is set up like the other tasks in this package.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.WaitAllocatedMembersBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask

/**
 * 待分配会员
 */
class WaitAllocatedMembersTask : LsyBaseSuningJsonTask<WaitAllocatedMembersBean>() {

    /**
     * Lateinit: set it before the base task asks for the request body.
     */
    lateinit var params: List<NameValuePair>

    override fun getRequestBody(): List<NameValuePair> {
        return params
    }


    override fun getUrl(): String {
        return "${SuningUrl.LSY_BOSS}member/waitAllocatedMembers.tk"
    }

    override fun getMethod(): Int {
        return 0
    }
}
