package com.mivaro.mobile.sdk.webview.plugin;

import android.content.Intent;
import android.net.Uri;

import com.mivaro.mobile.sdk.webview.SuningWebView;
import com.mivaro.mobile.sdk.webview.WebviewInterface;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Base for webview plugins. Every hook here is a no-op, so a subclass overrides only the ones it
 * needs.
 */
public class Plugin {
    public WebviewInterface mWebviewInterface;
    public SuningWebView webView;

    public void initialize(WebviewInterface wi, SuningWebView view) {
        // Do nothing
    }

    protected void pluginInitialize() {
        // Do nothing
    }

    /**
     * Final so the two fields are always set before either hook runs. The hooks run in a fixed
     * order, initialize before pluginInitialize, and both can read mWebviewInterface and webView.
     */
    public final void privateInitialize(WebviewInterface wi, SuningWebView view) {
        mWebviewInterface = wi;
        webView = view;
        initialize(wi, view);
        pluginInitialize();
    }

    /*
    * Parses the raw JSON argument string and delegates to the JSONArray variant.
    * */
    public boolean execute(String action, String rawArgsJson, CallbackContext callbackContext) throws JSONException {
        // A string that is not a valid JSON array throws JSONException here, before any plugin
        // code runs.
        return execute(action,new JSONArray(rawArgsJson),callbackContext);
    }

    /**
     * Wraps the arguments in Args and delegates to the Args variant.
     *
     * @param action          The action to execute.
     * @param args            JSONArry of arguments for the plugin.
     * @param callbackContext The callback context used when calling back into JavaScript.
     * @return True if the action was valid, or false if not.
     * @throws JSONException
     */
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Both outer variants end up in the Args version unless a subclass overrides one of them.
        return execute(action, new Args(args), callbackContext);
    }

    //The real method that should be overridden.
    public boolean execute(String action, Args args, CallbackContext callbackContext) throws JSONException {
        // Returning false reports the action as unhandled. The base class handles no action.
        return false;
    }

    //Called when the activity is paused.
    public void onPause(boolean multitasking) {
        // Do nothing
    }

    //Called when the activity will start interacting with the user.
    public void onResume(boolean multitasking) {
        // Do nothing
    }

    // Called when the activity receives a new intent
    public void onNewIntent(Intent intent) {
        // Do nothing
    }

    //Called when the Activity is being destroyed.
    public void onDestroy() {
        // Do nothing
    }

    //Called when the webview navigates to a new page.
    public void onReset() {
        // Do nothing
    }

    //Called when a message is sent to the plugins.
    public Object onMessage(String id, Object data) {
        // Do nothing
        return null;
    }

    /**
     * Returns null by default, so a plain plugin supplies no remapped Uri.
     */
    public Uri remapUri(Uri uri) {
        return null;
    }

    /**
     * Called when a URL is about to be loaded in the webview.
     *
     * @param url             The URL that is being loaded.
     * @return                Return false to allow the URL to load, return true to prevent the URL from loading.
     */
    public boolean onOverrideUrlLoading(String url) {
        // Returns false by default.
        return false;
    }

    /**
     * Hook for an activity result delivered to the plugin.
     *
     * @param requestCode     The request code originally supplied to startActivityForResult(),
     *                        allowing you to identify who this result came from.
     * @param resultCode      The integer result code returned by the child activity
     *                        through its setResult().
     * @param intent          An Intent, which can return result data to the caller
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Do nothing
    }

}
