/*
 * Exposes to React Native JavaScript a method that opens a dialog through an interface taken from
 * the shared SMPManager configuration. The call moves to the UI thread and looks the interface up
 * at that moment. If it is there, it shows the dialog on the current activity and reports the
 * result through the success callback. If the configuration or the interface is missing, it calls
 * the failure callback instead.
 */
package com.mivaro.mobile.mp.iar;

import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.mivaro.mobile.mp.SMPConfig;
import com.mivaro.mobile.mp.SMPManager;
import com.mivaro.mobile.mp.snmodule.SBaseModule;

@ReactModule(name = "SIarModule")
public class IarModule extends SBaseModule {

    /**
     * Kept so the current activity is read at the moment the dialog is shown, not when the module
     * is built.
     */
    private ReactApplicationContext reactContext;

    public IarModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }


    /**
     * Returns null when SMPManager has no configuration; otherwise it returns whatever the
     * configuration holds, which may itself be null.
     */
    private IarInterface getIarInterface() {
        SMPConfig mpConfig = SMPManager.getInstance().getConfig();
        if (mpConfig != null) {
            return mpConfig.getIarInterface();
        }
        return null;
    }
    @ReactMethod
    public void showIarDialog(ReadableMap params, Callback successCallback, Callback failCallback) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IarInterface iarInterface = getIarInterface();
                if (iarInterface != null){
                    // The listener has only a result method, so once the dialog is shown the
                    // failure callback is never used. The activity passed in may be null if none
                    // is in the foreground.
                    iarInterface.showIarDialog(reactContext.getCurrentActivity(), new IarInterface.IarListener() {
                        @Override
                        public void onIarResult(String iarData) {
                            if (successCallback != null){
                                // The success payload is a map with the keys iarData and result,
                                // and result is always the string success.
                                Bundle bundle = new Bundle();
                                bundle.putString("iarData",iarData);
                                bundle.putString("result","success");
                                WritableNativeMap finalData = Arguments.makeNativeMap(bundle);
                                successCallback.invoke(finalData);
                            }
                        }
                    });
                } else if (failCallback != null) {
                    failCallback.invoke();
                }
            }
        });
    }

    @Override
    public String getName() {
        return "SIarModule";
    }
}
