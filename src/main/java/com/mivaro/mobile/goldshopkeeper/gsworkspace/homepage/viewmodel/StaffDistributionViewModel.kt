/*
 * Holds one observable staff string. refreshStaff sets it through value, so it must be called on
 * the main thread.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StaffDistributionViewModel : ViewModel() {
    // getStaff：获取
    var staff = MutableLiveData<String>()

    // 刷新，外部调用这个方法去刷新数据
    fun refreshStaff(str: String) {
        staff.value = str
    }
}
