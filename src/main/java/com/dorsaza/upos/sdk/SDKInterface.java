package com.dorsaza.upos.sdk;

/**
 * Marker for the SDK's public managers, entities and enums.
 */
public interface SDKInterface {
}
