/*
 * Request built with method "do" whose "ptz" field carries an arbitrary payload object.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class PtzActionRequest @kotlin.jvm.JvmOverloads constructor(@SerializedName("ptz") private val ptzPayload: Any? = null) : MethodRequest("do")
