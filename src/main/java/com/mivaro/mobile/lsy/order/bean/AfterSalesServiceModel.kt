/*
 * Holds one after-sales service record as six mutable, non-null strings.
 */
package com.mivaro.mobile.lsy.order.bean

/**
 * As a data class, equality and copy cover all six properties.
 */
data class AfterSalesServiceModel(var serviceName:String,
                                  var asomOrderItemId:String,
                                  var serviceStatus:String,
                                  var createTime:String,
                                  var serviceTime:String,
                                  var asomOrderId:String)
