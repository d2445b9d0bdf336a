package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * ModuleSpecBody Bean
 */
class ModuleSpecBody(
    @SerializedName("module_spec")
    val moduleSpec: DeviceCapability = DeviceCapability()
)
