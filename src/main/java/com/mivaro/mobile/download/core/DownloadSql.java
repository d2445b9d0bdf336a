/*
 * Wraps the ORM Dao for DownloadInfo rows keyed by privateFileId. Lookups by id return a fallback
 * value when no row matches, single-field updates read the row, change one field and write the
 * whole row back, and package-name queries return full rows. Every SQLException is logged when
 * logging is on and then swallowed, leaving the caller with null, 0, an empty string, 11 or no
 * change.
 */
package com.mivaro.mobile.download.core;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.download.DownloadManager;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.QueryBuilder;
import com.mivaro.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadSql {
    /**
     * Field initializers run before the constructor body, so this reads whatever helper the
     * singleton holds at construction time. A null helper makes the getDao call throw a
     * NullPointerException, which the SQLException catch does not handle.
     */
    private SuningDBHelper dbHelper = DownloadManager.getInstance().getSuningDBHelper();
    /**
     * Stays null when getDao throws SQLException.
     */
    Dao<DownloadInfo, Integer> taskDao;

    public DownloadSql(Context context) {
        try {
            this.taskDao = this.dbHelper.getDao(DownloadInfo.class);
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
            }
        }
    }

    /**
     * Common lookup for the getters and updaters; it yields null both when no row has the id and
     * when the query fails.
     */
    private DownloadInfo queryById(int fileId) {
        DownloadInfo taskInfo = null;
        try {
            taskInfo = this.taskDao.queryForId(fileId);
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
            }
        }
        return taskInfo;
    }

    /**
     * Closes the helper that all DownloadSql instances share through the singleton, not one that
     * belongs only to this object.
     */
    public void closeDatabase() {
        this.dbHelper.close();
    }

    public void delete(DownloadInfo taskInfo) {
        try {
            this.taskDao.delete(taskInfo);
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
            }
        }
    }

    /**
     * Copies the rows through a HashSet and back into the same list, so their order is not kept.
     * DownloadInfo does not override equals, so the set compares objects by identity. The method
     * returns null if the query failed.
     */
    public List<DownloadInfo> getAllApp() {
        List<DownloadInfo> list = null;
        try {
            list = this.taskDao.queryForAll();
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
            }
        }
        if (list != null) {
            Set<DownloadInfo> infoHashSet = new HashSet<>(list);
            list.clear();
            list.addAll(infoHashSet);
        }
        return list;
    }

    /**
     * 0 when no row matches.
     */
    public long getCreateTime(int fileId) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            return taskInfo.getCreatetime();
        }
        return 0;
    }

    public DownloadInfo getDownloadData(int fileId) {
        return queryById(fileId);
    }

    /**
     * Boxed 0 when no row matches.
     */
    public Integer getDownloadLengthData(int fileId) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            return taskInfo.getDownlength();
        }
        return 0;
    }

    /**
     * Empty string when no row matches.
     */
    public String getFileDir(int fileId) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            return taskInfo.getFiledir();
        }
        return "";
    }

    public String getFileName(int fileId) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            return taskInfo.getFileName();
        }
        return "";
    }

    public long getFileSize(int fileId) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            return taskInfo.getFilesize();
        }
        return 0;
    }

    /**
     * Falls back to 11 (STATUS_DEFAULT) rather than 0, so a missing row is not read as a fresh
     * warm-up task.
     */
    public int getStatus(int fileId) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            return taskInfo.getStatus();
        }
        return 11;
    }

    /**
     * If a row with the same privateFileId already exists, it is left unchanged; use update to
     * change a stored row.
     */
    public void insert(DownloadInfo taskInfo) {
        try {
            this.taskDao.createIfNotExists(taskInfo);
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
            }
        }
    }

    public boolean isExist(int fileId) {
        return queryById(fileId) != null;
    }

    /**
     * Sorting is added only for a non-empty column name; for example, queryPackName("p") passes
     * null and gets the matching rows with no ORDER BY. The method returns null on SQLException.
     */
    public List<DownloadInfo> queryByPackName(String packageName, String sortColumn, boolean isAsc) {
        QueryBuilder<DownloadInfo, Integer> queryBuilder = this.taskDao.queryBuilder();
        List<DownloadInfo> list = null;
        try {
            if (!TextUtils.isEmpty(sortColumn)) {
                queryBuilder.orderBy(sortColumn, isAsc);
            }
            Where<DownloadInfo, Integer> where = queryBuilder.where().eq(DownloadInfo.PACKAGENAME, packageName);
            if (SuningLog.logEnabled) {
                SuningLog.i(this, "----where.getStatement()---:" + where.getStatement());
            }
            return where.query();
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
                return list;
            }
            return list;
        }
    }

    public List<DownloadInfo> queryPackName(String packageName) {
        return queryByPackName(packageName, null, false);
    }

    public void update(DownloadInfo taskInfo) {
        try {
            this.taskDao.update(taskInfo);
            // Reloads the stored row into the same object, so the caller's instance matches what
            // the database now holds.
            this.taskDao.refresh(taskInfo);
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("DownloadSql", e);
            }
        }
    }

    /**
     * This and the other single-field updaters do nothing when no row has the id. Otherwise each
     * reads the row, sets one field and writes back every column.
     */
    public void updateDownloadLength(int fileId, Integer downlength) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            taskInfo.setDownlength(downlength);
            update(taskInfo);
        }
    }

    public void updateFileDir(int fileId, String filedir) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            taskInfo.setFiledir(filedir);
            update(taskInfo);
        }
    }

    public void updateFileName(int fileId, String fileName) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            taskInfo.setFileName(fileName);
            update(taskInfo);
        }
    }

    public void updateFileSize(int fileId, long filesize) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            taskInfo.setFilesize(filesize);
            update(taskInfo);
        }
    }

    public void updateStatus(int fileId, int status) {
        DownloadInfo taskInfo = queryById(fileId);
        if (taskInfo != null) {
            taskInfo.setStatus(status);
            update(taskInfo);
        }
    }

    /**
     * Uses the first row matching the package name. It returns an empty string when there is no
     * match or the query fails, and null if that row's fileName is null.
     */
    public String getFileName(String packageName) {
        List<DownloadInfo> list = null;
        try {
            list = this.taskDao.queryForEq(DownloadInfo.PACKAGENAME, packageName);
        } catch (SQLException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e(this, e);
            }
        }
        if (list == null || list.size() <= 0) {
            return "";
        }
        return list.get(0).getFileName();
    }
}
