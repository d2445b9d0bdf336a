/*
 * Declares add, delete, update and query operations on stored DownloadTask records; query takes a
 * task and returns one, and every call may throw SQLException.
 */
package com.mivaro.mobile.sdk.webview.cache.dao;

import com.mivaro.mobile.sdk.webview.cache.DownloadTask;

import java.sql.SQLException;

public interface ISql {
    void addDownloadTask(DownloadTask mTask)
            throws SQLException;

    void deleteDownloadTask(DownloadTask mTask)
            throws SQLException;

    void updateDownloadTask(DownloadTask mTask)
            throws SQLException;

    DownloadTask queryDownloadTask(DownloadTask mTask)
            throws SQLException;

}
