package com.mivaro.mobile.ucwv;

/**
 * A page's request for a client certificate, as handed to the plugins (which decline it).
 */
public interface IClientCertRequest {
}
