/*
 * Wraps a JSON reply holding a list of PrivateServerBean under "list" and a count under "total";
 * getList returns the list.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName
import com.jaltatia.smbcloudsdk.bean.PrivateServerBean

internal class PrivateServerListResponse(@SerializedName("list")internal val list:List<PrivateServerBean> = arrayListOf(),
                                         @SerializedName("total")private val total:String = "0") {
    fun getList():List<PrivateServerBean>{
        return list;
    }
}
