/*
 * Holds five MutableLiveData channels and no logic: search words, a date, a screen click, a cancel
 * result and a filter status. A value set on this instance reaches every observer of that same
 * instance.
 */
package com.mivaro.mobile.lsy.sales.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.sales.pickup.bean.ScreenClickBean
import com.mivaro.mobile.lsy.sales.pickup.bean.ScreenDateBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SearchDateBean

class SharePickupRecordViewModel: BaseViewModel() {
    var sendSearchWords = MutableLiveData<SearchDateBean>()
    var sendDate = MutableLiveData<ScreenDateBean>()
    var screenClick = MutableLiveData<ScreenClickBean>()
    var cancelSuccess = MutableLiveData<Boolean>()
    var sendFilterStatus = MutableLiveData<String>()

}
