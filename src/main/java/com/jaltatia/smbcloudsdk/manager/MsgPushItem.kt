package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/** One "msg_push" table of the device: whether app notifications are sent. */
internal data class MsgPushItem(
    @SerializedName("notification_enabled") val notificationEnabled: String? = null,
    @SerializedName("rich_notification_enabled") val richNotificationEnabled: String? = null
)
