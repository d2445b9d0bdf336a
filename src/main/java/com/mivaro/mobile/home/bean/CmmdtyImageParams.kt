/*
 * Holds two mutable, non-null strings, storeCode and ruleCode, as one parameter object.
 */
package com.mivaro.mobile.home.bean

data class CmmdtyImageParams(
    var storeCode: String,
    var ruleCode: String
)
