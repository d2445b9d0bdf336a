/*
 * Exposes the Cordova interface held by CordovaActivity to code outside the activity.
 */
package com.dorsaza.upos.sdk.webview;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaInterface;

public class UMSActivity extends CordovaActivity {

    public CordovaInterface getCordovaInterface() {
        return cordovaInterface;
    }
}
