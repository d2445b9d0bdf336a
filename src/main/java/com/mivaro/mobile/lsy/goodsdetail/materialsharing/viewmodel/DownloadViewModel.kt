/*
 * Downloads a video through the goods-detail Retrofit service and saves it into the device's
 * shared video collection. Byte progress and a final status are reported through LiveData.
 * startDownload launches on viewModelScope, fetches the response, and hands its body to
 * saveVideoToGallery, which copies it on the IO dispatcher into a new MediaStore entry. Both
 * LiveData fields are set with postValue because the copy runs off the main thread. Exceptions
 * thrown during the fetch or the copy are reported as an Error status.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.config.SuningUrl
import com.mivaro.mobile.lsy.goodsdetail.network.GoodsDetailsRetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.IOException
import java.io.OutputStream

class DownloadViewModel : BaseViewModel() {
    /**
     * Holds the bytes copied so far paired with the content length, which OkHttp reports as -1
     * when it is unknown.
     */
    private val mutableProgress = MutableLiveData<Pair<Long, Long>>()
    val progress: LiveData<Pair<Long, Long>> get() = mutableProgress
    private val mutableDownloadStatus = MutableLiveData<DownloadStatus>()
    val downloadStatus: LiveData<DownloadStatus> get() = mutableDownloadStatus

    sealed class DownloadStatus {
        object Success : DownloadStatus()
        data class Error(val message: String) : DownloadStatus()
    }

    /**
     * Suspends until the whole body has been written, so the coroutine in startDownload waits for
     * the save to finish.
     */
    private suspend fun saveVideoToGallery(context: Context, responseBody: ResponseBody, videoUrl: String) =
        withContext(Dispatchers.IO) {
            val contentResolver = context.contentResolver
            val videoDetails = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, "video_${System.currentTimeMillis()}.mp4")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }
            }

            // A null insert is turned into an IOException so that the catch in startDownload
            // reports it as an Error status.
            val insertedUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoDetails)
                ?: throw IOException("创建媒体条目失败")

            contentResolver.openOutputStream(insertedUri)?.use { outputStream: OutputStream ->
                val inputStream = responseBody.byteStream()
                val totalBytes = responseBody.contentLength()
                val buffer = ByteArray(8192)
                var bytesRead: Int
                var totalBytesRead = 0L
                // Remembers the last whole percent posted, so progress is posted at most once per
                // percent.
                var lastProgress = -1

                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead

                    // Integer percent: 8192 of 20000 bytes gives 819200 / 20000 = 40; it is -1
                    // when the length is unknown.
                    val progress = if (totalBytes > 0) (totalBytesRead * 100 / totalBytes).toInt() else -1
                    if (progress != lastProgress) {
                        lastProgress = progress
                        mutableProgress.postValue(totalBytesRead to totalBytes)
                    }
                }

                // Posts the completed pair once more after the loop when every expected byte has
                // arrived.
                if (totalBytes > 0 && totalBytesRead == totalBytes) {
                    mutableProgress.postValue(totalBytes to totalBytes)
                }

                // Clearing IS_PENDING makes the finished entry visible to other apps on Android 10
                // and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    videoDetails.clear()
                    videoDetails.put(MediaStore.Video.Media.IS_PENDING, 0)
                    contentResolver.update(insertedUri, videoDetails, null, null)
                }

                // 媒体扫描，确保在较低版本的 Android 上媒体文件可见
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(context, arrayOf(insertedUri.path ?: ""), arrayOf("video/mp4"), null)
                }

                // Success is posted only inside the stream block, after the copy and the
                // visibility steps have finished.
                mutableDownloadStatus.postValue(DownloadStatus.Success)
            }
        }

    fun startDownload(context: Context, url: String) {
        viewModelScope.launch {
            try {
                val api = GoodsDetailsRetrofitFactory.getInstance(SuningUrl.PSC_BASE_SRCSKF_URL).service
                val response = api.downloadFile(url)
                if (response.isSuccessful) {
                    // The trailing Unit keeps the let result non-null, so the run branch runs only
                    // when the body is null.
                    response.body()?.let { saveVideoToGallery(context, it, url); Unit } ?: run {
                        mutableDownloadStatus.postValue(DownloadStatus.Error("空响应体"))
                    }
                }
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception has no localized message.
                mutableDownloadStatus.postValue(DownloadStatus.Error(e.localizedMessage ?: "未知的错误"))
            }
        }
    }
}
