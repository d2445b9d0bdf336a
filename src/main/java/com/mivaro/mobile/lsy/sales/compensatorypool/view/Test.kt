/*
 * Declares a single-field data class that holds one string value.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.view

data class Test(val test :String )
