package com.mivaro.mobile.pageroute;

/**
 * Decides whether an H5 address is opened by a native page instead.
 */
public interface IRedirectPageRouter {

    boolean h5ToNative(String adId);
}
