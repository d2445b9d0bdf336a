package com.mivaro.ormlite.stmt;

import java.sql.SQLException;
import java.util.List;

public final class QueryBuilder<T, ID> {

    private final com.j256.ormlite.stmt.QueryBuilder<T, ID> builder;

    public QueryBuilder(com.j256.ormlite.stmt.QueryBuilder<T, ID> builder) {
        this.builder = builder;
    }

    public Where<T, ID> where() {
        return new Where<>(builder.where());
    }

    public QueryBuilder<T, ID> orderBy(String columnName, boolean ascending) {
        builder.orderBy(columnName, ascending);
        return this;
    }

    public QueryBuilder<T, ID> limit(Long maxRows) {
        builder.limit(maxRows);
        return this;
    }

    public PreparedQuery<T> prepare() throws SQLException {
        return new PreparedQuery<>(builder.prepare());
    }

    public List<T> query() throws SQLException {
        return builder.query();
    }

    public T queryForFirst() throws SQLException {
        return builder.queryForFirst();
    }

    public long countOf() throws SQLException {
        return builder.countOf();
    }
}
