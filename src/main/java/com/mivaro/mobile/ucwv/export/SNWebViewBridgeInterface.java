package com.mivaro.mobile.ucwv.export;

/**
 * The host app's side of the web bridge, handed to a plugin by setWebViewBridgeInterface.
 */
public interface SNWebViewBridgeInterface {
}
