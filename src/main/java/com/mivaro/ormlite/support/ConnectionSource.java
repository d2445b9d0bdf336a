package com.mivaro.ormlite.support;

/**
 * The ORMLite connection source of one database.
 */
public final class ConnectionSource {

    private final com.j256.ormlite.support.ConnectionSource source;

    public ConnectionSource(com.j256.ormlite.support.ConnectionSource source) {
        this.source = source;
    }

    public com.j256.ormlite.support.ConnectionSource getSource() {
        return source;
    }
}
