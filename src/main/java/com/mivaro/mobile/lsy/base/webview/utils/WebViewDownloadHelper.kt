/*
 * Routes WebView download requests. downloadSystem chooses a route by MIME type and URL text.
 * Base64 images are decoded off the main thread and saved to the album after the user confirms.
 * Blob videos go back to the WebView, and everything else is queued with the system
 * DownloadManager into the app's external files folder. downloadBlobUrl injects script that reads
 * a blob URL inside the page and sends its data URL to a JS interface. The class holds no state
 * between calls.
 */
package com.mivaro.mobile.lsy.base.webview.utils

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zhihu.matisse.MimeType
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder

class WebViewDownloadHelper {
    /**
     * 取文件名中最后一段，不含目录部分
     */
    private fun lastPathSegment(name: String): String? {
        // Both slash kinds count as separators; "a/b\\c.pdf" gives "c.pdf", while "dir/", "." and
        // ".." give null, so a decoded name like "../x.pdf" becomes "x.pdf".
        val segment = name.substringAfterLast('/').substringAfterLast('\\')
        return if (segment.isEmpty() || segment == "." || segment == "..") null else segment
    }

    /**
     * 下载base64编码的图片至本地相册
     */
    private fun downloadBae64Image(mActivity: SuningLsyBaseActivity<*, *>, url: String, mimeType: String?) {
        // Emits the text after the first comma of a data URL, e.g. the payload of
        // "data:image/png;base64,AAAA". A URL without a comma, or bytes that do not decode to a
        // bitmap, ends in the error callback. The subscribeOn(io) nearest the source runs emission
        // and decoding on an IO thread. The later subscribeOn(mainThread) puts the doOnSubscribe
        // loading view on the main thread.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            emitter.onNext(url.split(",")[1])
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).map { Base64.decode(it, Base64.DEFAULT) }.subscribeOn(
            Schedulers.io()
        )
            .map({ BitmapFactory.decodeByteArray(it, 0, it.size) })
            .doOnSubscribe({ mActivity.showLoadingView("正在下载图片") })
            .doFinally({
                // Runs after success, error or disposal alike, so the loading view never stays up.
                // AutoDispose disposes the chain when the activity's lifecycle ends.
                mActivity.hideLoadingView()
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(mActivity)
                )
            )
            .subscribe({
                // The bitmap is written as PNG only when the user presses the confirm button;
                // cancelling just dismisses the dialog.
                mActivity.displayDialog(
                    "下载图片", "是否保存图片到相册", false, "取消", null, "确定",
                    { view: View? ->
                        val file = ImageUtils.save2Album(it, Bitmap.CompressFormat.PNG)
                        ToastUtils.showLong("保存在" + file?.path)
                    }
                )
            }, { e -> e.printStackTrace() })
    }

    /**
     * 通过js读取blob数据，并以base64回传给页面的Android接口
     */
    fun downloadBlobUrl(url: String, webView: WebView) {
        // The two nested posts run loadUrl on the UI thread after two passes through the view's
        // message queue.
        webView.post {
            webView.post {
                // Reads the blob data through XHR inside the page. The
                // data URL is passed to window.Android.getBase64FromBlobData, so a JS interface
                // named "Android" must be registered.
                webView.loadUrl(
                    "javascript: var xhr = new XMLHttpRequest();" +
                            "xhr.open('GET', '" + url + "', true);" +
                            "xhr.responseType = 'blob';" +
                            "xhr.onload = function(e) {" +
                            "    if (this.status == 200) {" +
                            "        var blobFile = this.response;" +
                            "        var reader = new FileReader();" +
                            "        reader.readAsDataURL(blobFile);" +
                            "        reader.onloadend = function() {" +
                            "            base64data = reader.result;" +
                            "            window.Android.getBase64FromBlobData(base64data);" +
                            "        }" +
                            "    }" +
                            "};" +
                            "xhr.send();"
                )
            }
        }
    }

    /**
     * 通过系统下载
     */
    fun downloadSystem(
        mActivity: SuningLsyBaseActivity<*, *>,
        webView: WebView,
        url: String?,
        contentDisposition: String?,
        mimeType: String?
    ) {
        // A null URL starts no download.
        if (url == null) return
        when {
            // Branch order decides the route. A base64 image URL is saved to the album, and a blob
            // URL with a video MIME type is reloaded in the WebView. Any other pair, including a
            // non-video blob or a base64 non-image, falls through to DownloadManager.
            url.contains("base64") && MimeType.isImage(mimeType) -> {
                //下载base64编码的图片至本地相册
                downloadBae64Image(mActivity, url, mimeType)

            }
            MimeType.isVideo(mimeType) && url.contains("blob") -> {
                //blob视频交由WebView加载
                webView?.loadUrl(url)
            }
            else -> {
                val request = DownloadManager.Request(Uri.parse(url)) // 解析下载地址
                request.allowScanningByMediaScanner()// 设置可以被媒体扫描器找到
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //下载中和下载完成后显示通知
                request.setDescription("下载成功")
                request.setAllowedOverMetered(false) // 不允许使用计费网络
                request.setVisibleInDownloadsUi(true)
                request.setAllowedOverRoaming(true) // 设置是否允许漫游
                // Mobile and Wi-Fi are both listed, while setAllowedOverMetered(false) above still
                // keeps the download off metered connections.
                request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_MOBILE or
                            DownloadManager.Request.NETWORK_WIFI
                )
                // Combines the URL, the Content-Disposition header and the MIME type into a name
                // that may still be percent-encoded.
                val fileName =
                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                var fileNameDecode: String? = fileName
                try {
                    // For example "report%20v2.pdf" becomes "report v2.pdf". If the decoded name
                    // has no usable last segment, the guessed name is kept, and so it is when
                    // decoding throws.
                    fileNameDecode = lastPathSegment(URLDecoder.decode(fileName, "utf-8")) ?: fileName
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The file goes to the "file_download" subfolder of the app-specific external
                // files directory.
                request.setDestinationInExternalFilesDir(
                    mActivity,
                    "file_download",
                    fileNameDecode
                )
                val dm =
                    mActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The returned download id is discarded, so progress and completion are reported
                // only through the system notification.
                dm.enqueue(request)
            }
        }
    }
}
