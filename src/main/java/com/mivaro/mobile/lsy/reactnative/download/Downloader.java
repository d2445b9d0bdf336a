/*
 * Downloads the URL of the Request given to request() with the shared OkHttpClient and streams the
 * body into a zip file in the app cache. The fetch and the file write run on an RxJava io thread.
 * Progress for each chunk is posted to the main thread, and the final result is delivered there
 * too. The result is onComplete with the saved path, a toast for a non-2xx response, or onError
 * for any exception. request() must be called before execute(), because fetchResponse reads the
 * URL from mRequest.
 */
package com.mivaro.mobile.lsy.reactnative.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @ des : 下载类
 */
public class Downloader {

    private static final ExecutorService EXECUTOR_SERVICE = ShadowExecutors.newOptimizedFixedThreadPool(5,
            "\u200bcom.suning.mobile.lsy.reactnative.download.Downloader");

    /**
     * Set by request() and read only by fetchResponse, so it must be assigned before execute runs.
     */
    private @NonNull
    Request mRequest = null;
    private @NonNull
    final Context mContext;

    public Downloader(@NonNull final Context context) {
        this.mContext = context;
    }

    private void fetchResponse(final OkHttpClient client, final ObservableEmitter observableEmitter)
            throws Exception {
        // Runs the call synchronously on the subscribing io thread. Accept-Encoding identity asks
        // the server for the body as stored, so its content length can serve as the progress
        // total.
        final Response response = client.newCall(
                new okhttp3.Request.Builder()
                        .url(mRequest.getUrl())
                        .addHeader("Accept-Encoding", "identity")
                        .build()).execute();
        // Emits exactly one response, then completes. An exception thrown by execute is routed by
        // Observable.create to the subscriber's error callback.
        observableEmitter.onNext(response);
        observableEmitter.onComplete();
    }

    private RNDownParams saveResponseToFile(DownloadProgressCallback downloadProgressCallback, Response response) throws Exception {
        RNDownParams rnParams = new RNDownParams();
        final ResponseBody body = response.body();
        // Every download writes to the same rn_hot_fix/download.zip, and FileOutputStream
        // truncates any earlier file there.
        File RNDir = new File(mContext.getCacheDir(), "rn_hot_fix");
        if (!RNDir.exists()) {
            RNDir.mkdirs();
        }
        File targetDir = new File(RNDir, "download.zip");
        // Only a 2xx response is written; otherwise the returned params keep isSuccess false and a
        // null file name.
        if (response.isSuccessful()) {
            try (InputStream inputStream = body.byteStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(targetDir)) {
                int len = 0;
                byte[] bytes = new byte[1024];
                // contentLength is -1 when the size is unknown, which the fileTotal > 0 check
                // below turns into a progress of 0.
                long fileTotal = body.contentLength();
                long fileCurrent = 0L;
                while ((len = inputStream.read(bytes, 0, bytes.length)) != -1) {
                    fileOutputStream.write(bytes, 0, len);
                    fileCurrent += len;
                    // Float math avoids integer truncation: 512 of 2048 bytes gives 0.25 * 100 =
                    // 25.
                    int progress = fileTotal > 0 ? (int) (fileCurrent * 1f / fileTotal * 100) : 0;
                    // Posts once per chunk of up to 1024 bytes to the main looper, so onProgress
                    // runs on the UI thread while copying continues here.
                    new Handler(Looper.getMainLooper()).post(() -> downloadProgressCallback.onProgress(new DownloadProgress(fileTotal, progress)));
                }
            }
            rnParams.setSuccess(true);
            rnParams.setFileName(targetDir.getAbsolutePath());
            return rnParams;
        }
        // The unsuccessful response is closed here because its body was never read.
        response.close();
        return rnParams;
    }

    @SuppressLint("CheckResult")
    public void execute(final DownloadProgressCallback downloadProgressCallback) {
        final OkHttpClient okHttpClient = SuningCaller.getInstance().getOKHttpClient();
        // Only the first subscribeOn takes effect, so both fetch and save run on an io thread;
        // observeOn then hands the RNDownParams to the main thread.
        Observable.create(e -> fetchResponse(okHttpClient, e))
                .subscribeOn(Schedulers.io())
                .map(response -> saveResponseToFile(downloadProgressCallback, (Response) response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    RNDownParams rnResult = response;
                    if (rnResult.isSuccess()) {
                        downloadProgressCallback.onComplete(rnResult.getFileName());
                    } else {
                        // A non-2xx response ends here with a toast, and neither onComplete nor
                        // onError is called.
                        ToastUtil.showMessage("下载失败,服务器开小差了");
                    }
                }, e -> {
                    // Network and file exceptions from either stage arrive here on the main
                    // thread.
                    downloadProgressCallback.onError(e);
                });
    }

    /**
     * 多种此类的链式调用
     *
     * @param request 下载的request
     * @return 当前下载器
     */
    public Downloader request(Request request) {
        // Returns this so setup and start can be chained as new
        // Downloader(context).request(r).execute(callback).
        this.mRequest = request;
        return this;
    }
}
