/*
 * Base activity that sets up the status and navigation bars through ImmersionBar when it is
 * created, can switch to full screen and back, and hosts one loading dialog and one toast dialog
 * per activity. Open hooks supply the colors, font darkness and fit-system-windows flag that the
 * bar chain uses. Every showToast overload ends in the four-argument one, which reuses a
 * ToastDialog built on the application context. showLoading creates the loading dialog on demand
 * and dismissLoading drops it. onDestroy dismisses and clears both dialogs, and the permission
 * callbacks are empty defaults.
 */
package com.jaltatia.smbcloudbizcommon.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jaltatia.smbcloudbizcommon.PermissionsUtils
import com.jaltatia.smbcloudbizcommon.R
import com.jaltatia.smbcloudbizcommon.TPLog
import com.jaltatia.smbcloudbizcommon.TPScreenUtil
import com.jaltatia.smbcloudbizcommon.dialog.LoadingDialog
import com.jaltatia.smbcloudbizcommon.dialog.ToastDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope

abstract class CommonBaseActivity : AppCompatActivity(), PermissionsUtils.PermissionListener {

    open val TAG: String = javaClass.simpleName

    /**
     * Backed by lifecycleScope, so coroutines launched here are cancelled when the activity is
     * destroyed.
     */
    val mainScope: CoroutineScope
        get() = lifecycleScope

    private var loadingDialog: LoadingDialog? = null

    private var toastDialog: ToastDialog? = null

    open fun isFitSystemWindows() = true

    open fun needDarkFont() = true

    @ColorRes
    open fun statusBarColor() = R.color.white

    open fun navigationBarColor() = R.color.white

    open fun flymeOSStatusBarFontColor() = R.color.black

    open fun initDefaultImmersionBarConfig() {
        // Runs the bar chain only when immersionBar.barParams is non-null; otherwise it logs an error
        // and leaves the bars as they are. The open hooks above feed their values into this chain.
        immersionBar.barParams?.let {
            // reset() comes first so that settings left by an earlier chain, such as the hidden
            // bars from fullScreen(true), are not mixed into the default setup.
            immersionBar.reset()
                .fullScreen(false)
                .statusBarColor(statusBarColor())
                .keyboardEnable(true, 16)
                .statusBarDarkFont(needDarkFont(), 0.4F)
                .flymeOSStatusBarFontColor(flymeOSStatusBarFontColor())
                .navigationBarColor(navigationBarColor())
                .fitsSystemWindows(isFitSystemWindows())
                .init()
        } ?: TPLog.e(TAG, "ImersionBar is null or in invalid status(lack mBarParams).")
    }

    /**
     * With true, the fit-system-windows flag is cleared and both bars are hidden. With false, the
     * flag is restored from isFitSystemWindows() and the default chain runs again, so subclass
     * hooks still apply on the way back.
     */
    open fun fullScreen(enabled: Boolean) {
        if (enabled) {
            TPScreenUtil.setFitsSystemWindows(this, false)
            immersionBar.barParams?.let {
                immersionBar.reset()
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .fitsSystemWindows(false)
                    .init()
            } ?: TPLog.e(TAG, "ImersionBar is null or in invalid status(lack mBarParams).")
        } else {
            TPScreenUtil.setFitsSystemWindows(this, isFitSystemWindows())
            initDefaultImmersionBarConfig()
        }
    }

    /**
     * Built on first access, normally during onCreate. LazyThreadSafetyMode.NONE skips locking, so
     * it is meant to be reached from a single thread.
     */
    val immersionBar: ImmersionBar by lazy(LazyThreadSafetyMode.NONE) {
        ImmersionBar.with(this)
    }

    fun isLandscape(): Boolean {
        return TPScreenUtil.isLandscape(this)
    }

    /**
     * Null or empty text shows nothing in this overload only; the other overloads pass it straight
     * on. The toast anchors to the first child of the content view with a duration of 2000, and
     * that child is null if no layout has been set.
     */
    fun showToast(toastText: String?) {
        if (!toastText.isNullOrEmpty()) {
            val parent = findViewById<ViewGroup>(android.R.id.content)
            showToast(toastText, 2000, parent?.getChildAt(0))
        }
    }

    fun showToast(toastText: String?, duration: Int) {
        val parent = findViewById<ViewGroup>(android.R.id.content)
        showToast(toastText, duration, parent?.getChildAt(0))
    }

    fun showToast(toastText: String?, duration: Int, parent: View?) {
        showToast(toastText, duration, parent, false)
    }

    fun showToast(
        toastText: String?,
        duration: Int,
        parent: View?,
        extension: Boolean
    ) {
        obtainToastDialog().showToast(
            toastText,
            duration,
            parent,
            extension
        )
    }

    fun showToast(toastText: String?, extension: Boolean) {
        val parent = findViewById<ViewGroup>(android.R.id.content)
        showToast(
            toastText,
            2000,
            parent?.getChildAt(0),
            extension
        )
    }

    /**
     * One ToastDialog is built lazily and reused for every toast until onDestroy clears it.
     */
    private fun obtainToastDialog(): ToastDialog {
        if (toastDialog == null) {
            toastDialog = ToastDialog(applicationContext, false)
        }
        return toastDialog!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDefaultImmersionBarConfig()
    }


    @JvmOverloads
    open fun showLoading(text: String?, iResID: Int = 0) {
        // An existing dialog is reused, so repeated calls update its text and image instead of
        // stacking new dialogs.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.newInstance(null)
        }
        loadingDialog?.apply {
            setLoadingTv(text)
            setLoadingIv(iResID)
            // The isDialogShow guard keeps the same fragment from being shown twice while it is
            // up.
            if (!isDialogShow) {
                show(this@CommonBaseActivity.supportFragmentManager, LoadingDialog.TAG)
                isDialogShow = true
            }
        }
    }

    /**
     * The dialog is dismissed and cleared only when isDialogShow is set, and the next showLoading
     * builds a fresh instance.
     */
    open fun dismissLoading() {
        loadingDialog?.apply {
            if (isDialogShow) {
                dismiss()
                loadingDialog = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dialogs are dismissed and dropped so they do not outlive the activity; the immersion bar
        // releases itself with the activity.
        toastDialog?.apply {
            dismiss()
            toastDialog = null
        }
        // Unlike dismissLoading, this dismisses without checking isDialogShow.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Empty default that subclasses override to react to permission results.
     */
    override fun onPermissionGranted(permissions: List<String>?) {

    }

    override fun onPermissionDenied(permissions: List<String>?, alwaysDenied: Boolean) {

    }

}
