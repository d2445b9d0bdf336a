/*
 * Shows a two-page price-protection screen: page 0 applies for protection on the order number
 * passed in the launching intent, and page 1 lists records for the second id passed in. The two
 * tab views mirror whichever pager page is current. onCreate inflates the binding, reads the
 * extras and builds the pager in setupDate, then wires the rule link in setupCode. setupDate also
 * starts a copywriter request tagged with tipsTaskId, whose result comes back through onNetResult
 * and fills the tips text.
 */
package com.mivaro.mobile.lsy.order.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import androidx.viewpager.widget.ViewPager
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.base.bean.CopywriterResult
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.adapter.PriceProtectPagerAdapter
import com.mivaro.mobile.lsy.order.bean.RefreshRecordListBean
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityPriceProtectBinding
import com.mivaro.mobile.lsy.order.utils.StringUtil
import com.mivaro.service.ebuy.service.base.event.EventBusProvider

class PriceProtectActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Created lazily on first access, so the first use in onCreate inflates it and every later
     * call reaches the same view tree.
     */
    val mBinding: LsyOrderActivityPriceProtectBinding by lazy { LsyOrderActivityPriceProtectBinding.inflate(layoutInflater) }
    var orderNo = ""
    var omsOrderNo = ""
    /**
     * Tags the copywriter request so onNetResult can ignore results of any other task sent through
     * the same callback.
     */
    val tipsTaskId = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getStatusBarView(mBinding.root, R.color.pub_color_FFFFFF))
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupObserve() {}

    override fun setupDate() {
        // A missing extra becomes an empty string, so both fragments get a non-null id.
        orderNo = intent.getStringExtra("PARAM_ORDER_NO") ?: ""
        omsOrderNo = intent.getStringExtra("oms_order_id") ?: ""
        mBinding.ivBack.setOnClickListener(::onBackClick)
        // Sets the starting tab by hand, because onPageSelected is not called for the page the
        // pager opens on.
        mBinding.tvApply.isSelected = true
        mBinding.tvApply.setOnClickListener(::onApplyTabClick)
        mBinding.tvRecord.setOnClickListener(::onRecordTabClick)
        val fragmentList = ArrayList<SuningLsyBaseFragment<*, *>>()
        // The order of this list sets the page indexes (0 apply, 1 record), which refreshState and
        // both tab click handlers depend on.
        fragmentList.add(PriceProtectApplyFragment.newInstance(orderNo))
        fragmentList.add(PriceProtectRecordFragment.newInstance(omsOrderNo))
        mBinding.vp.adapter = PriceProtectPagerAdapter(supportFragmentManager, fragmentList)
        mBinding.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                refreshState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val obtainCopywriterTask = ObtainCopywriterTask("SQJB")
        obtainCopywriterTask.setId(tipsTaskId)
        // The request is only started here; its result comes back later in onNetResult.
        executeNetTask(obtainCopywriterTask)
    }

    override fun onNetResult(task: SuningJsonTask?, result: SuningNetResult?) {
        super.onNetResult(task, result)
        // Returns early unless both arguments are present and the task carries tipsTaskId.
        if (task == null || result == null || task.id != tipsTaskId) {
            return
        }
        // A failed result or an unexpected payload goes to the shared failure-message helper, and
        // the tips text keeps its layout value.
        if (!result.isSuccess || result.data == null || result.data !is CopywriterResult) {
            PSCNetBackUtils.showFailedMessage(result.data as BaseRespBean?)
            return
        }
        val copywriterResult = result.data as CopywriterResult
        // Only the code "000000" counts as success. Only the first entry's description is shown,
        // after passing through StringUtil.htmlDeleteP and being rendered as HTML; an empty list
        // or a null description leaves the text unchanged.
        if ("000000" == copywriterResult.code) {
            val copywriterData = copywriterResult.data
            if (copywriterData.isNotEmpty() && copywriterData[0].descriptionContent != null) {
                mBinding.tvTips.text = Html.fromHtml(StringUtil.htmlDeleteP(copywriterData[0].descriptionContent))
            }
        } else {
            PSCNetBackUtils.showFailedMessage(copywriterResult)
        }
    }

    /**
     * Called on every page change. Moving to page 1 posts a RefreshRecordListBean on the event bus
     * each time, then exactly one tab is marked selected, e.g. pos 1 selects tvRecord and clears
     * tvApply.
     */
    fun refreshState(pos: Int) {
        if (pos == 1) {
            EventBusProvider.postEvent(RefreshRecordListBean(""))
        }
        mBinding.tvApply.isSelected = pos == 0
        mBinding.tvRecord.isSelected = pos == 1
    }

    override fun setupCode() {
        mBinding.tvPriceProtectRule.setOnClickListener(::openPriceProtectRule)
    }

    private fun openPriceProtectRule(view: View) {
        startActivity(Intent(this, PriceProtectRuleActivity::class.java))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onApplyTabClick(view: View) {
        // Tapping the tab that is already selected does nothing. Otherwise the pager
        // smooth-scrolls, and the page listener's refreshState updates both tabs.
        if (mBinding.tvApply.isSelected) return
        mBinding.vp.setCurrentItem(0, true)
    }

    private fun onRecordTabClick(view: View) {
        if (mBinding.tvRecord.isSelected) return
        mBinding.vp.setCurrentItem(1, true)
    }

}
