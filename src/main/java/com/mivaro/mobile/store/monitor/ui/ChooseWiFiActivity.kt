/*
 * Collects the Wi-Fi network name and password for a setup step, then hands off to
 * ConnectWiFiActivity. The SSID comes from ChooseWiFiController on every resume, and the password
 * is copied on each edit; both are stored in the shared MonitorConfig, so they are already there
 * when the next screen starts. Header setup always runs, but the input listeners and the Next
 * button are wired only after location permission is granted. Leaving through the back key or the
 * header back button always goes through a confirmation dialog.
 */
package com.mivaro.mobile.store.monitor.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityChooseWifiBinding
import com.mivaro.mobile.store.monitor.controller.ChooseWiFiController
import com.mivaro.mobile.store.monitor.utils.MonitorConfig

class ChooseWiFiActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView.
     */
    private val mBinding by lazy {
        LsyStoreActivityChooseWifiBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            val intent = Intent(context, ChooseWiFiActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }

    /**
     * Holds the current SSID and the eye-toggle state that setupCode reads and writes.
     */
    private val mController by lazy {
        ChooseWiFiController(this)
    }

    /**
     * Despite the name, this shows a confirmation dialog. Only the right-hand exit button closes
     * the activity; the left-hand button has a null listener and just closes the dialog. Because
     * the dialog is not cancelable, tapping outside it does nothing.
     */
    private fun dismissDialog() {
        showDialog(
            CustomDialog.Builder()
                .setTitle(null)
                .setMessage(
                    SpanUtils.with(null)
                        .append("还差一步就能成功添加了，确定要退出吗？")
                        .setForegroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.pub_color_222222
                            )
                        )
                        .create()
                ).setRightButton(
                    "退出",
                    CustomDialog.OnModelClickListener {
                        super.finish()
                    }
                ).setLeftButton("取消", null)
                .setDialogRadius(resources.getDimension(R.dimen.public_space_30px))
                .setCancelable(false)
                .create()
        )
    }

    /**
     * Does not call super, so the back key never closes the activity directly and always goes
     * through the dialog.
     */
    override fun onBackPressed() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        setupDate()
        // If permission is denied, setupCode never runs, so the password field, the eye toggle and
        // the Next button stay unwired.
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                setupCode()
                setupObserve()
            }

            override fun onDenied() {
            }
        }).request()
    }

    /**
     * Re-reads the SSID on every resume, so a network change made while the activity was in the
     * background shows up. This also runs before permission is granted.
     */
    override fun onResume() {
        super.onResume()
        mBinding.wifiNameTv.text = mController.wifiSSID
        MonitorConfig.wifiSSID = mController.wifiSSID
    }

    override fun setupCode() {
        // Setup continues whether or not Wi-Fi is on; the alert button only calls
        // mController.onWifi.
        if (!NetworkUtils.getWifiEnabled()) {
            displayAlertMessag(
                "请将手机连接到Wi-Fi",
                "好的"
            ) { _: View? -> mController.onWifi() }
        }
        mBinding.passwordInputTv.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so MonitorConfig always holds the current text, including an
            // empty string.
            override fun afterTextChanged(s: Editable?) {
                MonitorConfig.wifiPassWord =
                    mBinding.passwordInputTv.text.toString()
            }
        })
        ClickUtils.expandClickArea(
            mBinding.selectPointIv,
            50
        )
        mBinding.selectPointIv.setOnClickListener {
            mController.onWifi()
        }
        // The field starts masked. The toggle below switches between masked and plain text and
        // keeps isOnEye and the icon in step.
        mBinding.passwordInputTv.transformationMethod =
            PasswordTransformationMethod.getInstance()
        ClickUtils.expandClickArea(mBinding.eyeSwitchIcon, 30)
        mBinding.eyeSwitchIcon.setOnClickListener {
            // When isOnEye is true, plain text is showing, so a tap masks the field again.
            if (mController.isOnEye) {
                mBinding.passwordInputTv.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mController.isOnEye = false
                mBinding.eyeSwitchIcon.setImageResource(R.mipmap.eye_off_icon)
            } else {
                mBinding.passwordInputTv.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mBinding.eyeSwitchIcon.setImageResource(R.mipmap.eye_on_icon)
                mController.isOnEye = true
            }
        }
        // Leaves through finish(), not the dialog, so moving forward asks for no confirmation.
        mBinding.nextTv.setOnClickListener {
            ConnectWiFiActivity.startAct(this)
            finish()
        }
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)
        // Sends the header back button to the same confirmation as the back key.
        setHeaderBackClickListener {
            dismissDialog()
        }
    }

    /**
     * Empty, so nothing is observed even after permission is granted.
     */
    override fun setupObserve() {
    }
}
