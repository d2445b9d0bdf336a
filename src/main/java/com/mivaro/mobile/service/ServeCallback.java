package com.mivaro.mobile.service;

/**
 * Handed to Server.serve by callers that want to hear back from the service.
 */
public interface ServeCallback {
}
