/*
 * Factory function object returning a new ParameterAdapter on each invocation.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.controller

import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ParameterAdapter

internal object CommodityBasicInformationControllerMParameterAdapter2 : () -> ParameterAdapter {
    override fun invoke() = ParameterAdapter()
}
