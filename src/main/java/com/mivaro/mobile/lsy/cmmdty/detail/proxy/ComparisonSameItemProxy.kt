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
        // A null dataSet skips the request, but the observers below are still registered.
        dataSet?.run {
            model.getSameCmmdtyApi(this.cmmdtyCode, this.distributorCode)
        }
        // The activity-scoped LiveData may already hold a value from an earlier request. A new
        // observer receives that value at once.
        model.mSameCmmdtyBean.observe(context, object : Observer<List<SameCmmdtyBean>> {
            override fun onChanged(it: List<SameCmmdtyBean>?) {
                // Detaching on the first value keeps repeated emissions from reporting success
                // again.
                model.mSameCmmdtyBean.removeObserver(this)
                dataSet?.sameCmmdtyBeans = it
                if (GeneralUtils.isNotNull(proxy.callback)) {
                    proxy.callback.reqSuccessFull(proxy.whichOne)
                }
            }
        })
        model.mError.observe(context, Observer<String> {
            if (GeneralUtils.isNotNull(proxy.callback)) {
                proxy.callback.reqFail(whichOne, ErrorBean(it))
            }
        })
    }
}
