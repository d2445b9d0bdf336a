/*
 * Wraps one page of modification records together with the total record count and total page count
 * used for paging.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

data class MSTModificationRecordParentBean(
        /**
         * 记录总数
         */
        val totalCount: Int,
        /**
         * 总页数
         */
        val totalPageCount: Int,
        /**
         * 修改记录列表
         */
        val dataList: List<MSTModificationRecordBean>
)
