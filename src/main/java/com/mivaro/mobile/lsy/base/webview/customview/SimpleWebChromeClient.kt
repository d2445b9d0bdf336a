package com.mivaro.mobile.lsy.base.webview.customview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.PermissionUtils
import com.just.agentweb.WebChromeClient
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.ucwv.R
import com.mivaro.mobile.ucwv.view.SelectPictureDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

open class SimpleWebChromeClient(activity: SuningLsyBaseActivity<*, *>) : WebChromeClient() {
    /**
     * Every chooser intent and permission dialog goes through this activity, and the activity
     * results arrive there rather than in this client.
     */
    val mActivity: SuningLsyBaseActivity<*, *>
    /**
     * Created on the first show and reused afterwards, so a single instance carries the click
     * listener.
     */
    private var mUpdatePicDialog: SelectPictureDialog? = null
    /**
     * Set by openCamera to a 14-digit yyyyMMddHHmmss timestamp followed by ".jpg".
     */
    var fileName: String? = null
    /**
     * The external cache directory path plus "Retail" and a trailing separator; File(dirPath,
     * fileName) is the capture target.
     */
    var dirPath: String? = null
    /**
     * Carries over between requests: when fileChooserParams is null, the previous request's mode
     * is used again.
     */
    private var mIsRecordMode = false
    /**
     * Set only through setUploadMessage; onShowFileChooser fills mValueCallbackHigh instead.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    var mValueCallbackHigh: ValueCallback<Array<Uri>>? = null

    fun getValueCallback(): ValueCallback<Uri>? {
        return mUploadMessage
    }

    fun setUploadMessage(mUploadMessage: ValueCallback<Uri>?) {
        this.mUploadMessage = mUploadMessage
    }

    /**
     * Drops the pending chooser callbacks without invoking them; clearValueCallBack answers them
     * with an empty result first.
     */
    fun destoryValueCallBack() {
        mUploadMessage = null
        mValueCallbackHigh = null
    }

    fun clearValueCallBack() {
        mUploadMessage?.onReceiveValue(null)
        mValueCallbackHigh?.onReceiveValue(null)
        mUploadMessage = null
        mValueCallbackHigh = null
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Stored before the dialog opens, so every cancel or failure path can answer it through
        // clearValueCallBack.
        mValueCallbackHigh = filePathCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && fileChooserParams != null) {
            val acceptTypes = fileChooserParams.acceptTypes
            mIsRecordMode = isRecordMode(acceptTypes)
        }
        updateMyHeaderImage(mIsRecordMode)
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    fun isRecordMode(acceptTypes: Array<String>): Boolean {
        return if (acceptTypes.isNotEmpty()) {
            for (type in acceptTypes) {
                if ("video/*" == type) {
                    return true
                }
            }
            false
        } else {
            false
        }
    }

