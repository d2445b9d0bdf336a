/*
 * Activity that the WeChat SDK opens to deliver requests and responses to the app. onCreate takes
 * the shared WxShare API object or creates and registers its own. It then hands the launch intent
 * to handleIntent, which makes the SDK call onReq or onResp. onReq turns a message's ext string
 * into a deep link. onResp passes mini-program results to UnifyPayPlugin, then routes errCode
 * either to the static handler (auth code) or to the static listener (share outcome). Both static
 * hooks must be set before WeChat returns. The handler is cleared after every response, and the
 * activity finishes after each callback.
 */
package com.mivaro.mobile.goldshopkeeper.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.ActivityManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.WxShare;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.share.util.ShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信的回调入口
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set through setHandler before an auth request. While it is non-null, a successful response
     * is posted to it with the code in Message.obj. onResp sets it back to null after any
     * response, so it serves a single response.
     */
    private static Handler mhandler;
    /**
     * Notified of share results only while mhandler is null. It is not cleared here.
     */
    private static WXShareLisener lisener;
    /**
     * Either the shared WxShare.wxAPI or an instance created in onCreate. onCreate assigns it
     * before handleIntent needs it.
     */
    private IWXAPI api;
    /**
     * Registered in onCreate and unregistered in onDestroy. It re-registers the app whenever
     * WeChat broadcasts its refresh action.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Stores the intent so that getIntent returns it, then lets the SDK parse it and call back
     * into onReq or onResp. Any exception is logged and the activity finishes.
     */
    private void handleIntent(Intent intent) {
        setIntent(intent);
        try {
            api.handleIntent(intent, this);
        } catch (Exception e) {
            SuningLog.e("WXEntryActivity", "handleIntent failed: " + e);
            finish();
        }
    }

    public WXEntryActivity() {
    }

    /**
     * Replaces any earlier handler. Setting it switches onResp from the listener path to the
     * auth-code path.
     */
    public static void setHandler(Handler handler) {
        mhandler = handler;
    }

    public static void setLisener(WXShareLisener wxlisener) {
        lisener = wxlisener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wxentry);
        // Reuses WxShare's API object when it exists; otherwise it creates one and registers the
        // app id itself.
        if(WxShare.wxAPI ==null){
            this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            this.api.registerApp("YOUR_WECHAT_APP_ID");
        } else {
            this.api=WxShare.wxAPI;
        }
        broadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter(
                "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Runs last, so the api field and the receiver are both ready before the SDK dispatches
        // the launch intent.
        this.handleIntent(this.getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Later WeChat callbacks delivered to this existing instance go through the same handleIntent
     * path as the first one.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuningLog.e("WXEntryActivity", "onNewIntent");
        this.handleIntent(intent);
    }

    /**
     * Acts only on a ShowMessageFromWX request with a non-empty messageExt. Every request, handled
     * or not, ends with finish.
     */
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == 4 && baseReq instanceof ShowMessageFromWX.Req) {
            String extInfo = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            SuningLog.e("extInfo=" + extInfo);
            if (!TextUtils.isEmpty(extInfo)) {
                // When ActivityManager tracks no activities, the ext string is opened as a VIEW
                // intent restricted to this package. Otherwise PageRouterParse routes to the page
                // inside the running app.
                if(ActivityManager.getInstance().getActivitys().size() <= 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(extInfo));
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } else {
                    PageRouterParse.getInstance().gotoDestPage(this, extInfo);
                }
            }
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        SuningLog.d("resp:",""+baseResp);
        SuningLog.d("resp.errCode:",""+baseResp.errCode);
        if(baseResp==null)
            return;
        // This mini-program response is logged, shown as a long toast and passed to
        // UnifyPayPlugin's WeChat listener. It then still goes through the errCode switch below.
        if(baseResp.getType()==19){//小程序返回的结果,进行银联小程序支付
            WXLaunchMiniProgram.Resp launchMiniProroAesp = (WXLaunchMiniProgram.Resp) baseResp;
            SuningLog.d("onResp   ---   " + launchMiniProroAesp.extMsg);
            String msg = "onResp" +
                    "   ---   errStr：" + baseResp.errStr +
                    " --- errCode： " + baseResp.errCode +
                    " --- transaction： " + baseResp.transaction +
                    " --- openId：" + baseResp.openId +
                    " --- extMsg：" + launchMiniProroAesp.extMsg; //若小程序设置了该值会返回给APP;
            SuningLog.d(msg);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this,baseResp);
        }

        // With errCode 0 and a handler set, the response is read as a SendAuth.Resp and its code
        // is posted. Without a handler, the listener receives onWXshareSuccess.
        switch (baseResp.errCode) {
            case 0:
                if(mhandler!=null){
                    String code=  ((SendAuth.Resp)baseResp).code;
                    Message msg = this.mhandler.obtainMessage();
                    msg.obj = code;
                    this.mhandler.sendMessage(msg);
                } else if(lisener != null) {
                    lisener.onWXshareSuccess();
                }
                break;
            // Any non-zero code, listed or not, calls onWXShareFailed only when no handler is set.
            // The handler receives nothing on failure.
            case -1:
            case -3:
            case -5:
            default:
                if(mhandler == null) {
                    String content1= getString(R.string.act_share_send_cancel);
                    if(lisener != null) {
                        lisener.onWXShareFailed();
                    }
                }
                break;
            // -4 and -2 differ from the default branch only in which string resource is loaded;
            // each notifies the listener in the same way.
            case -4:
                if(mhandler == null) {
                    String content2 = getString(R.string.act_share_send_reject);
                    if(lisener != null) {
                        lisener.onWXShareFailed();
                    }
                }
                break;
            case -2:
                if(mhandler == null) {
                    String content3 = getString(R.string.act_share_send_cancel);
                    if(lisener != null) {
                        lisener.onWXShareFailed();
                    }
                }
                break;
        }

        // After a response that took the listener path, the WeChat listener held by ShareUtil is
        // set to null.
        if(mhandler == null && lisener != null) {
            ShareUtil.setWXLisener(null);
        }

        // Clearing the handler after each response makes the next response fall back to the
        // listener path unless setHandler is called again.
        if(mhandler != null) {
            mhandler = null;
        }

        this.finish();
    }

    /**
     * Share outcome callbacks: onWXshareSuccess for errCode 0 and onWXShareFailed for any other
     * code, both called only while no handler is set.
     */
    public interface WXShareLisener {
        void onWXshareSuccess();

        void onWXShareFailed();
    }
}
