/*
 * Bridges Android broadcasts and React Native JavaScript in both directions. JS calls send or
 * action to broadcast a map, which toBundle converts into Intent extras. JS calls received to
 * register an EventReceiver for the module's fixed action, which turns incoming extras into a
 * string map and emits it as a device event named after the intent action. The receiveBroadCast
 * field is the state shared by on and off, and off must run before on so that only one receiver is
 * registered at a time; invalidate unregisters it when the module is torn down.
 */
package com.mivaro.mobile.lsy.refresh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class BroadcastModule extends ReactContextBaseJavaModule {

  private static final String TAG = "BroadcastModule";
  /**
   * The same action string is used to register the receiver, as the action for send, and is
   * exposed to JS as EVENT_KEY.
   */
  private static final String BROAD_BROADCAST_EVENT_KEY = "react_native_broadcast_event";

  /**
   * Null means nothing is registered; off relies on this to skip unregistering.
   */
  private EventReceiver receiveBroadCast = null;

  public BroadcastModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Every extra is flattened with String.valueOf, so an int 5 reaches JS as "5" and a null extra
   * as "null". The JS event name is the intent's action.
   */
  private class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      WritableMap params = Arguments.createMap();
      Bundle bundle = intent.getExtras();
      // An intent without extras still emits an event, with an empty map.
      if (bundle != null) {
        for (String key : bundle.keySet()) {
          params.putString(key, String.valueOf(bundle.get(key)));
        }
      }
      sendEventToJs(intent.getAction(), params);
    }
  }

  private void off() {
    if (receiveBroadCast == null) {
      return;
    }
    // A failed unregister is logged and not thrown, and the finally block still clears the field
    // so a later on starts fresh.
    try {
      getReactApplicationContext().unregisterReceiver(receiveBroadCast);
    } catch (Exception e) {
      Log.e(TAG, covertStackTraceToString(e));
    } finally {
      receiveBroadCast = null;
    }
  }

  /**
   * Does not unregister an existing receiver itself; without a prior off, the old receiver stays
   * registered and each broadcast would be emitted twice. RECEIVER_NOT_EXPORTED keeps broadcasts
   * from other apps from reaching it.
   */
  private void on() {
    receiveBroadCast = new EventReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(BROAD_BROADCAST_EVENT_KEY);
    getReactApplicationContext().registerReceiver(receiveBroadCast, intentFilter,
        Context.RECEIVER_NOT_EXPORTED);
  }

  /**
   * Renders the whole stack trace into one string so it fits a single log entry.
   */
  private String covertStackTraceToString(Exception e) {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

  private void sendBroadcast(String action, Map<String, Object> eventInfoMap) {
    Bundle bundle = toBundle(eventInfoMap);
    Intent intent = new Intent();
    intent.setAction(action);
    // Only the module's own action is limited to this app's package; actions sent through action
    // go out as implicit broadcasts.
    if (BROAD_BROADCAST_EVENT_KEY.equals(action)) {
      intent.setPackage(getReactApplicationContext().getPackageName());
    }
    intent.putExtras(bundle);
    getReactApplicationContext().sendBroadcast(intent);
  }

  @Override
  public Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();
    constants.put("EVENT_KEY", BROAD_BROADCAST_EVENT_KEY);
    return constants;
  }

  //定义RN事件消息到Javascript
  private void sendEventToJs(String eventName, @Nullable WritableMap params) {
    // Events are dropped, not queued, when there is no current activity or no active catalyst
    // instance.
    if (getReactApplicationContext() == null || getCurrentActivity() == null) {
      return;
    }

    boolean isInstance = getReactApplicationContext().hasActiveCatalystInstance();
    if (isInstance) {
      if (params == null) {
        params = Arguments.createMap();
      }
      getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
  }

  private Bundle toBundle(Map<String, Object> map) {
    Bundle bundle = new Bundle();
    Iterator<Entry<String, Object>> iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Entry<String, Object> entry = iterator.next();
      String key = entry.getKey();
      Object obj = entry.getValue();

      if (obj instanceof String) {
        bundle.putString(key, obj.toString());
      } else if (obj instanceof Integer) {
        bundle.putInt(key, Integer.parseInt(obj.toString()));
      } else if (obj instanceof Long) {
        bundle.putLong(key, Long.parseLong(obj.toString()));
      } else if (obj instanceof Double) {
        bundle.putDouble(key, Double.parseDouble(obj.toString()));
      } else if (obj instanceof Float) {
        // Floats are stored with putDouble, so a receiver reading the key must use getDouble, not
        // getFloat.
        bundle.putDouble(key, Float.parseFloat(obj.toString()));
      } else {
        // Booleans, nulls, and nested HashMap or ArrayList values pass this cast, but any value
        // that is not Serializable throws ClassCastException.
        bundle.putSerializable(key, (Serializable) obj);
      }
    }
    return bundle;
  }


  /**
   * JS reaches this module as NativeModules.Broadcast.
   */
  @NonNull
  @Override
  public String getName() {
    return "Broadcast";
  }

  @ReactMethod
  public void send(ReadableMap params) {
    // The cast assumes the bridge passes a ReadableNativeMap; any other ReadableMap implementation
    // throws ClassCastException.
    Map<String, Object> eventInfoMap = ((ReadableNativeMap) params).toHashMap();
    sendBroadcast(BROAD_BROADCAST_EVENT_KEY, eventInfoMap);
  }

  @ReactMethod
  public void received() {
    // Unregistering first makes repeated calls safe and leaves exactly one receiver.
    off();
    on();
  }

  @Override
  public void invalidate() {
    off();
    super.invalidate();
  }

  @ReactMethod
  public void action(String eventName, ReadableMap paramsMap) {
    // The receiver here listens only to EVENT_KEY, so these broadcasts reach this module's JS
    // listener only when eventName equals it.
    Map<String, Object> eventInfoMap = ((ReadableNativeMap) paramsMap).toHashMap();
    sendBroadcast(eventName, eventInfoMap);
  }

}