    /**
     * Dispatches on the id of the view clicked in SelectPictureDialog. Any other id closes the
     * dialog and answers the callbacks with null, since WebView does not open a new chooser while
     * a callback is left unanswered.
     */
    @SuppressLint("SimpleDateFormat")
    private val mUpdateHeaderImageListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.btn_picture_selectfrom_camera -> {
                // Without camera permission, a rationale dialog comes first. Cancel answers the
                // callbacks with null, and Apply requests the permission group. If that request is
                // refused, an alert offers a jump to a settings page through the page router.
                if (PermissionUtils.isGranted("CAMERA")) {
                    openCamera()
                } else {
                    mActivity.displayDialog(
                        "“零售云”申请相机权限",
                        "“零售云”零售云需要访问您的相机，已便您正常使用相机拍照、图片上传",
                        "取消",
                        {
                            clearValueCallBack()
                        },
                        "申请",
                        {
                            PermissionUtils.permissionGroup("CAMERA")
                                .callback { isAllGranted: Boolean, _, _, _ ->
                                    if (isAllGranted) {
                                        openCamera()
                                    } else {
                                        mActivity.displayAlertMessag(
                                            "未能获取您的相机权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                                            "设置"
                                        ) {
                                            // opens the privacy settings page
                                            BridgeFactory.getInstance().moduleManager.pageRouter(
                                                mActivity,
                                                "10016",
                                                null
                                            )
                                        }
                                    }
                                }.request()
                        }
                    )
                }
            }
            R.id.btn_picture_selectfrom_storage -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                mActivity.startActivityForResult(intent, 1015)
                // The picker dialog closes once the gallery intent is launched, while the
                // callbacks stay pending for the activity result.
                mUpdatePicDialog?.dismiss()
            }

            R.id.btn_picture_video_record -> {
                val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                mActivity.startActivityForResult(videoIntent, 1017)
            }

            else -> {
                // Closing the dialog and clearing the callbacks together leaves no request
                // half-open.
                mUpdatePicDialog?.dismiss()
                clearValueCallBack()
            }
        }
    }

    /**
     * Creates the directory, then passes File(dirPath, fileName) as EXTRA_OUTPUT, so the camera
     * writes the full image to that file.
     */
    fun openCamera() {
        try {
            val sDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                dirPath = mActivity.externalCacheDir
                    .toString() + File.separator + "Retail" + File.separator
                dirPath?.let { creatSDDir(it) }
                fileName = sDateFormat.format(Date()) + ".jpg"
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (Build.VERSION.SDK_INT >= 24) {
                    cameraIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            mActivity,
                            mActivity.packageName + ".fileprovider",
                            File(dirPath, fileName)
                        )
                    )
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                } else {
                    cameraIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(File(dirPath, fileName))
                    )
                }
                mActivity.startActivityForResult(cameraIntent, 1016)
            } else {
                // Without mounted external storage, a toast is shown and the dialog is still
                // dismissed below.
                ToastIconUtils.showErrorToast(mActivity.getString(R.string.insert_sdcard))
            }
        } catch (e: Exception) {
            // Any exception, such as ActivityNotFoundException when no camera app exists, shows a
            // toast and answers the callbacks with null.
            ToastIconUtils.showErrorToast(mActivity.getString(R.string.camera_is_not_available))
            clearValueCallBack()
        }
        // Runs on every path, whether the launch succeeded or failed.
        mUpdatePicDialog?.dismiss()
    }

    /**
     * Returns the File whether or not mkdirs created it; mkdirs also returns false when the
     * directory already exists.
     */
    fun creatSDDir(dirName: String): File {
        val file = File(dirName)
        file.mkdirs()
        return file
    }

    /**
     * Shows the picker at once when both storage and camera are granted. The else-if holds
     * whenever the first test fails, because the combined check needs both permissions, so the
     * picker is shown only after a full grant.
     */
    fun setImge(isRecordMode: Boolean) {
        try {
            val isGrantedStorage = PermissionUtils.isGranted("STORAGE")
            val isGranted = PermissionUtils.isGranted("CAMERA")
            if (isGrantedStorage && isGranted) {
                updateMyHeaderImage(isRecordMode)
            } else if (!PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                mActivity.displayDialog(
                    "“零售云”申请相册存储和相机权限",
                    "“零售云”零售云需要访问您的相机、相册以及文件，已便您正常使用相机拍照、截图和图片上传",
                    "取消",
                    {
                        clearValueCallBack()
                    },
                    "申请",
                    {
                        PermissionUtils.permissionGroup("STORAGE", "CAMERA")
                            .callback { isAllGranted: Boolean, _, _, _ ->
                                if (isAllGranted) {
                                    updateMyHeaderImage(isRecordMode)
                                } else {
                                    mActivity.displayAlertMessag(
                                        "未能获取您的相册、相机以及文件权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                                        "设置"
                                    ) {
                                        // opens the privacy settings page
                                        BridgeFactory.getInstance().moduleManager.pageRouter(
                                            mActivity,
                                            "10016",
                                            null
                                        )
                                    }
                                }
                            }.request()
                    }
                )
            }
        } catch (e: Exception) {
            // Any exception from the permission checks or the dialogs shows a toast asking the
            // user to enable the permissions.
            ToastIconUtils.showShortErrorToast("请打开相机或者存储权限!")
        }
    }

    /**
     * The mode is applied after show, on the reused dialog, so each request shows its own camera
     * or video option.
     */
    fun updateMyHeaderImage(isRecordMode: Boolean) {
        if (mUpdatePicDialog == null) {
            mUpdatePicDialog = SelectPictureDialog(mActivity, mUpdateHeaderImageListener)
        }
        mUpdatePicDialog?.show()
        mUpdatePicDialog?.setMode(isRecordMode)
        // Set again on every show; cancelling the dialog by back key or outside tap answers the
        // callbacks with null.
        mUpdatePicDialog?.setOnCancelListener {
            clearValueCallBack()
        }
    }

    init {
        mActivity = activity
    }
}
