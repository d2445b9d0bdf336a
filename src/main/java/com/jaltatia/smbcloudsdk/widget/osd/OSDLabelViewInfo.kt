package com.jaltatia.smbcloudsdk.widget.osd

/**
 * One OSD label on screen: its type (date or custom), its text (a date pattern for the date
 * label) and its position in units of 1/10000 of the container width/height.
 */
data class OSDLabelViewInfo(
    val labelType: Int,
    val labelStr: String,
    val xCoordinate: Int,
    val yCoordinate: Int
)
