/*
 * Static helpers that open in-app screens and dispatch routes for chat, media, push messages and
 * links. Screens of this plugin are opened by building an Intent and passing it to the activity's
 * plugin start methods. Everything else goes through pageRouter, which copies adId into a Bundle
 * and either hands it to YunXinDepend.route or, for the web page type, resolves the link first.
 * Short links are expanded on an AsyncTask by following HTTP redirects, and the result reaches
 * startLongUrl on the main thread, which routes and then fires the optional CallBack. Push
 * messages pass through expiry checks and parameter parsing in analysisPushDetailAction before
 * goDetailAction turns an action code into a route.
 */
package com.mivaro.mobile.yunxin.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.activity.AlbumActivity;
import com.mivaro.mobile.yunxin.activity.ChatActivity;
import com.mivaro.mobile.yunxin.activity.VideoPlayActivity;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.record.SmallVideoRecordActivity;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;
import com.mivaro.mobile.yunxin.ui.utils.biz.GoodsUrlUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.UrlHttpsUtils;

import java.util.ArrayList;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

public class ActivityJumpUtils {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = "ActivityJumpUtils";
    /**
     * Intent extra key under which goToAlbumActivityForResult passes the maximum number of items
     * that may be picked; the spelling of the value must match what the album screen reads.
     */
    public static final String KEY_SELECT_IAMGE_MAX_COUNT = "KEY_SELECT_IAMGE_MAX_COUNT";


    /**
     * Opens the chat screen for a shop, always marking it with isCStore true. A null activity or
     * empty shopId only logs a warning, so callers get no feedback beyond the log.
     */
    public static void goToChat(SuningBaseActivity activity, String shopId, String from) {
        if (null == activity || TextUtils.isEmpty(shopId)) {
            SuningLog.w(TAG , "goToChat invalid params");
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("comeFrompage" , from);
        intent.putExtra("shopCode" , shopId);
        intent.putExtra("isCStore" , true);
        activity.startPluginActivity(intent);
    }

    public static void goToPlayVideo(SuningBaseActivity activity, String fileLocalPath) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("fileUrl" , fileLocalPath);
        // The switch decides per activity whether the animated start variant is used; both
        // branches start the same intent.
        if(YxSwitchManager.getInstance().getNeedActivityAnimSwitch(activity)) {
        	activity.startPluginActivityWithAnim(intent);
        }else {
        	activity.startPluginActivity(intent);
        }
    }
    
   /**
    * Intent extra key telling the album screen whether video items may be shown alongside images.
    */
   public static final String IS_SHOW_VIDEO="is_show_video";

    public static void goToAlbumActivityForResult(SuningBaseActivity activity, int requestCode , boolean isShowVideo) {
        // Uses a default selection limit of 5, so a caller without a count gets the same screen as
        // passing 5 to the overload below.
        goToAlbumActivityForResult(activity , requestCode , 5 , isShowVideo);
    }
    public static void goToAlbumActivityForResult(SuningBaseActivity activity, int requestCode ,int count , boolean isShowVideo) {
         Intent intent = new Intent(activity, AlbumActivity.class);
         intent.putExtra(IS_SHOW_VIDEO, isShowVideo);
         intent.putExtra(KEY_SELECT_IAMGE_MAX_COUNT, count);
        // Started for a result, so the calling activity receives the picked items in its result
        // callback under the given requestCode.
        activity.startPluginActivityForResult(intent, requestCode);
    }


    public static void goToVideoRecord(SuningBaseActivity activity) {
        Intent intent = new Intent(activity, SmallVideoRecordActivity.class);
        // The caller's simple class name is passed as "from"; a failure here is only logged so the
        // recording screen still starts.
        try {
            intent.putExtra("from", activity.getClass().getSimpleName());
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#goToVideoRecord:putExtra from error = " + e);
        }
        activity.startPluginActivity(intent);
    }

