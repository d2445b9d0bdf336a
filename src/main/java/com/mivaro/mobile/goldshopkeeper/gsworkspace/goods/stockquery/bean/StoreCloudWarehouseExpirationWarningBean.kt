/*
 * Holds one expiration-warning row with the commodity image, name, code and overdue count; every
 * field is nullable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean

data class StoreCloudWarehouseExpirationWarningBean(
    val imgUrl: String?,
    val cmmdtyName: String?,
    val cmmdtyCode: String?,
    val overdueNum: String?
)
