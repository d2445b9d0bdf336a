package com.mivaro.mobile.pscassistant.order.storeorder.bean

/**
 * @类名:  ExternalAffiliatedBean
 * @功能描述: 扩展属性参数
 */
data class ExternalAffiliatedBean(
        val fieldName: String?,
        val fieldType: String?,
        val modifyFlag: String?,
        val externalType: String?,
        val externalName: String?,
        var externalContent: String?,
        var storeCode: String?,
        var orderCode: String?
)
