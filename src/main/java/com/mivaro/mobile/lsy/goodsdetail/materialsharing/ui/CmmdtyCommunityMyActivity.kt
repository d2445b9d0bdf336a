/*
 * Shows the personal page as a ViewPager. The pages come from CmmdtyCommunityMyPageAdapter, which
 * is built over controller.myTitleDatas. onCreate first hands the binding to the controller; then
 * setupDate sets the header and setupCode runs controller.initTab before it attaches the adapter.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityMyBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter.CmmdtyCommunityMyPageAdapter
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller.CmmdtyCommunityMyController
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel

class CmmdtyCommunityMyActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    private val binding by lazy { PosdetailActivityCmmdtyCommunityMyBinding.inflate(layoutInflater) }
    private val controller by lazy { CmmdtyCommunityMyController(this@CmmdtyCommunityMyActivity) }
    /**
     * Because the adapter is lazy, it is first built when setupCode assigns it, after initTab has
     * run.
     */
    private val adapter by lazy { CmmdtyCommunityMyPageAdapter(this, controller.myTitleDatas) }
    private val viewModel by viewModels<CmmdtyCommunityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // The controller needs the binding before initTab runs in setupCode.
        controller.mBinding = binding

        setContentView(binding.root, true)

        setupDate()
        setupCode()
        setupObserve()
        setupExtras()
    }

    override fun setupCode() {
        // initTab runs before the adapter is attached, so the tab setup is done before the pager
        // gets its pages.
        controller.initTab()

        binding.viewPager.adapter = adapter
    }

    override fun setupDate() {
        setHeaderTitle("我的")
        setHeaderActionVisible(false)
    }

    override fun setupObserve() {

    }

    companion object {
        @JvmStatic
        fun startAct(context: Context) = Intent(context, CmmdtyCommunityMyActivity::class.java).apply {
            context.startActivity(this)
        }
    }

    private fun setupExtras() {

    }
}
