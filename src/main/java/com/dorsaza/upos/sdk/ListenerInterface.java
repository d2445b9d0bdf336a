package com.dorsaza.upos.sdk;

/**
 * Marker for the SDK's callback interfaces.
 */
public interface ListenerInterface {
}
