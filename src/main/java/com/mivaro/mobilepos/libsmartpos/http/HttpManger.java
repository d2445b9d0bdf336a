/*
 * Static front over OkHttpManager for string requests and file downloads. init must run first,
 * because it sets up the cookie jar and stores the manager; request, download and cancelRequest
 * throw through checkInit otherwise. request checks connectivity, wraps the caller's
 * HttpRequestCallback in a StringCallBack, logs each outcome through logResponse and can parse the
 * body into the callback's response type. download streams a URL into a file and reports progress
 * and results through the manager's delivery Handler.
 */
package com.mivaro.mobilepos.libsmartpos.http;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.DownloadUtil;
import com.mivaro.mobilepos.libsmartpos.utils.FileUtil;
import com.mivaro.mobilepos.libsmartpos.utils.JsonUtil;
import com.mivaro.mobilepos.libsmartpos.utils.NetworkUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManger {

  // 下载请求的Tag
  public static String TAG_DWONLOAD = "FILE_DOWNLOAD";
  public static String LOGIN_ACTIVITY;
  public static int LOGIN_KICK_OFF_CODE;
  private static OkHttpManager okHttpManager;

  /**
   * 计算请求响应总耗时
   */
  private static String formatElapsed(Call call) {
    // Reads the request's start time from its Request-Time header as epoch milliseconds: a header
    // of 1000 read at a current time of 1250 yields "250", and a missing header yields "-".
    String time = call.request().headers().get("Request-Time");
    if (StringUtil.isEmpty(time)) {
      return "-";
    } else {
      long startTime = Long.valueOf(time);
      return String.valueOf(System.currentTimeMillis() - startTime);
    }
  }

  /**
   * 取消所有请求
   */
  public static void cancelAllRequest() {
    okHttpManager.cancelAll();
  }

  public static void cancelRequest(Object tag) {
    checkInit();
    okHttpManager.cancelTag(tag);
  }

  /**
   * 清空cookie
   */
  public static void clearCookieStore() {
    CookieJarManager.getInstance().clearCookieStore();
  }

  /**
   * 检查是否初始化
   */
  private static void checkInit() {
    if (okHttpManager == null) {
      throw new UnsupportedOperationException("Please Init HttpManger First!");
    }
  }

  /**
   * 下载
   */
  public static void download(String requestUrl, final String filePath,
      final DownloadUtil.OnDownloadListener listener) {
    checkInit();
    Request request = new Request.Builder().url(requestUrl).tag(TAG_DWONLOAD).build();
    Call call = okHttpManager.getOkHttpClient().newCall(request);
    // Runs asynchronously, and every listener callback below is posted to the delivery Handler
    // instead of running on OkHttp's callback thread.
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        okHttpManager.getDelivery().post(new Runnable() {
          @Override
          public void run() {
            listener.onDownloadFailed();
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // A response outside 2xx is closed and reported as a failure before any file is touched.
        if (!response.isSuccessful()) {
          response.close();
          okHttpManager.getDelivery().post(new Runnable() {
            @Override
            public void run() {
              listener.onDownloadFailed();
            }
          });
          return;
        }
        InputStream is = null;
        byte[] buf = new byte[2048];
        // Any existing file at the path is deleted first, then a new file is written from the body
        // stream.
        if (FileUtil.checkFilePathExists(filePath)) {
          FileUtil.deleteFileWithPath(filePath);
        }
        FileOutputStream fos = null;
        String savePath = filePath;
        try {
          is = response.body().byteStream();
          final long contentLength = response.body().contentLength();
          File file = new File(savePath);
          fos = new FileOutputStream(file);
          int len;
          long downloadTemp = 0;
          while ((len = is.read(buf)) != -1) {
            fos.write(buf, 0, len);
            downloadTemp += len;
            final long current = downloadTemp;
            // Progress is the share of contentLength read so far, as a whole percent capped at
            // 100; for example, 1024 of 4096 bytes gives 25.
            int progress = (int) (downloadTemp * 1.0f / contentLength * 100);
            progress = progress > 100 ? 100 : progress;
            final int finalProgress = progress;
            Handler delivery = okHttpManager.getDelivery();
            delivery.post(new Runnable() {
              @Override
              public void run() {
                listener.onDownloading(finalProgress, contentLength, current);
              }
            });
          }
          fos.flush();
          okHttpManager.getDelivery().post(new Runnable() {
            @Override
            public void run() {
              listener.onDownloadSuccess();
            }
          });
        } catch (Exception e) {
          // Any exception while opening, reading or writing is reported as a failure, and the
          // partly written file stays where it is.
          okHttpManager.getDelivery().post(new Runnable() {
            @Override
            public void run() {
              listener.onDownloadFailed();
            }
          });
        } finally {
          // The two streams are closed in separate try blocks and close errors are ignored, so a
          // failure on one still lets the other close.
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
          }
          try {
            if (fos != null) {
              fos.close();
            }
          } catch (IOException e) {
          }
        }
      }
    });
  }

  /**
   * 日志
   */
  private static void logResponse(Call call, String response, boolean isSuccess) {
    try {
      // Builds one entry of the form [elapsed][OK] or [ERR], then the URL, request body and
      // response text, and also logs each non-blank side as JSON; any exception is caught here so
      // that logging cannot break the caller's callbacks.
      String requestParam = OkHttpManager.bodyToString(call.request());
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("[" + formatElapsed(call) + "]"); //总响应耗时
      if (isSuccess) {
        stringBuilder.append("[OK]");
      } else {
        stringBuilder.append("[ERR]");
      }
      stringBuilder.append(call.request().url().toString())//http://xxxx/xxx/yyy?ppp=11&ddd=44&action=jjj
          .append("\n请求:")
          .append(requestParam)
          .append("\n响应:")
          .append(response);
      LogHelper.i(HttpManger.class, stringBuilder.toString(), "LibSmartPos");
      if (!StringUtil.isEmptyWithBlank(requestParam)) {
        LogHelper.json(requestParam);
      }
      if (!StringUtil.isEmptyWithBlank(response)) {
        LogHelper.json(response);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 初始化
   */
  public static void init(Application application, String cookieKey) {
    // checkInit passes only after this stores the manager.
    CookieJarManager.init(application, cookieKey);
    okHttpManager = OkHttpManager.getInstance();
  }

  public static <T extends BaseResponse> void request(@NonNull final BaseRequest request,
      @NonNull final HttpRequestCallback<T> callback) {
    // With no connection only view.onNetworkDisconnect runs: no pre or post callback and no init
    // check.
    if (!NetworkUtil.isConnected(AppUtil.getApp())) {
      callback.view.onNetworkDisconnect();
      return;
    }
    checkInit();
    // onPreRequest runs before the call is handed to the manager, and onPostRequest runs on both
    // the error and success paths before the result callbacks.
    callback.onPreRequest();
    okHttpManager.httpCall(request, new StringCallBack(callback.view) {
      @Override
      public void onError(Call call, Response response, Exception e, String id) {
        logResponse(call, e == null ? "" : e.toString(), false);
        super.onError(call, response, e, id);
        //总结束回调
        callback.onPostRequest();
        //错误信息为空且有异常时用异常信息回调
        if (StringUtil.isEmptyWithBlank(id) && e != null) {
          callback.onFailure(call, response, e, e.toString());
          return;
        }
        // Otherwise id is passed on as the message, even when it is blank and e is null.
        callback.onFailure(call, response, e, id);
      }

      @Override
      public void onSuccess(String s, Call call, Response response) {
        logResponse(call, s, true);
        //总结束回调
        callback.onPostRequest();
        //原始数据回调
        callback.onSuccessResponse(s);
        // Raw text always reaches onSuccessResponse; only when isTransform returns true is it
        // parsed with JsonUtil into callback.responseClass and passed to onSuccess.
        if (request.isTransform()) {
          try {
            //向下转型
            T responseBody = (T) JsonUtil.toObject(s, callback.responseClass);
            //类型回调
            callback.onSuccess(responseBody);
          } catch (Exception e) {
            e.printStackTrace();
            // A parsing failure, or an exception thrown by the caller's own onSuccess, becomes
            // onFailure after onPostRequest has already run.
            callback.onFailure(call, response, e, e.toString());
            LogHelper.e(this, "响应类型向下转型失败:" + e.toString(), "LibSmartPos");
          }
        }
      }
    }, true);
  }

  /**
   * @param httpDNS true 使用httpDNS   false 使用okHttpDNS
   */
  public static void setHttpDNS(boolean httpDNS) {
    okHttpManager.setHttpDNS(httpDNS);
  }

  /**
   * 设置请求走http还是https
   */
  public static void setHttpProtocol(int protocol) {
    // Before init this is silently ignored, unlike the calls guarded by checkInit.
    if (okHttpManager != null) {
      okHttpManager.mHttpProtocol = protocol;
    }
  }
}
