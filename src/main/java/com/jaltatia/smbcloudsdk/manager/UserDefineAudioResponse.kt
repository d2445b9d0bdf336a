/*
 * Reads a user-defined audio id and name from JSON and converts them into a UserDefineAudioBean.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.util.decodeToUTF8

internal class UserDefineAudioResponse {
    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("name")
    private var name: String? = null

    /**
     * A missing name becomes an empty string, so JSON with only id 3 yields a bean of 3 and "".
     */
    fun toUserDefineAudioBean(): SMBCloudSDKSmartDetectionBean.UserDefineAudioBean {
        return SMBCloudSDKSmartDetectionBean.UserDefineAudioBean(
            id,
            name?.decodeToUTF8() ?: ""
        )
    }
}
