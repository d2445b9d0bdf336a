/*
 * Paged list request that sends a nullable start offset and limit plus a ProjectIdRequest under
 * "filterAnd".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class PagedFilterRequest(@SerializedName("start") private var start: Int?, @SerializedName("limit") private var limit: Int?, @SerializedName("filterAnd") private var filterAnd: ProjectIdRequest)
