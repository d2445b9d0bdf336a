package com.mivaro.mobile.lsy.base.config.key.joinUrl;

/**
 * Join-URL strategy that KeyFactory attaches to the key of the HNBC, master and mall apps.
 */
public interface JoinUrlInterface {
}
