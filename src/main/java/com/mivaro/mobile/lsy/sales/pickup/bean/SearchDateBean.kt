/*
 * Holds a mutable search string paired with an integer position.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SearchDateBean(var searchWords:String,
                               var pos:Int)
