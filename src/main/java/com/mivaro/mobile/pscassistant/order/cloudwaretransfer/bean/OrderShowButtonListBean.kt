/*
 * Describes one order button; every field, including the sort key, is nullable.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean


data class OrderShowButtonListBean(val sort: Long?, val buttonCode: String?, val buttonName: String?, val buttonColor: String?, val grayFlag: String?)
