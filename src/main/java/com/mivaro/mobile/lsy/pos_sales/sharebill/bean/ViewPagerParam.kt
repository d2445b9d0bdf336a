/*
 * Event carrying a mutable flag for whether a view pager slides.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean

import com.mivaro.service.ebuy.service.base.SuningEvent

data class ViewPagerParam(var isSlide: Boolean) : SuningEvent() {
    override fun hashCode(): Int {
        // The hash is 1 when sliding and 0 otherwise.
        var hashCode = if (isSlide) {
            1
        } else {
            0
        }
        return hashCode
    }
}
