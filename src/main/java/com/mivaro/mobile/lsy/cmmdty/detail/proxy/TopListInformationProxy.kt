package com.mivaro.mobile.lsy.cmmdty.detail.proxy

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.RankInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel

/**
 * @ClassName TopListInformationProxy
 * @Description 排行榜相关
 */
class TopListInformationProxy(activity: SuningLsyBaseActivity<*,*>, dataSet: CommodityInfoSet, callback: Callback, whichOne: Int) : DataProxy(activity, dataSet, callback, whichOne) {

    override fun getTAG(): String {
        return TopListInformationProxy::class.java.simpleName
    }

    private var errorObserver: Observer<String>? = null

    init {
        if (GeneralUtils.isNotNull(activity)) {
        }
    }

    override fun request(params: Any?) {
        super.request(params)
        // Without a live activity the request is dropped and no callback fires.
        val context: SuningLsyBaseActivity<*, *> = activity ?: return
        val proxy = this
        val model = ViewModelProviders.of(context).get(ProductDetailsViewModel::class.java)
        val staleRank = model.mRankInfoBean.value
        // Passes distributorCode before cmmdtyCode. The ViewModel method must take them in that
        // order.
        dataSet.run {
            model.getCmmdtyTopRankInfoApi(this.distributorCode, this.cmmdtyCode)
        }
        // The LiveData comes from the activity-scoped ViewModel, so a value left by an earlier
        // request is delivered as soon as this observer is added; it is skipped here.
        model.mRankInfoBean.observe(context, object : Observer<RankInfoBean> {
            override fun onChanged(it: RankInfoBean?) {
                if (staleRank != null && it === staleRank) return
                // Removed on the first new value, so success is reported once per request.
                model.mRankInfoBean.removeObserver(this)
                dataSet?.rankInfoBean = it
                if (GeneralUtils.isNotNull(proxy.callback)) {
                    proxy.callback.reqSuccessFull(proxy.whichOne)
                }
            }
        })
        // Stays attached for the activity's lifetime. Each value posted to the shared mError
        // reaches this callback.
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
