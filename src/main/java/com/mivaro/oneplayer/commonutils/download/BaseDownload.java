/*
 * Downloads one HTTP resource into a file on a ThreadPool worker. downloadFile validates the
 * params, builds the target path and queues downloadWithRetry. That method calls doDownload and,
 * on any exception, goes through handleFailure, which retries up to three attempts in all before
 * reporting onError. doDownload issues a GET, reports the length through onPrepared and skips the
 * transfer when a same-sized file already exists. Otherwise it streams into the file with periodic
 * progress and optional rate limiting before onSuccess. The stopped flag is the only instance
 * state and is shared by every download started on the same instance.
 */
package com.mivaro.oneplayer.commonutils.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.oneplayer.utils.FileUtils;
import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.apache.http.conn.ConnectTimeoutException;

class BaseDownload {

    /**
     * Set by stopDownload and read once per chunk by the copy loop. Each attempt clears it at its
     * start, so only a stop that arrives during the copy loop takes effect.
     */
    private boolean stopped = false;

    /**
     * Checks in a fixed order and reports only the first problem through onError, returning false.
     * Codes are 5 for missing params, URL, path or name, 2 for storage permission and 3 for no
     * network. A null context skips both the permission and the network check.
     */
    private static boolean checkParams(Context context, DownloadParams params, OnDownloadListener listener) {
        if (params == null) {
            if (listener != null) {
                listener.onError("", "参数为空", 5);
            }
            return false;
        }
        if (TextUtils.isEmpty(params.downloadUrl)) {
            if (listener != null) {
                listener.onError("", "下载链接为空", 5);
            }
            return false;
        }
        if (TextUtils.isEmpty(params.savePath)) {
            if (listener != null) {
                listener.onError(params.downloadUrl, "保存文件的路径为空", 5);
            }
            return false;
        }
        if (TextUtils.isEmpty(params.fileName)) {
            if (listener != null) {
                listener.onError(params.downloadUrl, "文件名为空", 5);
            }
            return false;
        }
        // Without storage permission the download is still allowed when savePath starts with the
        // parent directory of getExternalCacheDir(). When there is no external cache dir, this
        // check fails.
        if (context != null && !FileUtils.checkSdCardPermission(context) &&
                (context.getExternalCacheDir() == null ||
                 !params.savePath.startsWith(context.getExternalCacheDir().getParent()))) {
            if (listener != null) {
                listener.onError(params.downloadUrl, "没有sd卡的读写权限", 2);
            }
            return false;
        }
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onError(params.downloadUrl, "网络没有连接", 3);
            }
            return false;
        }
        return true;
    }

    /**
     * 带重试功能的文件下载
     *
     * @param currentTryTimes 当前重试次数，初次调用传1
     */
    private void downloadWithRetry(final DownloadParams params, final String filePath,
            final OnDownloadListener listener, int currentTryTimes) {
        // Retries recurse through handleFailure on the same worker thread, immediately and with no
        // delay, and each attempt rewrites the file from its first byte.
        try {
            stopped = false;
            doDownload(params, filePath, listener);
        } catch (ConnectTimeoutException | SocketTimeoutException e) {
            handleFailure(params, filePath, listener, currentTryTimes, e.getMessage(), 1);
            e.printStackTrace();
        } catch (IOException e) {
            handleFailure(params, filePath, listener, currentTryTimes, e.getMessage(), 4);
            e.printStackTrace();
        } catch (RuntimeException e) {
            handleFailure(params, filePath, listener, currentTryTimes, e.getMessage(), 5);
            e.printStackTrace();
        } catch (Exception e) {
            handleFailure(params, filePath, listener, currentTryTimes, e.getMessage(), 5);
            e.printStackTrace();
        }
    }

    /**
     * 处理下载失败的情况
     */
    private void handleFailure(DownloadParams params, String filePath, OnDownloadListener listener,
            int currentTryTimes, String errorMsg, int errorCode) {
        LogUtils.error("HttpDownloadManager" + params.downloadUrl + "下载失败，重试第：" + currentTryTimes + "次");
        // currentTryTimes starts at 1, so attempts 1 and 2 retry and attempt 3 reports. That makes
        // at most three downloads, followed by one onError.
        if (currentTryTimes < 3) {
            downloadWithRetry(params, filePath, listener, ++currentTryTimes);
        } else {
            if (listener != null) {
                listener.onError(params.downloadUrl, errorMsg, errorCode);
            }
        }
    }

    /**
     * 建立连接控制
     */
    private void setupConnection(HttpURLConnection conn, String downloadUrl) throws IOException {
        // Thirty seconds each for connecting and for every read wait; exceeding either throws
        // SocketTimeoutException, which downloadWithRetry maps to code 1.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept-Language", "zh-CN");
        // The Referer header is set to the requested URL itself.
        conn.setRequestProperty("Referer", downloadUrl);
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.connect();
    }

    /**
     * 开始下载
     */
    private void doDownload(DownloadParams params, String filePath, OnDownloadListener listener)
            throws IOException {
        URL url = new URL(params.downloadUrl);
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            setupConnection(conn, params.downloadUrl);// 设置连接

            // Any status other than exactly 200, including 206, goes to the else branch. That
            // branch throws, so the response is retried and finally reported with code 5.
            if (conn.getResponseCode() == 200) {
                String contentType = conn.getHeaderField("Content-Type");// 当前下载的文件类型
                // getContentLength returns an int and gives -1 when the length is unknown or does
                // not fit in an int, so bodies over 2 GiB take the unknown-length path.
                long contentLength = conn.getContentLength();// 获取文件总大小
                // An unknown length comes back as -1. It is forced to 1 for the listener, and the
                // percent is reported as 0 while the length is unknown.
                boolean lengthKnown = contentLength > 0;
                if (contentLength <= 0) {
                    contentLength = 1;
                }
                if (listener != null) {
                    // 返回总大小
                    listener.onPrepared(params.downloadUrl, contentLength, contentType);
                }

                DownloadUtils.createDir(filePath);
                File createFile = new File(filePath);
                // File.length() is 0 for a missing file, which keeps the shortcut below from
                // firing on a fresh download. Example: a 1048576-byte file already on disk and a
                // Content-Length of 1048576 skip the transfer and go straight to onSuccess.
                long localFileSize = createFile.length();

                // 判断如果是完整的文件，则不再下载
                if (localFileSize != 0 && localFileSize == contentLength) {
                    if (listener != null) {
                        listener.onSuccess(params.downloadUrl, filePath);
                    }
                    return;
                }

                // 新建一个用于存放实时数据的文件对象，从头写入下载的数据
                is = conn.getInputStream();
                File file = DownloadUtils.createFile(filePath);
                // FileOutputStream without append truncates the file, so a partial file left by an
                // earlier attempt or run is written again from the start.
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[2048];
                long total = 0;
                int len = 0;
                // 是否开启限速功能
                boolean isLimitSpeed = params.isLimitSpeed;
                // 开启限速的话，每秒能读取的字节数
                long limitSizePerSecond = params.limitSize * 1024;
                // 开启限速的话，记录的开始的时间
                long startTime = System.currentTimeMillis();
                // 记录当前读取的字节数
                long limitTotal = 0;
                // 上次回调进度的时间
                long readTimes = 0;
                // Each read returns at most 2048 bytes; the stop flag, the progress timer and the
                // rate limit are all evaluated once per chunk.
                while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                    // A stop closes the streams and returns without calling onSuccess or onError,
                    // leaving the partly written file; the listener gets no final callback for
                    // this file.
                    if (stopped) {
                        try {
                            fos.flush();
                            fos.close();
                            if (is != null) {
                                is.close();
                            }
                            if (conn != null) {
                                conn.disconnect();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    total = total + len;
                    // readTimes starts at 0, so the first chunk always reports and later reports
                    // come at most every 2 s. Example: 512000 of 1024000 bytes gives progress 500
                    // (KB) and percent 50.
                    if (System.currentTimeMillis() - readTimes > 2000) {
                        readTimes = System.currentTimeMillis();
                        // 进度返回
                        if (listener != null) {
                            listener.onUpdate(params.downloadUrl, total / 1024,
                                    lengthKnown ? (int)((total / (double)contentLength) * 100) : 0);
                        }
                    }
                    fos.write(buffer, 0, len);
                    // Throttles in one-second windows. With limitSize 100, limitSizePerSecond is
                    // 102400 bytes. If those bytes arrive 400 ms into the window, the thread
                    // sleeps 600 ms and a new window begins. The check runs per chunk, so a window
                    // can go past the limit by less than one buffer.
                    if (isLimitSpeed) {
                        limitTotal += len;
                        if (limitTotal >= limitSizePerSecond) {
                            // 读完一秒
                            long endtime = System.currentTimeMillis();
                            // 不足一秒
                            if (endtime - startTime < 1000) {
                                // An interrupt only ends the pause early; the copy loop then
                                // continues reading.
                                try {
                                    Thread.sleep(1000 - (endtime - startTime));
                                } catch (InterruptedException e) {
                                }
                            }
                            startTime = System.currentTimeMillis();
                            limitTotal = 0;
                        }
                    }
                }
                // Closes the file before onSuccess so the data is flushed and the handle released
                // when the listener receives the path.
                try {
                    fos.flush();
                    fos.close();
                    if (is != null) {
                        is.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 下载成功,返回文件绝对路径
                if (listener != null) {
                    listener.onSuccess(params.downloadUrl, filePath);
                }
            } else {
                LogUtils.error("HttpDownloadManager Server Response Code is" + conn.getResponseCode());
                // Thrown as a RuntimeException so downloadWithRetry maps it to code 5 and retries.
                throw new RuntimeException(" Server Response Code is " + conn.getResponseCode());
            }
        } finally {
            // Runs on every exit from the try, including the early returns and exceptions; on the
            // normal and stopped paths the resources were already closed above and are closed
            // again here.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始单个文件下载
     */
    public void downloadFile(@NonNull Context context, DownloadParams params, OnDownloadListener listener) {
        // Validation runs on the caller's thread, so parameter, permission and network errors
        // reach the listener synchronously; everything after is queued on ThreadPool and its
        // callbacks come from that worker thread.
        if (!checkParams(context, params, listener)) {
            return;
        }
        String savePath = params.savePath;
        String fileName = params.fileName;
        // Example: savePath "/data/a/" with "x.mp4" gives "/data/a/x.mp4", while "/data/a" gets
        // File.separator inserted to give the same path.
        String filePath = savePath.endsWith("/")
                ? savePath + fileName
                : savePath + File.separator + fileName;
        ThreadPool.add(new Runnable() {
            @Override
            public void run() {
                // 调用重试机制
                downloadWithRetry(params, filePath, listener, 1);
            }
        });
    }

    /**
     * 暂停下载
     */
    public void stopDownload() {
        // Only sets the flag; the running copy loop sees it at its next chunk and returns.
        stopped = true;
    }
}
