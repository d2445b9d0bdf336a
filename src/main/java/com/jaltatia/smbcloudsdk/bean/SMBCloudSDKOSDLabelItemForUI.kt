/*
 * Mutable holder for one OSD label row in the UI: its enabled flag, text and position index.
 */
package com.jaltatia.smbcloudsdk.bean

class SMBCloudSDKOSDLabelItemForUI(
    var enabled: Boolean = false,
    var labelStr: String = "",
    var index: Int = 0
)
