package com.mivaro.mobile.ucwv;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.ucwv.plugin.Plugin;

/**
 * What the web page's plugins get from the web view: its activity, and activities started for a
 * result that comes back to the plugin.
 */
public interface WebviewInterface {

    Activity getActivity();

    void setActivityResultCallback(Plugin plugin);

    void startActivityForResult(Plugin plugin, Intent intent, int requestCode);

    Object onMessage(String id, Object data);
}
