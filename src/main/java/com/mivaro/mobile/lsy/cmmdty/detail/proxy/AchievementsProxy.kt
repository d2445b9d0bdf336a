/*
 * Loads two description entries through the activity-scoped ProductDetailsViewModel and stores
 * them on the shared CommodityInfoSet. request triggers the fetch and then listens once on
 * mDescriptions. It reports success to the callback under this proxy's whichOne, while failures
 * come in through mError and go to reqFail.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel

/**
 * @ClassName AchievementsProxy
 * @Description 商品的描述信息
 */
class AchievementsProxy(activity: SuningLsyBaseActivity<*,*>, dataSet: CommodityInfoSet, callback: Callback, whichOne: Int) : DataProxy(activity, dataSet, callback, whichOne) {

    private var errorObserver: Observer<String>? = null

    override fun getTAG(): String {
        return AchievementsProxy::class.java.simpleName
    }

    override fun request(params: Any?) {
        super.request(params)
        // Without a live activity there is no lifecycle owner to observe with, so the request
        // returns before fetching.
        val context: SuningLsyBaseActivity<*, *> = activity ?: return
        val proxy = this
        // ViewModelProviders.of(activity) returns the same ViewModel for one activity, so proxies
        // on the same screen share its LiveData.
        val model = ViewModelProviders.of(context).get(ProductDetailsViewModel::class.java)
        // The fetch only starts the work, and its result arrives later through mDescriptions.
        model.getDescriptionsApi(arrayListOf("XSJY0002", "XSJY0009"))
        model.mDescriptions.observe(context, object : Observer<List<DescriptionsBean>> {
            override fun onChanged(it: List<DescriptionsBean>?) {
                // Removing itself on the first value gives one success callback per request. A
                // null list is still stored and reported as success.
                model.mDescriptions.removeObserver(this)
                dataSet?.descriptionsBeans = it
                if (GeneralUtils.isNotNull(proxy.callback)) {
                    proxy.callback.reqSuccessFull(proxy.whichOne)
                }
            }
        })
        // Added on the first request only, then kept for the activity's lifetime.
        if (errorObserver == null) errorObserver = Observer<String> {
            if (GeneralUtils.isNotNull(proxy.callback)) {
                proxy.callback.reqFail(whichOne, ErrorBean(it))
            }
        }.also { model.mError.observe(context, it) }
    }

    override fun destroy() {
        super.destroy()
    }
}
