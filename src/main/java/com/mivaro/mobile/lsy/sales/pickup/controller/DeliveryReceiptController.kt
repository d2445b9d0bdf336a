/*
 * Lets an activity query a self pickup delivery receipt and save a receipt bitmap to the photo
 * album, asking for storage permission first when it is missing. authorityJudgment is the entry
 * point for saving: if the STORAGE group is granted it saves at once, and otherwise it shows a
 * dialog whose confirm button starts the permission request. A full grant leads back into
 * onDownloadPicture. The activity passed in supplies the dialogs, the coroutine scope and the
 * context for saving, and the query is skipped while mViewModel is null.
 */
package com.mivaro.mobile.lsy.sales.pickup.controller

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.DeliveryReceiptViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeliveryReceiptController (private val context: SuningLsyBaseActivity<*, *>) {
    var mViewModel: DeliveryReceiptViewModel? = null

    fun querySelfPickupDeliveryReceipt(allotNo: String) {
        mViewModel?.querySelfPickupDeliveryReceipt(allotNo)
    }

    // 用户权限判断
    fun authorityJudgment(deliveryCopyIMG: Bitmap) {
        // The whole STORAGE permission group is checked by name.
        if (PermissionUtils.isGranted("STORAGE")) {
            onDownloadPicture(deliveryCopyIMG)
        } else {
            // 申请相册读写权限
            context.displayDialog("申请相册读写权限",
                "零售云需要将图片下载到您的手机相册中，因此向您申请相册的读写权限，方便程序将图片保存到您手机相册中,是否可以申请？",
                "取消", null, "申请权限", { view -> requestStoragePermission(this, deliveryCopyIMG, view) }
            )
        }
    }

    // 下载图片
    fun onDownloadPicture(deliveryCopyIMG: Bitmap) {
        // 在 IO 线程保存图片到相册
        context.lifecycleScope.launch {
            // The save runs inside the flow builder so that flowOn(Dispatchers.IO) moves it off
            // the main thread, and the job is cancelled when the activity's lifecycle scope ends.
            flow {
                DownloadSaveImgUtils.saveImagePNGToPhotos(
                    context, deliveryCopyIMG,
                    "图片已保存",
                    "图片下载失败!"
                )
                // The emitted value only signals that saving has returned. collect stays on the
                // launching coroutine's dispatcher because flowOn moves only the upstream block.
                val value = 0
                emit(value)
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    LogUtils.i("下载成功...")
                }
        }
    }

    /**
     * The controller is passed in explicitly and the activity is reached through it. The callback
     * gets the granted and denied lists but only checks isAllGranted, so a partial grant takes the
     * denial path, which offers to open a page through the module router.
     */
    private fun requestStoragePermission(
        controller: DeliveryReceiptController,
        deliveryCopyIMG: Bitmap,
        view: View?
    ) {
        PermissionUtils.permissionGroup("STORAGE")
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    controller.onDownloadPicture(deliveryCopyIMG)
                } else {
                    controller.context.displayAlertMessag(
                        "未能获取您的相册读写权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                        "设置"
                    ) { view ->
                        // 跳转设置
                        BridgeFactory.getInstance().getModuleManager()
                            .pageRouter(controller.context, "10016", null)
                    }
                }
            }
            .request()
    }
}
