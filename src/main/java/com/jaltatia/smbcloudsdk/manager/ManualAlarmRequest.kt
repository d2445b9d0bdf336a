/*
 * Gson "do" request carrying a map of ActionRequest values under msg_alarm.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ManualAlarmRequest(
    @SerializedName("msg_alarm") private val manualAlarmMap: Map<String, ActionRequest>
) : MethodRequest("do")
