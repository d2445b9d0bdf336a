package com.mivaro.ormlite.dao;

import com.mivaro.ormlite.stmt.DeleteBuilder;
import com.mivaro.ormlite.stmt.PreparedQuery;
import com.mivaro.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Data access of one table, done by an ORMLite dao.
 */
public final class Dao<T, ID> {

    private final com.j256.ormlite.dao.Dao<T, ID> dao;

    public Dao(com.j256.ormlite.dao.Dao<T, ID> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T, ID> queryBuilder() {
        return new QueryBuilder<>(dao.queryBuilder());
    }

    public DeleteBuilder<T, ID> deleteBuilder() {
        return new DeleteBuilder<>(dao.deleteBuilder());
    }

    public int create(T data) throws SQLException {
        return dao.create(data);
    }

    public int create(Collection<T> datas) throws SQLException {
        return dao.create(datas);
    }

    public T createIfNotExists(T data) throws SQLException {
        return dao.createIfNotExists(data);
    }

    public void createOrUpdate(T data) throws SQLException {
        dao.createOrUpdate(data);
    }

    public int update(T data) throws SQLException {
        return dao.update(data);
    }

    public int refresh(T data) throws SQLException {
        return dao.refresh(data);
    }

    public int delete(T data) throws SQLException {
        return dao.delete(data);
    }

    public T queryForId(ID id) throws SQLException {
        return dao.queryForId(id);
    }

    public T queryForFirst(PreparedQuery<T> preparedQuery) throws SQLException {
        return dao.queryForFirst(preparedQuery.getQuery());
    }

    public List<T> queryForAll() throws SQLException {
        return dao.queryForAll();
    }

    public List<T> queryForEq(String fieldName, Object value) throws SQLException {
        return dao.queryForEq(fieldName, value);
    }

    /** Runs given SQL that takes no arguments. */
    public int executeRawNoArgs(String statement) throws SQLException {
        return dao.executeRawNoArgs(statement);
    }

    /** Runs SQL with its values bound as arguments. */
    public int executeRaw(String statement, String... arguments) throws SQLException {
        return dao.executeRaw(statement, arguments);
    }
}
