/*
 * Carries the delivery details of an order item as plain mutable data: item and order codes,
 * receiver name and phone, an address as name and code pairs from province down to town, and the
 * pick, arrival and installation dates and times. It implements java.io.Serializable so an
 * instance can be written with Java serialization.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so callers set only what applies. The
 * update flags are also Strings, not Booleans, and hold whatever values the caller assigns.
 */
class ShippingInfoParam(var orderItemCode: String? = null, var b2bOrderItemCode: String? = null, var omsOrderItemCode: String? = null, var receiverName: String? = null, var receiverPhone: String? = null,
                        var provinceName: String? = null, var provinceCode: String? = null, var cityName: String? = null, var cityCode: String? = null, var districtName: String? = null, var districtCode: String? = null,
                        var townName: String? = null, var townCode: String? = null, var detailAddress: String? = null, var pickDate: String? = null, var arrivalDate: String? = null, var arrivalTime: String? = null,
                        var installationDate: String? = null, var installationTime: String? = null, var deliveryTimeUpdateFlag: String? = null, var nameUpdateFlag: String? = null, var phoneUpdateFlag: String? = null,
                        var addressUpdateFlag: String? = null, var deliveryRemark: String? = null, var orderItemCodes: String? = null, var orderType: String? = null, var distributeCode: String? = null, var storeCode: String? = null,
                        var orderCode: String? = null, var modifyPhone: String? = null) : Serializable
