package com.mivaro.ormlite.stmt;

import java.sql.SQLException;
import java.util.List;

/**
 * WHERE clause of a query or delete; values are bound as arguments.
 */
public final class Where<T, ID> {

    private final com.j256.ormlite.stmt.Where<T, ID> where;

    Where(com.j256.ormlite.stmt.Where<T, ID> where) {
        this.where = where;
    }

    public Where<T, ID> eq(String columnName, Object value) throws SQLException {
        where.eq(columnName, value);
        return this;
    }

    public Where<T, ID> like(String columnName, Object value) throws SQLException {
        where.like(columnName, value);
        return this;
    }

    public Where<T, ID> isNotNull(String columnName) throws SQLException {
        where.isNotNull(columnName);
        return this;
    }

    public Where<T, ID> and() {
        where.and();
        return this;
    }

    public String getStatement() throws SQLException {
        return where.getStatement();
    }

    public List<T> query() throws SQLException {
        return where.query();
    }

    public T queryForFirst() throws SQLException {
        return where.queryForFirst();
    }
}