    /**
     * 达人
     * @param context
     * @param daRenUrl
     */
    public static void gotoDaRen(SuningBaseActivity context, String daRenUrl) {
        // Suffixes the URL before routing, e.g. "abc" becomes "abc_1". An empty or null URL does
        // nothing.
        if (!TextUtils.isEmpty(daRenUrl)) {
                String daRenUrlTemp = daRenUrl + "_1";
                SuningLog.d(TAG, "adId:" + daRenUrlTemp);
                // Routes through the activity's "that" reference rather than the activity itself,
                // as gotoShop and goDetailAction also do.
                ActivityJumpUtils.pageRouter(context.that, 0, 1129, daRenUrlTemp, null);
        }
    }

    public static void gotoOrderdetails(Context context, String orderNumber , String shouldPay) {
        // Both values are required; they are joined with an underscore, e.g. order "123" and
        // amount "45.6" give adId "123_45.6".
        if (shouldPay == null || orderNumber == null) {
            return;
        }
        pageRouter(context, 0, 1033, orderNumber + "_" + shouldPay, null);
    }

    public static void gotoShop(SuningBaseActivity context, String shopId) {
        // Only a null shopId is rejected here; an empty string still goes on to pageRouter, where
        // it is not put into the bundle.
        if (shopId != null) {
            pageRouter(context.that, 0, 1115,shopId, null);
        }
    }

    /**
     * Optional hook that startLongUrl invokes after it has routed a web page target, letting
     * callers act once the jump has been issued.
     */
    public interface CallBack {
        void callBack();
    }

    public static void pageRouter(Context context, int pageClassify, int pageType,
                                  String adId, Bundle bundle) {
        ActivityJumpUtils.pageRouter(context, pageClassify, pageType,
                adId, bundle, null);
    }

    public static void pageRouter(Context context, int pageClassify, int pageType,
                                  String adId, Bundle bundle, CallBack callBack) {
        // With a null context nothing happens and the callback never fires.
        if (context == null) {
            return;
        }
        // 将字符串adId添加到bundle中
        if (!TextUtils.isEmpty(adId)) {
            // The bundle is created lazily, so it stays null when adId is empty and the caller
            // passed none.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putCharSequence("adId", adId);
        }
        /*
         * 1002--页面为web页面<br>
		 */
        if (1002 == pageType) {         //如果是1002类型的网页
            // Short links must be resolved over the network first; the callback then fires
            // asynchronously, after this method has returned.
            if (UrlHttpsUtils.isShortUrl(adId)) {
                handleShortUrlRouter(context, adId, pageClassify, pageType, bundle, callBack);
            } else {
                startLongUrl(context, adId, pageClassify, pageType, bundle, callBack);
            }
        } else {
            // The int-typed variant passes null rather than the bundle for non-web routes, so only
            // adId reaches the router; compare the String variant below.
            YunXinDepend.getInstance().route(pageClassify, String.valueOf(pageType), adId, null);
        }
    }

    public  static  void pageRouter(Context context, int pageClassify, String pageType, String adId, Bundle bundle) {
        pageRouter(context , pageClassify , pageType , adId , bundle , null);
    }

