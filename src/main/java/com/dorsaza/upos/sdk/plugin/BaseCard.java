/*
 * CardEntry casts each card sub-plugin to this base type. Here init and release return 0 and
 * execute returns null, unless a subclass overrides them.
 */
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import org.json.JSONArray;

public class BaseCard extends HermesPlugin {

	public int init(String reserved,byte[] atr) {
		return 0;
	}

	public int release() {
		return 0;
	}

	public HermesPluginResult execute(String action, JSONArray args, JsCallbackContext callbackContext) {
		return null;
	}

}
