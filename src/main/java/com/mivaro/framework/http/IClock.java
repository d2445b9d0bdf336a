package com.mivaro.framework.http;

/**
 * 时钟.
 */
public interface IClock {

    long currentTimeMillis();
}
