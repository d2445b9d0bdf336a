/*
 * Requests a short link for a long URL and reports it through a listener. If a task URL filter is
 * registered, the URL is first passed through it. The result is then URL-encoded and sent with a
 * CreatShortUrlTask, and the task's result is reduced to a short URL string and a success flag.
 */
package com.mivaro.mobile.manager.switchurl;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 短链接请求Manager
 */
public class SwitchUrlManager {

    /**
     * 生成短链接
     * @param longUrl 原链接
     * @param bizCode 业务码
     * @param callback 回调
     */
    public static void creatShortUrl(String longUrl, String bizCode, final CreateShortUrlListener callback) {
        SuningHurlStack.UrlFilter urlFilter = SuningCaller.getInstance().getTaskUrlFilter();
        String newUrl = "";
        if (urlFilter != null) {
            // A malformed long URL throws here and is only logged, so newUrl stays empty and the
            // unfiltered URL is used below.
            try {
                if (!TextUtils.isEmpty(longUrl)) {
                    URL url = new URL(longUrl);
                    newUrl = urlFilter.performFiltering(url).toString();
                }
            } catch (Exception e) {
                SuningLog.e("SwitchUrlManager", e);
            }
        }
        // Encoding is needed because the task appends this value straight into its query string,
        // where an unencoded "&" or "?" would split it into extra parameters. If both URLs are
        // empty, the request is still sent with an empty longUrl.
        if (!TextUtils.isEmpty(newUrl)) {
            newUrl = URLEncoder.encode(newUrl);
        } else if (!TextUtils.isEmpty(longUrl)) {
            newUrl = URLEncoder.encode(longUrl);
        }
        SuningNetTask<JSONObject> task = new CreatShortUrlTask(newUrl, bizCode);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask,
                    SuningNetResult suningNetResult) {
                // Success needs a successful result whose data is a String. Any other outcome,
                // including a null result, reports an empty string and false. A null callback is
                // allowed and is skipped.
                if (suningNetResult != null && suningNetResult.isSuccess()
                        && suningNetResult.getData() instanceof String) {
                    String shortUrl = (String) suningNetResult.getData();
                    if (callback != null) {
                        callback.onResult(shortUrl, true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult("", false);
                    }
                }

            }
        });
        task.execute();
    }

    /**
     * 请求短链接回调
     */
    public interface CreateShortUrlListener {

        void onResult(String shortUrl, boolean isSucess);
    }

}
