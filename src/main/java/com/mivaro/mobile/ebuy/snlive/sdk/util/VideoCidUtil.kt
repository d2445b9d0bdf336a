/*
 * Decides whether playback should request by URL or by cid, and caches the remote switch in shared
 * preferences. getIsUrl chooses by which ids are non-empty and consults the switch only when both
 * are present. getIsUrlBySwitch starts VideoCidSwitchTask, whose listener stores the outcome
 * through putLocalSwitch, and returns whatever getLocalSwitch reads right after execute is called.
 */
package com.mivaro.mobile.ebuy.snlive.sdk.util

import com.mivaro.mobile.ebuy.snlive.sdk.task.VideoCidSwitchTask
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask

class VideoCidUtil {

    companion object {
        //保存cid开关结果
        const val SP_FIND_CID_SWITCH = "sp_snlive_cid_switch_9.5.36"

        /**
         * url和cid同时存在时由开关决定
         * @param cidVal 视频cid
         * @param urlVal 内容标识
         * @return true-请求url,false-请求cid
         */
        fun getIsUrl(cidVal: String?, urlVal: String?): Boolean {
            // Null ids count as empty. For example, cid "abc" with url null gives false (request
            // cid), url only gives true, and both null gives false.
            val playIdValue = cidVal ?: ""
            val urlIdValue = urlVal ?: ""
            return when {
                playIdValue.isNotEmpty() && urlIdValue.isNotEmpty() -> getIsUrlBySwitch()
                playIdValue.isNotEmpty() -> false
                urlIdValue.isNotEmpty() -> true
                else -> false
            }
        }


        /**
         * * 获取播放请求url还是cid
         * * true-请求url,false-请求cid
         */
        fun getIsUrlBySwitch(): Boolean {
            val task = VideoCidSwitchTask()
            task.setOnResultListener(object : SuningNetTask.OnResultListener {
                override fun <T> onResult(task: SuningNetTask<T>?, result: SuningNetResult?) {
                    // A failed or null result stores false, so the cached choice falls back to
                    // cid.
                    putLocalSwitch(result?.isSuccess ?: false)
                }
            })
            task.execute()
            return getLocalSwitch()
        }

        /**
         * true-请求url
         * false-请求cid
         */
        fun getLocalSwitch(): Boolean {
            // Returns false (cid) when nothing has been stored under the key yet.
            return SuningSP.getInstance().getPreferencesVal(SP_FIND_CID_SWITCH, false) as Boolean
        }

        fun putLocalSwitch(switchResult: Boolean) {
            SuningSP.getInstance().putPreferencesVal(SP_FIND_CID_SWITCH, switchResult)
        }
    }
}
