/*
 * Hosts the customer delivery exception screen and gives its tabs to a controller. onCreate
 * inflates the binding, makes it the content view, sets the header title, hides the header action,
 * then calls setupDate, setupCode and setupObserve in that order. Only setupCode does work: it
 * hands the tab layout and view pager to the controller's initTab. Other screens open it through
 * startAct.
 */
package com.mivaro.mobile.pscassistant.order.customer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityCustomerDeliveryExceptReminderBinding

/**
 * @description:
 * 顾客拒收页面
 */
class CustomerDeliveryExceptReminderActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Inflated lazily, on first use in onCreate, after the activity has a layout inflater.
     */
    private val mBinding by lazy {
        PosOrderActivityCustomerDeliveryExceptReminderBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Built with this activity. It is only used after the binding exists.
     */
    private val mController:CustomerDeliveryExceptReminderController by lazy {
        CustomerDeliveryExceptReminderController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        setHeaderTitle("\u987e\u5ba2\u914d\u9001\u5f02\u5e38\u63d0\u9192")
        setHeaderActionVisible(false)
        // setupCode reads tab views from the binding, so it runs after setContentView.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {

    }

    override fun setupCode() {
        //设置Tab显示
        mController.initTab(mBinding.tabLayout, mBinding.viewPager)

    }

    override fun setupObserve() {

    }

    override fun getStatisticsTitle(): String {
        return "pageid:Bggjdtaaaa_pgcate:10009_pgtitle:\u987e\u5ba2\u62d2\u6536\u63d0\u9192_lsysitetp:dy_lsyshopid_roleid"
    }

    companion object {

        /**
         *跳转方法
         * @param context
         */
        @JvmStatic
        fun startAct(context: Context) {
            // Sends no extras, so the screen needs no input.
            val intent = Intent(context, CustomerDeliveryExceptReminderActivity::class.java)
            context.startActivity(intent)
        }
    }

}
