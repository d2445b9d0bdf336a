/*
 * Picks which video-monitoring screen to open by querying DeviceViewModel for the device list.
 * onCreate hands the view model's uiState to refreshUiState, then issues the query and registers
 * observers on deviceList and uiState. Either outcome, a device list or a load error, starts
 * another screen and finishes this one.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.store.databinding.LsyStoreActivityDeviceLoginBinding
import com.mivaro.mobile.store.viewmodel.DeviceViewModel

/**
 * Loads the device list and forwards to the list screen or to the unbound screen.
 */
class DeviceAgentActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    private val mBinding by lazy { LsyStoreActivityDeviceLoginBinding.inflate(layoutInflater) }
    /**
     * Obtained through viewModels(), so it is scoped to this activity and both observers below
     * read the same instance.
     */
    private val mViewModel: DeviceViewModel by viewModels()

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            val intent = Intent(context, DeviceAgentActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handed to refreshUiState before the query is issued, so state changes from that query
        // reach it.
        refreshUiState(mViewModel.uiState)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        // Only triggers the query; its results arrive through deviceList and uiState, observed in
        // setupObserve.
        mViewModel.queryDeviceList()
    }

    override fun setupDate() {
        setHeaderTitle("视频监控")
        setHeaderActionVisible(true)
        setHeaderActionVisible(false)
    }

    override fun setupObserve() {

        // A null response, a null list or an empty list leads to the unbound screen, and a
        // non-empty list leads to the device list.
        mViewModel.deviceList.observe(this) {
            if (it?.deviceDtoList?.isNotEmpty() == true) {
                if (it.deviceDtoList!!.isNotEmpty()) {
                    VideoSurveillanceListActivity.startAct(this)
                    finish()
                }
            } else {
                UnboundVideoSurveillanceActivity.startAct(this)
                finish()
            }
        }

        // A LoadError is routed like an empty list, to the unbound screen; all other states are
        // ignored here.
        mViewModel.uiState.observe(this) {
            when (it) {
                UiState.LoadError -> {
                    UnboundVideoSurveillanceActivity.startAct(this)
                    finish()
                }
                else -> {
                }
            }
        }
    }
}
