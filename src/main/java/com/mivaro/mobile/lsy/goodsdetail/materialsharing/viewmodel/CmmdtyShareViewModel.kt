/*
 * Keeps the commodity detail in one LiveData. The getter returns the mutable backing instance
 * itself, so callers can both observe it and write to it.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo

class CmmdtyShareViewModel: BaseViewModel() {
    //商品详情model
    private val cmmdtyDetailData = MutableLiveData<CmmdtyInfoVo>()
    val mCmmdtyDetailData: MutableLiveData<CmmdtyInfoVo>
        get() = cmmdtyDetailData
}
