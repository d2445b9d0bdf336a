package com.mivaro.mobile.ucwv.plugin;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ucwv.IClientCertRequest;
import com.mivaro.mobile.ucwv.IHttpAuthHandler;
import com.mivaro.mobile.ucwv.ResourceApi;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.mobile.ucwv.WebviewInterface;
import com.mivaro.mobile.ucwv.export.SNWebViewBridgeInterface;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Plugin is the base class for all plugins. It defines a set of methods
 * that can be overridden by the concrete plugin class.
 */
public class Plugin {

  /**
   * These are public and set from outside. privateInitialize sets mWebviewInterface and webView,
   * and the two setters set the others, so each may be null until its setter has run.
   */
  public WebviewInterface mWebviewInterface;
  public SNPluginInterface mPluginInterface;
  public SNWebViewBridgeInterface mBridgeInterface;
  public SuningWebView webView;

  /**
   * Sets the plugin interface of the Plugin.
   */
  public final void setPluginInterface(SNPluginInterface pluginInterface) {
    mPluginInterface = pluginInterface;
  }

  /**
   * Sets the webview bridge interface of the Plugin.
   */
  public final void setWebViewBridgeInterface(SNWebViewBridgeInterface webViewBridgeInterface) {
    mBridgeInterface = webViewBridgeInterface;
  }

  /**
   * Executes the request.
   *
   * @param action          The action to execute.
   * @param rawArgs          The exec() arguments in JSON form.
   * @param callbackContext The callback context used when calling back into JavaScript.
   * @return Whether the action was valid.
   */
  public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws JSONException {
    // rawArgs must be JSON array text, otherwise the JSONException propagates to the caller. The
    // call chain is String to JSONArray to Args, so subclasses override only the Args form.
    return execute(action, new JSONArray(rawArgs), callbackContext);
  }