    /**
     * Same flow as the int-typed variant, but the page type is a string and the bundle is
     * forwarded for non-web routes, which also lets goDetailAction pass its action keys.
     */
    public static void pageRouter(Context context, int pageClassify, String pageType, String adId, Bundle bundle, CallBack callBack) {
        if (context == null) {
            return;
        }
        // 将字符串adId添加到bundle中
        if (!TextUtils.isEmpty(adId)) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putCharSequence("adId", adId);
        }
		/*
		 * 1002--页面为web页面<br>
		 */
        if ("1002".equals(pageType)) {
            if (UrlHttpsUtils.isShortUrl(adId)) {
                handleShortUrlRouter(context, adId, pageClassify, pageType, bundle, callBack);
            } else {
                startLongUrl(context, adId, pageClassify, pageType, bundle, callBack);
            }
        } else {
            YunXinDepend.getInstance().route(pageClassify, pageType, adId, bundle);
            SuningLog.i(TAG, "#fun pageRouter Module.pageRouter");
        }
    }

    private static void handleShortUrlRouter(final Context context, final String shortUrl, 
											 final int pageClassify, final int pageType,
										  	 final Bundle bundle,  final CallBack callBack) {
        // doInBackground runs the blocking HTTP call on a worker thread; onPostExecute then
        // continues routing on the main thread, so routing code never runs off the UI thread.
        new AsyncTask<Void, Integer, String>() {
            @Override
            protected String doInBackground(Void... params) {
                //短链接
                String realUrl = "";
                HttpClient httpClient = null;
                try {
                    HttpParams httpParams = new BasicHttpParams();
                    // Redirect following, including circular ones, is enabled so the client lands
                    // on the final target; both the connect and the read timeout are 2000 ms.
                    HttpClientParams.setRedirecting(httpParams, true);
                    httpParams.setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, Boolean.TRUE);
                    HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
                    HttpConnectionParams.setSoTimeout(httpParams, 2000);
                    httpClient = new DefaultHttpClient(httpParams);
                    HttpContext httpContext = new BasicHttpContext();
                    final HttpGet get = new HttpGet(shortUrl);
                    // The response itself is ignored; after execute the context holds the last
                    // request and target host of the redirect chain, which is what reveals the
                    // long URL.
                    httpClient.execute(get, httpContext);

                    HttpHost targetHost = (HttpHost) httpContext.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
                    HttpUriRequest realRequest = (HttpUriRequest) httpContext.getAttribute(ExecutionContext.HTTP_REQUEST);
                    if(realRequest.getURI().isAbsolute()){
                        realUrl = realRequest.getURI().toString();
                    }else{
                         String scheme = targetHost.toURI();
                        String uri = String.valueOf(realRequest.getURI());
                        realUrl = scheme + uri;
                    }
                } catch (Exception e) {
                    SuningLog.e(this, e);
                } finally {
                    if (httpClient != null) {
                        // The connection manager is shut down on success and on failure, since
                        // each call builds its own client.
                        httpClient.getConnectionManager().shutdown();
                    }
                }

                // Routing therefore always proceeds, with the short link itself if it could not be
                // expanded.
                if(TextUtils.isEmpty(realUrl))
                    realUrl = shortUrl;
                return realUrl;
            }

            @Override
            protected void onPostExecute(String realUrl) {
                super.onPostExecute(realUrl);
                // Unlike the String variant, this one does not replace adId in the bundle, so the
                // bundle keeps the short link that pageRouter stored.
                startLongUrl(context, realUrl, pageClassify, pageType, bundle, callBack);
            }
        }.execute();
    }

    private static void handleShortUrlRouter(final Context context, final String shortUrl,
                                             final int pageClassify, final String pageType,
                                             final Bundle bundle,  final CallBack callBack) {
        new AsyncTask<Void, Integer, String>() {
            @Override
            protected String doInBackground(Void... params) {
                //短链接
                String realUrl = "";
                HttpClient httpClient = null;
                try {
                    HttpParams httpParams = new BasicHttpParams();
                    HttpClientParams.setRedirecting(httpParams, true);
                    httpParams.setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, Boolean.TRUE);
                    HttpConnectionParams.setConnectionTimeout(httpParams, 2000);
                    HttpConnectionParams.setSoTimeout(httpParams, 2000);
                    httpClient = new DefaultHttpClient(httpParams);
                    HttpContext httpContext = new BasicHttpContext();
                    final HttpGet get = new HttpGet(shortUrl);
                    httpClient.execute(get, httpContext);

                    HttpHost targetHost = (HttpHost) httpContext.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
                    HttpUriRequest realRequest = (HttpUriRequest) httpContext.getAttribute(ExecutionContext.HTTP_REQUEST);
                    if(realRequest.getURI().isAbsolute()){
                        realUrl = realRequest.getURI().toString();
                    }else{
                        String scheme = targetHost.toURI();
                        String uri = String.valueOf(realRequest.getURI());
                        realUrl = scheme + uri;
                    }
                } catch (Exception e) {
                    SuningLog.e(this, e);
                } finally {
                    if (httpClient != null) {
                        httpClient.getConnectionManager().shutdown();
                    }
                }

                if(TextUtils.isEmpty(realUrl))
                    realUrl = shortUrl;
                return realUrl;
            }

            @Override
            protected void onPostExecute(String realUrl) {
                super.onPostExecute(realUrl);
                // The resolved URL replaces the short link stored under adId, so routes that read
                // the bundle see the expanded address.
                bundle.putCharSequence("adId", realUrl);
                startLongUrl(context, realUrl, pageClassify, pageType, bundle, callBack);
            }
        }.execute();
    }

    private static void startLongUrl(Context context, String realUrl, int pageClassify, int pageType, Bundle bundle, CallBack callBack) {
        // An empty URL stops here without invoking the callback.
        if (context == null || TextUtils.isEmpty(realUrl)) {
            return;
        }
        // The route gets an empty adId, so the destination reaches the router only through the
        // bundle's adId entry.
        YunXinDepend.getInstance().route(pageClassify, String.valueOf(pageType), "", bundle);

        if (callBack != null) {
            callBack.callBack();
        }
    }

    private static void startLongUrl(Context context, String realUrl, int pageClassify, String pageType, Bundle bundle, CallBack callBack) {
        if (context == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Three cases: a URL containing "adTypeCode" is routed with an empty adId and only the
        // bundle; with the group chat switch on, a URL containing "120003" is routed under that
        // type with the URL; otherwise the URL is routed under the given pageType.
        if (!TextUtils.isEmpty(realUrl) && realUrl.contains("adTypeCode")) {
            YunXinDepend.getInstance().route(pageClassify, String.valueOf(pageType), "", bundle);
        } else if (YxSwitchManager.getInstance().getGroupChatSwitch(context) && !TextUtils.isEmpty(realUrl)
                && realUrl.contains("120003")) {
            YunXinDepend.getInstance().route(pageClassify, "120003", realUrl, bundle);
        } else {
            YunXinDepend.getInstance().route(pageClassify, String.valueOf(pageType), realUrl, bundle);
        }

        // The callback fires after any of the three routes, but only once the dispatch has been
        // issued, never before.
        if (callBack != null) {
            callBack.callBack();
        }
    }

    public static void jumpPageRouter(Activity activity, String adId) {
        // Under the isSNYG switch the link is inspected for a goods page; otherwise it is sent to
        // the router for the SNLM app code or opened as a web page.
        if (YunXinSwitch.isSNYG()) {
            String goodsCode = null;
            String shopCode = null;
            String carrefourType = null;
            try {
            	// A flag parameter in the link is remembered so it can be copied into the bundle
            	// under its own key.
            	if(!TextUtils.isEmpty(adId)&&adId.contains("carrefourType=1")) {//链接参数中带有carrefourType=1的标识时，需置标识
            		carrefourType = "1";
            	}
                ArrayList<String> pcOrWapDetailUrlParamsArr = GoodsUrlUtil.pcOrWapDetailUrl(adId);
                SuningLog.w(TAG , "goodsData = " + pcOrWapDetailUrlParamsArr);
                // The helper's list starts with a goods type. With two entries the second is the
                // goods code, e.g. ["1","P1"]; with three the shop comes before the goods, e.g.
                // ["1","S1","P1"]; any other size leaves the goods code empty.
                if (pcOrWapDetailUrlParamsArr != null && pcOrWapDetailUrlParamsArr.size() > 1) {
                    Bundle bundle = new Bundle();
                    String goodsType = pcOrWapDetailUrlParamsArr.get(0);
                    if (pcOrWapDetailUrlParamsArr.size() == 2) {
                        goodsCode = pcOrWapDetailUrlParamsArr.get(1);
                    } else {
                        goodsCode = "";
                    }
                    if (pcOrWapDetailUrlParamsArr.size() == 3) {
                        shopCode = pcOrWapDetailUrlParamsArr.get(1);
                        goodsCode = pcOrWapDetailUrlParamsArr.get(2);
                    }
                    // Product and shop codes are only put into the bundle for goods type "1";
                    // other types route with an empty bundle.
                    if ("1".equals(goodsType)) {
                        bundle.putString("productCode", goodsCode);
                        if(shopCode!=null){
                            bundle.putString("shopCode", shopCode);
                        }
                        if(carrefourType!=null) {
                        	bundle.putString("carrefour_type", "1");
                        }
                        SuningLog.w(TAG , "goodsCode = " + goodsCode + ",shopCode = " + shopCode);
                    }
                    // Goods links use the fixed page type with an empty adId, so the target is
                    // carried only by the bundle.
                    ActivityJumpUtils.pageRouter(activity, 0, "252013", "", bundle);
                } else {
                    // Links that are not recognised as goods pages, or a null result, fall back to
                    // opening them as a web page.
                    ActivityJumpUtils.pageRouter(activity, 0, "1002", adId, null);
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "fun#jumpPageRouter :" + e);
            }

        } else {
            if("SNLM".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
                YunXinDepend.getInstance().route(0, "productUrl", adId, null);
            } else {
                ActivityJumpUtils.pageRouter(activity, 0, "1002", adId, null);
            }
        }
    }

    /**
     * Builds a web page route whose address comes from formatting the configured shop guide URL
     * template with sgCode and a fixed number; an empty sgCode does nothing.
     */
    public static void goShoppingGuideDetail(Context context, String sgCode) {   //导购详情页
        if (!TextUtils.isEmpty(sgCode)) {

            Bundle bundle = new Bundle();
            // The fixed request code and the address in "background" travel in the bundle, since
            // adId is passed empty.
            bundle.putInt("requestCode", 14);
            bundle.putString("background",  String.format(YunxinChatConfig.getInstance(context).shopGuideHomePageUrl, sgCode, Integer.valueOf(33)));
            ActivityJumpUtils.pageRouter(context, 0, "1002", "", bundle);
        }
    }

    /**
     * Starts the chat service with the force-connect and start flags set; any exception, such as a
     * refused service start, is swallowed without logging.
     */
    public static void startChatService(Context context) {       //启动聊天服务
        try {
            Intent mIntent = new Intent();
            mIntent.setClass(context, YXBaseChatService.class);
            mIntent.putExtra("isForceConnect","1");
            mIntent.putExtra("isStartFlag",1);
            context.startService(mIntent);
        } catch (Exception e) {
        }
    }

    public static void analysisPushDetailAction(SuningBaseActivity activity, PushMsgEntity msgEntity, int flag, boolean isBtn) {
        SuningLog.i(TAG, "_fun#analysisPushDetailAction: msgEntity = " + msgEntity);
        if (msgEntity == null) {
            return;
        }
        // The expiry helper returns a string flag, and the log messages treat "0" as expired.
        String msgIsExpired = PushUtils.getMsgIsExpired(msgEntity.getExpireTime());
        if ("0".equals(msgIsExpired)) {
            // An expired message still opens a page when its expired detail flag is "0" or its
            // template is one of the controlled ones; otherwise it only logs and opens nothing.
            if ("0".equals(msgEntity.getMsgExpiredDetailFlag()) || hasExpiredControlPushMsg(msgEntity)) {
                // The expand field may name a replacement action and link for expired messages;
                // without it, or with either value empty, the normal action is used.
                String expand = msgEntity.getMsgExpand();
                if (TextUtils.isEmpty(expand)) {
                    SuningLog.i(TAG, "_fun#analysisPushDetailAction: expired detail go normal");
                    String adid = getMsgAdidParmas(msgEntity, "adId");
                    goDetailAction(activity, msgEntity.getMsgAction(), msgEntity.getMsgPath(), adid, flag, isBtn);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(expand);
                        String action = jsonObject.optString("expireAction");
                        String href = jsonObject.optString("expireHref");
                        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(href)) {
                            SuningLog.i(TAG, "_fun#analysisPushDetailAction: expired detail go normal");
                            String adid = getMsgAdidParmas(msgEntity, "adId");
                            goDetailAction(activity, msgEntity.getMsgAction(), msgEntity.getMsgPath(), adid, flag, isBtn);
                        } else {
                            SuningLog.i(TAG, "_fun#analysisPushDetailAction: expired detail go expire");
                            String expireId = getMsgAdidParmas(msgEntity, "expiredAdId");
                            // The replacement target reads its id from the expiredAdId parameter
                            // instead of adId.
                            goDetailAction(activity, action, href, expireId, flag, isBtn);
                        }
                    } catch (Exception e) {
                        SuningLog.e(TAG, "_fun#analysisPushDetailAction:" + e);
                    }
                }
            } else {
                SuningLog.i(TAG, "_fun#analysisPushDetailAction: expired detail go disable");
            }
        } else {
            SuningLog.i(TAG, "_fun#analysisPushDetailAction: detail go normal");
            SuningLog.i(TAG, "msgEntity.getPushContactType()" + msgEntity.getPushContactType());
            String adid = getMsgAdidParmas(msgEntity, "adId");
            goDetailAction(activity, msgEntity.getMsgAction(), msgEntity.getMsgPath(), adid, flag, isBtn);
        }
    }

    public static boolean hasExpiredControlPushMsg(PushMsgEntity msgEntity) {
        if (msgEntity == null) {
            return false;
        }
        // Templates "6", "7" and "8" count as expiry-controlled; any other template, including
        // null, does not.
        if ("6".equals(msgEntity.getMsgTemplet())
                || "7".equals(msgEntity.getMsgTemplet())
                || "8".equals(msgEntity.getMsgTemplet())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads one key from the message's JSON params. Empty params give "". When the key is absent
     * or the JSON cannot be parsed, the whole raw params string is returned, e.g. params {"x":1}
     * with key "adId" yields {"x":1}.
     */
    public static String getMsgAdidParmas(PushMsgEntity msgEntity, String key) {
        String value = msgEntity.getMsgParams();
        if (TextUtils.isEmpty(value)) {
            value = "";
            return value;
        }
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.has(key)) {
                value = jsonObject.optString(key);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#getMsgAdidParmas:" + e);
        }
        return value;
    }

    public static void goDetailAction(SuningBaseActivity activity, String action, String href, String adid, int flag, boolean isBtn) {
        SuningLog.i(TAG, "_fun#goDetailAction: action = " + action + ", href = " + href + ", adId = " + adid);
        // The bundle is filled before the empty check, but it is discarded when action or href is
        // empty.
        Bundle bundle = new Bundle();
        bundle.putString("action", href);
        bundle.putString("actionParam", adid);
        bundle.putString("actionType", action);
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(href)) {
            return;
        }
        // Action "1" treats href as the page type code itself; action "2" treats href as a web
        // link; any other action routes with a null type and adId, leaving the bundle's action
        // keys to decide the target.
        if ("1".equals(action)) {
            try {
                SuningLog.i(TAG, "_fun#goDetailAction:  adTypeCode = " + href);
                if (!TextUtils.isEmpty(href)) {
                    // Routes through the String-typed pageRouter, so the bundle with the action
                    // keys reaches the router.
                    ActivityJumpUtils.pageRouter(activity.that, flag, href, adid, bundle);
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#goDetailAction:" + e);
            }
        } else if ("2".equals(action)) {
            try {
                ActivityJumpUtils.pageRouter(activity.that, flag, "1002", href, bundle);
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#goDetailAction:" + e);
            }
        } else {
            YunXinDepend.getInstance().route(flag, null, null, bundle);
        }
    }


}
