/*
 * Keeps the history of phone-number logins in its own local table, matching LoginHistoryDao method
 * for method over LoginPhoneHistory rows. The constructor gets one ORM Dao from the database
 * helper, and every method shares that field. Most methods first pass through ensureDao, and every
 * database exception is logged and turned into null, an empty list or a no-op. Ordering is by the
 * date column, newest first, so the first row of any query is the most recent login.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dao;

import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginPhoneHistory;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.ormlite.dao.Dao;
import com.mivaro.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LoginPhoneHistoryDao {
    private Dao<LoginPhoneHistory, String> mLoginPhoneHisDao;

    public LoginPhoneHistoryDao(SuningDBHelper suningDBHelper) {
        try {
            // A failed getDao leaves mLoginPhoneHisDao null; ensureDao then logs and refuses each
            // later operation.
            mLoginPhoneHisDao = suningDBHelper.getDao(LoginPhoneHistory.class);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Returns false, after logging, when no Dao exists, letting callers exit early with their
     * empty result.
     */
    private boolean ensureDao() {
        if (null == mLoginPhoneHisDao) {
            SuningLog.e(this, "Login phone history dao is null.");
            return false;
        }
        return true;
    }

    public LoginPhoneHistory getLastLoginHistory() {
        if (!ensureDao()) {
            return null;
        }
        try {
            // Descending date order makes the first row the latest phone login; null for an empty
            // table.
            return mLoginPhoneHisDao.queryBuilder().orderBy("date", false).queryForFirst();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public void updateLoginHistory(LoginPhoneHistory loginPhoneHistory) {
        if (!ensureDao()) {
            return;
        }
        try {
            mLoginPhoneHisDao.update(loginPhoneHistory);
            // refresh re-reads the stored row into the passed object after updating it.
            mLoginPhoneHisDao.refresh(loginPhoneHistory);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Skips ensureDao, but catching Exception also covers the NullPointerException from a null
     * Dao, so a failed insert is only logged.
     */
    public void insertLoginHistory(LoginPhoneHistory loginPhoneHistory) {
        try {
            mLoginPhoneHisDao.create(loginPhoneHistory);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    public LoginPhoneHistory queryByUserName(String userName) {
        if (!ensureDao()) {
            return null;
        }
        try {
            // Matches the username column exactly and takes the newest of any duplicates; null
            // when nothing matches.
            return mLoginPhoneHisDao.queryBuilder().orderBy("date", false).where().eq("username", userName)
                    .queryForFirst();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    public List<LoginPhoneHistory> getTop5LoginHistory() {
        try {
            // Up to five newest rows; any exception, including a null Dao, ends in an empty list
            // rather than null.
            return mLoginPhoneHisDao.queryBuilder().orderBy("date", false).limit(5L).query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }

        return new ArrayList<LoginPhoneHistory>();
    }

    public List<LoginPhoneHistory> getTop15LoginHistory() {
        try {
            // Same as getTop5LoginHistory but with a limit of 15.
            return mLoginPhoneHisDao.queryBuilder().orderBy("date", false).limit(15L).query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return new ArrayList<LoginPhoneHistory>();
    }

    public List<LoginPhoneHistory> getContainsInputLoginHistory(String inputText) {
        if (!ensureDao()) {
            return new ArrayList<LoginPhoneHistory>();
        }
        try {
            // The pattern inputText + "%" is a prefix match: input "138" finds "13800" but not
            // "01380". At most five are returned, newest first.
            return mLoginPhoneHisDao.queryBuilder().orderBy("date", false).limit(5L).where().like("username", inputText + "%")
                    .query();
        } catch (SQLException e) {
            SuningLog.e(this, e);
            return new ArrayList<LoginPhoneHistory>();
        }
    }

    public void deleteByUserName(String userName) {
        if (!ensureDao()) {
            return;
        }
        try {
            DeleteBuilder<LoginPhoneHistory, String> loginHisDelete = mLoginPhoneHisDao.deleteBuilder();
            loginHisDelete.where().eq("username", userName);

            // The number of deleted rows is only written to the debug log.
            SuningLog.d(this, "delete userName : " + loginHisDelete.delete());
        } catch (SQLException e) {
            SuningLog.e(this,e);
        }
    }

    public void deleteAllHistoryUser() {
        if (!ensureDao()) {
            return;
        }
        try {
            DeleteBuilder<LoginPhoneHistory, String> deleteBuilder = mLoginPhoneHisDao.deleteBuilder();
            // Only rows with a non-null username are deleted; rows with a null username stay.
            deleteBuilder.where().isNotNull("username");
            SuningLog.d(this, "delete all : " + deleteBuilder.delete());
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }

    public void createOrUpdateLoginHistory(LoginPhoneHistory loginPhoneHistory) {
        if (!ensureDao()) {
            return;
        }
        try {
            // Creates the row when its String id is absent from the table, else updates it.
            mLoginPhoneHisDao.createOrUpdate(loginPhoneHistory);
        } catch (SQLException e) {
            SuningLog.e(this, e);
        }
    }
}
