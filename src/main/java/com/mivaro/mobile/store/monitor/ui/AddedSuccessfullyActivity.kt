/*
 * Shows the screen that confirms a device was added. setupCode asks the cloud SDK for the details
 * of MonitorConfig.deviceID, passing an empty id when it is null. On success it puts the returned
 * device model into the subtitle; on failure it shows an error toast. The next button opens
 * SetDeviceNameActivity and closes this screen.
 */
package com.mivaro.mobile.store.monitor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreActivityAddedSuccessfullyBinding
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext

/**
 * 设备添加成功
 */
class AddedSuccessfullyActivity :
        SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    private val mBinding by lazy {
        LsyStoreActivityAddedSuccessfullyBinding.inflate(layoutInflater)
    }

    /**
     * Every way out of this screen (back, header back, next) calls isFreshActivity = true before
     * leaving.
     */
    override fun onBackPressed() {
        isFreshActivity = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)

        setupDate()
        setupCode()
        setupObserve()
    }

    @SuppressLint("SetTextI18n")
    override fun setupCode() {
        // The callback receives a pair: first is the status checked by isRequestSuccess, and
        // second holds the device details. Loading is hidden before either branch runs.
        SMBCloudSDKContext.cloudReqGetDeviceDetails(
                SMBCloudSDKContext.getLifecycleScope(this), MonitorConfig.deviceID ?: ""
        ) { response ->
            hideLoadingView()
            if (SMBCloudSDKContext.isRequestSuccess(response.first)) {
                mBinding.addSuccess02Tv.text = "${response.second.deviceModel}网络摄像机"
            } else {
                hideLoadingView()
                ToastIconUtils.showErrorToast("获取设备信息失败")
            }
        }

        // Sets isFreshActivity after starting the next screen but before finish, matching the
        // other exits.
        mBinding.nextTv.setOnClickListener {
            SetDeviceNameActivity.startAct(this)
            isFreshActivity = true
            finish()
        }
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)

        setHeaderBackClickListener {
            isFreshActivity = true
            finish()
        }
    }

    override fun setupObserve() {
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            return Intent(context, AddedSuccessfullyActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
