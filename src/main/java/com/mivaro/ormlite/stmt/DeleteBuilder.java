package com.mivaro.ormlite.stmt;

import java.sql.SQLException;

public final class DeleteBuilder<T, ID> {

    private final com.j256.ormlite.stmt.DeleteBuilder<T, ID> builder;

    public DeleteBuilder(com.j256.ormlite.stmt.DeleteBuilder<T, ID> builder) {
        this.builder = builder;
    }

    public Where<T, ID> where() {
        return new Where<>(builder.where());
    }

    /** Deletes the matching rows and returns how many there were. */
    public int delete() throws SQLException {
        return builder.delete();
    }
}
