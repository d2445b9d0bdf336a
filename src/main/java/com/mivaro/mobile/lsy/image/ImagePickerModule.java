/*
 * Exposes the image picker to React Native under the name "ImagePicker"; each bridge method passes
 * its options and callback unchanged to an ImagePickerModuleImpl built with the same context,
 * which does the work and replies through the callback.
 */
package com.mivaro.mobile.lsy.image;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class ImagePickerModule extends ReactContextBaseJavaModule{
  final ImagePickerModuleImpl imagePickerModuleImpl;

  ImagePickerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    imagePickerModuleImpl = new ImagePickerModuleImpl(reactContext);
  }

  @ReactMethod
  public void launchCamera(ReadableMap options, Callback callback) {
    imagePickerModuleImpl.launchCamera(options, callback);
  }

  @ReactMethod
  public void launchImageLibrary(ReadableMap options, Callback callback) {
    imagePickerModuleImpl.launchImageLibrary(options, callback);
  }

  @Override
  public String getName() {
    return "ImagePicker";
  }
}
