/*
 * Screen that adds a device by scanning a code with the camera, or by picking a gallery image, or
 * by opening a page to enter a device ID. onCreate hands the binding to
 * ScanCodeAddDevicesController and initialises CameraManager. Unless a stored flag shows the
 * camera dialog was already confirmed, onCreate shows that dialog before checkPermission. Once the
 * camera permission is held, directly or through onRequestPermissionsResult, setupCode wires the
 * flashlight, picture and device-ID buttons. onResume starts the camera through the controller as
 * soon as the preview surface exists, and onPause stops the controller's handler and closes the
 * driver, so every resume opens the camera again.
 */
package com.mivaro.mobile.lsy.newscan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.newscan.controller.ScanCodeAddDevicesController
import com.mivaro.mobile.lsy.scancode.R
import com.mivaro.mobile.lsy.scancode.databinding.LsyScancodeActivityScanCodeAddDevicesBinding
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager

const val REQUEST_CODE_SCAN_DEVICE = 101
const val REQUEST_CODE_RESULT = "data"
/**
 * This holds the same value, 101, as REQUEST_CODE_SCAN_DEVICE, and onActivityResult here compares
 * only against this gallery constant.
 */
const val REQUEST_CODE_SCAN_GALLERY = 101

/**
 * 扫码加设备
 */
class ScanCodeAddDevicesActivity :SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>() , IObserveView{

    private var surfaceHolder: SurfaceHolder? =null
    /**
     * Kept so onResume can remove the previous callback before adding a new one, so callbacks
     * don't pile up across resumes.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private val binding : LsyScancodeActivityScanCodeAddDevicesBinding by lazy {
        LsyScancodeActivityScanCodeAddDevicesBinding.inflate(layoutInflater)
    }
    private val controller by lazy {
        ScanCodeAddDevicesController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller receives the binding before any other step in this class uses the
        // controller.
        controller.mBinding = binding
        binding.lifecycleOwner = this
        setContentView(binding.root, false)
        // This must run before setupDate, which calls CameraManager.get().disableFlash().
        CameraManager.init(applicationContext)

        setupDate()
        //(有dialog，适配需要注意)获取视频拍照权限
        val auth = SuningSP.getInstance().getPreferencesVal("commonscanactivity_gs_camera", false)
        // On first launch the flag is false, so a dialog appears: "exit" finishes the screen, and
        // "confirm" stores the flag and then runs checkPermission.
        if (!auth) {
            displayDialog(null, resources.getString(R.string.lsy_scancode_permission_scan),
                false, "退出", this::onExitClick, "确认", this::onGrantCameraClick, 3)
        } else {
            checkPermission()
        }
    }

    /**
     * Below API 23 the else branch runs even if the check reports the permission as not granted,
     * because runtime permission requests exist only from 23 on.
     */
    fun checkPermission(){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
            // On this path setupCode waits for the permission result, so the flashlight, picture
            // and device-ID buttons get their listeners once the camera is granted.
            displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "我知道了",this::onRequestCameraClick)
        }else{
            setupCode()
            setupObserve()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the value onRequestCameraClick sends, and only the first result is checked
        // because only CAMERA is requested. On denial, only the back button stays wired.
        if (requestCode == 1 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupCode()
            setupObserve()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(resultCode == Activity.RESULT_OK){
            // Only a successful gallery pick with returned data reaches the controller, and
            // cancelled or empty results are ignored.
            if(requestCode == REQUEST_CODE_SCAN_GALLERY && intent != null){
                controller.handleAlbumPic(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        surfaceHolder = binding.previewView.holder
        // hasSurface is shared with the callback below: surfaceCreated sets it and
        // surfaceDestroyed clears it.
        if (controller.hasSurface) {
            // The activity was paused but not stopped, so the surface still exists.
            // Therefore
            // surfaceCreated() won't be called, so init the camera here.
            surfaceHolder?.let { controller.initCamera(it) }
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceCallback?.let { surfaceHolder?.removeCallback(it) }
            surfaceCallback = object : SurfaceHolder.Callback{
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // This guard makes initCamera run once per surface lifetime, even if
                    // surfaceCreated fires again.
                    if (!controller.hasSurface) {
                        controller.hasSurface = true
                        controller.initCamera(holder)
                    }
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    controller.hasSurface = false
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            }
            surfaceHolder?.addCallback(surfaceCallback)
            surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        // Cleared on every resume so values from the last session don't carry over.
        controller.decodeFormats = null
        controller.characterSet = null
    }

    override fun onPause() {
        super.onPause()
        controller.handler?.quitSynchronously()
        // Set to null so the next resume starts without the stopped handler.
        controller.handler = null
        CameraManager.get().closeDriver()
    }


    override fun setupDate() {
        binding.backBtn.setOnClickListener(this::onBackClick)
        CameraManager.get().disableFlash()
    }

    override fun setupCode() {
        binding.flashlightTv.setOnClickListener(this::onFlashlightClick)
        binding.pictureTv.setOnClickListener(this::onPictureClick)
        binding.deviceIdAddTv.setOnClickListener(this::onDeviceIdAddClick)
    }

    override fun setupObserve() {}

    private fun onBackClick(view: View){
        finish()
    }

    private fun onPictureClick(view: View){
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        this.startActivityForResult(galleryIntent, REQUEST_CODE_SCAN_GALLERY)
    }

    private fun onFlashlightClick(view: View){
        // isFlashlight tracks the torch state, and each tap flips it and swaps the top drawable.
        // setBounds is needed because setCompoundDrawables draws with the bounds already set,
        // unlike setCompoundDrawablesWithIntrinsicBounds.
        if (controller.isFlashlight) {
            //关闭闪光灯
            CameraManager.get().disableFlash()
            controller.isFlashlight = false
            var drawable = ContextCompat.getDrawable(this,R.mipmap.flashlight_icon)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.flashlightTv.setCompoundDrawables(null, drawable, null, null)
        } else {
            //开启闪光灯
            CameraManager.get().enableFlash()
            controller.isFlashlight = true
            var drawable = ContextCompat.getDrawable(this,R.mipmap.flashlight_on_icon)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.flashlightTv.setCompoundDrawables(null, drawable, null, null)
        }
    }

    private fun onDeviceIdAddClick(view: View){
        // The activity finishes right after routing, so going back from the new page skips the
        // scanner.
        BridgeFactory.getInstance().moduleManager.pageRouter(this,"16667",null)
        this.finish()
    }

    private fun onGrantCameraClick(view: View){
        // The flag is stored before the system request, so this dialog won't appear again even if
        // the user then denies the camera.
        SuningSP.getInstance().putPreferencesVal("commonscanactivity_gs_camera", true)
        checkPermission()
    }

    private fun onRequestCameraClick(view: View){
        //拉起相机权限
        val permissions = arrayOf<String>(Manifest.permission.CAMERA)
        // Request code 1 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 1)
    }

    private fun onExitClick(view: View){
        this.finish()
    }


    companion object {

        /**
         * Starts the screen and returns the Intent it used.
         */
        @JvmStatic
        fun startAct(context: Context) = Intent(context, ScanCodeAddDevicesActivity::class.java).also {
            context.startActivity(it)
        }
    }

}
