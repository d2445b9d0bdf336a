package com.mivaro.ormlite.table;

import com.mivaro.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public final class TableUtils {

    private TableUtils() {
    }

    public static <T> int createTableIfNotExists(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        return com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource.getSource(), TableConfigs.of(dataClass));
    }

    public static <T> int dropTable(ConnectionSource connectionSource, Class<T> dataClass, boolean ignoreErrors) throws SQLException {
        return com.j256.ormlite.table.TableUtils.dropTable(connectionSource.getSource(), TableConfigs.of(dataClass), ignoreErrors);
    }
}
