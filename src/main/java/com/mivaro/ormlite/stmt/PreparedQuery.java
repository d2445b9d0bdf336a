package com.mivaro.ormlite.stmt;

public final class PreparedQuery<T> {

    private final com.j256.ormlite.stmt.PreparedQuery<T> query;

    PreparedQuery(com.j256.ormlite.stmt.PreparedQuery<T> query) {
        this.query = query;
    }

    public com.j256.ormlite.stmt.PreparedQuery<T> getQuery() {
        return query;
    }
}