  /**
   * Executes the request.
   * Override execute(String, Args, CallbackContext) instead.
   *
   * @param action          The action to execute.
   * @param args            The exec() arguments parsed into a JSONArray
   * @param callbackContext The callback context used when calling back into JavaScript.
   * @return Whether the action was valid.
   */
  protected boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
    return execute(action, new Args(args), callbackContext);
  }

	/**
	 * By default every action is reported as not handled.
	 */
	protected boolean execute(String action, Args args, CallbackContext callbackContext) throws JSONException {
    	return false;
  	}

  /**
   * Called when the system is about to start resuming a previous activity.
   *
   * @param multitasking      Flag indicating if multitasking is turned on for app
   */
  public void onPause(boolean multitasking) {
  }

  /**
   * Called when the activity will start interacting with the user.
   *
   * @param multitasking      Flag indicating if multitasking is turned on for app
   */
  public void onResume(boolean multitasking) {
  }

  /**
   * Called when the activity receives a new intent.
   */
  public void onNewIntent(Intent intent) {
  }

  /**
   * Called when the activity is becoming visible to the user.
   */
  public void onStart() {
  }

  /**
   * Called when the activity is no longer visible to the user.
   */
  public void onStop() {
  }

  /**
   * Called when the activity is being destroyed.
   */
  public void onDestroy() {
  }

  /**
   * Called when the WebView does a top-level navigation or refreshes.
   * <p>
   * Plugins should stop any long-running processes and clean up internal state.
   * <p>
   * Does nothing by default.
   */
  public void onReset() {
  }

  /**
   * Hook for blocking the loading of external resources.
   *
   * @param url The url that is being requested.
   * @return Return false to allow the request, true to block it, or null to use the default behaviour.
   */
  public Boolean shouldAllowRequest(String url) {
    return null;
  }

  /**
   * Hook for blocking navigation by the SNWebView.
   *
   * @param url The url that the SNWebView is navigating to.
   * @return Return false to allow the navigation, true to block it, or null to use the default behaviour.
   */
  public Boolean shouldAllowNavigation(String url) {
    return null;
  }

  /**
   * Hook for blocking bridge access; delegates to shouldAllowNavigation(String).
   *
   * @param url The url that is being requested.
   * @return The result of shouldAllowNavigation(String) for the url.
   */
  public final Boolean shouldAllowBridgeAccess(String url) {
    // Bridge access follows the navigation decision, so overriding shouldAllowNavigation changes
    // both results.
    return shouldAllowNavigation(url);
  }

  /**
   * Hook for blocking links that would launch an external Activity.
   *
   * @param url The url that is being requested.
   * @return Always null, to use the default behaviour
   */
  public final Boolean shouldOpenExternalUrl(String url) {
    // This is final, so no plugin can change the default handling of external links.
    return null;
  }

  /**
   * Returns null (not the input uri) to indicate no remapping.
   *
   * @param uri The aliased URI.
   * @return The remapped URI.
   */
  public final Uri remapUri(Uri uri) {
    return null;
  }

  /**
   * Called when the URL of the webview changes.
   *
   * @param url               The URL that is being changed to.
   * @return                  Return false to allow the URL to load, return true to prevent the URL from loading.
   */
  public boolean onOverrideUrlLoading(String url) {
    return false;
  }

  /**
   * No-op by default; subclasses override it to react to configuration changes.
   */
  public void onConfigurationChanged(Configuration newConfig) {
  }

  /**
   * Called when the activity is asking if any plugins have state that needs
   * to be persisted.
   *
   * @return State to persist
   */
  public Bundle onSaveInstanceState() {
    return null;
  }

  /**
   * Called by the activity when it is being re-created after being destroyed
   * in the background.
   * @param state Bundle containing information the plugin saved in the
   *              onSaveInstanceState() method
   * @param callbackContext The callback context that will be used to send the
   *                        response back to the original caller
   */
  public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
  }

  /**
   * Allows plugins to handle onActivityResult events.
   *
   * @param requestCode The request code originally supplied to startActivityForResult()
   * @param resultCode The result code returned by the second activity
   * @param intent The intent returned by the second activity
   */
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
  }

  /**
   * Hook for JS to communicate to plugins via prompt().
   *
   * @param id  The id that was passed into prompt()
   * @param data The prompt string argument
   * @return The return value for prompt()
   */
  public Object onMessage(String id, Object data) {
    return null;
  }

  /**
   * Called from privateInitialize after the fields have been set.
   *
   * @param webviewInterface The webview interface.
   * @param webView          The webview hosting the plugin.
   */
  public void initialize(WebviewInterface webviewInterface, SuningWebView webView) {
  }

  /**
   * Called after plugin construction and fields have been initialized.
   */
  protected void pluginInitialize() {
  }

  /**
   * Sets the webview fields, then calls initialize() and pluginInitialize().
   */
  public final void privateInitialize(WebviewInterface webviewInterface, SuningWebView webView) {
	  // The fields are assigned before both hooks so that initialize and pluginInitialize can
	  // already use webView and mWebviewInterface. initialize runs before pluginInitialize.
	  // mPluginInterface and mBridgeInterface are not touched here.
	  mWebviewInterface = webviewInterface;
	  this.webView = webView;
	  initialize(webviewInterface, webView);
    pluginInitialize();
  }

  /**
   * Called with the result of a permission request.
   */
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
  }

  /**
   * Requests permissions for this plugin; does nothing by default.
   */
  public void requestPermissions(int requestCode) {
  }

  /**
   * @return Always true
   */
  public final boolean hasPermisssion() {
    return true;
  }

  /**
   * Given a uri passed in with a origScheme, map it to the original uri.
   */
  protected final Uri fromPluginUri(Uri uri) {
    return Uri.parse(uri.getQueryParameter("origUri"));
  }

  /**
   * Given a file: URI, converts it to a plugin: URI.
   */
  protected final Uri toPluginUri(Uri uri) {
    return new Uri.Builder().scheme("plugin").appendQueryParameter("origUri", uri.toString()).build();
  }

  /**
   * Always throws FileNotFoundException; the uri cannot be opened here.
   */
  public final ResourceApi.OpenForReadResult handleOpenForRead(Uri uri) throws IOException {
    throw new FileNotFoundException("Plugin can't handle uri: " + uri);
  }

  /**
   * This is final and always returns false, so no plugin can take over client certificate
   * requests.
   */
  public final boolean onReceivedClientCertRequest(SuningWebView view,IClientCertRequest request) {
    return false;
  }

  /**
   * This is final and always returns false, so no plugin can take over HTTP auth requests.
   */
  public final boolean onReceivedHttpAuthRequest(SuningWebView view, IHttpAuthHandler handler, String host, String realm) {
    return false;
  }


}
