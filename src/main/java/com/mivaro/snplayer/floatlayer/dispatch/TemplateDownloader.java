/*
 * Fetches float-layer templates over HTTP and hands them to TemplateRepository for caching and
 * storage. downloadAll requests every template in one GET built from the request object's fields,
 * and on a parsable response replaces the stored set via saveAll before signalling the download
 * callback. queryTemplate fetches a single template by id, saves it, and passes the parsed
 * template to a TemplateCallback. Both methods parse responses with TemplateParser and report
 * failures through EventNotify error codes. A shared downloading flag, switched on by downloadAll
 * and off by cancel, decides whether a full-download success is still acted on.
 */
package com.mivaro.snplayer.floatlayer.dispatch;

import android.content.Context;
import android.util.Log;

import com.mivaro.snplayer.floatlayer.FloatLayerSDK;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.bean.request.FloatLayerTemplateRequest;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.config.ServerUrls;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.HttpClient2;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 浮层模板下载器
 * </pre>
 */
public class TemplateDownloader {
    /**
     * Set by downloadAll and cleared by cancel, and only the success path of downloadAll reads it,
     * so a response arriving after cancel is dropped. One flag serves every call on this instance,
     * so a new downloadAll re-enables results from any earlier request still in flight.
     */
    private boolean downloading = false;

    public TemplateDownloader() {

    }

    /**
     * 全量下载浮层模板，用异步回调通知是否下载成功
     */
    public void downloadAll(final Context context, FloatLayerTemplateRequest floatLayerTemplateRequest, final FloatLayerSDK.DownloadCallback callback, final EventNotify eventNotify) {
        // Set before the request is sent so that the response is processed unless cancel runs
        // before it arrives.
        downloading = true;
        String appId = floatLayerTemplateRequest.getAppId();
        String appVer = floatLayerTemplateRequest.getAppVer();
        String channel = floatLayerTemplateRequest.getChannel();
        String floatSdkVer = floatLayerTemplateRequest.getFloatSdkVer();
        String sdk = floatLayerTemplateRequest.getSdk();
        String sdkVer = floatLayerTemplateRequest.getSdkVer();
        // Values are concatenated as given, e.g. appId "a" and appVer "1.0" yield
        // "appid=a&appver=1.0&...", and a null getter result appears as the text "null".
        String params = "appid=" + appId +
                "&appver=" + appVer +
                "&channel=" + channel +
                "&floatSdkVer=" + floatSdkVer +
                "&sdk=" + sdk +
                "&sdkver=" + sdkVer;
        String urlComponent = "/floatingLayer/getAllTemplets";
        String url = ServerUrls.getPfmdsBaseUrl() + urlComponent + "?" + params;
        HttpClient2.getInstance(context).get(url, new HttpClient2.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Skips parsing, saving and the callback entirely once cancel has been called.
                if (downloading) {
                    JSONArray dataArray = TemplateParser.parseDataArray(response);
                    // A null array covers an empty body, malformed JSON, a code other than 0, or a
                    // missing data array. All of these report error code 780002, the same as a
                    // transport failure.
                    if (dataArray != null) {
                        Log.e("aSNPlayerKit", "layerTemplate ==>" + dataArray.toString());
                        //数据有效
                        TemplateRepository.getInstance().saveAll(context, dataArray);
                        if (callback != null) {
                            callback.downloadFinished();
                        }
                    } else {
                        if (eventNotify != null) {
                            eventNotify.onErrorWithErrorCode(780002);
                        }
                    }
                }
            }

            @Override
            public void onFailure2(Request request, Exception error) {
                // Unlike onSuccess, this path does not check downloading, so a failure is still
                // reported after cancel.
                if (eventNotify != null) {
                    eventNotify.onErrorWithErrorCode(780002);
                }
            }
        });
    }

    /**
     * 取消下载，之后返回的全量下载结果不再处理
     */
    public void cancel() {
        // Only suppresses handling of a later successful response; this method does not stop the
        // HTTP request itself.
        downloading = false;
    }

    /**
     * Looks up one template by id and does not consult the downloading flag. On success it saves
     * the data object to cache and database before calling onResult, so the template is already
     * retrievable from TemplateRepository when the callback runs. Failures report 780001 instead.
     */
    public void queryTemplate(final Context context, String layerId, final EventNotify eventNotify, final TemplateCallback callback) {
        String params = "templetId=" + layerId;
        String urlComponent = "/floatingLayer/getTemplet";
        String url = ServerUrls.getPfmdsBaseUrl() + urlComponent + "?" + params;
        HttpClient2.getInstance(context).get(url, new HttpClient2.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                FloatLayerTemplate template = TemplateParser.parseTemplate(response);
                if (template != null) {
                    // The response is parsed a second time to get the raw data JSON, which the
                    // repository parses again and also stores as text in the database.
                    JSONObject dataObject = TemplateParser.parseDataObject(response);
                    TemplateRepository.getInstance().saveTemplate(context, dataObject);
                    if (callback != null) {
                        callback.onResult(template);
                    }
                    // These shadow the method's layerId argument and come from the returned
                    // template, so the log shows what the server sent.
                    String layerId = template.getTempletId();
                    String layerVer = template.getTempletVer();
                    LogManager.logBanner("FloatLayerTemplateDownloader queryTemplate 之前内存或数据库中没这模板  ，浮层消息详情接口查询成功了，返回了模板数据.." + "layerId: " + layerId + " layerVer: " + layerVer);
                } else {
                    if (eventNotify != null) {
                        eventNotify.onErrorWithErrorCode(780001);
                    }
                    LogManager.logBanner("FloatLayerTemplateDownloader queryTemplate 浮层消息详情接口查询成功了，但是没有模板数据..");
                }
            }

            @Override
            public void onFailure2(Request request, Exception error) {
                if (eventNotify != null) {
                    eventNotify.onErrorWithErrorCode(780001);
                }
                LogManager.logBanner("FloatLayerTemplateDownloader queryTemplate 浮层消息详情接口查询失败，获取不了模板数据..");
            }
        });
    }

    public interface TemplateCallback {
        void onResult(FloatLayerTemplate result);
    }
}
