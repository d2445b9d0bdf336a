package com.mivaro.framework.http;

/**
 * Base of the connection factories; name labels the factory.
 */
public abstract class BaseConnectionFactory {

    protected final String name;

    protected BaseConnectionFactory(String name) {
        this.name = name;
    }
}
