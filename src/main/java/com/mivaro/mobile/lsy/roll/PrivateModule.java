/*
 * A React Native native module named PrivateModule that exposes two promise-based methods.
 * getStoreList reads store records from AddressUtil and converts each one into a JS map. openWxApp
 * starts an external activity named by a fixed package and class name. The event helper emits
 * device events to JS and substitutes an empty map when it gets null params.
 */
package com.mivaro.mobile.lsy.roll;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;

/**
 * The annotation and getName both use NAME, so the registered name and the JS-visible name always
 * match.
 */
@ReactModule(name = PrivateModule.NAME)
@SuppressWarnings("unused")
public class PrivateModule extends ReactContextBaseJavaModule {
    /**
     * 类名
     */
    public static final String NAME = "PrivateModule";
    /**
     * success
     */
    private static final String SUCCESS = "success";
    /**
     * fail
     */
    private static final String FAILURE = "fail";

    public PrivateModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    protected void event(String eventName, @Nullable WritableMap params) {
        // Unlike the other checks a caller might expect, this does not test for an active catalyst
        // instance or a current activity before emitting.
        if (getReactApplicationContext() == null) {
            return;
        }
        if (params == null) {
            params = Arguments.createMap();
        }
        LogUtils.d(getClass().getSimpleName(), "event -> name: " + eventName);
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * 获取店铺列表
     */
    @ReactMethod
    public void getStoreList(Promise promise) {
        WritableArray topUpList = Arguments.createArray();
        ArrayList<StoreInfo> storeInfoList = AddressUtil.getStoreInfoList();
        // An empty list is rejected with code "fail" instead of resolving to an empty array. By
        // ObjectUtils.isNotEmpty, a null list is rejected the same way.
        if (ObjectUtils.isNotEmpty(storeInfoList)) {
            for (StoreInfo storeInfo : storeInfoList) {
                // Each StoreInfo becomes a map with three string keys: storeCode, storeName and
                // storeType.
                WritableMap topUpRecord = Arguments.createMap();
                topUpRecord.putString("storeCode", storeInfo.getStoreCode());
                topUpRecord.putString("storeName", storeInfo.getStoreName());
                topUpRecord.putString("storeType", storeInfo.getStoreType());
                topUpList.pushMap(topUpRecord);
            }
            promise.resolve(topUpList);
        } else {
            promise.reject(FAILURE, "错误原因:获取店铺列表失败");
        }
    }

    /**
     * 打开微信
     */
    @ReactMethod
    public void openWxApp(Promise promise) {
        // The promise resolves with this empty array as soon as the launch request is made.
        WritableArray topUpList = Arguments.createArray();
        try {
            Intent intent = new Intent();
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the target app is missing, or getCurrentActivity returns null, the exception is
            // caught and the call rejects with code "fail". Any activity result for request code
            // 10002 goes to the activity, not to this promise.
            getCurrentActivity().startActivityForResult(intent, 10002);
            promise.resolve(topUpList);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getCurrentActivity(), "本设备未安装微信应用");
            promise.reject(FAILURE, "本设备未安装微信应用");
        }
    }


}
