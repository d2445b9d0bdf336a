package com.mivaro.mobile.ucwv;

/**
 * A page's HTTP authentication request, as handed to the plugins (which decline it).
 */
public interface IHttpAuthHandler {
}
