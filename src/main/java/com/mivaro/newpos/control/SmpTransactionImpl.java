/*
 * Handles custom API calls from mini-programs. customApi first loads store, screen and plugin
 * settings from preferences into the global config, then acts on the "api" entry in the extras. A
 * product-size query goes through a processor whose result arrives on a private handler running on
 * a background thread; that handler turns the result into a string and answers the stored
 * callback. Callbacks are kept in a map under integer ids, 770 for size queries and 1000 for
 * add-to-cart, and each is removed once it has been answered. Bridge APIs open SmpBridgeActivity,
 * the home API opens PosHomeActivity through the plugin manager, and an unknown name fails at
 * once.
 */
package com.mivaro.newpos.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobile.mp.snmodule.customapi.SCustomApiCallback;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.SmpBridgeActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QrySizeParams;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.processor.QrySizeProcessor;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.utils.ParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
* <ul>
* <li><b>@类名</b>: SmpTransactionImpl</li>
* <li><b>@描述</b>: 交易事务接口实现</li>
*
* </ul>
*/
public class SmpTransactionImpl {


    private static SmpTransactionImpl sSmpTransaction;
    private HandlerThread mHandlerThread;
    private Handler mHandlerWorker;
    /**
     * Holds one callback per id; registering again under the same id replaces the earlier
     * callback, which then is never invoked.
     */
    private Map<Integer,SCustomApiCallback> mCallbackReference = new HashMap<Integer, SCustomApiCallback>();
    public SmpTransactionImpl() {
        mHandlerThread = new ShadowHandlerThread("Smp_Http_Handler_Thread",
                "\u200bcom.suning.newpos.control.SmpTransactionImpl");
        // The thread has to be started before getLooper is called below, because
        // HandlerThread.getLooper returns null for a thread that is not alive.
        ShadowThread.setThreadName(mHandlerThread, "\u200bcom.suning.newpos.control.SmpTransactionImpl").start();
        mHandlerWorker = new Handler(mHandlerThread.getLooper()){
             @Override
             public void handleMessage(Message msg){
                 super.handleMessage(msg);
                 // Sent as the data for a null result, or for a failed result with no error
                 // object. A successful result maps smallSizeFlag "Y" to "1" and any other flag to
                 // "0". Every outcome is reported through handleCallbackSuccess with status 1.
                 String result = "系统异常";
                 switch (msg.what){
                     // 查询商品尺寸结果
                     case 770:
                         QrySizeResult qrySizeResult = (QrySizeResult) msg.obj;
                         if (qrySizeResult != null){
                             if (qrySizeResult.isOK){
                                 result = qrySizeResult.data.smallSizeFlag.equals("Y")?"1":"0";
                             }else if (qrySizeResult.error != null){
                                 result = qrySizeResult.error.message;
                             }
                         }
                         handleCallbackSuccess(msg.what, result);
                         break;
                     default:
                         // Other message codes are answered with the default text, which also
                         // removes any callback stored under that code.
                         handleCallbackSuccess(msg.what, result);
                         break;
                 }
             }
        };
    }
    /**
     * Creates the instance, and with it the worker thread, on the first call.
     */
    public static SmpTransactionImpl getInstance() {
        if (sSmpTransaction == null) {
            sSmpTransaction = new SmpTransactionImpl();
        }
        return sSmpTransaction;
    }
    private SCustomApiCallback getCallbackApi(int api){
        SCustomApiCallback callback = mCallbackReference.get(api);
        if (callback != null) {
            return callback;
        }
        return null;
    }
    /**
     * Reads the same preference key as initPlugin and returns an empty string when nothing is
     * stored.
     */
    private String getPluginExtra(Activity activity) {
        return new PreferencesHelper(activity.getApplicationContext(), "IMClerk").getString("current_plugin_info", "");
    }
    /**
     * Reports status 2 with no bundle. The id is removed even when no callback was registered.
     */
    private void handleCallbackFail(int type) {
        SCustomApiCallback callbackApi = getCallbackApi(type);
        if (callbackApi != null) {
            callbackApi.invoke(2, null);
        }
        mCallbackReference.remove(type);
    }
    /**
     * Runs on every customApi call. It restores the role info, then the screen size, then the
     * plugin environment into static config, overwriting what the previous call set.
     */
    protected void initPlugin(final Activity activity) {
               String roleInfoExtra;
        PreferencesHelper prefs = new PreferencesHelper(activity.getApplicationContext(), "IMClerk");
        roleInfoExtra = prefs.getString("current_store_info", "");
        LogUtil.d("BaseActivity", "roleInfo result:" + roleInfoExtra);
        if (!TextUtils.isEmpty(roleInfoExtra)) {
            RoleInfo roleInfo = new Gson().fromJson(roleInfoExtra, RoleInfo.class);
            CacheData.setRoleInfo(activity, roleInfo);
        }

        ChineseChangeUtil.changeByStoreType(activity);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        Common.SCREEN_WIDTH = metrics.widthPixels;
        Common.SCREEN_HEIGHT = metrics.heightPixels;

        roleInfoExtra = prefs.getString("current_plugin_info", "");
        if (!TextUtils.isEmpty(roleInfoExtra)) {
            PluginBean bean = new Gson().fromJson(roleInfoExtra, PluginBean.class);
            Common.ENV = bean.ENV;
            Common.setFrom(bean.FROM);
            Common.PROTOCOL = bean.PROTOCOL;
            Common.isShowTryTicket = bean.isShowTryTicket;
            // This check runs after setFrom above, so an origin value of 1 forces the trial-ticket
            // flag on whatever the stored bean said.
            if (Common.FROM(activity.getApplicationContext()) == 1) {
                Common.isShowTryTicket = true;
            }
            Common.setDeviceId(bean.deviceId);
        }

    }
    /**
     * 扩展EM小程序交易事务
     * @param fromActivity 发起页面
     * @param targetAppId 目标小程序appid
     * @param extras 参数
     * @param callback 回调
     */
    public void customApi(final Activity fromActivity, String targetAppId, HashMap<String,Object> extras, final SCustomApiCallback callback) {
        // When the extras have no "api" entry, api is null. Every comparison below is made on a
        // literal and returns false, so the call falls through to the -99 failure.
        String api  = (String) extras.get("api");
        initPlugin(fromActivity);
         if ("qryProductSize".equalsIgnoreCase(api)){
            String code = ParamUtil.getStoreCode(fromActivity);
            String qrySmallSizeParam = (String) extras.get("paramsJson");
            // Registered before the request is sent so that a fast reply on the worker thread
            // finds the callback.
            mCallbackReference.put(770,callback);
            ArrayList<QrySizeParams.CmmdtyInfoParam> list = new ArrayList<>();
            // The single parameter object in paramsJson is wrapped in a one-element list for the
            // processor.
            QrySizeParams.CmmdtyInfoParam param = new Gson().fromJson(qrySmallSizeParam,QrySizeParams.CmmdtyInfoParam.class);
            list.add(param);
            QrySizeProcessor qrySmallSizeProcessor = new QrySizeProcessor(mHandlerWorker);
            qrySmallSizeProcessor.sendRequest(list,code,null);
        } else if ("doAddShopCart".equalsIgnoreCase(api)){
             String memberInfo = (String) extras.get("memberInfo");
             String orderResult = (String) extras.get("orderResult");
             String shoppingCartCmmdtyInfo = (String) extras.get("shoppingCartCmmdtyInfo");
             String extData = (String) extras.get("extData");
             Intent addshopcartIntent = new Intent(fromActivity,SmpBridgeActivity.class);
             addshopcartIntent.putExtra("api",api);
             addshopcartIntent.putExtra("memberInfo",memberInfo);
             addshopcartIntent.putExtra("orderResult",orderResult);
             addshopcartIntent.putExtra("shoppingCartCmmdtyInfo",shoppingCartCmmdtyInfo);
             addshopcartIntent.putExtra("extData",extData);
             fromActivity.startActivity(addshopcartIntent);
             // Kept under id 1000 until handleCallbackSuccess, handleCallbackFail or
             // removeCallback is called with that id.
             mCallbackReference.put(1000,callback);
        } else if ("posShare".equals(api) || "toPosOrderDetail".equals(api)) {
             String paramsJson = (String) extras.get("paramsJson");
             Intent intent = new Intent(fromActivity,SmpBridgeActivity.class);
             intent.putExtra("api",api);
             intent.putExtra("paramsJson",paramsJson);
             fromActivity.startActivity(intent);
        }else  if ("toPosHome".equals(api)){
             PluginIntent intentp = new PluginIntent(fromActivity,PosHomeActivity.class);
             intentp.putExtra(PluginBean.class.getSimpleName(),getPluginExtra(fromActivity));
             PluginManger.startActivity(fromActivity,intentp);
         }else {
             // Unsupported APIs get status 2 with code "-99" right away, on the calling thread.
             Bundle res = new Bundle();
             res.putString("code", "-99");
             callback.invoke(2, res);
         }

    }
    /**
     * 将结果回调给小程序并移除该回调
     */
    public void handleCallbackSuccess(int callBackId,String data){
        Bundle res = new Bundle();
        res.putString("data",data);
        SCustomApiCallback callbackApi = getCallbackApi(callBackId);
        LogUtil.e("EEEEEEE","customApiCallback = "+callbackApi);
        if(callbackApi != null){
            callbackApi.invoke(1,res);
        }
        mCallbackReference.remove(callBackId);
    }
    public boolean isCallbackExist(int callbackId) {
        return mCallbackReference.get(callbackId) != null;
    }

    /**
     * Drops the callback without invoking it.
     */
    public void removeCallback(int fetchWxUserInfo) {
        mCallbackReference.remove(fetchWxUserInfo);
    }



}
