package com.mivaro.mobile.pscassistant.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.bean.StoreInfo

/**
 * @类名: AssetTransferShareViewModel
 */
class AssetTransferShareViewModel : BaseViewModel() {
    /**
     * 门店信息
     */
    val mStoreInfoMsg = MutableLiveData<StoreInfo>()

    /**
     * 搜索输入内容
     */
    val mSearchInput = MutableLiveData<String>()
}
