/*
 * Holds the HTTPDNS key as a mutable field exposed to Java as static.
 */
package com.mivaro.mobile.lsy.base.constants

object BaseConstants {

    @JvmField
    var HTTPDNS_KEY = "YOUR_HTTPDNS_KEY"
}
