/*
 * Lets the user rename a monitoring device: the current name arrives as an intent extra and
 * pre-fills the input, the typed name is checked locally and by the SDK's name check, and then it
 * is sent to the cloud SDK. On success the SDK's device info is re-read into
 * MonitorConfig.deviceBean and its name goes to DeviceViewModel.modifyDeviceInfo. The activity
 * closes with RESULT_OK only when that LiveData emits LoadComplete. Every exit path sets the
 * shared isFreshActivity flag so the device list reloads when it resumes.
 */
package com.mivaro.mobile.store.monitor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreActivitySetDeviceNameBinding
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.viewmodel.DeviceViewModel
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKSanityCheckUtils

/**
 * Written by startAct only when a name is given; when it is absent, deviceName stays null and the
 * input starts empty.
 */
const val PARAM_DEVICE_NAME = "param_device_name"

class SetDeviceNameActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView{
    private val mBinding by lazy {
        LsyStoreActivitySetDeviceNameBinding.inflate(layoutInflater)
    }

    /**
     * Used only to pre-fill the input; the click handler reads the text field instead.
     */
    private var deviceName: String? = null

    /**
     * Activity-scoped view model whose modifyDeviceInfo LiveData is observed in setupObserve and
     * fed from the rename callback.
     */
    private val mViewModel by viewModels<DeviceViewModel>()

    override fun onBackPressed() {
        // Set even when nothing was renamed, so going back always makes the list screen query
        // devices again on resume.
        isFreshActivity = true
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        // setupDate must run before setupCode, because it reads the extra that setupCode puts into
        // the input.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)
        setHeaderBackClickListener {
            isFreshActivity = true
            finish()
        }
        deviceName = intent.getStringExtra(PARAM_DEVICE_NAME)
    }

    override fun setupObserve() {
        mViewModel.modifyDeviceInfo.observe(this) { state ->
            state?.run {
                // Only LoadComplete closes the screen; every other state, including a failed view
                // model request, leaves the user on the page.
                when (state) {
                    UiState.LoadComplete -> {
                        // A caller that used startAct with a requestCode receives RESULT_OK in
                        // onActivityResult.
                        setResult(Activity.RESULT_OK)
                        isFreshActivity = true
                        finish()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun setupCode() {
        deviceName?.run {
            mBinding.setDeviceNameEt.setText(deviceName)
        }

        mBinding.completeTv.setOnClickListener {

            // Empty input stops here with a toast, before any SDK check or network call.
            if (ObjectUtils.isEmpty(mBinding.setDeviceNameEt.text.toString())) {
                ToastIconUtils.showErrorToast("请输入设备名称")
                return@setOnClickListener
            }
            val deviceName = mBinding.setDeviceNameEt.text.toString()
            // The SDK validates the name; success is judged by isRequestSuccess on its errorCode,
            // and otherwise the SDK's errorMsg is shown.
            val result = SMBCloudSDKSanityCheckUtils.sanityCheckDeviceName(deviceName)
            if (SMBCloudSDKContext.isRequestSuccess(result.errorCode)) {
                showLoadingView()
                // When MonitorConfig.deviceID is null, an empty string is passed as the device id.
                SMBCloudSDKContext.devReqModifyDeviceName(
                    with(SMBCloudSDKContext) { lifecycleScope },
                    MonitorConfig.deviceID ?: "",
                    deviceName
                ) {
                    // Runs on both outcomes of the callback, so the loading view is hidden before
                    // either toast.
                    hideLoadingView()
                    if (SMBCloudSDKContext.isRequestSuccess(it)) {
                        ToastIconUtils.showSuccessToast("修改设备名称成功")
                        // The name sent to the view model comes from this re-read bean rather than
                        // from the typed text, and the bean also replaces MonitorConfig.deviceBean
                        // for other screens.
                        val bean = SMBCloudSDKContext.devGetDeviceInfoBean(
                            MonitorConfig.deviceID ?: "", false
                        )
                        MonitorConfig.deviceBean = bean
                        mViewModel.modifyDeviceInfo(
                            MonitorConfig.deviceID,
                            bean.deviceName
                        )
                    } else {
                        ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(it))
                    }
                }
            } else {
                ToastIconUtils.showErrorToast(result.errorMsg)
            }
        }
    }

    companion object {

        @JvmStatic
        fun startAct(
            context: SuningLsyBaseActivity<*, *>,
            deviceName: String? = null,
            requestCode: Int? = null
        ): Intent {
            // The intent is started inside apply, so the returned Intent has already been
            // launched; callers should not start it again.
            return Intent(context, SetDeviceNameActivity::class.java).apply {
                deviceName?.let {
                    putExtra(PARAM_DEVICE_NAME, it)
                }
                // A non-null requestCode selects startActivityForResult; a null one falls back to
                // a plain startActivity.
                requestCode?.let {
                    context.startActivityForResult(this, it)
                } ?: run {
                    context.startActivity(this)
                }
            }
        }
    }

}
