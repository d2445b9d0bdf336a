/*
 * Gson-mapped body carrying one nullable projectId, with no method field.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ProjectIdRequest(
    @SerializedName("projectId")
    private var projectId: String?
)
