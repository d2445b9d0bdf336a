/*
 * Uploads images to a given server URL off the main thread and logs the server's reply. A single
 * picture path is read into a bitmap and packed into a UFile under the form field "images". That
 * UFile is then handed to the batch path, which runs UploadUtils.uploadFile on the io scheduler
 * and receives its string result on the main thread. One shared instance is created lazily.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.ucwv.model.UFile
import com.mivaro.mobile.ucwv.utils.UploadUtils
import com.mivaro.mobile.ucwv.utils.Utils
import com.mivaro.mobile.ucwv.utils.WebViewBitmapUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode

class ImageUploadUtils {

    companion object {

        /**
         * Synchronized lazy creation means that concurrent first accesses to instance still get
         * the same single object.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageUploadUtils() }

        val instance: ImageUploadUtils by instanceHolder

        /**
         * 上传图片
         */
        private fun emitUploadResult(
            imgServerUrl: String,
            uFiles: MutableList<UFile>,
            it: ObservableEmitter<String>
        ) {
            // The whole upload runs synchronously here, on the io scheduler thread; its single
            // string result is emitted, then the stream completes.
            it.onNext(UploadUtils.uploadFile(imgServerUrl, null, uFiles))
            it.onComplete()
        }

        /**
         * @Description:上传图片请求后返回
         */
        private fun logUploadResponse(s: String) {
            LogUtils.e("上传图片返回:" + s)
        }

    }

    @SuppressLint("CheckResult")
    fun onBatchImageUpload(imgServerUrl: String, uFiles: MutableList<UFile>) {
        Observable.create(ObservableOnSubscribe<String> { emitUploadResult(imgServerUrl, uFiles, it) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                logUploadResponse(s)
            }
    }


    /**
     * @Description:单图片上传
     */
    fun onSinglePictureUpload(imgServerUrl: String, picPath: String) {
        val bitmap: Bitmap? = WebViewBitmapUtils.getBitmapFromSd(picPath)
        val uf = UFile()
        // 服务器端字段
        uf.formName = "images"
        if (null != bitmap) {
            // The name comes from the bitmap's hash code, so hash 12345 gives "12345.jpg"; when no
            // bitmap is loaded, neither the name nor the data is set, and the UFile is still
            // uploaded.
            uf.fileName = bitmap.hashCode().toString() + ".jpg"
            uf.data = Utils.bitmap2byteArr(bitmap)
        }
        onBatchImageUpload(imgServerUrl, mutableListOf(uf))
    }

}
