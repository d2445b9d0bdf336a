/*
 * Sends the save request for allocated members built from params and expects the generic
 * BaseRespBean reply rather than a page-specific bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask

/**
 * 保存指定成员
 */
class SaveAllocatedMembersTask : LsyBaseSuningJsonTask<BaseRespBean>() {

    /**
     * Set before the task runs; reading it while unset throws.
     */
    lateinit var params: List<NameValuePair>

    override fun getRequestBody(): List<NameValuePair> {
        return params
    }

    override fun getUrl(): String {
        return "${SuningUrl.LSY_BOSS}member/saveAllocatedMembers.tk"
    }

    override fun getMethod(): Int {
        return 0
    }
}
