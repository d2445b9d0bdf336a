package com.mivaro.mobile.mp.snmodule.network;

/**
 * Listener the host app may hand the SDK for the mini programs' HTTP answers.
 */
public interface ResponseListener {
}
