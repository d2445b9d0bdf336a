/*
 * Callback interface that delivers a single integer event code to a listener.
 */
package com.prirara.media;

interface IntEventCallback {
    public void onEvent(int what);
}
