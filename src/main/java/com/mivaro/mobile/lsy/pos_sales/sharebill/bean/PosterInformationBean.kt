/*
 * Carries one poster's category code, title, image and share text, and is Serializable.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

import java.io.Serializable

data class PosterInformationBean(
    val categoryCode: String,
    val activityTitle: String,
    val activityImg: String,
    val shareCopyWriting: String
) : Serializable
