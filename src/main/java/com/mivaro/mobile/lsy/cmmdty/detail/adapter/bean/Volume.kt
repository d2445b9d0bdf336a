/*
 * Holds one nullable volume text as a serializable value object.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import java.io.Serializable

data class Volume(val volume:String?):Serializable
