/*
 * Uploads one local image file as a multipart request through the app's Retrofit service, inside a
 * coroutine started by launchUI, and shows a toast on failure. The network call runs on the IO
 * dispatcher, and its result is checked back in the coroutine's own context.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.viewmodel

import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.goldshopkeeper.network.MainRetrofitFactory
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.network.retrofit.callRequest
import com.mivaro.mobile.lsy.base.network.retrofit.handlerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UploadPicturesViewModel : BaseViewModel() {

    fun uploadPictures(imgPath: String, imgServerUrl: String): Job {
        return launchUI {
            //构建要上传的文件
            val file = File(imgPath)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The file goes under the form field "images", named by its last path segment, so
            // /sdcard/a/b.png is sent as b.png.
            val bodyPart = MultipartBody.Part.createFormData("images", file.name, requestFile)
            val part = MultipartBody.Part.createFormData("withCredentials", "")
            val result = withContext(Dispatchers.IO) {
                callRequest {
                    val service = MainRetrofitFactory.getInstance("").service
                    val bean = service.uploadPictures(imgServerUrl, part, bodyPart)
                    bean.handlerResponse()
                }
            }
            // Success is judged only by the absence of an exception from callRequest; the value is
            // then cast to String.
            if (result.exceptionOrNull() == null) {
                val imgUrl = result.getOrNull() as String
                // 请求结果
            } else {
                ToastUtil.showMessage("上传失败")
            }
        }
    }
}
