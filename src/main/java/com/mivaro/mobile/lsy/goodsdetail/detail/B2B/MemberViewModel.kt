/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B

import com.mivaro.mobile.lsy.base.BaseViewModel

class MemberViewModel : BaseViewModel() {
}
