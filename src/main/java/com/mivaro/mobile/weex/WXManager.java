/*
 * Static setup for the Weex SDK. initEnvironment chooses the log level and debug flags, and initWX
 * adds custom options, initializes the engine with an ImageAdapter and registers the app's
 * components and modules under the names that Weex templates use.
 */
package com.mivaro.mobile.weex;

import android.app.Application;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.adapter.ImageAdapter;
import com.mivaro.mobile.weex.extend.component.RichText;
import com.mivaro.mobile.weex.extend.component.SNRDiv;
import com.mivaro.mobile.weex.extend.component.WeexVideoView;
import com.mivaro.mobile.weex.extend.module.SNAppModule;
import com.mivaro.mobile.weex.extend.module.WXEventModule;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.taobao.weex.utils.LogLevel;

public class WXManager {

    public static final String TAG = "SNWEEX";

    public WXManager(){
    }

    public static void initEnvironment(boolean IsRealease){
        // Release builds log errors only, and other builds log everything; remote debug and debug
        // mode are off in both cases.
        if(IsRealease){
            WXEnvironment.sLogLevel = LogLevel.ERROR;
            WXEnvironment.sRemoteDebugMode = false;
            WXEnvironment.sDebugMode = false;
        }else{
            WXEnvironment.sLogLevel = LogLevel.ALL;
            WXEnvironment.sRemoteDebugMode = false;
            WXEnvironment.sDebugMode = false;
        }
    }

    public static void initWX(Application context){
        // The custom options are added before the engine is initialized.
        WXSDKEngine.addCustomOptions("appName", "ebuy");
        WXSDKEngine.addCustomOptions("appGroup", "examplegroup");
        WXSDKEngine.initialize(context,new InitConfig.Builder().setImgAdapter(new ImageAdapter(context)).build());
        // All registrations share one try block, so a WXException from one of them skips every
        // later registration and is only logged.
        try {
            WXSDKEngine.registerComponent("richtext",RichText.class);
            WXSDKEngine.registerModule("event", WXEventModule.class);
            WXSDKEngine.registerModule("snapp", SNAppModule.class);
            WXSDKEngine.registerComponent("rdiv", SNRDiv.class);
            WXSDKEngine.registerComponent("SNVideo", WeexVideoView.class);
        } catch (WXException e) {
            SuningLog.e("WXManager WXException",e);
        }
    }
}
