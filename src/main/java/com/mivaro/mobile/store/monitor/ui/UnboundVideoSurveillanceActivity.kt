/*
 * Shows the empty state of video monitoring with a single add-device button. The button opens a
 * page through BridgeFactory's page router using REQUEST_CODE_SCAN_DEVICE_TYPE. That page's result
 * returns to onActivityResult, which reads the "data" string extra and checks it with the SDK's QR
 * validity check. A valid code is stored in MonitorConfig.QRCodeValue before
 * PrepareEquipmentActivity starts, so that screen can read it; an invalid code only shows an error
 * toast.
 */
package com.mivaro.mobile.store.monitor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreActivityUnboundVideoSurveillanceBinding
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

/**
 * Shared with VideoSurveillanceListActivity, which launches the same page with this code and
 * handles its result the same way.
 */
const val REQUEST_CODE_SCAN_DEVICE_TYPE = 101

class UnboundVideoSurveillanceActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {
    private val mBinding by lazy {
        LsyStoreActivityUnboundVideoSurveillanceBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both conditions must match, so a cancelled page or another request code is ignored
        // without a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN_DEVICE_TYPE) {
            // Missing data gives null here, and that null goes straight to the SDK validity check.
            val qrCodeValue = data?.getStringExtra("data")
            if (SMBCloudSDKCommonUtils.isTPQrCodeValid(qrCodeValue)) {
                // 赋值给MonitorConfig
                MonitorConfig.QRCodeValue = qrCodeValue
                PrepareEquipmentActivity.startAct(this)
            } else {
                ToastIconUtils.showErrorToast("二维码错误")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so LiveData expressions in the binding layout follow this
        // activity's lifecycle.
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        // 设置 title
        setHeaderTitle("视频监控")

        // 隐藏右侧文字
        setHeaderActionVisible(false)

        // 跳转扫码添加设备
        mBinding.addVideoDeviceBtn.setOnClickListener {
            // Passing the request code is what routes the page's result back to onActivityResult
            // above.
            BridgeFactory.getInstance().moduleManager.pageRouter(
                this,
                "16666",
                null,
                REQUEST_CODE_SCAN_DEVICE_TYPE
            )
        }
    }

    override fun setupCode() {
    }

    override fun setupObserve() {

    }

    companion object {

        @JvmStatic
        fun startAct(context: Context): Intent {
            // The intent is launched inside apply, so the returned Intent has already been
            // started.
            return Intent(context, UnboundVideoSurveillanceActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

}
