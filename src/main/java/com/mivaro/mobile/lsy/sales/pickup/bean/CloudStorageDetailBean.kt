/*
 * Pairs an allocateCode with a list of CmmdtyOpResutsBean entries.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class CloudStorageDetailBean(
    val allocateCode: String,
    val cmmdtyOpResuts: List<CmmdtyOpResutsBean>
)
