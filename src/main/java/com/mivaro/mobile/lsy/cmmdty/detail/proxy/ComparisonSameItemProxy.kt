/*
 * Fetches same-item listings for the current commodity through the shared ProductDetailsViewModel
 * and stores them on the CommodityInfoSet. Each request first captures the values already held by
 * mSameCmmdtyBean and mError. It then attaches one-shot observers that ignore those stale
 * instances. A new list detaches both observers and reports success, while a new error detaches
 * the error observer and reports failure.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SameCmmdtyBean
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel

class ComparisonSameItemProxy(activity: SuningLsyBaseActivity<*, *>, dataSet: CommodityInfoSet, callback: Callback, whichOne: Int) : DataProxy(activity, dataSet, callback, whichOne) {


    val mViewModel by lazy {
    }

    override fun getTAG(): String {
        return ComparisonSameItemProxy::class.java.simpleName
    }

    override fun request(params: Any?) {
        super.request(params)
        val context: SuningLsyBaseActivity<*, *> = activity ?: return
        val proxy = this
        val model = ViewModelProviders.of(context).get(ProductDetailsViewModel::class.java)
        val staleList = model.mSameCmmdtyBean.value
        val staleError = model.mError.value
        // lateinit lets the error lambda refer to itself for removal and lets the list observer
        // remove it too.
        lateinit var errorObserver: Observer<String>
        dataSet?.run {
            // If dataSet is null, no fetch starts, but the observers are still attached.
            model.getSameCmmdtyApi(this.cmmdtyCode, this.distributorCode)
        }
        errorObserver = Observer<String> {
            // This is an identity check, so an error with the same text in a new String instance
            // still counts as a new failure.
            if (staleError != null && it === staleError) return@Observer
            model.mError.removeObserver(errorObserver)
            if (GeneralUtils.isNotNull(proxy.callback)) {
                proxy.callback.reqFail(whichOne, ErrorBean(it))
            }
        }
        // The activity-scoped LiveData may already hold a value from an earlier request. A new
        // observer receives that value at once, so it is skipped here.
        model.mSameCmmdtyBean.observe(context, object : Observer<List<SameCmmdtyBean>> {
            override fun onChanged(it: List<SameCmmdtyBean>?) {
                if (staleList != null && it === staleList) return
                // Detaching on the first new value keeps repeated emissions from reporting success
                // again.
                model.mSameCmmdtyBean.removeObserver(this)
                // Removing the error observer as well keeps a later error from being reported for
                // this finished request.
                model.mError.removeObserver(errorObserver)
                dataSet?.sameCmmdtyBeans = it
                if (GeneralUtils.isNotNull(proxy.callback)) {
                    proxy.callback.reqSuccessFull(proxy.whichOne)
                }
            }
        })
        // Registered after the list observer. A stale error that is delivered immediately is
        // dropped by the identity check.
        model.mError.observe(context, errorObserver)
    }
}
