/*
 * Names the two logistics document kinds: sales slip and transfer order.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui

enum class LogisticsType {
    SALES_SLIP, TRANSFER_ORDER
}
