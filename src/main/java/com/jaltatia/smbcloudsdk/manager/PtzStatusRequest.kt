/*
 * Gson "do" request carrying a string-to-string map under the ptz key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzStatusRequest(@SerializedName("ptz") private val getPTZStatusMap: HashMap<String, String>) :
    MethodRequest("do")
