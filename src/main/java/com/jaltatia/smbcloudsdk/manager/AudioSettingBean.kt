/*
 * Carries an audio settings payload whose four optional parts are null unless given, each written
 * by Gson under its annotated key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioSettingBean(
    @SerializedName("table")
    private val table: List<String>? = null,
    @SerializedName("test_audio")
    private val testAudio: ForceParams? = null,
    @SerializedName("delete_audio")
    private val deleteAudio: IdList? = null,
    @SerializedName("modify_audio")
    private val modifyAudio: IdNameFilter? = null,
)
